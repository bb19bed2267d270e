/*
 * Builds and caches the Retrofit client for the VIP module's NetWorkApi, the same way the login
 * module does. The first getApi call builds the proxy against NetWorkApi.Api.BASE_API and stores
 * it in tngouApi for reuse. getRetrofit sets equal timeouts, the Gson converter, the RxJava
 * adapter and LogInterceptor. LogInterceptor logs each request and replaces the response body with
 * the output of NetWorkStringUtil.responseString before it is parsed.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import app.util.AppLog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description：Retrofit2 的封装类
 */
public class NetWork {
    /**
     * This class assigns it only in getApi, and only while it is null, so the first caller fixes
     * the base URL for the rest of the process.
     */
    public static NetWorkApi tngouApi;

    /**
     * Value in seconds, used for all three OkHttp timeouts.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();


    public static NetWorkApi getApi() {
        if (null == tngouApi) {
            //拼接URL
            tngouApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    /**
     * Each call builds a fresh OkHttpClient and Retrofit; only getApi keeps the result.
     */
    public static Retrofit getRetrofit(String baseUrl) {

        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();


        //请求的连接时常/读取数据时长/写入数据时长
        okHttpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //增加log输出
        okHttpClientBuilder.addInterceptor(new LogInterceptor());

        return builder
                .client(okHttpClientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * 读取接口返回的json字符
     */
    public static class LogInterceptor implements Interceptor {
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {

            // Logs only the request's toString form; the form fields are not written out.
            AppLog.info("request:" + chain.request().toString());

            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            Response response = chain.proceed(chain.request());

            //把Response封装成自己的Response
            MediaType contentType = response.body().contentType();
            // Reading string() consumes the original body, which is why a new body must be
            // attached before the response is returned.
            String bodyString = NetWorkStringUtil.responseString(response.body().string());

            if (response.body() != null) {
                // The replacement body keeps the server's content type but holds the transformed
                // text, which the Gson converter then parses into NetWordResult.
                ResponseBody body = ResponseBody.create(contentType, bodyString);
                Response.Builder builder = response.newBuilder();
                builder.body(body);
                response = builder.build();
            }
            //打印完后，还要返回一个新的response对象，因为原来的response已经用掉了
            return response;
        }

    }
}
