/*
 * Pairs a nick string with an in-memory Bitmap, both settable after construction.
 */
package com.ixsanor.dehan.de_bean;

import android.graphics.Bitmap;

/**
 * 学校实体类
 */

public class De_SchoolBean {

    public String nick;

    /**
     * Holds a decoded Bitmap, not a URL, and is null after the no-arg constructor.
     */
    public Bitmap headurl;

    public De_SchoolBean(String nick, Bitmap headurl) {
        this.nick = nick;
        this.headurl = headurl;
    }

    public De_SchoolBean() {
    }

    public Bitmap getHeadurl() {
        return headurl;
    }

    public String getNick() {
        return nick;
    }

    public void setHeadurl(Bitmap headurl) {
        this.headurl = headurl;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
