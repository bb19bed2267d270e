/*
 * Topic list hooks: the parsed list together with the page it was requested for, or a failure
 * message.
 */
package app.topic2;

import com.miriria.base_self_innovate.model.OnlineResponse;

import app.base.BaseView;

import java.util.List;

public interface TopicView extends BaseView {
    void onTopicsLoaded(List<OnlineResponse> topicList,int page);
    void onTopicsFail(String msg);
}
