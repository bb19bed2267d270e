/*
 * Finds the conversation ListView by id and stores it in the fragment, throwing if the layout
 * lacks that id. unbind nulls the field and throws if it is called a second time.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class FragmentConvarsationDe_ViewBinding implements Unbinder {
  public FragmentConvarsationDe target;

  @UiThread
  public FragmentConvarsationDe_ViewBinding(FragmentConvarsationDe target, View source) {
    this.target = target;

    target.dr_conversatonListview = Utils.findRequiredViewAsType(source, R.id.conversation_lv, "field 'dr_conversatonListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentConvarsationDe target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dr_conversatonListview = null;
  }
}
