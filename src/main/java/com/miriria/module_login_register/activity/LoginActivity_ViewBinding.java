/*
 * Fills LoginActivity's agreementTv from the layout and sends taps on the mobile login view,
 * debounced, to onViewClicked; unbind undoes both.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

/**
 * Binds LoginActivity's agreement line and its SMS login entry.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewMobileLogin;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if agreementTv is absent or is not a TextView, so after bind the activity can use the
    // field without a null check.
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobileLogin, "method 'onViewClicked'");
    viewMobileLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A local copy of target is kept so the activity's field can still be nulled after this
    // binding drops its own reference. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementTv = null;

    viewMobileLogin.setOnClickListener(null);
    viewMobileLogin = null;
  }
}
