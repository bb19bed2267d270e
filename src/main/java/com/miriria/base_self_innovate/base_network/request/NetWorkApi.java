/*
 * Retrofit interface for the base library's endpoints. Each method POSTs its map as form-encoded
 * fields to one path from Api. It returns an RxJava 1 Observable that emits the server's
 * NetWordResult. The request runs once something subscribes, for example the subscriber from
 * NetWorkCallBack.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The base library's calls, which no module's api has.
 */
public interface NetWorkApi {

    /**
     * Each path begins with "/", so Retrofit resolves it from the root of the base URL's host and
     * drops any path the base URL has.
     */
    class Api {
        public static final String SAY_HELLO = "/api/user/sayHello";
        public static final String UPDATE_USER = "/api/user/update";
        public static final String CONFIG = "/api/config/get";
        public static final String USER_LIST = "/api/user/list";
        public static final String FEEDBACK = "/api/feedback/add";
        public static final String REPORT = "/api/report/add";
        public static final String CANCELLATION = "/api/user/cancellation";
        public static final String SEND_MESSAGE = "/api/message/send";
        public static final String ADD_PHOTO = "/api/user/photo/add";
        public static final String ADD_BEHAVIOR = "/api/behavior/add";
    }

    @FormUrlEncoded
    @POST(Api.SAY_HELLO)
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.UPDATE_USER)
    Observable<NetWordResult> updateUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.CONFIG)
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.USER_LIST)
    Observable<NetWordResult> getUserList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    Observable<NetWordResult> feedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.REPORT)
    Observable<NetWordResult> report(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.CANCELLATION)
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.SEND_MESSAGE)
    Observable<NetWordResult> sendMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.ADD_PHOTO)
    Observable<NetWordResult> addPhoto(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(Api.ADD_BEHAVIOR)
    Observable<NetWordResult> addBehavior(@FieldMap Map<String, String> params);
}
