package app.common.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Formats a time in milliseconds with a date pattern such as yyyy-MM-dd. */
public class DateFormatUtil {

    public static String format(long time, String pattern) {
        // A new formatter on each call, with the default locale and time zone; none is shared
        // between threads.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
