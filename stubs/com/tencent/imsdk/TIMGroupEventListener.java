// Stand-in for the Tencent IM SDK, talking to the stand-in API server: told about group events (the stand-in has no groups).
package com.tencent.imsdk;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
