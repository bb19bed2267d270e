/*
 * Retrofit interface for the VIP module's four form-encoded POST endpoints. Each method takes an
 * arbitrary form map and returns an Observable of NetWordResult, and NetWork resolves the paths
 * against ApiConfig.BASE_URL.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.common.api.ApiConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description：网络请求接口
 */
public interface NetWorkApi {

    //url相对路径
    class Api {
        //域名
        public static final String BASE_API = ApiConfig.BASE_URL;
        /**
         * These paths start with "/", so Retrofit resolves them from the host root and ignores any
         * path part of the base URL.
         */
        public static final String USER_GET = "/api/user/get";
        public static final String PAY_VIP_ITEM = "/api/pay/getVipItem";
        public static final String PAY_ORDER = "/api/pay/order";
        public static final String INPUT_PHONE = "/api/user/bill/phone";

    }

    /********** vip模块 START **********/

    @FormUrlEncoded
    @POST(Api.USER_GET)
    Observable<NetWordResult> userGet(
            @FieldMap Map<String, String> params);

    /**
     * Like the other methods, it sends whatever keys the caller puts in the map; NetWorkRequest
     * supplies "req" plus the user-info entries.
     */
    @FormUrlEncoded
    @POST(Api.PAY_VIP_ITEM)
    Observable<NetWordResult> getVipItem(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.PAY_ORDER)
    Observable<NetWordResult> payOrder(
            @FieldMap Map<String, String> params);


    /**
     * Posts to the bill-phone path; inputPhone in NetWorkRequest builds its form.
     */
    @FormUrlEncoded
    @POST(Api.INPUT_PHONE)
    Observable<NetWordResult> inputPhone(
            @FieldMap Map<String, String> params);

    /********** vip模块 END **********/

}
