/*
 * Checks what MessageAdapter binds in a conversation row, using one C2C conversation with a VIP
 * peer in a bare RecyclerView. send() makes each message through ChatPresenter as its sender,
 * waits until the conversation's last message changes, then rebinds and lays out the list so child
 * 0 is the row. The assertions follow the preview text for each content type, the nick for system
 * messages, the unread badge, and one message added to the conversation by reflection.
 */
package com.yy.chat.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import app.ServerTest;
import app.chat.ChatPresenter;
import app.chat.ChatView;
import app.im.ImManager;
import app.util.AppCache;
import app.vippay.VipPayPresenter;
import app.vippay.VipPayView;

/** MessageAdapter has no screen: its conversation row, for each content type, over the IM stand-in. */
public class MessageAdapterTest extends ServerTest {

    /**
     * me and peer are both VIP; conversation is the C2C one with the peer, as seen through my IM
     * login.
     */
    private LoginResponse peer, me;
    private TIMConversation conversation;
    private RecyclerView list;

    private void send(LoginResponse from, LoginResponse to, int type, String content) throws Exception {
        // The last message is compared by identity, so the loop ends when any new message object
        // arrives, or after 400 rounds of 20 ms.
        TIMMessage before = conversation.getLastMsg();
        // Swaps AppCache to the sender for the request, then back to me so the adapter reads the
        // conversation as me.
        AppCache.setLogin(from);
        new ChatPresenter(view(ChatView.class)).sendMessage(from.userVo.userId, to.userVo.userId, type, content);
        await("onMessageSent");
        AppCache.setLogin(me);
        for (int i = 0; i < 400 && conversation.getLastMsg() == before; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rebinds and lays out at 480 by 800; without the layout the list has no child to read.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private String shown(int id) {
        // Child 0 is the only row, since the adapter holds a single conversation.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowShowsTheLastMessageOfEachContentType() throws Exception {
        peer = login(phone());
        new VipPayPresenter(view(VipPayView.class)).payVip(peer.userVo.userId, 1, 3, 1);
        paid(await("onPaySuccess"));
        me = login(phone());
        new VipPayPresenter(view(VipPayView.class)).payVip(me.userVo.userId, 1, 3, 1);
        paid(await("onPaySuccess"));
        ImManager.getInstance().initSdk(0);
        TIMManager.getInstance().login(me.userTokenVo.getImId(), me.userTokenVo.getImSign(), view(TIMCallBack.class));
        await("onSuccess");
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer.userVo.getImId());
        list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // A single-item list, so the one row always shows this conversation.
        list.setAdapter(new MessageAdapter(R.layout.rcv_chat_message, Collections.singletonList(conversation), RuntimeEnvironment.getApplication()));

        send(me, peer, 0, "在吗");
        assertEquals(peer.userVo.nick, shown(R.id.nick));
        assertEquals("在吗", shown(R.id.content));
        // My own messages leave the unread badge hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.new_msg_num).getVisibility());
        send(me, peer, 2, "{\"imgUrl\":\"a.png\",\"width\":1,\"height\":1}");
        assertEquals("[图片]", shown(R.id.content));
        send(me, peer, 3, "{\"url\":\"v.amr\",\"duration\":2}");
        assertEquals("[语音]", shown(R.id.content));
        send(me, peer, 5, "对方已通过验证");
        assertEquals("对方已通过验证", shown(R.id.content));
        send(me, peer, 6, "{\"content\":\"送你一朵花\",\"tips\":\"收到礼物\"}");
        assertEquals("送你一朵花", shown(R.id.content));
        send(me, peer, 9, "新消息");
        assertEquals("请升级新版本查看", shown(R.id.content));

        send(peer, me, 4, "看看[jump=3 ext=0 colorType=1]我的资料[/jump]");
        // A type 4 message from the peer shows a fixed system nick instead of the peer's, with the
        // jump markup stripped from the content.
        assertEquals("系统消息", shown(R.id.nick));
        assertEquals("看看我的资料", shown(R.id.content));
        send(peer, me, 0, "在的");
        assertEquals(peer.userVo.nick, shown(R.id.nick));
        // The peer's two messages, types 4 and 0, count as two unread.
        assertEquals("2", shown(R.id.new_msg_num));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.new_msg_num).getVisibility());

        // A message of my own whose payload lacks the recipient, as the IM stand-in would hold it.
        Constructor<TIMCustomElem> elem = TIMCustomElem.class.getDeclaredConstructor(byte[].class);
        // The constructors and the received list are private, so all three are made accessible
        // before use.
        Constructor<TIMMessage> message = TIMMessage.class.getDeclaredConstructor(long.class, long.class, boolean.class, TIMConversation.class, TIMElem.class);
        Field received = TIMConversation.class.getDeclaredField("received");
        elem.setAccessible(true);
        message.setAccessible(true);
        received.setAccessible(true);
        ((List<TIMMessage>) received.get(conversation)).add(message.newInstance(Long.MAX_VALUE, conversation.getLastMsg().timestamp(), true, conversation,
                elem.newInstance("{\"messageType\":2,\"contentType\":0,\"content\":\"再见\"}".getBytes(StandardCharsets.UTF_8))));
        // Same rebind and layout as send(), since the list was changed behind the adapter.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("再见", shown(R.id.content));
        // Without a recipient in the payload, the nick is left empty while the content still
        // shows.
        assertEquals("", shown(R.id.nick));
    }
}
