/*
 * Issues the sayHello request and relays its callback events to a HelloView: begin and end go to
 * onBegin and onFinish, while success and failure are each logged as JSON and then reported
 * through onHelloSuccess or onHelloFail.
 */
package app.hello;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.util.AppLog;
import app.util.JsonUtil;
import app.base.BasePresenter;

public class HelloPresenter implements BasePresenter {

    /**
     * The constructor sets this field, and each callback reads it when it fires rather than when
     * the request is made, so replacing it later redirects pending results.
     */
    public HelloView view;

    public HelloPresenter(HelloView view) {
        this.view = view;
    }

    public void sayHello() {
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                AppLog.debug("sayHello  success:" + JsonUtil.toJson(result));
                view.onHelloSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                AppLog.debug("sayHello  fail:" + JsonUtil.toJson(result));
                view.onHelloFail(msg);
            }
        }));

    }
}
