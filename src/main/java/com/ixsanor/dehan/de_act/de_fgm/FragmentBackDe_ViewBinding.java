/*
 * Connects FragmentBackDe's views by id. It stores the list and progress bar in the fragment and
 * sends clicks on the write button to dr_onclicklistener; unbind undoes all of this. Each lookup
 * is required, so binding throws if the layout lacks one of these ids.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class FragmentBackDe_ViewBinding implements Unbinder {
  public FragmentBackDe target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's fields are cleared.
   */
  public View writerView;

  @UiThread
  public FragmentBackDe_ViewBinding(final FragmentBackDe target, View source) {
    this.target = target;

    View view;
    target.dr_backListview = Utils.findRequiredViewAsType(source, R.id.back_lv, "field 'dr_backListview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.porbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.writer_iv, "method 'dr_onclicklistener'");
    writerView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap opens the send screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dr_onclicklistener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBackDe target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dr_backListview = null;
    target.progressBar = null;

    writerView.setOnClickListener(null);
    writerView = null;
  }
}
