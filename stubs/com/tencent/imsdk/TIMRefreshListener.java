// Stand-in for the Tencent IM SDK, talking to the stand-in API server: told when conversations are refreshed.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
