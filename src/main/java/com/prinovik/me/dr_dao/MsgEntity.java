package com.prinovik.me.dr_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Stored message row; no screen reads more than its key. */
@Entity
public class MsgEntity {
    @Id
    public Long id;

    @Generated
    public MsgEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
