/*
 * A Serializable copy of one De_BackBean post, carrying avatar URL, nick, school, content, time,
 * comment and like counts and u_id. It lets that data be passed where Serializable is required
 * without holding a reference to the De_BackBean itself.
 */
package com.ixsanor.dehan.de_bean;

import com.ixsanor.dehan.de_db.dao.De_BackBean;

import java.io.Serializable;

public class De_BackSeriBean implements Serializable {

    /**
     * 头像
     */
    public String headurl;

    /**
     * 昵称
     */
    public String nick;

    /**
     * 校园
     */
    public String school;

    /**
     * 帖子内容
     */
    public String context;

    /**
     * 发帖时间
     */
    public String time;

    /**
     * 评论数
     */
    public int commentnum;
    /**
     * 点赞数
     */
    public int likenum;

    /**
     * Holds backBean.getU_id() when built by the copying constructor, and stays null otherwise
     * until setU_id is called.
     */
    public String u_id;


    /**
     * Copies every field of backBean, which must not be null. Later changes to backBean do not
     * reach this object.
     */
    public De_BackSeriBean(De_BackBean backBean) {
        this.headurl = backBean.getHeadurl();
        this.nick = backBean.getNick();
        this.school = backBean.getSchool();
        this.context = backBean.getContext();
        this.time = backBean.getTime();
        // The two counts are copied as plain int values at construction time.
        this.commentnum = backBean.getCommentnum();
        this.likenum = backBean.getLikenum();
        this.u_id = backBean.getU_id();
    }

    /**
     * Leaves every string null and both counts 0 until the setters fill them.
     */
    public De_BackSeriBean() {

    }

    public int getCommentnum() {
        return commentnum;
    }

    public String getContext() {
        return context;
    }

    public String getHeadurl() {
        return headurl;
    }

    public int getLikenum() {
        return likenum;
    }

    public String getNick() {
        return nick;
    }

    public String getSchool() {
        return school;
    }

    public String getTime() {
        return time;
    }

    public String getU_id() {
        return u_id;
    }

    /**
     * Setters change only this copy, and nothing writes their values back to a De_BackBean.
     */
    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }
}
