// Stand-in for the Tencent IM SDK, talking to the stand-in API server: the callback of a call without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
