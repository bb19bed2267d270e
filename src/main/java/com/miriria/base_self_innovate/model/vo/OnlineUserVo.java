/*
 * Holds one online user with getters only; sex is a boxed Byte and may be null, and loginTimeDesc
 * is ready-made text rather than a time value.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * An online user as the topic list shows them.
 */
public class OnlineUserVo {

    public long userId;
    public String userName;
    public String address;
    public Byte sex;
    public String loginTimeDesc;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public Byte getSex() {
        return sex;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }
}
