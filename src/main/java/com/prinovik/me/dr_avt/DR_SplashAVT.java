/*
 * Startup runs as a chain of asynchronous callbacks. onCreate asks ConfigPresenter for the config,
 * and showConfig stores it and its protocol in AppCache, then either auto-logins the stored user
 * through LoginPresenter or routes to the login screen. A successful login stores the new
 * response, starts IM when enabled and opens the main screen; each route away finishes this
 * screen. Either error callback only writes its message into the splash text and leaves the screen
 * open.
 */
package com.prinovik.me.dr_avt;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.prinovik.me.R;

import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.im.ImManager;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.AppCache;

/**
 * 启动页: 载入配置, 已登录则自动登录进首页, 否则去登录页
 */
public class DR_SplashAVT extends DR_BaseAVT implements ConfigView, LoginView {

    public TextView dr_tvSplash;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_splash);
        dr_tvSplash = findViewById(R.id.dr_tvSplash);
        new ConfigPresenter(this).loadConfig();
    }

    @Override
    public void showConfig(ConfigResponse response) {
        AppCache.setConfig(response);
        AppCache.setProtocol(response.getProtocolVo());
        LoginResponse login = AppCache.getLogin();
        // A stored login without a user object counts as signed out.
        if (login.getUserVo() != null) {
            new LoginPresenter(this).autoLogin(login.getUserVo().getUserId());
        } else {
            ARouter.getInstance().build("/login_register/login").navigation(this);
            finish();
        }
    }

    @Override
    public void showConfigError(String message) {
        dr_tvSplash.setText(message);
    }

    @Override
    public void showLogin(LoginResponse response) {
        AppCache.setLogin(response);
        ImManager.getInstance().initIfEnabled();
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }

    @Override
    public void showLoginError(String message) {
        dr_tvSplash.setText(message);
    }
}
