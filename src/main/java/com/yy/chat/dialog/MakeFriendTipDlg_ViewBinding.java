/*
 * Connects the dialog's iKnow view to onViewClicked and removes that link on unbind.
 * findRequiredView throws if the layout lacks the view, and unbind may run only once.
 */
package com.yy.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.chat.R;

public class MakeFriendTipDlg_ViewBinding implements Unbinder {
    public MakeFriendTipDlg target;

    public View iKnowView;

    @UiThread
    public MakeFriendTipDlg_ViewBinding(final MakeFriendTipDlg target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iKnow, "method 'onViewClicked'");
        iKnowView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap calls onViewClicked once.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
