package com.yy.editinformation.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An occupation in the second column of the occupation picker.
 */
public class OccupationModel implements IPickerViewData {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The picker's second column shows exactly this name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
