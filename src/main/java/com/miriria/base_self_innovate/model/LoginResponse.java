/*
 * Holds the same four parts as UserDetailResponse, but with setters, so single parts of the cached
 * login can be replaced later. balanceVo has a setter and no getter, so it can be read back only
 * through the public field.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.BalanceVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The logged-in user's data as the login calls return it and AppCache keeps it.
 */
public class LoginResponse {

    public UserVo userVo;
    public UserTokenVo userTokenVo;
    public SwitchVo switchVo;
    public BalanceVo balanceVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }
}
