package web.util;

import android.webkit.WebSettings;

/**
 * WebView settings for showing the protocol texts.
 */
public class TextSetting {

    public static void configure(WebSettings settings) {
        // Pages that declare no charset are decoded as UTF-8.
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
