/*
 * Holds the same four parts as LoginResponse, read-only through getters; any part the answer omits
 * stays null.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user's details as the user-info call returns them.
 */
public class UserDetailResponse {

    public UserVo userVo;
    public UserTokenVo userTokenVo;
    public SwitchVo switchVo;
    public BalanceVo balanceVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }
}
