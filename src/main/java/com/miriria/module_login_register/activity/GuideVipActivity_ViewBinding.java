/*
 * Finds the open-VIP and skip views in the inflated layout and gives both one debouncing listener,
 * so quick repeated taps reach GuideVipActivity.onViewClicked once; unbind detaches the listener
 * from both views.
 */
package com.miriria.module_login_register.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

/**
 * Routes GuideVipActivity's open-VIP and skip clicks to onViewClicked.
 */
public class GuideVipActivity_ViewBinding implements Unbinder {
  public GuideVipActivity target;

  public View viewOpenVip;
  public View viewSkip;

  @UiThread
  public GuideVipActivity_ViewBinding(final GuideVipActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws when the id is absent from the layout, naming the bound method in
    // its message.
    viewOpenVip = Utils.findRequiredView(source, R.id.openVipTv, "method 'onViewClicked'");
    viewSkip = Utils.findRequiredView(source, R.id.skipTv, "method 'onViewClicked'");
    viewOpenVip.setOnClickListener(click);
    viewSkip.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than passing silently. The listeners are cleared so the views
    // stop calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
