// Stand-in for the Tencent IM SDK, talking to the stand-in API server: process check (the app runs in one process).
package com.tencent.imsdk.session;

import android.content.Context;

public class SessionWrapper {
    public static boolean isMainProcess(Context context) {
        return true;
    }
}
