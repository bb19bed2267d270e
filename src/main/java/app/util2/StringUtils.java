package app.util2;

import java.text.SimpleDateFormat;

public class StringUtils {

    static {
        new SimpleDateFormat(
                "HH:mm");
        new SimpleDateFormat(
                "yyyy-MM-dd");
    }

    /**
     * 判断字符串是否为空或空字符串
     *
     * @return 空则true
     */
    public static boolean isEmpty(String stringType) {
        // Whitespace-only text counts as empty too, for example "  ".
        if (null == stringType || "".equals(stringType.trim())) {
            return true;
        }
        return false;
    }


}
