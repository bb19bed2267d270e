// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1), which no registry here
// serves: a request answers, once, whether the platform holds every asked permission granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import rx.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only checks current grants and never prompts the user, unlike RxPermissions.
     */
    public Observable<Boolean> request(String... permissions) {
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return Observable.just(false);
        }
        return Observable.just(true);
    }
}
