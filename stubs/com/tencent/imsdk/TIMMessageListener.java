// Stand-in for the Tencent IM SDK, talking to the stand-in API server: receives new messages; returning true keeps them from later listeners.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
