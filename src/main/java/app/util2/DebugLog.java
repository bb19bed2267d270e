package app.util2;

public class DebugLog {

    public static boolean enabled = true;

    /**
     * Outputs nothing: it only reads the flag.
     */
    public static void log(String logStr) {
        boolean enabled = DebugLog.enabled;
    }


}
