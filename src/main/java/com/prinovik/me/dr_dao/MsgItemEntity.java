package com.prinovik.me.dr_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** One row of the message notice list. */
@Entity
public class MsgItemEntity {
    @Id
    public Long id;
    public String toUserIcon;
    public String toUserName;
    public String lastMsg;
    public long time;

    @Generated
    public MsgItemEntity(Long id, String toUserIcon, String toUserName, String lastMsg, long time) {
        this.id = id;
        this.toUserIcon = toUserIcon;
        this.toUserName = toUserName;
        this.lastMsg = lastMsg;
        this.time = time;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToUserIcon() {
        return this.toUserIcon;
    }

    public void setToUserIcon(String toUserIcon) {
        this.toUserIcon = toUserIcon;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getLastMsg() {
        return this.lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
