/*
 * Shows the VIP offer dialog when the screen is created and again when the open button is tapped,
 * starts Alipay or WeChat pay from the order the dialog returns, and leaves through toMain.
 * Payment results meet in payReceiver. The Alipay path reports through payHandler, which turns a
 * success into the same success broadcast that the receiver handles, so one receiver covers both
 * ways of paying. The receiver is registered in onCreate and removed in onDestroy, and the dialog
 * is created once and then reused.
 */
package com.miriria.module_login_register.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.appbase.pay.util.PayUtils;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.PayResult;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;
import com.yy.chat.dialog.OpenVipDlg;

import app.util.ActivityStack;
import app.util.JsonUtil;

import java.util.Map;

/**
 * 注册后的开通会员引导: 弹出会员套餐, 支付结果经支付宝回调或微信广播回来; 跳过或支付成功后进首页
 */
@Route(path = "/login_register/guide_vip")
public class GuideVipActivity extends BaseActivity {

    public OpenVipDlg vipDialog;

    /**
     * Only messages whose what is 1 are read, and their obj must be the result map. Status 9000
     * sends the success broadcast instead of acting here, so payReceiver hides the loading and
     * leaves the screen. Status 8000 keeps the loading up, and any other status hides it and
     * reports failure. Returning false lets the Handler's own handleMessage run after this.
     */
    @SuppressWarnings("unchecked")
    public Handler payHandler = new Handler(msg -> {
        if (msg.what == 1) {
            String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
            } else if (TextUtils.equals(resultStatus, "8000")) {
                showToast(getString(R.string.guide_pay_confirming));
            } else {
                showToast(getString(R.string.guide_pay_fail));
                hidePayLoading();
            }
        }
        return false;
    });

    public BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each of the three actions first ends the wait that showVip's listener started with
            // showLoading.
            hidePayLoading();
            String action = intent.getAction();
            if ("com.tongda.tcrl.RECHARGE_SUCCESS".equals(action)) {
                showToast(getString(R.string.guide_pay_success));
                toMain();
            } else if ("com.tongda.tcrl.WXPAY_DISSMISS".equals(action)) {
                showToast(getString(R.string.guide_pay_cancel));
            } else if ("com.tongda.tcrl.WEPAY_PAY_FAIL".equals(action)) {
                showToast(getString(R.string.guide_pay_fail));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_vip);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");
        filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
        filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
        // Because the receiver is not exported, only broadcasts from this app arrive, and that
        // includes the one payHandler sends.
        registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        showVip();
    }

    @Override
    public void onDestroy() {
        // The receiver is removed before super so no broadcast reaches a destroyed activity. A
        // dialog that is still showing is dismissed so its window does not outlive the activity.
        unregisterReceiver(payReceiver);
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R2.id.openVipTv, R2.id.skipTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.openVipTv) {
            showVip();
        } else {
            toMain();
        }
    }

    public final void showVip() {
        // The dialog is built and wired on the first call only; later calls just show the same
        // dialog.
        if (vipDialog == null) {
            vipDialog = new OpenVipDlg(this);
            vipDialog.setOnPayOrderSuccessListener((result, type) -> {
                showLoading();
                // Type 0 carries the Alipay order string as its data. Type 1 carries a JSON body
                // whose weprepay part is handed to WeChat pay.
                if (type == 0) {
                    PayUtils.startAlipay(this, payHandler, (String) result.getData());
                } else if (type == 1) {
                    PayUtils.startWechatPay(this, JsonUtil.fromJson(result.getData(), WeChatPayModel.class).getWeprepay());
                }
            });
        }
        vipDialog.show();
    }

    /**
     * Forwards this activity's start extras to the home route, then finishes every activity in the
     * stack. VipActivity overrides this to reload the user and close the screen instead.
     */
    public void toMain() {
        ARouter.getInstance().build("/app/main").with(getIntent().getExtras()).navigation(this);
        ActivityStack.getInstance().finishAll();
    }
}
