/*
 * Drives a chat screen by relaying incoming IM messages to a ChatView and sending chat and report
 * requests over the network. Incoming messages arrive through the shared MessageNotifier
 * singleton, which calls update on each registered observer. attach must run before any messages
 * are delivered, and until detach runs this presenter, and through it the view, stays registered.
 * Send and report requests report their progress through the view's onBegin and onFinish.
 */
package app.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.tencent.imsdk.TIMMessage;

import app.base.BasePresenter;
import app.im.MessageNotifier;
import app.util.AppLog;
import app.util.JsonUtil;

import java.util.Observable;
import java.util.Observer;

public class ChatPresenter implements BasePresenter, Observer {

    public ChatView view;

    public ChatPresenter(ChatView view) {
        this.view = view;
    }

    public void attach() {
        view.onBegin();
        MessageNotifier.getInstance().addObserver(this);
    }

    public void detach() {
        view.onFinish();
        MessageNotifier.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The notification argument must be a TIMMessage, because any other type makes this cast
        // throw ClassCastException.
        TIMMessage msg = (TIMMessage) arg;
        view.onMessageReceived(msg);
    }

    public void sendMessage(long uid, long friendId, int msgType, String chatContent) {
        NetWorkRequest.sendMessage(uid, friendId, msgType, chatContent, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                AppLog.log("sendChat  success:" + JsonUtil.toJson(response));
                // Only codes 0 and 1000 count as sent. Any other code that reaches onSuccess is
                // logged, but the view hears nothing.
                if((response.getCode()==0) || (response.getCode()==1000))
                    view.onMessageSent(response);
            }

            @Override
            public void onFail(NetWordResult response, String message) {
                AppLog.log("sendChat  onfail:" + JsonUtil.toJson(response));
                // Code 110001 also signals an expired session. The send error is still reported
                // afterwards, so the view gets both calls.
                if (response.getCode() == 110001) view.onSessionExpired();
                view.onSendError(message);
            }
        }));
    }

    /**
     * 举报接口
     */
    public void report(long uid, int type, String chatCon) {
        NetWorkRequest.report(uid, type, chatCon, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.onReported();
            }

            @Override
            public void onFail(NetWordResult response, String message) {
                view.showError(message);
            }

        }));
    }

}
