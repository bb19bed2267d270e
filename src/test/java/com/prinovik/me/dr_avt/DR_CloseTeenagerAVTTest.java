/*
 * Stores 1234 as the teenager password, then types three passwords into the close screen through
 * tap, which returns the text of the custom toast. An empty entry and a wrong entry each get their
 * own toast and leave both the screen and the password as they were. Only the matching entry
 * finishes the screen and empties the stored password.
 */
package com.prinovik.me.dr_avt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prinovik.me.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ServerTest;
import app.util.AppCache;

/** The teenager close screen takes only the stored password, and then clears it. */
public class DR_CloseTeenagerAVTTest extends ServerTest {

    @Test
    public void refusesEmptyAndWrongPasswordsAndClosesWithTheRightOne() {
        AppCache.setTeenagerPassword("1234");
        DR_CloseTeenagerAVT screen = Robolectric.buildActivity(DR_CloseTeenagerAVT.class).setup().get();
        assertEquals("请输入密码", tap(screen, ""));
        assertEquals("密码错误", tap(screen, "4321"));
        assertFalse(screen.isFinishing());
        assertEquals("1234", AppCache.getTeenagerPassword());

        assertEquals("青少年模式已关闭", tap(screen, "1234"));
        assertTrue(screen.isFinishing());
        assertEquals("", AppCache.getTeenagerPassword());
    }

    /**
     * Sets the field, clicks close and reads the latest toast's toast_text view.
     */
    private static String tap(DR_CloseTeenagerAVT screen, String password) {
        screen.dr_etTeenagerPassword.setText(password);
        screen.findViewById(R.id.dr_btnCloseTeenager).performClick();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
