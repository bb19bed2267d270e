/*
 * Declares the topic module's Retrofit endpoints; each posts a form built from a string map and
 * emits one NetWordResult through an RxJava Observable.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.common.api.ApiConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    /**
     * Paths begin with "/", so Retrofit resolves them from the host root of BASE_API, dropping any
     * path the base URL holds.
     */
    class Api {
        public static final String BASE_API = ApiConfig.BASE_URL;
        public static final String TOPIC_LIST = "/api/match/topic/list";//话题列表
        public static final String ADD_TOPIC = "/api/match/topic/add";//添加话题
        public static final String GET_USER = "/api/user/get";//获取用户信息

        public static final String GET_BANNER = "/api/v1/svc/banner/get";//获取banner

    }

    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.GET_USER)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.GET_BANNER)
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> map);
}
