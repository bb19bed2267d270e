/*
 * Outcome hooks for LoginPresenter: a parsed login, a required binding step, or a failure message.
 */
package app.login3;

import com.miriria.base_self_innovate.model.LoginResponse;

import app.base.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginResponse response);

    void onLoginNeedBind();

    void onLoginFail(String msg);
}
