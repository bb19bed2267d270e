/*
 * Loads the details of a target user on behalf of a user and shows them on a UserInfoView. The
 * result code is checked even when the network layer reports success. Code 0 or 1000 parses the
 * data into a UserDetailResponse for showUserInfo, and any other code sends the server's message
 * to showError. Transport failures send the callback's error message to showError. The begin and
 * end hooks map to onBegin and onFinish.
 */
package app.userinfo;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class UserInfoPresenter implements BasePresenter {

    public UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }

    public void loadUserInfo(long userId, long targetId) {
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // both 0 and 1000 count as success codes
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    AppLog.log("getUser  success:" + JsonUtil.toJson(result));
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    view.showUserInfo(userDetailResponse);
                } else {
                    AppLog.log("getUser  fail:" + JsonUtil.toJson(result));
                    // For example, a success callback carrying code 2 lands here and shows
                    // result.getMessage() instead of a parsed user.
                    view.showError(result.getMessage());
                }

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                AppLog.log("getUser  fail:" + JsonUtil.toJson(result));
                view.showError(errorMsg);
            }
        }));
    }
}
