/*
 * Holds one banner entry, with public fields and getters and setters that read and write those
 * same fields.
 */
package com.miriria.base_self_innovate.model.vo;

public class BannerVo {

    /**
     * bannerId and targetType use boxed types, so each can be null instead of defaulting to 0.
     */
    public Integer bannerId;
    public String imageUrl;
    public String target;
    /**
     * A Byte holds only values from -128 to 127.
     */
    public Byte targetType;
    public String title;

    public Integer getBannerId() {
        return bannerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTarget() {
        return target;
    }

    public Byte getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
