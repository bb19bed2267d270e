/*
 * Drives SMS code login through two presenters. CodePresenter sends the code and LoginPresenter
 * checks the phone plus the code, and both report back through the CodeView and LoginView
 * callbacks here. The phone format is checked before either request. A known account lands on the
 * home route with this screen's start extras and clears the activity stack. An unknown account
 * goes to the sex screen with the same extras plus the phone and code the user entered.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

import app.code.CodePresenter;
import app.code.CodeView;
import app.im.ImManager;
import app.login3.LoginPresenter;
import app.login3.LoginView;
import app.util.ActivityStack;
import app.util.AppCache;
import app.util.StringUtil;

/**
 * 手机号验证码登录: 已有账号进首页, 新账号带手机号和验证码去选性别注册
 */
@Route(path = "/login_register/note_login")
public class NoteLoginActivity extends BaseActivity implements CodeView, LoginView {
    @BindView(R2.id.phoneEt)
    public EditText phoneEt;
    @BindView(R2.id.codeEt)
    public EditText codeEt;

    /**
     * Both presenters are created in onCreate with this activity as their view, so the callbacks
     * below come from them.
     */
    public CodePresenter codePresenter;
    public LoginPresenter loginPresenter;
    /**
     * Saved at login time because onLoginNeedBind, which the presenter calls later, must pass on
     * the same phone and code.
     */
    public String phone;
    public String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_login);
        ButterKnife.bind(this);
        codePresenter = new CodePresenter(this);
        loginPresenter = new LoginPresenter(this);
    }

    @OnClick({R2.id.back, R2.id.getCodeTv, R2.id.loginTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.getCodeTv) {
            // A code is requested only for a phone that passes checkPhone, and with the trimmed
            // text.
            if (checkPhone()) {
                codePresenter.requestCode(phoneEt.getText().toString().trim());
            }
        } else if (id == R.id.loginTv) {
            if (!checkPhone()) {
                return;
            }
            if (StringUtil.isEmpty(codeEt.getText().toString())) {
                showToast(getString(R.string.login_code_empty));
                return;
            }
            phone = phoneEt.getText().toString().trim();
            code = codeEt.getText().toString().trim();
            loginPresenter.loginMsg(phone, code);
        }
    }

    /**
     * Returns true only for non-empty trimmed input that StringUtil accepts as a phone number.
     * Each failure shows its own toast and returns false.
     */
    public final boolean checkPhone() {
        String input = phoneEt.getText().toString().trim();
        if (StringUtil.isEmpty(input)) {
            showToast(getString(R.string.login_phone_empty));
            return false;
        }
        if (!StringUtil.isPhoneNumber(input)) {
            showToast(getString(R.string.login_phone_wrong));
            return false;
        }
        return true;
    }

    /**
     * onBegin and onFinish bracket each presenter request with the shared loading indicator.
     */
    @Override
    public void onBegin() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onCodeSent() {
        showToast(getString(R.string.login_code_sent));
    }

    @Override
    public void onCodeError(String message) {
        showToast(message);
    }

    @Override
    public void onValidateError(String message) {
        showToast(message);
    }

    @Override
    public void onCodeValidated(NetWordResult response) {
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        // The login is cached and IM is started before navigating, so the home screen finds a
        // logged-in state. finishAll then removes the login screens behind it.
        AppCache.setLogin(response);
        ImManager.getInstance().initIfEnabled();
        ARouter.getInstance().build("/app/main").with(getIntent().getExtras()).navigation(this);
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public void onLoginNeedBind() {
        ARouter.getInstance().build("/login_register/sex")
                .with(getIntent().getExtras())
                .withString("phone", phone)
                .withString("code", code)
                .navigation(this);
    }

    @Override
    public void onLoginFail(String msg) {
        showToast(msg);
    }
}
