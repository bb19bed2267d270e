// Stand-in for the Tencent IM SDK, talking to the stand-in API server: a C2C conversation; its history comes from the server.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    final String peer;
    final List<TIMMessage> received = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        TIMManager.getInstance().history(this, count, lastMsg == null ? 0 : lastMsg.seq(), callBack);
    }

    public TIMMessage getLastMsg() {
        return received.isEmpty() ? null : received.get(received.size() - 1);
    }

    /**
     * Nothing here marks messages read, unlike the SDK's unread count.
     */
    public long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage m : received) {
            if (!m.isSelf()) n++;
        }
        return n;
    }
}
