/*
 * Static request helpers for the base library's server calls. Each public method copies its
 * arguments into a map of strings and lets params wrap that map with the common and user
 * parameters. It then passes the call from a cached Retrofit interface to addObservable, along
 * with the subscriber the callback supplies. NetWorkApi serves most calls and RequestApi serves
 * the circle calls; each is kept in a static field and built against ApiConfig.BASE_URL by
 * whichever method needs it first, so no call has to come before another.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_login_register.network.NetWork;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.prinovik.me.dr_tools.http.request.RequestApi;

import java.util.HashMap;
import java.util.Map;

import app.base.common.api.ApiConfig;
import app.util.JsonUtil;

import static com.miriria.module_login_register.network.NetWorkRequest.addObservable;

/**
 * The base library's requests, built like the modules' ones: the call's fields with the common
 * ones as JSON in "req", the user's fields beside it.
 */
public class NetWorkRequest {

    /**
     * Set once by getApi on first use and reused for every later request; the methods reach it
     * only through getApi.
     */
    private static NetWorkApi api;
    /**
     * Counterpart for the circle calls, filled by getRequestApi in the same way.
     */
    private static RequestApi requestApi;

    /**
     * Builds the interface only while the field is still null, so every caller after the first
     * gets the same instance.
     */
    private static NetWorkApi getApi() {
        if (api == null) {
            api = NetWork.getRetrofit(ApiConfig.BASE_URL).create(NetWorkApi.class);
        }
        return api;
    }

    /**
     * The common parameters go in first and the call's own fields are put over them, so a field
     * that shares a common key's name replaces that key. The merged map becomes JSON, passes
     * through NetWorkStringUtil.requestString and is stored under "req". For fields {page: "2"}
     * the result is {req: requestString(JSON of the common parameters plus page), then each
     * user-info entry}.
     */
    private static Map<String, String> params(Map<String, String> fields) {
        Map<String, String> map = CommonParams.commonParam();
        map.putAll(fields);
        Map<String, String> params = new HashMap<>();
        params.put("req", NetWorkStringUtil.requestString(JsonUtil.toJson(map)));
        // User info sits beside "req" at the top level, not inside it, and is added last, so a
        // user-info key named "req" would replace the packed request.
        params.putAll(CommonParams.userInfo());
        return params;
    }

    public static void sayHello(NetWorkCallBack callBack) {
        addObservable(getApi().sayHello(params(new HashMap<>())), callBack.getNetWorkSubscriber());
    }

    /**
     * Each argument is turned into text with + "", so a null userId, gender or birth is sent as
     * the string "null" instead of being left out, while the int arguments are always present.
     */
    public static void updateUser(Long userId, String name, String face, Byte gender, Long birth, String address,
                                  int height, int weight, int age, String intro, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("nick", name);
        map.put("face", face);
        map.put("sex", gender + "");
        map.put("birth", birth + "");
        map.put("city", address);
        map.put("height", height + "");
        map.put("weight", weight + "");
        map.put("age", age + "");
        map.put("intro", intro);
        addObservable(getApi().updateUser(params(map)), callBack.getNetWorkSubscriber());
    }

    /** The edited profile: every field the user holds that the editor changes, with the user's id. */
    public static void updateUser(UserVo user, NetWorkCallBack callBack) {
        // The user is serialized and parsed back into a JSON tree so that each listed field can be
        // read by its serialized name. A key that is absent or JSON null is skipped: a user with
        // nick "A" and a null height yields nick but no height. Birth is a primitive long, so it
        // is never JSON null and goes out as 0 if never set.
        JsonObject fields = JsonParser.parseString(JsonUtil.toJson(user)).getAsJsonObject();
        Map<String, String> map = new HashMap<>();
        // Only the keys in this list reach the server; each must match a UserVo field's serialized
        // name and name a scalar field, so that getAsString can read it.
        for (String key : new String[]{"userId", "nick", "face", "sex", "birth", "height", "weight", "pro", "proCode", "city", "cityCode",
                "occupation", "appearance", "appearanceType", "character", "characterType", "motion", "motionType", "hobbys", "labels"}) {
            JsonElement value = fields.get(key);
            if (value != null && !value.isJsonNull()) map.put(key, value.getAsString());
        }
        addObservable(getApi().updateUser(params(map)), callBack.getNetWorkSubscriber());
    }

    public static void loadConfigData(NetWorkCallBack callBack) {
        addObservable(getApi().loadConfigData(params(new HashMap<>())), callBack.getNetWorkSubscriber());
    }

    public static void getUserList(Long userId, int page, int pageSize, int flag, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        map.put("flag", flag + "");
        addObservable(getApi().getUserList(params(map)), callBack.getNetWorkSubscriber());
    }

    public static void feedback(String content, String contact, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("contact", contact);
        addObservable(getApi().feedback(params(map)), callBack.getNetWorkSubscriber());
    }

    public static void report(long toUserId, int type, String content, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId + "");
        map.put("type", type + "");
        map.put("content", content);
        addObservable(getApi().report(params(map)), callBack.getNetWorkSubscriber());
    }

    public static void cancellation(NetWorkCallBack callBack) {
        addObservable(getApi().cancellation(params(new HashMap<>())), callBack.getNetWorkSubscriber());
    }

    public static void sendMessage(long userId, long toUserId, int msgType, String content, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        map.put("msgType", msgType + "");
        map.put("content", content);
        addObservable(getApi().sendMessage(params(map)), callBack.getNetWorkSubscriber());
    }

    public static void AddPhoto(Long userId, String imgPath, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("imgPath", imgPath);
        addObservable(getApi().addPhoto(params(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * Both overloads call the same endpoint; this one also sends userId, roomId and memo, the
     * shorter one only type and opUid.
     */
    public static void addBehavior(long userId, int type, long opUid, long roomId, String memo, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("type", type + "");
        map.put("opUid", opUid + "");
        map.put("roomId", roomId + "");
        map.put("memo", memo);
        addObservable(getApi().addBehavior(params(map)), callBack.getNetWorkSubscriber());
    }

    public static void addBehavior(int type, long opUid, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("opUid", opUid + "");
        addObservable(getApi().addBehavior(params(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * Same lazy creation as getApi, with its own call to NetWork.getRetrofit.
     */
    private static RequestApi getRequestApi() {
        if (requestApi == null) {
            requestApi = NetWork.getRetrofit(ApiConfig.BASE_URL).create(RequestApi.class);
        }
        return requestApi;
    }

    public static void circleList(int page, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // cast retypes the result stream to NetWordResult so that addObservable can take it with
        // the callback's usual subscriber.
        addObservable(getRequestApi().getCircleList(params(map)).cast(NetWordResult.class), callBack.getNetWorkSubscriber());
    }

    public static void sendCircle(String content, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        addObservable(getRequestApi().send(params(map)).cast(NetWordResult.class), callBack.getNetWorkSubscriber());
    }
}
