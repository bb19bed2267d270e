/*
 * Binds NoteLoginActivity's two inputs to its fields. The back, get-code and login views share one
 * debouncing listener that passes the tapped view to onViewClicked, which switches on its id.
 * unbind nulls the inputs and detaches all three listeners.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

/**
 * Binds NoteLoginActivity's phone and code inputs and routes back, get-code and login clicks.
 */
public class NoteLoginActivity_ViewBinding implements Unbinder {
  public NoteLoginActivity target;

  public View viewBack;
  public View viewGetCode;
  public View viewLogin;

  @UiThread
  public NoteLoginActivity_ViewBinding(final NoteLoginActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Each lookup throws if the id is absent or the view has the wrong type, so the activity never
    // sees a null input after bind.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    viewBack = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewGetCode = Utils.findRequiredView(source, R.id.getCodeTv, "method 'onViewClicked'");
    viewLogin = Utils.findRequiredView(source, R.id.loginTv, "method 'onViewClicked'");
    viewBack.setOnClickListener(click);
    viewGetCode.setOnClickListener(click);
    viewLogin.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteLoginActivity target = this.target;
    // Unbinding twice throws. The local copy keeps the activity reachable so its fields can be
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
