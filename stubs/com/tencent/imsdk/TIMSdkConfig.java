// Stand-in for the Tencent IM SDK, talking to the stand-in API server: the SDK's settings (the stand-in keeps no log files).
package com.tencent.imsdk;

public class TIMSdkConfig {
    final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        return this;
    }

    public TIMSdkConfig setLogLevel(int level) {
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        return this;
    }
}
