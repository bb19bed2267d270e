/*
 * Presenter for the circle feed. Each method starts a NetWorkRequest whose callback forwards begin
 * and end to the view's onBegin and onFinish, success to a view-specific callback, and failure to
 * onError. The view is set once in the constructor and is called from every callback.
 */
package app.main.core.mvp.circle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.CircleListRespone;

import app.base.BasePresenter;
import app.util.JsonUtil;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    public CircleView view;

    public CirclePresenter(CircleView view) {
        this.view = view;
    }

    public void loadCircleList(int page) {
        NetWorkRequest.circleList(page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // The result data goes through JsonUtil.fromJsonList, which ends in parseArray, so
                // it must hold a JSON array; an empty array gives an empty list and a count of 0.
                List<CircleListRespone> list = JsonUtil.fromJsonList(result.getData(), CircleListRespone.class);
                view.onCircleListLoaded(list, list.size());
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // This goes through onError, which passes the message on to showError unless the
                // view overrides it.
                view.onError(msg);
            }
        }));
    }

    /**
     * 发布说说
     */
    public void sendCircle(String content) {
        // This follows the same callback pattern as loadCircleList, but success passes no data to
        // the view.
        NetWorkRequest.sendCircle(content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.onCircleSent();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                view.onError(msg);
            }
        }));
    }
}
