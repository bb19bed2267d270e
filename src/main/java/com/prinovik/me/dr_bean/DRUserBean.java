/*
 * Plain data holder for a user profile: public string fields such as nick, headurl, height, from,
 * school, label, singnamic and constelltion, plus a long id. Each field has a getter and setter,
 * and there is no logic. Strings stay null and id stays 0 until set.
 */
package com.prinovik.me.dr_bean;

public class DRUserBean {

  public String command;
  public String nick;
  public String headurl;
  public String height;
  public String from;
  public String school;
  public String appearance;
  public String qq;
  public String weixin;

  public String friendstate;
  public String label;
  public String singnamic;
  public String constelltion;

  public String getConstelltion() {
    return constelltion;
  }

  public void setConstelltion(String constelltion) {
    this.constelltion = constelltion;
  }

  public String getQq() {
    return qq;
  }

  public void setQq(String qq) {
    this.qq = qq;
  }

  public String getWeixin() {
    return weixin;
  }

  public void setWeixin(String weixin) {
    this.weixin = weixin;
  }

  public String getCommand() {
    return command;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public String getNick() {
    return nick;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public String getHeadurl() {
    return headurl;
  }

  public void setHeadurl(String headurl) {
    this.headurl = headurl;
  }

  public String getHeight() {
    return height;
  }

  public void setHeight(String height) {
    this.height = height;
  }

  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public String getSchool() {
    return school;
  }

  public void setSchool(String school) {
    this.school = school;
  }

  public String getAppearance() {
    return appearance;
  }

  public void setAppearance(String appearance) {
    this.appearance = appearance;
  }

  public String getFriendstate() {
    return friendstate;
  }

  public void setFriendstate(String friendstate) {
    this.friendstate = friendstate;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getSingnamic() {
    return singnamic;
  }

  public void setSingnamic(String singnamic) {
    this.singnamic = singnamic;
  }

  public long getId() {
    return id;
  }

  @Override
  public String toString() {
    // Prints nick through singnamic and then id. command, qq, weixin and constelltion do not
    // appear, so this output never shows them. Null fields print as the text null.
    return "DRUserBean{" +

        "nick='" + nick + '\'' +
        ", headurl='" + headurl + '\'' +
        ", height='" + height + '\'' +
        ", from='" + from + '\'' +
        ", school='" + school + '\'' +
        ", appearance='" + appearance + '\'' +

        ", friendstate='" + friendstate + '\'' +
        ", label='" + label + '\'' +
        ", singnamic='" + singnamic + '\'' +
        ", id='" + id + '\'' +
        '}';
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * Unlike the other fields, this one is a primitive long, so an unset id reads 0 rather than
   * null, yet toString still wraps it in quotes.
   */
  public long id;


}
