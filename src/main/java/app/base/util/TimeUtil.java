package app.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown in the chat: today's as hour and minute, older ones with their date.
 */
public class TimeUtil {

    /**
     * Both days use the default time zone, so a time at 23:59 yesterday shows its date, not just
     * 23:59.
     */
    public static String formatTime(long millis) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
        boolean today = day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
