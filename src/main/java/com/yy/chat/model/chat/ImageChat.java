package com.yy.chat.model.chat;

/**
 * The content of an image message: the uploaded image's address and its size in pixels.
 */
public class ImageChat {
    private String imgUrl;
    /**
     * Width and height are pixels; both stay 0 when the JSON omits them.
     */
    private int width;
    private int height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
