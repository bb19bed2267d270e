/*
 * Assigns SayHelloDialog's two text view fields from the source view and clears them in unbind.
 * Unlike the quit ad binding, it sets no click listeners. A missing id, or a view that is not a
 * TextView, makes the constructor throw.
 */
package com.ixsanor.dehan.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class SayHelloDialog_ViewBinding implements Unbinder {
  public SayHelloDialog target;

  @UiThread
  public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
    this.target = target;

    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.sendTv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call fail at the check above.
    this.target = null;

    target.dismissTv = null;
    target.sendTv = null;
  }
}
