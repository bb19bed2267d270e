/*
 * Requests account cancellation from the server and reports the result to a CancelView. Success
 * calls onCancelled without reading the response, and failure passes the message to showError. The
 * begin and end hooks are empty.
 */
package app.cancel;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.BasePresenter;

/**
 * 注销功能p
 */
public class CancelPresenter implements BasePresenter {

    public CancelView view;

    public CancelPresenter(CancelView view) {
        this.view = view;
    }

    public void cancelAccount() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult response) {
                    // Any successful response, whatever its code or data, is treated as a
                    // completed cancellation.
                    view.onCancelled();
            }

            @Override
            public void onFail(NetWordResult response, String message) {
                view.showError(message);
            }

        }));
    }


}
