/*
 * Binds SexActivity's three views to its fields and gives all of them one debouncing listener.
 * Taps on either option or on finish reach onViewClicked, which tells them apart by id. unbind
 * detaches the listener and nulls the fields.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

/**
 * Binds SexActivity's two sex options and its finish button, all routed to onViewClicked.
 */
public class SexActivity_ViewBinding implements Unbinder {
  public SexActivity target;

  @UiThread
  public SexActivity_ViewBinding(final SexActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The fields are set before the listeners are attached, because the listeners are attached
    // through those fields.
    target.manLl = Utils.findRequiredViewAsType(source, R.id.manLl, "field 'manLl' and method 'onViewClicked'", LinearLayout.class);
    target.womanLl = Utils.findRequiredViewAsType(source, R.id.womanLl, "field 'womanLl' and method 'onViewClicked'", LinearLayout.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'", TextView.class);
    target.manLl.setOnClickListener(click);
    target.womanLl.setOnClickListener(click);
    target.finishTv.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared before the fields are nulled because they are reached through the
    // fields; the reverse order would throw.
    target.manLl.setOnClickListener(null);
    target.womanLl.setOnClickListener(null);
    target.finishTv.setOnClickListener(null);
    target.manLl = null;
    target.womanLl = null;
    target.finishTv = null;
  }
}
