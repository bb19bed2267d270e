package app.device;

import android.util.Log;

/**
 * Reports an error that the device probe caught and went on from.
 */
public class ErrorReporter {

    /**
     * Logs the stack trace at warning level under the tag DeviceInfo; nothing is rethrown.
     */
    public static void report(Throwable e) {
        Log.w("DeviceInfo", e);
    }
}
