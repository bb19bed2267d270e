package com.prinovik.me.dr_bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * Top level of the picker data: a province whose cityList holds DRCityBean items, each holding its
 * own DRAreaBean list.
 */
public class DRProvinceBean implements IPickerViewData {
  public String name;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public   int code ;
  public ArrayList<DRCityBean> cityList;

  //- Overridden -//
  @Override public String getPickerViewText() {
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
  public ArrayList<DRCityBean> getDRCityBeanList() {
    return cityList;
  }

  public void setDRCityBeanList(ArrayList<DRCityBean> DRCityBeanList){
    this.cityList = DRCityBeanList;
  }

}
