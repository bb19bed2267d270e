/*
 * Fills TextDialog's title, content and agree fields from its layout. No click listeners are set
 * here, so callers such as LoginActivity attach their own.
 */
package com.miriria.module_login_register.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

/**
 * Binds TextDialog's title, content and agree views.
 */
public class TextDialog_ViewBinding implements Unbinder {
  public TextDialog target;

  @UiThread
  public TextDialog_ViewBinding(TextDialog target, View source) {
    this.target = target;

    // Each view must exist and be a TextView, or the lookup throws. refuseTv is not bound here,
    // which is why LoginActivity looks it up itself.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.agreeTv = null;
  }
}
