package com.yy.editinformation.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * An industry in the first column of the occupation picker, with its occupations.
 */
public class IndustryModel implements IPickerViewData {

    public String name;
    /**
     * The occupations shown in the second column once this industry is picked.
     */
    public ArrayList<OccupationModel> occupationModels;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupationModels(ArrayList<OccupationModel> occupationModels) {
        this.occupationModels = occupationModels;
    }

    /**
     * The picker's first column shows exactly this name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
