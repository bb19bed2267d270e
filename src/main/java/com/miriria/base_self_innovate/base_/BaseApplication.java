package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

/**
 * The application base: gives the running application to code that has no context of its own.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Set in onCreate; before that both getters return null.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
