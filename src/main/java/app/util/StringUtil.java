/*
 * String checks for null or blank text and for the phone number pattern.
 */
package app.util;

public class StringUtil {

    /**
     * 判断字符串是否为空或空字符串
     *
     * @return 空则true
     */
    public static boolean isEmpty(String text) {
        // Trimming first makes whitespace-only text count as empty, just like null and "".
        if (null == text || "".equals(text.trim())) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * 判断是否为手机号：1开头，第二位3-9，共11位数字
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }


}
