package com.ixsanor.dehan.de_db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** A post (back) stored locally, with its author (u_id, nick, headurl) and counts. */
@Entity
public class De_BackBean {
    @Id
    public Long id;
    public String headurl;
    public String nick;
    public String school;
    public String context;
    public String time;
    public int commentnum;
    public int likenum;
    public String u_id;

    @Generated
    public De_BackBean(Long id, String headurl, String nick, String school, String context, String time, int commentnum, int likenum, String u_id) {
        this.id = id;
        this.headurl = headurl;
        this.nick = nick;
        this.school = school;
        this.context = context;
        this.time = time;
        this.commentnum = commentnum;
        this.likenum = likenum;
        this.u_id = u_id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSchool() {
        return this.school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCommentnum() {
        return this.commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public int getLikenum() {
        return this.likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public String getU_id() {
        return this.u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }
}
