/*
 * Serializable label entry with an int id, a name, selected and exclusive values held as Integer,
 * a char and a boolean, each exposed through a getter and setter.
 */
package com.prinovik.me.dr_bean;

import java.io.Serializable;

public class DRUserLabelbean implements Serializable {


  public char getChars() {
    return chars;
  }



  public void setChars(char chars) {
    this.chars = chars;
  }

  public int id;

  public String name;

  /**
   * Integer rather than int, so null can mark a value not given, distinct from 0. Unboxing a null
   * into an int throws NullPointerException.
   */
  public Integer selected;

  public Integer exclusive;

  public Integer getExclusive() {
    return exclusive;
  }

  public void setExclusive(Integer exclusive) {
    this.exclusive = exclusive;
  }

  public char chars;

  public boolean isIsclose() {
    return isclose;
  }

  public void setIsclose(boolean isclose) {
    this.isclose = isclose;
  }

  public boolean isclose;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Integer getSelected() {
    return selected;
  }

  public void setSelected(Integer selected) {
    this.selected = selected;
  }


}
