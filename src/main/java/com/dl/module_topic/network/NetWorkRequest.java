/*
 * Builds and sends the topic module's requests. Each method starts from CommonParams.commonParam,
 * adds its own fields, serializes the map with JsonUtil.toJson, passes the text through
 * NetWorkStringUtil.requestString and sends it as the single form field "req", with user fields
 * beside it at the outer level. The call comes from NetWork.getApi, and addObservable subscribes
 * the caller's NetWorkCallBack subscriber to it.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import app.util.AppCache;
import app.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Work runs on the io scheduler and the result is delivered on the scheduler returned by
     * AndroidSchedulers.mainThread(); the subscription is kept by RxUtils.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    public static void topicList(NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();
        // Always asks for the first page of six entries; there is no paging argument.
        requestParam.put("page", "1");
        requestParam.put("size", "6");
        // Parameters are serialized by JsonUtil.toJson and then passed through requestString, so the
        // server gets one string, not separate fields.
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", requestStr);
        // Merged after "req" is set, so a "req" key from userInfo would replace the encoded
        // string.
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(param), callBack.getNetWorkSubscriber());
    }

    /**
     * The id becomes decimal text inside the encoded req, e.g. 42 becomes "42".
     */
    public static void topicAdd(long userId, String topic, NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();
        requestParam.put("userId", "" + userId);//附加参数
        requestParam.put("topic", topic);
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", requestStr);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(param), callBack.getNetWorkSubscriber());
    }

    /**
     * Concatenating a null userId or otherId gives the text "null" rather than leaving the field
     * out.
     */
    public static void getUserInfo(Long userId, Long otherId, NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        requestParam.put("userId", "" + userId);//附加参数
        requestParam.put("toUserId", "" + otherId);//附加参数
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        // Unlike the other methods, the outer fields are set by hand instead of from
        // CommonParams.userInfo: the same userId plus the token from the cached login, which must
        // exist when this runs.
        param.put("userId", "" + userId);
        param.put("token", AppCache.getLogin().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().userGet(param), callBack.getNetWorkSubscriber());
    }

    public static void getBanner(int type, NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        // e.g. type 3 is sent as "3".
        requestParam.put("type", type + "");//附加参数
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getBanner(param), callBack.getNetWorkSubscriber());
    }
}
