/*
 * Logs a returning user in automatically by uid, parses the response data into a LoginResponse and
 * gives it to a LoginView. On failure it gives the message to showLoginError. The begin and end
 * hooks drive the view's onBegin and onFinish around the request, and both outcomes log the full
 * response.
 */
package app.login;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class LoginPresenter implements BasePresenter {

    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void autoLogin(long uid) {
        NetWorkRequest.autoLogin(uid, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult response) {
                AppLog.log("autoLogin:" + JsonUtil.toJson(response));
                // The login data is parsed only on success, so a failure never reaches showLogin.
                LoginResponse login = JsonUtil.fromJson(response.getData(), LoginResponse.class);
                view.showLogin(login);
            }

            @Override
            public void onFail(NetWordResult response, String message) {
                AppLog.log("autoLogin   fail:" + JsonUtil.toJson(response));
                view.showLoginError(message);
            }

        }));
    }


}
