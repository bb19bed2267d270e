/*
 * Result wrapper that pairs a numeric code, message, index, login flag and bean string with a
 * nested DRLoadDataBean held in data.
 */
package com.prinovik.me.dr_bean;

public class DRConfigResultBean {

  public String bean;
  public int code;

  public DRLoadDataBean getData() {
    return data;
  }

  public void setData(DRLoadDataBean data) {
    this.data = data;
  }

  /**
   * Null until setData or a direct assignment, so callers must check it before reading nested
   * fields such as staticUrl.
   */
  public DRLoadDataBean data;

  public String getBean() {
    return bean;
  }

  public void setBean(String bean) {
    this.bean = bean;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public boolean isLogin() {
    return login;
  }

  public void setLogin(boolean login) {
    this.login = login;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public int index;
  public boolean login;
  public String message;



}
