/*
 * Builds and sends the shop module's requests. Each method starts from CommonParams.commonParam,
 * adds its own fields as text, serializes the map with JsonUtil.toJson, passes it through
 * NetWorkStringUtil.requestString and sends the result as the form field "req" alongside
 * CommonParams.userInfo. The call comes from NetWork.getApi and is subscribed by addObservable, so
 * results reach the NetWorkCallBack's subscriber on the Android main thread.
 */
package com.lj.module_shop.network;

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

public class NetWorkRequest {

    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        // Work runs on the io scheduler and the result is delivered on the Android main thread;
        // the subscription is kept by RxUtils.
        RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * Sends only the common parameters; no field selects a particular address.
     */
    public static void getAddress(NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getAddress(param), callBack.getNetWorkSubscriber());
    }

    /**
     * Numbers are sent as decimal text; province, city and area go out under proCode, cityCode and
     * areaCode.
     */
    public static void updateAddress(long addressId, String name, String phone, int province, int city, int area, String address, NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        // 地址id为0时表示新增地址
        if (addressId != 0) {
            // e.g. addressId 15 adds "addressId" with "15"; with 0 the key is absent rather than
            // set to "0".
            requestParam.put("addressId", addressId + "");
        }
        requestParam.put("name", name);
        requestParam.put("phone", phone);
        requestParam.put("proCode", province + "");
        requestParam.put("cityCode", city + "");
        requestParam.put("areaCode", area + "");
        requestParam.put("address", address);
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateAddress(param), callBack.getNetWorkSubscriber());
    }

    /**
     * The ids are renamed on the wire: commodityId to mallItemId, commodityNormId to mallNormId
     * and num to itemNum.
     */
    public static void payOrder(long commodityId, long commodityNormId, int num, long addressId, String remark, int payType, NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        requestParam.put("mallItemId", commodityId + "");
        requestParam.put("mallNormId", commodityNormId + "");
        requestParam.put("itemNum", num + "");
        // Sent even when zero, unlike in updateAddress.
        requestParam.put("addressId", addressId + "");
        requestParam.put("remark", remark);
        requestParam.put("payType", payType + "");
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        // Merged after "req" is set, so a "req" key from userInfo would replace the encoded
        // string.
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payOrder(param), callBack.getNetWorkSubscriber());
    }

    /**
     * Sends only the common parameters, so there is no page or filter argument.
     */
    public static void getOrderList(NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().orderList(param), callBack.getNetWorkSubscriber());
    }

    public static void getCommodity(String productId, NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        // The product id goes out as extId, passed through as given.
        requestParam.put("extId", productId);//附加参数
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().commodityDtail(param), callBack.getNetWorkSubscriber());
    }

    public static void getBanner(int type, NetWorkCallBack callBack) {
        Map<String, String> requestParam = CommonParams.commonParam();//通用参数
        // e.g. type 1 becomes "1".
        requestParam.put("type", type + "");//附加参数
        String requestStr = NetWorkStringUtil.requestString(JsonUtil.toJson(requestParam));
        Map<String, String> param = new HashMap<String, String>();
        param.put("req", requestStr);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getBanner(param), callBack.getNetWorkSubscriber());
    }
}
