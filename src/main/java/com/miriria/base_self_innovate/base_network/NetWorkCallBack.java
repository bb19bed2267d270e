/*
 * Adapts an RxJava 1 Subscriber to BaseCallBack. Each call to getNetWorkSubscriber makes a new
 * subscriber, and all of them report to the same callBack.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Turns a call's outcome into the presenter's callbacks: onBegin, then onSuccess for codes 0 and
 * 1000 or onFail with the server's (or the connection's) message, then onEnd.
 */
public class NetWorkCallBack {

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String message);
    }

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                // Only codes 0 and 1000 count as success; any other code, such as 200, goes to
                // onFail along with the server's message.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }

            // In RxJava, onError ends the stream without calling onCompleted, so onEnd is called
            // here instead. A result with code -1 carries the exception's message, which can be
            // null.
            @Override
            public void onError(Throwable e) {
                NetWordResult result = new NetWordResult();
                result.setCode(-1);
                result.setMessage(e.getMessage());
                callBack.onFail(result, e.getMessage());
                callBack.onEnd();
            }
        };
    }
}
