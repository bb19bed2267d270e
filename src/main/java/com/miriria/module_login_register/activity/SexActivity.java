/*
 * Lets a new user pick a sex and then registers through the login2 LoginPresenter, choosing the
 * WeChat, QQ or SMS route by which autowired value is present. The sex field is both the selection
 * state and the value sent: showSex repaints the options from it and register checks it. On
 * success the login is cached, IM starts and the VIP guide opens with this screen's extras. Only
 * this activity finishes, so the earlier login screens stay until the guide calls finishAll.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

import app.im.ImManager;
import app.login2.LoginPresenter;
import app.login2.LoginView;
import app.util.AppCache;
import app.util.StringUtil;

/**
 * 注册选性别: 选定后按来路(微信, QQ 或短信验证码)注册, 然后去开通会员引导
 */
@Route(path = "/login_register/sex")
public class SexActivity extends BaseActivity implements LoginView {
    @BindView(R2.id.manLl)
    public LinearLayout manLl;
    @BindView(R2.id.womanLl)
    public LinearLayout womanLl;
    @BindView(R2.id.finishTv)
    public TextView finishTv;

    @Autowired
    public String phone;
    @Autowired
    public int source;
    @Autowired
    public String wechat;
    @Autowired
    public String code;
    @Autowired
    public int sex;
    @Autowired
    public String loginToken;
    @Autowired
    public String qq;

    public LoginPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_sex);
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
        showSex();
    }

    @OnClick({R2.id.manLl, R2.id.womanLl, R2.id.finishTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.manLl) {
            // 1 marks the man option and 2 the woman option; showSex and register read only these
            // two values.
            sex = 1;
            showSex();
        } else if (id == R.id.womanLl) {
            sex = 2;
            showSex();
        } else if (id == R.id.finishTv) {
            register();
        }
    }

    public final void showSex() {
        manLl.setBackgroundResource(sex == 1 ? R.drawable.bg_tip_p : R.drawable.bg_tip_n);
        womanLl.setBackgroundResource(sex == 2 ? R.drawable.bg_tip_p : R.drawable.bg_tip_n);
        // The finish button only looks enabled for a valid sex. It stays clickable either way, and
        // register shows a toast when no sex is picked.
        finishTv.setBackgroundResource(sex == 1 || sex == 2 ? R.drawable.bg_finish_p : R.drawable.bg_finish_n);
    }

    public final void register() {
        // A non-empty wechat wins over qq, and SMS is used only when both are empty. For example,
        // an intent with both wechat and phone registers by WeChat.
        if (sex != 1 && sex != 2) {
            showToast(getString(R.string.sex_empty));
        } else if (StringUtil.isNotEmpty(wechat)) {
            presenter.loginWeChat(wechat, sex);
        } else if (StringUtil.isNotEmpty(qq)) {
            presenter.loginQQ(qq, sex);
        } else {
            presenter.loginMsg(phone, code, sex);
        }
    }

    @Override
    public void onBegin() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        AppCache.setLogin(loginResponse);
        ImManager.getInstance().initIfEnabled();
        ARouter.getInstance().build("/login_register/guide_vip").with(getIntent().getExtras()).navigation(this);
        finish();
    }

    @Override
    public void onLoginError(String msg) {
        showToast(msg);
    }
}
