/*
 * Fetches the app configuration from the server, logs the full response, and passes either the
 * parsed ConfigResponse or the failure message to a ConfigView. The begin and end hooks call the
 * view's onBegin and onFinish, so the view can show progress around the request.
 */
package app.config;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.ConfigResponse;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class ConfigPresenter implements BasePresenter {

    public ConfigView view;

    public ConfigPresenter(ConfigView view) {
        this.view = view;
    }

    public void loadConfig() {
        NetWorkRequest.loadConfigData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                AppLog.log("config:" + JsonUtil.toJson(response));
                ConfigResponse config = JsonUtil.fromJson(response.getData(), ConfigResponse.class);
                view.showConfig(config);
            }

            @Override
            public void onFail(NetWordResult response, String message) {
                AppLog.log("config  fail:" + JsonUtil.toJson(response));
                // Failures go to showConfigError rather than the shared showError, so the view can
                // handle a config failure on its own.
                view.showConfigError(message);
            }

        }));
    }



}
