/*
 * Updates the user's profile either from individual fields or from a UserVo. Both routes take
 * their callback from one factory, so a UserView sees the same begin, finish, success and failure
 * events either way. Success and failure are logged as JSON, and success passes the raw result to
 * the view.
 */
package app.user;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import com.miriria.base_self_innovate.model.vo.UserVo;

import app.util.AppLog;
import app.util.JsonUtil;
import app.base.BasePresenter;

public class UserPresenter implements BasePresenter {

    public UserView view;

    public UserPresenter(UserView view) {
        this.view = view;
    }

    /**
     * Each argument is forwarded in order to the request; the boxed Long and Byte parameters can
     * hold null, while height, weight and age are primitive ints.
     */
    public void updateUser(Long user_id, String user_name, String user_face, Byte user_gender, Long user_birth, String user_address, int user_height, int user_weight, int user_age,String user_intro) {

        NetWorkRequest.updateUser(user_id, user_name, user_face, user_gender, user_birth, user_address, user_height, user_weight, user_age, user_intro, callBack());
    }

    /** Sends the whole edited profile, each field the user holds. */
    public void updateUser(UserVo user) {
        NetWorkRequest.updateUser(user, callBack());
    }

    /**
     * A new callback is built for each request; both updateUser overloads call this method.
     */
    private NetWorkCallBack callBack() {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                AppLog.debug("updateUser  success:" + JsonUtil.toJson(result));
               view.onUpdateUserSuccess(result);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                AppLog.debug("updateUser  fail:" + JsonUtil.toJson(result));
                // The message shown comes from result.getMessage(), not from the msg argument
                // supplied with the failure.
                view.onUpdateUserFail(result.getMessage());

            }
        });

    }
}
