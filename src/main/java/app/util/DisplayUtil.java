/*
 * Reads screen density and width from the default display once and caches each in a static field
 * for later calls.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {
    public static float density;
    public static int screenWidth;

    public static float getDensity(Context ctx) {
        // Zero means not yet read; a failed read stores 1, so the lookup is not tried again.
        if (density == 0) {
            try {
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager manager = (WindowManager) ctx
                        .getSystemService(Context.WINDOW_SERVICE);
                manager.getDefaultDisplay().getMetrics(dm);
                density = dm.density;
            } catch (Exception e) {
                e.printStackTrace();
                density = 1;
            }
        }

        return density;
    }

    public static int getScreenWidth(Context ctx) {
        // This is cached like density but has no catch, and the width is kept once it is nonzero.
        if(screenWidth == 0){
            WindowManager manager = (WindowManager) ctx
                    .getSystemService(Context.WINDOW_SERVICE);
            Display  display = manager.getDefaultDisplay();
            screenWidth = display.getWidth();
        }
        return screenWidth;
    }

    public static int dp2px(Context ctx, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 plus 0.5, which is 28 px.
        return (int) (dpValue * getDensity(ctx) + 0.5f);
    }

}
