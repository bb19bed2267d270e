/*
 * Runs the chat presenter's send and report calls against the test server. Two users log in, and
 * the second login is the one kept in AppCache.
 */
package app.chat;

import static org.junit.Assert.assertEquals;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;

import org.junit.Test;

import java.util.Map;

import app.ServerTest;
import app.vippay.VipPayPresenter;
import app.vippay.VipPayView;

public class ChatPresenterTest extends ServerTest {

    @Test
    public void vipSendsMessage() throws Exception {
        LoginResponse friend = login(phone());
        LoginResponse me = login(phone());
        // Buys VIP for the sender. paid then posts the payment notice for the WeChat order, so the
        // sender is VIP before sending.
        new VipPayPresenter(view(VipPayView.class)).payVip(me.userVo.userId, 1, 1, 1);
        paid(await("onPaySuccess"));
        new ChatPresenter(view(ChatView.class)).sendMessage(me.userVo.userId, friend.userVo.userId, 0, "hello there");
        Map<?, ?> message = (Map<?, ?>) this.<NetWordResult>await("onMessageSent").getData();
        assertEquals("hello there", message.get("content"));
        // The message data names the receiver, so the nick under "toUser" must match the friend's
        // nick.
        assertEquals(friend.userVo.nick, ((Map<?, ?>) message.get("toUser")).get("nick"));
    }

    @Test
    public void nonVipIsAskedToOpenVip() throws Exception {
        LoginResponse friend = login(phone());
        LoginResponse me = login(phone());
        new ChatPresenter(view(ChatView.class)).sendMessage(me.userVo.userId, friend.userVo.userId, 0, "hi");
        // Without VIP, the view first gets onSessionExpired and then onSendError with the server's
        // own message as its first argument.
        await("onSessionExpired");
        assertEquals("开通会员后才能发送消息", await("onSendError"));
    }

    @Test
    public void chatPartnerIsReported() throws Exception {
        LoginResponse friend = login(phone());
        login(phone());
        // No reporter id is passed; login() keeps the latest login, so the report is made as the
        // second user.
        new ChatPresenter(view(ChatView.class)).report(friend.userVo.userId, 2, "");
        await("onReported");
    }
}
