/*
 * Sends the VIP module's user lookup, VIP item list, order and phone calls. Each method extends
 * CommonParams.commonParam with its own fields, turns the map into JSON, passes it through
 * NetWorkStringUtil.requestString and sends it as "req". It then adds the CommonParams.userInfo
 * entries as separate form fields. addObservable runs the call on the io scheduler, delivers to
 * the callback's subscriber on the Android main thread, and registers the Subscription with
 * RxUtils.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import app.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Description：网络请求用到的方法
 */
public class NetWorkRequest {

    /**
     * The io scheduler runs the request and the main thread receives the results; the Subscription
     * is held by RxUtils and not returned.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance()
                .addSubscription(observable
                        //io线程处理
                        .subscribeOn(Schedulers.io())
                        //Android线程回调
                        .observeOn(AndroidSchedulers.mainThread())
                        //回调
                        .subscribe(subscriber));
    }

    /********** vip模块 START **********/

    /**
     * 获取用户信息
     **/
    public static void getUser(long userId, long toUserId, NetWorkCallBack callBack) {

        // Numeric arguments are turned into decimal strings before they go into the JSON.
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId+"");
        map.put("toUserId", toUserId+"");
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        // userInfo is merged after "req", so a "req" key in it would overwrite the wrapped
        // payload.
        params.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().userGet(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取会员列表
     **/
    public static void getVipItem(NetWorkCallBack callBack) {

        // Sends only the common parameters inside "req", plus the user-info form fields.
        Map<String, String> map = CommonParams.commonParam();
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        params.putAll(CommonParams.userInfo());

        addObservable(NetWork.getApi().getVipItem(params), callBack.getNetWorkSubscriber());
    }


    /**
     * 根据id下单
     **/
    public static void payOrder(long userId, int payType, long itemId, int type, NetWorkCallBack callBack) {

        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId+"");
        map.put("payType", payType+"");
        map.put("itemId", itemId+"");
        map.put("type", type+"");
        // sourceType is always "1" for orders placed through this method, whatever the arguments
        // are.
        map.put("sourceType", "1");
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        params.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payOrder(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 输入手机号
     **/
    public static void inputPhone(long userId, String phone, NetWorkCallBack callBack) {

        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId+"");
        // A null phone becomes the four-character string "null" here, not an absent field.
        map.put("phone", phone+"");
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        params.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().inputPhone(params), callBack.getNetWorkSubscriber());
    }

    /********** vip模块 END **********/


}
