// Stand-in for the Tencent IM SDK, talking to the stand-in API server: told about the connection to the server.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
