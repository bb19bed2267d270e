package com.miriria.module_login_register.network;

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
        //登录
        public static final String USER_LOGIN = "/api/user/login";
        //注册
        public static final String USER_REGISTE = "/api/user/register";
        //获取验证码
        public static final String CODE_GET = "/v1/svc/sms";
        //验证验证码
        public static final String CODE_VALID = "/v1/svc/sms/verify";
        //登录
        public static final String LOGIN_TOKEN_SUCCESS = "/api/login/token/success";
        //登录
        public static final String LOGIN_TOKEN_VERIFY = "/api/login/token/verify";
        //登录
        public static final String AUTO_LOGIN = "/api/user/autoLogin";

    }


    /********** 登录/注册模块 START **********/

    //登录
    @FormUrlEncoded
    @POST(Api.USER_LOGIN)
    Observable<NetWordResult> userLogin(
           @FieldMap Map<String, String> params);


    //注册
    @FormUrlEncoded
    @POST(Api.USER_REGISTE)
    Observable<NetWordResult> userRegiste(
           @FieldMap Map<String, String> params);


    //获取验证码
    @FormUrlEncoded
    @POST(Api.CODE_GET)
    Observable<NetWordResult> codeGet(
           @FieldMap Map<String, String> params);

    //验证验证码
    @FormUrlEncoded
    @POST(Api.CODE_VALID)
    Observable<NetWordResult> codeValid(
           @FieldMap Map<String, String> params);

    //登录
    @FormUrlEncoded
    @POST(Api.LOGIN_TOKEN_SUCCESS)
    Observable<NetWordResult> loginTokenSuccess(
           @FieldMap Map<String, String> params);

    //登录
    @FormUrlEncoded
    @POST(Api.LOGIN_TOKEN_VERIFY)
    Observable<NetWordResult> loginTokenVerify(
           @FieldMap Map<String, String> params);

    //登录
    @FormUrlEncoded
    @POST(Api.AUTO_LOGIN)
    Observable<NetWordResult> autoLogin(
           @FieldMap Map<String, String> params);




    /********** 登录/注册模块 END **********/

}
