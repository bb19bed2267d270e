/*
 * Checks that AppCache stores login, config, protocol, two flags and the teenager settings through
 * the preferences helper, and that each getter returns an empty object when nothing is stored.
 * setUp binds the helper to the Robolectric application and nulls the two static in-memory copies,
 * so no object is carried from one test into the next. Some tests null a copy again in the middle,
 * which makes the getter rebuild it from the preferences text that the setter wrote.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCacheTest {

    @Before
    public void setUp() {
        // The helper has to be bound to the test application before any AppCache call, because
        // every value below lives in its preferences.
        SpHelper.getInstance().init(RuntimeEnvironment.getApplication());
        // cachedLogin and cachedConfig are static, so without this reset a login set by an earlier
        // test would answer getLogin here.
        AppCache.cachedLogin = null;
        AppCache.cachedConfig = null;
    }

    @Test
    public void nothingStoredGivesEmptyObjects() {
        assertNull(AppCache.getLogin().getUserVo());
        assertNull(AppCache.getConfig().getConfigVo());
        // An empty protocol reads back its tip as the empty string, not null.
        assertEquals("", AppCache.getProtocol().getFriendTip());
    }

    @Test
    public void loginIsReadBackFromPreferences() {
        AppCache.setLogin(JsonUtil.fromJson(
                "{\"userVo\":{\"userId\":7,\"nick\":\"Ann\"},\"userTokenVo\":{\"token\":\"t1\"}}", LoginResponse.class));
        // A null login passed afterwards must leave the stored one in place: the reads below still
        // find user 7, "Ann" and token "t1".
        AppCache.setLogin(null);
        // With the in-memory copy gone, getLogin has to parse the stored JSON instead of handing
        // back the object it was given.
        AppCache.cachedLogin = null;
        LoginResponse login = AppCache.getLogin();
        assertEquals(Long.valueOf(7), login.getUserVo().getUserId());
        assertEquals("Ann", login.getUserVo().getNick());
        assertEquals("t1", login.getUserTokenVo().getToken());
    }

    @Test
    public void configIsReadBackFromPreferences() {
        AppCache.setConfig(JsonUtil.fromJson(
                "{\"configVo\":{\"mallTitle\":\"Shop\",\"payTypes\":[0,1]}}", ConfigResponse.class));
        // Forces getConfig to rebuild from preferences, including the two-element payTypes list.
        AppCache.cachedConfig = null;
        ConfigResponse config = AppCache.getConfig();
        assertEquals("Shop", config.getConfigVo().getMallTitle());
        assertEquals(2, config.getConfigVo().getPayTypes().size());
    }

    @Test
    public void protocolIsReadBackAndServesTheTipConfig() {
        ProtocolVo protocol = new ProtocolVo();
        protocol.setFriendTip("Be kind");
        AppCache.setProtocol(protocol);
        // Like setLogin, a null protocol keeps the stored one, and getTipConfig is answered from
        // that same protocol.
        AppCache.setProtocol(null);
        assertEquals("Be kind", AppCache.getProtocol().getFriendTip());
        assertEquals("Be kind", AppCache.getTipConfig().getFriendTip());
    }

    @Test
    public void flagsDefaultToTrueUntilCleared() {
        // On a fresh store both flags read true until they are set to false.
        assertTrue(AppCache.isFirst());
        assertTrue(AppCache.isShowMakeFriendTip());
        AppCache.setFirst(false);
        AppCache.setShowMakeFriendTip(false);
        assertFalse(AppCache.isFirst());
        assertFalse(AppCache.isShowMakeFriendTip());
    }

    @Test
    public void teenagerSettingsAreStored() {
        AppCache.setTeenagerPassword("1234");
        AppCache.setTeenagerTime("40");
        assertEquals("1234", AppCache.getTeenagerPassword());
        assertEquals("40", AppCache.getTeenagerTime());
    }
}
