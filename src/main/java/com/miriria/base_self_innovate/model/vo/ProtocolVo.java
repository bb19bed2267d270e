/*
 * Text holder for prompts: a logout title and description, a friend tip, a pact tip title, refuse
 * and agree button labels, secrecy and user protocol text, and a user auth tip with its title.
 * Eight of the ten fields start as "", so reading them before any set returns an empty string,
 * while logoutTitle and logoutDesc start as null. Getters and setters pass values through
 * unchanged.
 */
package com.miriria.base_self_innovate.model.vo;

public class ProtocolVo {

    /**
     * Has no initializer, so it reads as null until set, as does logoutDesc; callers that treat
     * all fields alike must handle null here.
     */
    public String logoutTitle;
    public String logoutDesc;
    public String friendTip = "";
    public String pactTipTitle = "";
    public String refuseButtonTitle = "";
    public String agreeButtonTitle = "";
    public String secrecyProtocol = "";
    public String userProtocol = "";
    public String userAuthTipTitle = "";
    public String userAuthTip = "";

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public String getFriendTip() {
        return friendTip;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    /**
     * Accepts null, which replaces the "" default; the same holds for every setter here.
     */
    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }
}
