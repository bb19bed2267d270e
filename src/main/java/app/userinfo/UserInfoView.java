/*
 * Display callbacks for user details: the parsed response, or an error message.
 */
package app.userinfo;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.base.BaseView;

public interface UserInfoView extends BaseView {
    void showUserInfo(UserDetailResponse data);
    void showError(String msg);
}
