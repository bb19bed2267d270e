package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void convertsDpWithTheScreenDensity() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(32, DisplayUtils.dpToPx(ctx, 16));
        assertEquals(720, DisplayUtils.getScreenWidth(ctx));
    }
}
