package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public SharedPreferences preferences;
    public static PrefsHelper instance;

    /**
     * Must be called before getString, or the preferences field is null and the read throws.
     */
    public void init(Context ctx) {
        this.preferences = ctx.getSharedPreferences("txprop",
                Context.MODE_PRIVATE);
        preferences.edit();
    }

    /**
     * Lazy singleton without locking; meant for use from one thread.
     */
    public static PrefsHelper getInstance() {
        if (instance == null) {
            instance = new PrefsHelper();
        }

        return instance;
    }

    //取出一个String类型的数据
    public String getString(String name, String defaultpwd) {
        return preferences.getString(name, defaultpwd);
    }

}
