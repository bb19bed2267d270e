/*
 * Fills OpenVipDlg's view fields from the layout, routes five clickable views to its
 * onViewClicked, and reverses both on unbind. Each lookup throws if the view is missing or of
 * another type, using the quoted description in the message. So a layout change that drops or
 * retypes one of these ids fails at bind time rather than later.
 */
package com.yy.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.chat.R;

public class OpenVipDlg_ViewBinding implements Unbinder {
    public OpenVipDlg target;

    /**
     * Kept so unbind can detach the listeners. Two of these views are also dialog fields; the
     * other three are not.
     */
    public View closeView;
    public View payTypeLlView;
    public View openVipView;
    public View aliPayView;
    public View wxPayView;

    @UiThread
    public OpenVipDlg_ViewBinding(final OpenVipDlg target, View source) {
        this.target = target;

        View view;
        target.priceRCV = Utils.findRequiredViewAsType(source, R.id.priceRCV, "field 'priceRCV'", RecyclerView.class);
        target.wxPaySelectState = Utils.findRequiredViewAsType(source, R.id.wx_pay_select_state, "field 'wxPaySelectState'", ImageView.class);
        target.aliPaySelectState = Utils.findRequiredViewAsType(source, R.id.ali_pay_select_state, "field 'aliPaySelectState'", ImageView.class);
        // pay_type_ll is both a field and a click target, so it is looked up once, cast and given
        // a listener. wx_pay below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl' and method 'onViewClicked'");
        target.payTypeLl = Utils.castView(view, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
        payTypeLlView = view;
        // Every listener passes the clicked view, and onViewClicked tells them apart by id. The
        // debouncing base class drops a repeat click that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        target.aliPayRl = Utils.findRequiredViewAsType(source, R.id.ali_pay_rl, "field 'aliPayRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
        target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", LinearLayout.class);
        wxPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onViewClicked'");
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_vip, "method 'onViewClicked'");
        openVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is cleared first, marking the binding as spent
        // before any view is touched. A second call throws.
        OpenVipDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's fields and the listeners releases the views. After this, the dialog
        // must not use its bound views.
        target.priceRCV = null;
        target.wxPaySelectState = null;
        target.aliPaySelectState = null;
        target.payTypeLl = null;
        target.payType = null;
        target.aliPayRl = null;
        target.wxPay = null;

        payTypeLlView.setOnClickListener(null);
        payTypeLlView = null;
        wxPayView.setOnClickListener(null);
        wxPayView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        openVipView.setOnClickListener(null);
        openVipView = null;
    }
}
