// Stand-in for the Tencent IM SDK, talking to the stand-in API server: one message of a C2C conversation, as the server keeps it.
package com.tencent.imsdk;

import java.util.Collections;
import java.util.List;

public class TIMMessage {
    private final long seq;
    private final long time;
    private final boolean self;
    private final TIMConversation conversation;
    private final List<TIMElem> elems;

    TIMMessage(long seq, long time, boolean self, TIMConversation conversation, TIMElem elem) {
        this.seq = seq;
        this.time = time;
        this.self = self;
        this.conversation = conversation;
        // Each stub message holds exactly one element, fixed when it is built. The SDK's messages
        // can hold several elements.
        this.elems = Collections.singletonList(elem);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public long getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public boolean isSelf() {
        return self;
    }

    public long timestamp() {
        return time;
    }

    public String getMsgId() {
        return String.valueOf(seq);
    }

    long seq() {
        return seq;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TIMMessage && ((TIMMessage) o).seq == seq;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seq);
    }
}
