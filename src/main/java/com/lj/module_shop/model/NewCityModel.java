/*
 * Middle level of the picker data: a city with a name, an int code and its own list of
 * NewAreaModel items.
 */
package com.lj.module_shop.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class NewCityModel implements IPickerViewData {
  public String name;
  public ArrayList<NewAreaModel> areaList;
  public   int code ;
  //- Overridden -//

  @Override public String getPickerViewText() {
    // The picker shows name as the item text, so a city whose name was never set gives null here.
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

  public ArrayList<NewAreaModel> getAreaList() {
    return areaList;
  }

  public void setAreaList(ArrayList<NewAreaModel> areaList){
    this.areaList = areaList;
  }
}
