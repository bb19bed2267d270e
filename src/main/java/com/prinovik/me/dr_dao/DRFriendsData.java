package com.prinovik.me.dr_dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** A user the signed-in user (loginUserId) has followed; id is that user's id, userStr the user as JSON. */
@Entity
public class DRFriendsData {
    @Id
    public Long id;
    public boolean isLiked;
    public int heartNums;
    public String userStr;
    public Long loginUserId;

    @Generated
    public DRFriendsData(Long id, boolean isLiked, int heartNums, String userStr, Long loginUserId) {
        this.id = id;
        this.isLiked = isLiked;
        this.heartNums = heartNums;
        this.userStr = userStr;
        this.loginUserId = loginUserId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsLiked() {
        return this.isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public int getHeartNums() {
        return this.heartNums;
    }

    public void setHeartNums(int heartNums) {
        this.heartNums = heartNums;
    }

    public String getUserStr() {
        return this.userStr;
    }

    public void setUserStr(String userStr) {
        this.userStr = userStr;
    }

    public Long getLoginUserId() {
        return this.loginUserId;
    }

    public void setLoginUserId(Long loginUserId) {
        this.loginUserId = loginUserId;
    }
}
