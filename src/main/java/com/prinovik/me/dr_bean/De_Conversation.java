package com.prinovik.me.dr_bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** A stored chat conversation of the signed-in user (u_id), listed by the messages page. */
@Entity
public class De_Conversation {
    @Id
    public Long id;
    public String u_id;
    public String nick;

    @Generated
    public De_Conversation(Long id, String u_id, String nick) {
        this.id = id;
        this.u_id = u_id;
        this.nick = nick;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getU_id() {
        return this.u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
