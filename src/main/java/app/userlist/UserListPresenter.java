/*
 * Loads a page of users for a user id and shows them on a UserListView, forwarding page, page size
 * and flag to the request unchanged. A success result is logged first, then its code is checked.
 * Code 0 or 1000 parses the data into a list of UserVo for showUserList, and any other code sends
 * the server's message to showError. The begin and end hooks map to onBegin and onFinish.
 */
package app.userlist;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserVo;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

import java.util.List;

public class UserListPresenter implements BasePresenter {

    public UserListView view;

    public UserListPresenter(UserListView view) {
        this.view = view;
    }

    /**
     * userId is a boxed Long, so a null can be passed through to the request.
     */
    public void loadUserList(Long userId, int page, int pageSize, int flag) {
        NetWorkRequest.getUserList(userId, page, pageSize, flag, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppLog.log("userList  success:" + JsonUtil.toJson(result));
                // both 0 and 1000 count as success codes
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    List<UserVo> userVos = JsonUtil.fromJsonList(result.getData(), UserVo.class);
                    view.showUserList(userVos);
                } else {
                    view.showError(result.getMessage());
                }
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                AppLog.log("userList  onFail:" + JsonUtil.toJson(result));
                // This path shows result.getMessage() and not the errorMsg argument.
                view.showError(result.getMessage());
            }
        }));
    }
}
