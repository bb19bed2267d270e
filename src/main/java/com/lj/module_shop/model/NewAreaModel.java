/*
 * A picker-wheel entry for one area: the wheel displays name through getPickerViewText, while code
 * carries the area's number alongside it.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One area of a city in the picker wheel.
 */
public class NewAreaModel implements IPickerViewData {
  public String name;
  public int code;

  @Override public String getPickerViewText() {
    return name;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
