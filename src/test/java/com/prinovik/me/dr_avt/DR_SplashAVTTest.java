/*
 * Checks where the splash activity sends the user by waiting for the activity it starts: with no
 * login, the login screen after AppCache's config and protocol are filled; with a login, home,
 * after logging in again as the same user.
 */
package com.prinovik.me.dr_avt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ServerTest;
import app.util.AppCache;

public class DR_SplashAVTTest extends ServerTest {

    /**
     * Returns the class name of the activity start that awaitStarted observes once the splash is
     * set up.
     */
    private String startAndFollow() throws InterruptedException {
        Robolectric.buildActivity(DR_SplashAVT.class).setup();
        return awaitStarted(RuntimeEnvironment.getApplication()).getComponent().getClassName();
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
        // Clears only the in-memory field, so the id check below reads what the splash's own login
        // stored.
        AppCache.cachedLogin = null;
        assertEquals(DR_HomeAVT.class.getName(), startAndFollow());
        assertEquals(userId, (long) AppCache.getLogin().getUserVo().getUserId());
    }
}
