/*
 * Static logcat wrappers under the tag AppLog: d and debug go through log at debug level, info
 * goes through i, and error logs at error level.
 */
package app.util;

import android.util.Log;

public class AppLog {

    /**
     * The flag is public and mutable; clearing it silences every method here.
     */
    public static boolean enabled = true;

    /**
     * Writes to logcat under the tag "AppLog" while enabled is set.
     */
    public static void log(String logStr) {
        if (enabled) {
            Log.d("AppLog", logStr);
        }
    }

    public static void d(String logStr) {
        log(logStr);
    }

    public static void debug(String logStr) {
        log(logStr);
    }

    public static void i(String logStr) {
        if (enabled) {
            Log.i("AppLog", logStr);
        }
    }

    public static void info(String logStr) {
        i(logStr);
    }

    public static void error(String logStr) {
        if (enabled) {
            Log.e("AppLog", logStr);
        }
    }
}
