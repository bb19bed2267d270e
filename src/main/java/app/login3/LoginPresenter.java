/*
 * Runs three login flows: by WeChat code, by QQ token, and by phone plus code. Each sends its
 * request with a callback wired the same way to a LoginView. Begin and end events map to onBegin
 * and onFinish. On success the result's data is parsed from JSON into a LoginResponse and passed
 * to onLoginSuccess. On failure, a result code of 11004 first triggers onLoginNeedBind, and
 * onLoginFail is then called with the message in every case.
 */
package app.login3;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.util.AppLog;
import app.util.JsonUtil;
import app.base.BasePresenter;

public class LoginPresenter implements BasePresenter {

    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void loginWechat(String wxCode) {

        // A new callback object is built for each call, so separate login attempts each report on
        // their own to the same view.
        NetWorkRequest.userLoginWechat(wxCode, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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

                AppLog.debug("loginWeChat:" + JsonUtil.toJson(result));
                LoginResponse response = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // There is no else: a 11004 failure reaches the view twice, first as
                // onLoginNeedBind and then as onLoginFail with the same message, so the view must
                // handle both.
                if (result.getCode() == 11004) {
                    view.onLoginNeedBind();
                }
                view.onLoginFail(msg);
            }
        }));


    }

    /**
     * Same flow as loginWechat, with the QQ token sent instead of a WeChat code.
     */
    public void loginQQ(String token) {

        NetWorkRequest.userLoginQQ(token, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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

                AppLog.debug("loginQQ:" + JsonUtil.toJson(result));
                LoginResponse response = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                if (result.getCode() == 11004) {
                    view.onLoginNeedBind();
                }
                view.onLoginFail(msg);
            }
        }));


    }

    /**
     * Same flow again, sending the phone and code; success and failure are handled exactly as in
     * the other two logins.
     */
    public void loginMsg(String phone,String code) {

        NetWorkRequest.userLoginMsg(phone,code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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

                AppLog.debug("loginMsg:" + JsonUtil.toJson(result));
                LoginResponse response = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                if (result.getCode() == 11004) {
                    view.onLoginNeedBind();
                }
                view.onLoginFail(msg);
            }
        }));


    }
}
