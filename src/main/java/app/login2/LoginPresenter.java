/*
 * Runs three server logins, by WeChat token, by QQ code, or by phone number plus code, each tagged
 * with a user type, and relays the outcome to a LoginView. All three use the same callback shape.
 * The begin and end hooks map to the view's onBegin and onFinish. Success logs the whole result as
 * JSON, parses its data field into a LoginResponse and hands it to onLoginSuccess. Failure hands
 * the error message to onLoginError.
 */
package app.login2;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class LoginPresenter implements BasePresenter {

    /**
     * Callbacks use this field without a null check, so it must stay non-null until each request
     * finishes.
     */
    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    /**
     * userType is passed to the request unchanged, and the presenter does not check it.
     */
    public void loginWeChat(String token, int userType) {
        NetWorkRequest.userRegWechat(token, userType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppLog.log("loginWeChat:" + JsonUtil.toJson(result));
                // The same parsing is repeated in loginQQ and loginMsg, so a change to the
                // response shape must be made in all three.
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                view.onLoginError(errorMsg);
            }
        }));
    }

    /**
     * Same flow as loginWeChat, but the request is keyed by a QQ code instead of a token.
     */
    public void loginQQ(String code, int userType) {
        NetWorkRequest.userRegQQ(code, userType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppLog.log("loginQQ:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                view.onLoginError(errorMsg);
            }
        }));
    }

    /**
     * Phone and code are sent together in one request, and the loginMsg log tag marks this path in
     * the log.
     */
    public void loginMsg(String phone, String code, int userType) {
        NetWorkRequest.userRegMsg(phone, code, userType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppLog.log("loginMsg:" + JsonUtil.toJson(result));
                LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                view.onLoginError(errorMsg);
            }
        }));
    }
}
