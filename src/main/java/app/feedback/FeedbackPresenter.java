/*
 * Sends a user's feedback text and contact to the server and reports the outcome to a
 * FeedbackView. Success calls onFeedbackSuccess with no data, and failure passes the callback's
 * error message to onError. The begin and end hooks are empty, so the view gets no loading start
 * or finish calls.
 */
package app.feedback;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.BasePresenter;

public class FeedbackPresenter implements BasePresenter {

    public FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void submitFeedback(String content, String contact) {
        // The result payload is ignored on success, so only the fact of success reaches the view.
        NetWorkRequest.feedback(content, contact, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onFeedbackSuccess();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                view.onError(errorMsg);
            }
        }));
    }
}
