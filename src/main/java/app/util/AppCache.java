/*
 * Caches the login and config objects in static fields, persisting each as JSON through SpHelper
 * and lazily reading it back when the field is empty. Other settings and the protocol are read and
 * written straight through SpHelper, with no in-memory copy.
 */
package app.util;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;

public class AppCache {
    public static LoginResponse cachedLogin;
    public static ConfigResponse cachedConfig;

    /**
     * 设置登录信息
     */
    public static void setLogin(LoginResponse login) {
        // A null argument is ignored, leaving both the field and the stored JSON unchanged;
        // clearLogin is what erases a login.
        if (login != null) {
            cachedLogin = login;
            SpHelper.getInstance().putString("loginResponse", JsonUtil.toJson(login));
        }
    }

    /**
     * 获取登录信息
     */
    public static LoginResponse getLogin() {
        // When nothing is stored, a new empty LoginResponse is returned without being cached, so
        // each later call reads the preference again. After clearLogin the stored value is an
        // empty string, so this path is taken.
        if (cachedLogin == null) {
            String loginJson = SpHelper.getInstance().getString("loginResponse", "");
            if (StringUtil.isEmpty(loginJson)) {
                return new LoginResponse();
            }
            cachedLogin = JsonUtil.fromJson(loginJson, LoginResponse.class);
        }
        return cachedLogin;
    }


    /**
     * 设置服务器配置信息
     */
    public static void setConfig(ConfigResponse config) {
        if (config != null) {
            cachedConfig = config;
            SpHelper.getInstance().putString("configResponse", JsonUtil.toJson(config));
        }
    }

    /**
     * 获取服务器配置信息
     */
    public static ConfigResponse getConfig() {
        // Same lazy load as getLogin: an empty stored string gives a fresh ConfigResponse, which
        // is not kept in cachedConfig.
        if (cachedConfig == null) {
            String configJson = SpHelper.getInstance().getString("configResponse", "");
            if (StringUtil.isEmpty(configJson)) {
                return new ConfigResponse();
            }
            cachedConfig = JsonUtil.fromJson(configJson, ConfigResponse.class);
        }
        return cachedConfig;
    }

    /**
     * 设置第一次启动（引导页）
     */
    public static void setFirst(boolean first) {
        SpHelper.getInstance().putBoolean(SpHelper.Key.isFirst, first);
    }

    /**
     * 获取第一次启动（引导页）
     */
    public static boolean isFirst() {
        // Defaults to true, so a launch before setFirst has ever been called counts as the first.
        return SpHelper.getInstance().getBoolean(SpHelper.Key.isFirst, true);
    }


    public static String getTeenagerTime() {
        return SpHelper.getInstance().getString(SpHelper.Key.TEENAGER_TIME, "");
    }

    public static void setTeenagerTime(String time) {
        SpHelper.getInstance().putString(SpHelper.Key.TEENAGER_TIME, time);
    }

    public static String getTeenagerPassword() {
        return SpHelper.getInstance().getString(SpHelper.Key.TEENAGER_PASSWORD, "");
    }

    public static void setTeenagerPassword(String password) {
        SpHelper.getInstance().putString(SpHelper.Key.TEENAGER_PASSWORD, password);
    }


    public static boolean isShowMakeFriendTip() {
        // Also defaults to true until a value has been stored.
        return SpHelper.getInstance().getBoolean(SpHelper.Key.SHOW_MAKE_FRIEND_TIP, true);
    }

    public static void setShowMakeFriendTip(boolean isShow) {
        SpHelper.getInstance().putBoolean(SpHelper.Key.SHOW_MAKE_FRIEND_TIP, isShow);
    }

    /**
     * 获取协议
     */
    public static ProtocolVo getProtocol(){
        // The JSON is parsed anew on every call, because no field holds the protocol.
        String jsonStr =   SpHelper.getInstance().getString("protocolResponse" , "");
        if(StringUtil.isEmpty(jsonStr)){
            return new ProtocolVo();
        }
        return JsonUtil.fromJson(jsonStr,ProtocolVo.class );
    }

    /**
     * 获取提示文案（交友提示在协议信息里）
     */
    public static ProtocolVo getTipConfig() {
        return getProtocol();
    }

    /**
     * 设置协议
     */
    public static void setProtocol(ProtocolVo protocol){
        // A null protocol leaves the stored JSON unchanged.
        if(protocol == null){
            return ;
        }
        SpHelper.getInstance().putString("protocolResponse"  , JsonUtil.toJson(protocol));
    }

    /**
     * 清除登录信息 (退出登录、注销账号)
     */
    public static void clearLogin() {
        // Both the field and the stored string are reset, so the next getLogin cannot refill the
        // field from storage.
        cachedLogin = null;
        SpHelper.getInstance().putString("loginResponse", "");
    }
}
