package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * Top level of the picker data: a province whose cityList holds NewCityModel items, each holding its
 * own NewAreaModel list.
 */
public class NewProvinceModel implements IPickerViewData {
  public String name;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  /**
   * Stays 0 until setCode.
   */
  public   int code ;
  /**
   * Null until setCityList; each city then carries its own area list.
   */
  public ArrayList<NewCityModel> cityList;

  //- Overridden -//
  @Override public String getPickerViewText() {
    // The picker wheel shows name; code is not displayed.
    return name;
  }
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the stored list itself, not a copy; it is null until set.
   */
  public ArrayList<NewCityModel> getCityList() {
    return cityList;
  }

  /**
   * Keeps the given list itself, not a copy.
   */
  public void setCityList(ArrayList<NewCityModel> cityList){
    this.cityList = cityList;
  }

}
