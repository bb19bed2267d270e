/*
 * Holds the seven string fields of a prepaid WeChat order in public fields with plain getters;
 * nothing here fills, checks or signs them.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A WeChat prepaid order, with the fields of WeChat's pay request.
 */
public class WeprepayVo {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    /**
     * Stored as received; this class does not check it against the other fields.
     */
    public String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
