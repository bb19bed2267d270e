// Stand-in for the Tencent IM SDK, talking to the stand-in API server: the callback of a call that gives a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
