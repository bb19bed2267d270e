/*
 * Declares the eight backend calls, each answering with the same generic ApiResponse envelope. The
 * four list endpoints send their map as a form body by POST, while the four under /v1/svc/dy send
 * it as a GET query string.
 */
package com.prinovik.me.dr_tools.http.request;

import app.net.http.bean.response.ApiResponse;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service; the calls come back wrapped in Observable, and each map becomes form fields or query
 * parameters.
 */
public interface RequestApi {
    @FormUrlEncoded
    @POST("/v1/svc/circle")
    Observable<ApiResponse> getCircleList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("/v1/svc/video")
    Observable<ApiResponse> getVideoList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("/v1/svc/user")
    Observable<ApiResponse> getUserLIST(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("/v1/svc/banner")
    Observable<ApiResponse> getBannerList(@FieldMap Map<String,String> map);
    @GET("/v1/svc/dy/singin/enroll")
    Observable<ApiResponse> enroll(@QueryMap Map<String,String> map);
    @GET("/v1/svc/dy/user/signin")
    Observable<ApiResponse> signin(@QueryMap Map<String,String> map);
    @GET("/v1/svc/dy/user/preservation")
    Observable<ApiResponse> preservation(@QueryMap Map<String,String> map);
    @GET("/v1/svc/dy/user/send")
    Observable<ApiResponse> send(@QueryMap Map<String,String> map);
}
