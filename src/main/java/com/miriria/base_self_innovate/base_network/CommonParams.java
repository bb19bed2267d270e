/*
 * Builds the two field maps added to requests. Device fields come from DeviceInfo through the
 * application context, and the user's id and token come from AppCache's stored login. Each call
 * returns a new map.
 */
package com.miriria.base_self_innovate.base_network;

import android.content.Context;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;

import java.util.HashMap;
import java.util.Map;

import app.device.DeviceInfo;
import app.util.AppCache;

/**
 * The fields that every request carries: the device's (commonParam) and the logged-in user's
 * (userInfo).
 */
public class CommonParams {

    public static Map<String, String> commonParam() {
        Context context = BaseApplication.getContext();
        DeviceInfo device = DeviceInfo.getInstance(context);
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", device.getDeviceId());
        map.put("subscriberId", device.getSubscriberId());
        map.put("mac", device.getMacAddress());
        map.put("locale", DeviceInfo.getLocale(context));
        // name() sends the enum constant's name as the network type.
        map.put("netType", DeviceInfo.getNetworkType(context).name());
        return map;
    }

    public static Map<String, String> userInfo() {
        LoginResponse login = AppCache.getLogin();
        Map<String, String> map = new HashMap<>();
        // The user id and token are each added only when present, so before login the map can be
        // empty. AppCache.getLogin must not return null here.
        if (login.getUserVo() != null) {
            map.put("userId", login.getUserVo().getUserId() + "");
        }
        if (login.getUserTokenVo() != null) {
            map.put("token", login.getUserTokenVo().getToken());
        }
        return map;
    }
}
