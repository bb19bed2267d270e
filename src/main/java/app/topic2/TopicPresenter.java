/*
 * Requests the topic list and passes it to a TopicView. Begin and end map to onBegin and onFinish.
 * Success logs the result and parses its data as a list of OnlineResponse. Failure forwards the
 * message to onTopicsFail.
 */
package app.topic2;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.OnlineResponse;

import app.util.JsonUtil;
import app.base.BasePresenter;
import com.orhanobut.logger.Logger;

import java.util.List;

public class TopicPresenter implements BasePresenter {

    public TopicView view;

    public TopicPresenter(TopicView view) {
        this.view = view;
    }

    /**
     * 刷新数据
     */
    public void loadTopics(final int page) {
        // page is final so the anonymous callback can capture it; topicList takes no page, so the
        // value only travels back to onTopicsLoaded alongside the parsed list.
        NetWorkRequest.topicList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                Logger.d(JsonUtil.toJson(result));
                List<OnlineResponse> topics = JsonUtil.fromJsonList(result.getData(), OnlineResponse.class);
                view.onTopicsLoaded(topics,page);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                view.onTopicsFail(msg);
            }
        }));

    }
}
