/*
 * Sends a new topic for a user through the topic module's request class and relays each stage of
 * the request to an AddTopicView: start, finish, the failure message, or the raw result on
 * success.
 */
package app.addtopic;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;

import app.base.BasePresenter;

public class AddTopicPresenter implements BasePresenter {
    public AddTopicView view;

    public AddTopicPresenter(AddTopicView view){
        super();
        this.view=view;

    }

    /**
     * A success callback is forwarded as-is without checking the result code, so judging the code
     * is left to the view.
     */
    public  void addTopic(long uid,String content){
        NetWorkRequest.topicAdd(uid, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                view.onTopicError(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                view.onTopicAdded(netWordResult);
            }
        }));
    }
}
