package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import e.g.a.e.i_2;
import e.i.a.e_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import k.d0;
import k.e0;
import k.w;
import k.x;
import k.z;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one shared Retrofit API for the topic module, using Gson for bodies and RxJava
 * observables for calls.
 */
public class NetWork {

    public static NetWorkApi tngouApi;

    public static final int DEFAULT_TIMEOUT = 10;

    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new e_2());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Lazy creation with no locking, so two threads calling this at first use may each build a
     * client; the last assignment wins.
     */
    public static NetWorkApi getApi() {
        if (tngouApi == null) {
            tngouApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    public static Retrofit getRetrofit(String baseUrl) {

        Retrofit.Builder builder = new Retrofit.Builder();
        z.a clientBuilder = new z.a();
        // The same ten-second value is applied to all three client timeouts set here.
        clientBuilder.a(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.c(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.b(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Every call passes through this interceptor, so each response body is rewritten before
        // Gson sees it.
        clientBuilder.a(new LogInterceptor());
        z client = clientBuilder.a();
        return builder.client(client)
                .baseUrl(baseUrl)// 设置 网络请求 Url
                .addConverterFactory(gsonConverterFactory)// 设置使用Gson解析
                .addCallAdapterFactory(rxJavaCallAdapterFactory)// 支持RxJava
                .build();
    }

    /**
     * Logs each request and replaces the response body with the text returned by
     * NetWorkStringUtil.responseString.
     */
    public static class LogInterceptor implements w {

        private LogInterceptor() {}

        @Override
        public d0 intercept(w.a chain) throws IOException {
            i_2.c("request:" + chain.request().toString());
            d0 response = chain.a(chain.request());
            // Media type is read before the body is consumed so the rebuilt body keeps the same
            // content type.
            x mediaType = response.h().contentType();
            // string() reads the body stream to the end; the original body cannot be read again,
            // which is why a new one is built below.
            String content = response.h().string();
            content = NetWorkStringUtil.responseString(content);
            if (response.h() != null) {
                e0 body = e0.create(mediaType, content);
                // The rebuilt response keeps the original status and headers and only carries the
                // new body.
                d0.a newBuilder = response.s();
                newBuilder.a(body);
                return newBuilder.a();
            }
            return response;
        }

    }

}
