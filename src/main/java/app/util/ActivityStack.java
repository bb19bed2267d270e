/*
 * Tracks live activities through the application lifecycle callbacks, keyed by class name plus
 * hash code, and remembers the key of the activity most recently created, started or resumed.
 * Tracking starts only after register is called with the Application; add and remove change the
 * map directly. finishAllExcept finishes each tracked activity whose class is not listed and drops
 * it from the map.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static ActivityStack instance;
    public final ArrayMap<String, Activity> activities = new ArrayMap<>();
    public String currentKey;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentKey = keyOf(activity);
        activities.put(keyOf(activity), activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentKey = keyOf(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentKey = keyOf(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(keyOf(activity));
        // currentKey is cleared only when the destroyed activity is the one last recorded, so
        // destroying a background activity leaves it unchanged.
        if (keyOf(activity).equals(currentKey)) {
            currentKey = null;
        }
    }


    public void finishAll() {
        // An array holding a single null matches no activity's class, so every tracked activity
        // not already finishing is finished.
        finishAllExcept((Class<? extends Activity>[]) new Class[]{null});
    }

    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... cls) {
        // Keys are copied to an array first because entries are removed from the map inside the
        // loop.
        String[] keys = activities.keySet().toArray(new String[]{});
        for (String key : keys) {
            Activity activity = activities.get(key);
            if (activity == null) {
                continue;
            }
            if (activity.isFinishing()) {
                continue;
            }
            boolean skip = false;
            if (cls != null) {
                for (Class<? extends Activity> aClass : cls) {
                    if (activity.getClass() == aClass) {
                        skip = true;
                        break;
                    }
                }
            }
            if (!skip) {
                activity.finish();
                activities.remove(key);
            }
        }
    }

    public static void add(Activity activity) {
        getInstance().activities.put(keyOf(activity), activity);
    }

    public static void remove(Activity activity) {
        getInstance().activities.remove(keyOf(activity));
    }

    /**
     * Example: an instance of app.MainActivity with hash code 255 gives app.MainActivityff; two
     * live instances of one class get separate entries unless their hash codes match.
     */
    public static String keyOf(Object object) {
        return object.getClass().getName() + Integer.toHexString(object.hashCode());
    }


}
