/*
 * Creates and caches the Retrofit service for the topic endpoints, on an OkHttp client with
 * 10-second connect, read and write limits, Gson conversion and RxJava call adaptation. Each
 * response from that client passes through LogInterceptor, which logs the request, reads the whole
 * body as text, runs it through NetWorkStringUtil.responseString and hands the rewritten text to
 * the converter. getApi builds the service on its first call and returns the cached one
 * afterwards, while getRetrofit makes a new client each time it is called.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import app.util.AppLog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    /**
     * Null until the first getApi call, then holds the service built there.
     */
    public static NetWorkApi tngouApi;

    public static final int DEFAULT_TIMEOUT = 10;

    /**
     * Shared by every Retrofit that getRetrofit builds.
     */
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static NetWorkApi getApi() {
        if (tngouApi == null) {
            tngouApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    public static Retrofit getRetrofit(String baseUrl) {

        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // As an application interceptor it sees each call's final response once.
        clientBuilder.addInterceptor(new LogInterceptor());
        OkHttpClient client = clientBuilder.build();
        return builder.client(client)
                .baseUrl(baseUrl)// 设置 网络请求 Url
                .addConverterFactory(gsonConverterFactory)// 设置使用Gson解析
                .addCallAdapterFactory(rxJavaCallAdapterFactory)// 支持RxJava
                .build();
    }

    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {}

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            AppLog.info("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            // Taken before the body is read so the rebuilt body keeps the server's content type.
            MediaType mediaType = response.body().contentType();
            // string() reads the stream to the end, so the original body cannot be read again and
            // the response has to be rebuilt below.
            String content = response.body().string();
            content = NetWorkStringUtil.responseString(content);
            if (response.body() != null) {
                // Wraps the rewritten text so Gson parses it instead of the raw server bytes.
                ResponseBody body = ResponseBody.create(mediaType, content);
                Response.Builder newBuilder = response.newBuilder();
                newBuilder.body(body);
                return newBuilder.build();
            }
            return response;
        }

    }

}
