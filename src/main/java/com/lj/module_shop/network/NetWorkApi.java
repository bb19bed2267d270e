/*
 * Declares the shop module's Retrofit endpoints for addresses, payment, orders, banners and item
 * details. Each method posts a form built from a string map and emits one NetWordResult through an
 * RxJava Observable.
 */
package com.lj.module_shop.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.common.api.ApiConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    /**
     * Paths begin with "/", so Retrofit resolves them from the host root of BASE_API, replacing
     * any path the base URL holds.
     */
    class Api {
        public static final String BASE_API = ApiConfig.BASE_URL;
        public static final String GET_ADDRESS = "/api/mall/user/address";//获取地址
        public static final String UPDATE_ADDRESS = "/api/mall/user/address/add";//更新添加地址
        public static final String PAY_ORDER = "/api/pay/mall/order";//支付
        public static final String ORDER_LIST = "/api/mall/order/list";//订单列表
        /**
         * Same path as the topic module's banner endpoint.
         */
        public static final String GET_BANNER = "/api/v1/svc/banner/get";//获取banner
        public static final String COMMODITY_DETAIL = "/api/mall/item/detail";//商品详情
    }

    @FormUrlEncoded
    @POST(Api.GET_ADDRESS)
    Observable<NetWordResult> getAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.UPDATE_ADDRESS)
    Observable<NetWordResult> updateAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.PAY_ORDER)
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.ORDER_LIST)
    Observable<NetWordResult> orderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.GET_BANNER)
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> map);

    /**
     * NetWorkRequest.getCommodity calls this method under this spelling.
     */
    @FormUrlEncoded
    @POST(Api.COMMODITY_DETAIL)
    Observable<NetWordResult> commodityDtail(@FieldMap Map<String, String> map);

}
