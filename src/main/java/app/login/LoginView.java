/*
 * View contract that receives the parsed result of an automatic login or its error.
 */
package app.login;

import com.miriria.base_self_innovate.model.LoginResponse;

import app.base.BaseView;

public interface LoginView extends BaseView {

    void showLogin(LoginResponse response);

    void showLoginError(String message);

}
