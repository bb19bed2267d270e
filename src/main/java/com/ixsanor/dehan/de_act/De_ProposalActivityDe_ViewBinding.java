/*
 * Binds the feedback screen's two input fields and sends taps on tv_commit to dr_onClick through a
 * debouncing listener. unbind clears the fields and removes the listener, and it may run only
 * once.
 */
package com.ixsanor.dehan.de_act;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class De_ProposalActivityDe_ViewBinding implements Unbinder {
  public De_ProposalActivityDe target;

  public View commitView;

  @UiThread
  public De_ProposalActivityDe_ViewBinding(final De_ProposalActivityDe target, View source) {
    this.target = target;

    View view;
    target.dr_edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'dr_edt_content'", EditText.class);
    target.dr_edt_contact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'dr_edt_contact'", EditText.class);
    // tv_commit is not stored in the activity; its View is kept in commitView only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'dr_onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    De_ProposalActivityDe target = this.target;
    // target also serves as the bound flag, so a second unbind throws rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dr_edt_content = null;
    target.dr_edt_contact = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
