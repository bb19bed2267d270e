package com.prinovik.me.dr_avt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ServerTest;
import app.util.AppCache;

public class DR_SplashAVTTest extends ServerTest {

    private String startAndFollow() throws InterruptedException {
        Robolectric.buildActivity(DR_SplashAVT.class).setup();
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
        }
        throw new AssertionError("the launcher opened no screen");
    }

    @Test
    public void withNoLoginLoadsTheConfigAndOpensLogin() throws InterruptedException {
        assertEquals("com.miriria.module_login_register.activity.LoginActivity", startAndFollow());
        assertTrue(AppCache.getConfig().getConfigVo().getPayTypes().size() > 0);
        assertTrue(AppCache.getProtocol().getUserProtocol().length() > 0);
    }

    @Test
    public void withACachedLoginLogsInAgainAndOpensMain() throws InterruptedException {
        long userId = login(phone()).getUserVo().getUserId();
        AppCache.cachedLogin = null;
        assertEquals(DR_HomeAVT.class.getName(), startAndFollow());
        assertEquals(userId, (long) AppCache.getLogin().getUserVo().getUserId());
    }
}
