/*
 * Checks the two maps of common request parameters under Robolectric. The device map from
 * commonParam carries a fixed device id, a lowercase colon-separated MAC, a locale and a network
 * type. The user map from userInfo is empty while no login is cached and is filled from the cached
 * login once AppCache holds one.
 */
package com.miriria.base_self_innovate.base_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miriria.base_self_innovate.model.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.util.AppCache;
import app.util.JsonUtil;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsTest {

    @Test
    public void commonParamsCarryTheDeviceAndUserInfoTheCachedLogin() {
        Map<String, String> device = CommonParams.commonParam();
        assertEquals("000000000000000", device.get("deviceId"));
        assertTrue(device.get("mac").matches("([0-9a-f]{2}:){5}[0-9a-f]{2}"));
        assertTrue(device.containsKey("locale") && device.containsKey("netType"));

        // The cached login is a static field, so it is cleared first; otherwise a login left by an
        // earlier test could make the map non-empty.
        AppCache.cachedLogin = null;
        assertTrue(CommonParams.userInfo().isEmpty());
        AppCache.setLogin(JsonUtil.fromJson("{\"userVo\":{\"userId\":42},\"userTokenVo\":{\"token\":\"t42\"}}", LoginResponse.class));
        Map<String, String> user = CommonParams.userInfo();
        assertEquals("42", user.get("userId"));
        assertEquals("t42", user.get("token"));
    }
}
