/*
 * Lazily created singleton that sets up the Tencent IM SDK and logs the current user in or out.
 * initIfEnabled reads the SDK app id and the user's IM id and signature from AppCache, then calls
 * initSdk and login in that order. initSdk installs user-level listeners and a message listener
 * that forwards each new message batch to the public listener field. Login and logout failures are
 * only logged, and neither result is passed back to the caller.
 */
package app.im;

import android.os.Environment;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

import app.util.AppCache;
import app.util.AppLog;

import java.util.List;

public class ImManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static ImManager instance;
    public static String TAG_NAME ="MyTIMManager";

    public static String getTag(){
       return TAG_NAME;
    }

    public ImManager() {

    }

    /**
     * The first null check skips locking once the instance exists; the second, made under the
     * class lock, stops two racing threads from each building one.
     */
    public static ImManager getInstance() {
        //DCL
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless the login's switch data enables the IM entrance, so with it off the SDK
     * is neither initialised nor logged in.
     */
    public void initIfEnabled() {
        if (AppCache.getLogin().getSwitchVo().isHasImEntrance()) {
            LoginResponse loginResponse = AppCache.getLogin();
            // Narrowed to int because initSdk and TIMSdkConfig take the app id as an int.
            int sdkappid = (int) AppCache.getConfig().getTxImVo().getSdkappid();
            String imId = loginResponse.getUserTokenVo().getImId();
            String imSign = loginResponse.getUserTokenVo().getImSign();

            // The SDK must be initialised before login, because login goes through the same
            // TIMManager instance.
            initSdk(sdkappid);
            login(imId, imSign);
        }
    }

    public final void initSdk(int sdkAppId) {
        try {
            AppLog.d("sdkAppId = " + sdkAppId + "_------------------");
        } catch (Exception ignored) { }

        //只在主进程初始化 SDK
        if (SessionWrapper.isMainProcess(BaseApplication.getContext())) {
            TIMSdkConfig config = new TIMSdkConfig(sdkAppId)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            TIMManager.getInstance().init(BaseApplication.getContext(), config);
        }

        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        getTag();
                    }

                    @Override
                    public void onUserSigExpired() {
                        getTag();
                    }
                })
                //链接状态监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                    }
                })
                //群组事件监听器
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                    }
                })
                //会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                    }
                });
        userConfig.disableAutoReport(false);  //不关闭自动上报
        userConfig.enableReadReceipt(true);  //支持已读回执
        TIMManager.getInstance().setUserConfig(userConfig);

        // Each call registers one more listener, so calling initSdk twice hands every batch to
        // listener twice.
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msg) {
                // listener is read when messages arrive, so it can be assigned after initSdk;
                // while it is null, batches are dropped here.
                if (listener != null) {
                    listener.onMessages(msg);
                }
                // Returning false lets the SDK keep passing the batch to other registered
                // listeners, such as MessageNotifier.
                return false;
            }
        });

    }


    /**
     * 登录腾讯 IM
     *
     * @param userId  用户id
     * @param userSig 签名
     */
    public final void login(String userId, String userSig) {
        // Missing credentials are only logged; the login call still goes ahead with them.
        if (userId == null)
            AppLog.d("userId == null");
        if (userSig == null)
            AppLog.d("userSig == null");
        // The result is asynchronous; neither callback reports back to the caller, and a failure
        // is logged.
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                getTag();
                String message = "login failed. code: " + code + " errmsg: " + desc;
                AppLog.d(message);
            }

            @Override
            public void onSuccess() {
                getTag();
            }
        });
    }

    /**
     * A failure is logged with the SDK's code and description; success does nothing.
     */
    public void logout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                getTag();
                String message = "logout failed. code: " + code + " errmsg: " + desc;
                AppLog.d(message);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Receives each batch of new messages from the listener that initSdk registers.
     */
    public interface MessageCallback {
        public void onMessages(List<TIMMessage> msgs);
    }

    public MessageCallback listener;
}
