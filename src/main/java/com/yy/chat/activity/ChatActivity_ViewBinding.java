/*
 * Connects ChatActivity to its layout. The constructor looks up ten views and stores them in the
 * activity's fields, then attaches to each of seven views one debouncing listener that forwards
 * the click to target.onViewClicked. The clickable views are kept in clickViews so that unbind can
 * detach their listeners and clear every field, after which the binding cannot be reused.
 */
package com.yy.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.yy.chat.R;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.record.RecordButton;

/**
 * Binds ChatActivity's fields and routes its seven clickable views to onViewClicked.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  public ChatActivity target;

  public View[] clickViews;

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has another type, so the layout must contain every id below.
    target.topLoadMoreRCV = Utils.findRequiredViewAsType(source, R.id.topLoadMoreRCV, "field 'topLoadMoreRCV'", RecyclerView.class);
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", RecordButton.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RSoftInputLayout.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SuperSwipeRefreshLayout.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.img_send = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'img_send'", ImageView.class);
    target.make_friend_tip_ll = Utils.findRequiredViewAsType(source, R.id.make_friend_tip_ll, "field 'make_friend_tip_ll'", LinearLayout.class);

    // img_voice and img_send are bound to fields above and are also listed here. onViewClicked
    // gets the clicked View and must tell the seven apart by id.
    int[] ids = {R.id.back, R.id.more, R.id.img_voice, R.id.img_emoji, R.id.img_send, R.id.make_friend_tip_close, R.id.make_friend_tip_ll};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLoadMoreRCV = null;
    target.btnVoice = null;
    target.edtContent = null;
    target.parentLayout = null;
    target.nick = null;
    target.llContent = null;
    target.refreshLayout = null;
    target.imgVoice = null;
    target.img_send = null;
    target.make_friend_tip_ll = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
