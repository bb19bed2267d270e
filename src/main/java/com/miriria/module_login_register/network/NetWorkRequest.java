/*
 * Sends this module's login, registration and SMS-code calls. Each method takes
 * CommonParams.commonParam, adds its own fields where needed, turns the map into JSON with
 * JsonUtil and passes that through NetWorkStringUtil.requestString. The result goes out as the
 * form field "req"; loginTokenVerify and autoLogin also put the entries of CommonParams.userInfo
 * into the form. addObservable runs the call on the io scheduler, delivers results on the Android
 * main thread to the callback's subscriber, and registers the Subscription with RxUtils.
 */
package com.miriria.module_login_register.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import com.miriria.base_self_innovate.util.SignUtil;

import app.util.AppLog;
import app.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Description：网络请求用到的方法
 */
public class NetWorkRequest {

    /**
     * subscribeOn puts the HTTP work on the io scheduler, and observeOn sends onNext and onError
     * to the main thread, so the subscriber may touch views. The Subscription goes to RxUtils and
     * is not returned to the caller.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance()
                .addSubscription(observable
                        //io线程处理
                        .subscribeOn(Schedulers.io())
                        //Android线程回调
                        .observeOn(AndroidSchedulers.mainThread())
                        //回调
                        .subscribe(subscriber));
    }

    /********** 登录/注册模块 START **********/
    /**
     * 获取验证码
     **/
    public static void codeGet(String phone,   NetWorkCallBack callBack) {
        // The timestamp and the random string are used in the signature and are also sent as
        // "time" and "randStr".
        long time = System.currentTimeMillis();
        // Removing the hyphens leaves the 32 hex characters of the random UUID.
        String mUUID = UUID.randomUUID().toString().replaceAll("-", "");
        String ccode="86";
        // The country code goes into the signature as the int 86, while the "ccode" field below
        // carries the string "86", so the two must be kept in step.
        String signStr = SignUtil.buildSignString(phone, mUUID, time, 86);
        // The digest is upper-cased before it is sent.
        String sign = SignUtil.digest(signStr.getBytes()).toUpperCase();
        Map    map=  CommonParams.commonParam();
        map.put("ccode",ccode);
        map.put("phone",phone);
        map.put("time",time+"");
        map.put("randStr",mUUID);
        map.put("sign",sign);
        // Every field, sign included, travels inside the JSON handed to requestString; the form
        // itself carries only "req".
        String mdata =  NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req",mdata);
        addObservable(NetWork.getApi().codeGet(params),
                callBack.getNetWorkSubscriber());

    }

    /**
     * 验证验证码
     **/
    public static void codeValid(String phone,   String code,  NetWorkCallBack callBack) {

        // Unlike codeGet, no time, random string or signature is added here.
        Map    map=  CommonParams.commonParam();
        map.put("ccode","86");
        map.put("phone",phone);
        map.put("code",code);
        String mdata =  NetWorkStringUtil.requestString(JsonUtil.toJson(map));

        Map<String, String> params = new HashMap<>();
        params.put("req",mdata);
        addObservable(NetWork.getApi().codeValid(params),
                callBack.getNetWorkSubscriber());

    }

    /**
     * Sends the common parameters alone, with no extra fields.
     */
    public static void loginTokenSuccess(  NetWorkCallBack callBack) {

        Map    map=  CommonParams.commonParam();
        String mdata =  NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req",mdata);
        addObservable(NetWork.getApi().loginTokenSuccess(params), callBack.getNetWorkSubscriber());

    }

    /**
     * 使用一键验证登录
     **/
    public static void loginTokenVerify( NetWorkCallBack callBack) {

        Map    map=  CommonParams.commonParam();
        String mdata =  NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        // The form map starts as CommonParams.userInfo and then gains "req", so the user-info
        // entries go out as separate form fields next to the wrapped JSON.
        Map<String, String> params=  CommonParams.userInfo();
        params.put("req",mdata);
        addObservable(NetWork.getApi().loginTokenVerify(params), callBack.getNetWorkSubscriber());

    }

    /**
     * 自动登录
     **/
    public static void autoLogin( long userId,    NetWorkCallBack callBack) {

        Map    map=  CommonParams.commonParam();
        // The userId is sent as a decimal string, for example 42 becomes "42".
        map.put("userId",userId+"");

        // Logs the JSON before requestString processes it.
        AppLog.debug("autoLogin" + JsonUtil.toJson(map));

        String mdata =  NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params=  new HashMap<>();
        params.put("req",mdata);
        // putAll runs after "req" is set, so a "req" key in userInfo would replace the wrapped
        // payload.
        params.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().autoLogin(params), callBack.getNetWorkSubscriber());

    }


    /************登录*************/

    //使用QQ注册
    public static void userRegQQ(String qq, int sex, NetWorkCallBack callBack) {
        // All three registration methods post to the same USER_REGISTE endpoint and differ only in
        // the fields inside "req"; sex is sent as a decimal string.
        Map map = CommonParams.commonParam();
        map.put("qq", qq);
        map.put("sex", sex + "");
        AppLog.debug("LoginQQ:" + JsonUtil.toJson(map));
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        addObservable(NetWork.getApi().userRegiste(params), callBack.getNetWorkSubscriber());
    }

    //使用微信注册
    public static void userRegWechat(String wechat, int sex, NetWorkCallBack callBack) {
        Map map = CommonParams.commonParam();
        map.put("wechat", wechat);
        map.put("sex", sex + "");
        AppLog.debug("LoginWechat:" + JsonUtil.toJson(map));
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        addObservable(NetWork.getApi().userRegiste(params), callBack.getNetWorkSubscriber());
    }

    //使用验证码注册
    public static void userRegMsg(String phone, String code, int sex, NetWorkCallBack callBack) {
        // The country code is fixed at "86" here, as in codeValid and userLoginMsg.
        Map map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        map.put("sex", sex + "");
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        addObservable(NetWork.getApi().userRegiste(params), callBack.getNetWorkSubscriber());
    }

    //使用QQ登录
    public static void userLoginQQ(String qq,  NetWorkCallBack callBack) {
        // All four login methods post to the same USER_LOGIN endpoint and differ only in the
        // fields packed into "req".
        Map map = CommonParams.commonParam();
        map.put("qq", qq);
        AppLog.debug("LoginQQ:" + JsonUtil.toJson(map));
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }

    //使用微信登录
    public static void userLoginWechat(String wechat,  NetWorkCallBack callBack) {
        Map map = CommonParams.commonParam();
        map.put("wechat", wechat);
        AppLog.debug("LoginWechat:" + JsonUtil.toJson(map));
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }

    //使用验证码登录
    public static void userLoginMsg(String account, String code,  NetWorkCallBack callBack) {
        // The account argument is sent under the key "phone".
        Map map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", account);
        map.put("code", code);
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }

    //使用一键登录
    public static void userLoginOauth(String loginToken, int sex, NetWorkCallBack callBack) {
        Map map = CommonParams.commonParam();
        map.put("loginToken", loginToken);
        map.put("sex", sex + "");
        String mdata = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<>();
        params.put("req", mdata);
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }
}
