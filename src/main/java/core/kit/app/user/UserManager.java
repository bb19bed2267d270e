package core.kit.app.user;

import com.ixsanor.dehan.de_bean.De_LocalUserBean;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import app.util.AppCache;
import app.util.JsonUtil;
import app.util.SpHelper;

/**
 * The logged-in user's local profile (birthday, constellation, school, education, emotion), kept in
 * preferences under that user's id. Id, sex, avatar and nick come from the login's UserVo, and a
 * saved nick and sex are written back there, so each has one store.
 */
public class UserManager {
    public static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public De_LocalUserBean getLocalUser() {
        UserVo userVo = AppCache.getLogin().getUserVo();
        // A user with nothing saved yet gets a fresh bean.
        De_LocalUserBean user = JsonUtil.fromJson(SpHelper.getInstance().getString(key(userVo), ""), De_LocalUserBean.class);
        if (user == null) {
            user = new De_LocalUserBean();
        }
        // These four fields always come from the login, overwriting whatever the saved profile
        // held.
        user.setId(userVo.getUserId());
        // A login without a sex gives 0.
        user.setSex(userVo.getSex() == null ? 0 : userVo.getSex());
        user.setHeadurl(userVo.getFace());
        user.setNick(userVo.getNick());
        return user;
    }

    public void saveLocalUser(De_LocalUserBean user) {
        LoginResponse login = AppCache.getLogin();
        login.getUserVo().setNick(user.getNick());
        // The sex is narrowed to a byte to fit UserVo.
        login.getUserVo().setSex((byte) user.getSex());
        AppCache.setLogin(login);
        SpHelper.getInstance().putString(key(login.getUserVo()), JsonUtil.toJson(user));
    }

    /**
     * One entry per user id, e.g. id 42 gives "localUser42", so accounts on one device keep
     * separate profiles.
     */
    private static String key(UserVo userVo) {
        return "localUser" + userVo.getUserId();
    }
}
