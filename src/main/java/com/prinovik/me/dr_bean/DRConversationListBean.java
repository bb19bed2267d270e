/*
 * Row model for a conversation list: the other user's id, name and face string, the last message
 * text, an id and a time, all mutable through setters.
 */
package com.prinovik.me.dr_bean;

public class DRConversationListBean {

  public long toUserId;
  public String faceStr;
  public String toUserName;
  public String lastMessage;
  public long id;
  public long time;

  /**
   * This is the only constructor, so every instance starts with all six values. Arguments are
   * stored as given, with no check for null strings or zero ids.
   */
  public DRConversationListBean(long toUserId, String faceStr, String toUserName, String lastMessage, long id, long time) {
    this.toUserId = toUserId;
    this.faceStr = faceStr;
    this.toUserName = toUserName;
    this.lastMessage = lastMessage;
    this.id = id;
    this.time = time;
  }



  public long getToUserId() {
    return toUserId;
  }

  public void setToUserId(long toUserId) {
    this.toUserId = toUserId;
  }

  public String getFaceStr() {
    return faceStr;
  }

  public void setFaceStr(String faceStr) {
    this.faceStr = faceStr;
  }

  public String getToUserName() {
    return toUserName;
  }

  public void setToUserName(String toUserName) {
    this.toUserName = toUserName;
  }

  public String getLastMessage() {
    return lastMessage;
  }

  public void setLastMessage(String lastMessage) {
    this.lastMessage = lastMessage;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }
}
