package com.ixsanor.dehan.de_act;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.prinovik.me.R;
import com.prinovik.me.dr_mdl.DRUserModel;

import app.cancel.CancelPresenter;
import app.cancel.CancelView;
import app.util.ActivityStack;
import app.util.AppCache;

/**
 * 设置: 意见反馈, 注销账号 and 退出登录. Leaving the account, either way, clears the cached login and
 * the local profile and returns to the login screen.
 */
public class SettingActivity extends De_BaseActivity implements CancelView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setupTitleBar(R.mipmap.ic_return_black, getString(R.string.de_setting), R.color.colorW, R.color.colorB);
        findViewById(R.id.feedback_tv).setOnClickListener(v -> navigateTo(De_ProposalActivityDe.class, null, false));
        // A new presenter per tap; it answers through onCancelled or showError.
        findViewById(R.id.cancel_tv).setOnClickListener(v -> new CancelPresenter(this).cancelAccount());
        // 退出登录 skips the server and runs the same local teardown as a finished cancellation.
        findViewById(R.id.logout_tv).setOnClickListener(v -> onCancelled());
    }

    /**
     * Runs once the server has cancelled the account, and for 退出登录.
     */
    @Override
    public void onCancelled() {
        // Cached login and profile are cleared before routing, so the login screen opens with no
        // user left.
        AppCache.clearLogin();
        DRUserModel.getInstance().SignOut();
        ARouter.getInstance().build("/login_register/login").navigation(this);
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
