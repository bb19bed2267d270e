/*
 * Base activity that adds each instance to ActivityStack while it is alive. It also offers small
 * helpers for starting an activity for a result, checking a permission and showing a toast.
 * Subclasses must call super in onCreate and onDestroy, or the stack keeps or misses the activity.
 */
package com.prinovik.me.dr_avt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.ActivityStack;
import app.util.ToastHelper;

import me.yokeyword.fragmentation.SupportActivity;

/**
 *  Activity 基类
 */

 public class DR_BaseAVT extends SupportActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }

    // 启动activity
    public void openActivity(Class<? extends Activity> pClass, Bundle pBundle, int pRequestCode) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        if (null != pBundle) {
            // The bundle is stored under the package name as its key, so the started activity must
            // read it back with that same key.
            intent.putExtra(getPackageName(), pBundle);
        }
        startActivityForResult(intent, pRequestCode);
    }

    /* 判断权限 */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean hasPermission(final String permission) {
        // Callable only on API 23 or later, where Activity provides checkSelfPermission.
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /* 弹出提示窗口*/
    public void showToast(String pText) {
        ToastHelper.show(this, pText);
    }
 }
