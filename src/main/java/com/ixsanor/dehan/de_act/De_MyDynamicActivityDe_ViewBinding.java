/*
 * Binds De_MyDynamicActivityDe's list view, empty-notice text and progress bar by id, with no
 * click listeners; unbind nulls the three fields and can run only once.
 */
package com.ixsanor.dehan.de_act;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class De_MyDynamicActivityDe_ViewBinding implements Unbinder {
  public De_MyDynamicActivityDe target;

  @UiThread
  public De_MyDynamicActivityDe_ViewBinding(De_MyDynamicActivityDe target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type.
    target.dr_mydynamiclistview = Utils.findRequiredViewAsType(source, R.id.mydynamc_lv, "field 'dr_mydynamiclistview'", ListView.class);
    target.dr_numberTV = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'dr_numberTV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.porbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    De_MyDynamicActivityDe target = this.target;
    // target also serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dr_mydynamiclistview = null;
    target.dr_numberTV = null;
    target.progressBar = null;
  }
}
