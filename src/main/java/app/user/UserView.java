/*
 * Profile update hooks: the raw success result, or a failure message.
 */
package app.user;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.BaseView;

public interface UserView extends BaseView {
    void onUpdateUserSuccess(NetWordResult result);
    void onUpdateUserFail(String msg);
}
