/*
 * Lazily created singleton over the txprop SharedPreferences file, with string and boolean getters
 * and setters and a list of key names.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
    public SharedPreferences preferences;
    public static SpHelper instance;

    /**
     * Must run before any get or put, because preferences stays null until then; calling it again
     * rebinds the file.
     */
    public void init(Context ctx) {
        this.preferences = ctx.getSharedPreferences("txprop",
                Context.MODE_PRIVATE);
    }

    /**
     * Creates the single instance on the first call; init still has to be called on it once.
     */
    public static SpHelper getInstance() {
        if (instance == null) {
            instance = new SpHelper();
        }

        return instance;
    }

    //取出一个String类型的数据
    public String getString(String name, String defaultValue) {
        return preferences.getString(name, defaultValue);
    }

    public void putString(String name, String value) {
        // apply writes to disk in the background, while the new value can be read back at once.
        preferences.edit().putString(name, value).apply();
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return preferences.getBoolean(name, defaultValue);
    }

    public void putBoolean(String name, boolean value) {
        preferences.edit().putBoolean(name, value).apply();
    }

    /**
     * 存储键名
     */
    public static class Key {
        public static final String isFirst = "isFirst";
        public static final String TEENAGER_TIME = "TEENAGER_TIME";
        public static final String TEENAGER_PASSWORD = "TEENAGER_PASSWORD";
        public static final String SHOW_MAKE_FRIEND_TIP = "SHOW_MAKE_FRIEND_TIP";
    }

}
