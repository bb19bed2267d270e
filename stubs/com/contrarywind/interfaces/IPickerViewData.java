// Stand-in for Android-PickerView's item interface (com.contrarywind), which no registry serves:
// what a picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
