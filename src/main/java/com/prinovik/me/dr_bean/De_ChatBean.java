package com.prinovik.me.dr_bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class De_ChatBean {

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getIcon() {
        return this.icon;
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }
    public String getMsg() {
        return this.msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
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
    public String getU_id() {
        return this.u_id;
    }
    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public De_ChatBean(int type) {
        this.type = type;
    }
    @Generated(hash = 1970893153)
    public De_ChatBean(Long id, String u_id, String nick, String headurl, int type,
                       String msg, int icon, int isText) {
        this.id = id;
        this.u_id = u_id;
        this.nick = nick;
        this.headurl = headurl;
        this.type = type;
        this.msg = msg;
        this.icon = icon;
        this.isText = isText;
    }

    @Generated(hash = 678731201)
    public De_ChatBean() {
    }

    public int getIsText() {
        return this.isText;
    }

    public void setIsText(int isText) {
        this.isText = isText;
    }

    public String msg;
    public int icon;
    public int isText;
    public int type;
    @Id(autoincrement = true)
    public Long id;
    public String headurl;
    public String nick;
    public String u_id;

}
