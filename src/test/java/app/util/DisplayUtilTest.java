/*
 * Converts dp with the density of a fixed 360 by 640 dp xhdpi screen, where one dp is two pixels.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void convertsDpWithTheScreenDensity() {
        Context ctx = RuntimeEnvironment.getApplication();
        // 16 dp times density 2 gives 32 px, and the 360 dp width gives 720 px.
        assertEquals(32, DisplayUtil.dp2px(ctx, 16));
        assertEquals(720, DisplayUtil.getScreenWidth(ctx));
    }
}
