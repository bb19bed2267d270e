/*
 * Connects FragmentFinderDe's views by id. It stores the chat layout in the fragment and gives
 * each of the six entry views a debounced listener that calls dr_chatListener with the clicked
 * view. It keeps each entry in its own field so that unbind can detach its listener. Every lookup
 * is required, so a layout missing any of these ids throws when binding, and unbind throws if it
 * is called twice.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class FragmentFinderDe_ViewBinding implements Unbinder {
  public FragmentFinderDe target;

  /**
   * The six chat fields keep the entry views only so that unbind can remove their listeners.
   */
  public View chat1View;

  public View chat2View;

  public View chat3View;

  public View chat4View;

  public View chat5View;

  public View chat6View;

  @UiThread
  public FragmentFinderDe_ViewBinding(final FragmentFinderDe target, View source) {
    this.target = target;

    // view is reused for each lookup; the chat fields are what keep each one.
    View view;
    target.dr_chatLayout = Utils.findRequiredViewAsType(source, R.id.chatlayout, "field 'dr_chatLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chat1_ly, "method 'dr_chatListener'");
    chat1View = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap opens one room.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked entry; dr_chatListener switches on its id to pick the room name.
        target.dr_chatListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat2_ly, "method 'dr_chatListener'");
    chat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dr_chatListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat3_ly, "method 'dr_chatListener'");
    chat3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dr_chatListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat4_ly, "method 'dr_chatListener'");
    chat4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dr_chatListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat5_ly, "method 'dr_chatListener'");
    chat5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dr_chatListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat6_ly, "method 'dr_chatListener'");
    chat6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dr_chatListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFinderDe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of working on fields already
    // cleared.
    this.target = null;

    target.dr_chatLayout = null;

    // Listeners are removed before the references are dropped, so the entries no longer call into
    // the fragment.
    chat1View.setOnClickListener(null);
    chat1View = null;
    chat2View.setOnClickListener(null);
    chat2View = null;
    chat3View.setOnClickListener(null);
    chat3View = null;
    chat4View.setOnClickListener(null);
    chat4View = null;
    chat5View.setOnClickListener(null);
    chat5View = null;
    chat6View.setOnClickListener(null);
    chat6View = null;
  }
}
