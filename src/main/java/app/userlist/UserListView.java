/*
 * Display callbacks for the user list: parsed users, or a message to show as an error.
 */
package app.userlist;

import com.miriria.base_self_innovate.model.vo.UserVo;

import app.base.BaseView;

import java.util.List;

public interface UserListView extends BaseView {
    void showUserList(List<UserVo> userVos);

    void showError(String message);
}
