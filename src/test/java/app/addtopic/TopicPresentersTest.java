/*
 * Adds a topic as a freshly logged-in user and then loads page 1 of the topic list, expecting that
 * topic and its author at the head of the list.
 */
package app.addtopic;

import static org.junit.Assert.assertEquals;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.OnlineResponse;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import app.ServerTest;

/** app.addtopic adds a topic, app.topic2 lists them. */
public class TopicPresentersTest extends ServerTest {

    @Test
    public void addedTopicLeadsTheList() throws Exception {
        LoginResponse me = login(phone());
        new AddTopicPresenter(view(AddTopicView.class)).addTopic(me.userVo.userId, "周末爬山");
        // The result's data comes back as an untyped map, so the saved topic text is read through
        // its "topic" key.
        assertEquals("周末爬山", ((Map<?, ?>) this.<NetWordResult>await("onTopicAdded").getData()).get("topic"));
        new app.topic2.TopicPresenter(view(app.topic2.TopicView.class)).loadTopics(1);
        List<OnlineResponse> topics = await("onTopicsLoaded");
        assertEquals("周末爬山", topics.get(0).matchUserVo.topic);
        assertEquals(me.userVo.userId.longValue(), topics.get(0).matchUserVo.userId);
    }
}
