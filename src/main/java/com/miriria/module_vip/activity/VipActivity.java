package com.miriria.module_vip.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.module_login_register.activity.GuideVipActivity;

import app.userinfo.UserInfoPresenter;
import app.userinfo.UserInfoView;
import app.util.AppCache;

/**
 * 会员: the VIP items and payment as the guide after registration offers them. Leaving, paid or
 * not, reloads the logged-in user into the cached login (so a new VIP end date shows) and closes
 * the screen instead of going on to the home.
 */
@Route(path = "/vip/vip")
public class VipActivity extends GuideVipActivity implements UserInfoView {

    /**
     * This replaces the guide's step to the home. It reloads the logged-in user, whose own id is
     * passed twice, and then waits for showUserInfo or showError to close the screen.
     */
    @Override
    public void toMain() {
        long userId = AppCache.getLogin().getUserVo().getUserId();
        new UserInfoPresenter(this).loadUserInfo(userId, userId);
    }

    @Override
    public void showUserInfo(UserDetailResponse data) {
        // Only the user and switch parts are replaced; the rest of the cached login is saved back
        // as it was.
        LoginResponse login = AppCache.getLogin();
        login.setUserVo(data.getUserVo());
        login.setSwitchVo(data.getSwitchVo());
        AppCache.setLogin(login);
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        finish();
    }
}
