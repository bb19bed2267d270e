/*
 * Birthday helpers built on Calendar and DateFormatUtil; getConstellation reads the month and day
 * at fixed character positions of a yyyy-MM-dd string.
 */
package app.helper.kit.util;

import app.common.util.time.DateFormatUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Birthdays: age in whole years, the date as text, the constellation of a yyyy-MM-dd date.
 */
public class DateUtil {

    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    // The day of each month on which its second constellation begins.
    private static final int[] STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static int getAge(long birthMillis) {
        Calendar birth = Calendar.getInstance(), now = Calendar.getInstance();
        birth.setTimeInMillis(birthMillis);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Month times 100 plus day orders dates within a year: for a March 15 birth (month 2, so
        // 215) and today March 10 (210), this is true and the age drops by one.
        boolean beforeBirthday = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH);
        return beforeBirthday ? age - 1 : age;
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        return DateFormatUtil.format(date.getTime(), pattern);
    }

    public static String getConstellation(String yyyyMMdd) {
        int month = Integer.parseInt(yyyyMMdd.substring(5, 7)), day = Integer.parseInt(yyyyMMdd.substring(8, 10));
        // A day before its month's start picks the constellation at month-1, otherwise the one at
        // month; the 13th entry lets December 25 (not below 22) reach index 12.
        return CONSTELLATIONS[day < STARTS[month - 1] ? month - 1 : month];
    }
}
