/*
 * Plain data holder for one comment on a circle entry. It has a numeric id and circleId, a type
 * code, the text, a creation time kept both as a raw long and as a ready-made string, and two
 * UserVo references. Fields are public and also wrapped in getters and setters that reach the same
 * storage. Unlike the other model classes here, it does not implement Serializable.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

public class CircleCommentsVo {
    public int id;
    public long circleId;
    public int commentsType;
    public String content;
    public long createTime;
    /**
     * This string is not derived from createTime and the setters keep the two apart, so whoever
     * fills this object must set both.
     */
    public String createTimeStr;
    public UserVo userVo;
    public UserVo toUserVo;

    public long getCircleId() {
        return circleId;
    }

    public int getCommentsType() {
        return commentsType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getId() {
        return id;
    }

    public UserVo getToUserVo() {
        return toUserVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setCommentsType(int commentsType) {
        this.commentsType = commentsType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setToUserVo(UserVo toUserVo) {
        this.toUserVo = toUserVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
