package com.prinovik.me.dr_tools.http.request;

import app.net.http.bean.response.ApiResponse;

import java.util.Map;

import q.d_2;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service; the calls come back wrapped in d_2, and each map becomes form fields or query
 * parameters.
 */
public interface RequestApi {
    @FormUrlEncoded
    @POST("/v1/svc/circle")
    d_2<ApiResponse> getCircleList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("/v1/svc/video")
    d_2<ApiResponse> getVideoList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("/v1/svc/user")
    d_2<ApiResponse> getUserLIST(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("/v1/svc/banner")
    d_2<ApiResponse> getBannerList(@FieldMap Map<String,String> map);
    @GET("/v1/svc/dy/singin/enroll")
    d_2<ApiResponse> enroll(@QueryMap Map<String,String> map);
    /**
     * The path ends with a space, and Retrofit sends that as part of the URL.
     */
    @GET("/v1/svc/dy/user/signin ")
    d_2<ApiResponse> signin(@QueryMap Map<String,String> map);
    @GET("/v1/svc/dy/user/preservation")
    d_2<ApiResponse> preservation(@QueryMap Map<String,String> map);
    @GET("/v1/svc/dy/user/send")
    d_2<ApiResponse> send(@QueryMap Map<String,String> map);
}
