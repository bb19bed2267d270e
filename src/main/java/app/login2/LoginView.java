/*
 * View callbacks for login: a parsed LoginResponse on success, an error message otherwise.
 */
package app.login2;

import com.miriria.base_self_innovate.model.LoginResponse;

import app.base.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginResponse loginResponse);
    void onLoginError(String msg);
}
