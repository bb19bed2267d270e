// Stand-in for the Tencent IM SDK, talking to the stand-in API server: told when the login stops being valid.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
