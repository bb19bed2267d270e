package com.prinovik.me.dr_bean;

/**
 * One hobby in the hobby picker, with whether it is selected.
 */
public class LG_UserHobbyBean {
  public long id;
  public String text;
  public boolean select;

  public LG_UserHobbyBean(long id, String text, boolean select) {
    this.id = id;
    this.text = text;
    this.select = select;
  }

  public String getText() {
    return text;
  }

  public boolean isSelect() {
    return select;
  }

  /**
   * The picker flips this flag; only selection has a setter.
   */
  public void setSelect(boolean select) {
    this.select = select;
  }
}
