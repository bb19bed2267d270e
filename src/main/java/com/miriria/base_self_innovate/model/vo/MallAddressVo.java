/*
 * Plain holder of an address, with public fields, a getter for each, and no setters or checks.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * The user's delivery address: receiver, phone, region codes and names, and street address.
 */
public class MallAddressVo implements Serializable {

    public long addressId;
    public String name;
    public String phone;
    /**
     * Each region level has a numeric code here and its display name in the matching Str field
     * below; nothing in the class ties a code to its name, so the two must be set together.
     */
    public int proCode;
    public int cityCode;
    public int areaCode;
    public String proStr;
    public String cityStr;
    public String areaStr;
    public String address;

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getProCode() {
        return proCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getProStr() {
        return proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAddress() {
        return address;
    }
}
