package com.miriria.base_self_innovate.model.vo;

/**
 * The session token and the IM login of a user.
 */
public class UserTokenVo {

    /**
     * imId and imSign together make the IM login; token is kept separate from them.
     */
    public String token;
    public String imId;
    public String imSign;

    public String getToken() {
        return token;
    }

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }
}
