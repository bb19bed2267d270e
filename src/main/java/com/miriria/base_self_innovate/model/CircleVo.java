package com.miriria.base_self_innovate.model;

import java.io.Serializable;

/**
 * Serializable data holder for one circle entry: owner and entry ids, text, a resource type code,
 * comment and like counts, a level with its description, a creation time and a hasLaud flag.
 * Several values are held twice, as a number and as a display string (comments and commentsStr,
 * likes and likesStr, createTime and timeStr). Nothing here keeps each pair in step.
 */
public class CircleVo implements Serializable {

    public long id;
    public long userId;
    public String content;
    public int resourceType;
    public long comments;
    public long likes;
    /**
     * A boxed Integer, so it stays null until set, unlike the primitive fields that default to 0.
     * Unboxing an unset value throws NullPointerException.
     */
    public Integer circleLevel;
    public String circleLevelDesc;
    public long createTime;
    public String timeStr;
    /**
     * Accessed as isHasLaud and setHasLaud, following the bean convention for boolean properties.
     */
    public boolean hasLaud;
    public String commentsStr;
    public String likesStr;

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public long getComments() {
        return comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getLikes() {
        return likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isHasLaud() {
        return hasLaud;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    /**
     * Stored as given, and setComments does not update it, so both must be set together.
     */
    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHasLaud(boolean hasLaud) {
        this.hasLaud = hasLaud;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
