/*
 * Wires GG_SelectConfigDataDlg to its layout. The constructor fills title and configSelectRcv,
 * then routes taps on the cancel and finish views to onViewClicked through
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. unbind
 * undoes all of this.
 */
package com.yy.editinformation.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.editinformation.R;

public class GG_SelectConfigDataDlg_ViewBinding implements Unbinder {
    public GG_SelectConfigDataDlg target;

    public View cancelView;
    public View finishView;

    @UiThread
    public GG_SelectConfigDataDlg_ViewBinding(GG_SelectConfigDataDlg target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.configSelectRcv = Utils.findRequiredViewAsType(source, R.id.config_select_rcv, "field 'configSelectRcv'", RecyclerView.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        finishView = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GG_SelectConfigDataDlg target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.configSelectRcv = null;

        // Listeners are removed before the fields are nulled, so the views no longer hold inner
        // classes that reference the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
