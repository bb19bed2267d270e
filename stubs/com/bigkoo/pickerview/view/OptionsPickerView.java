// Part of the stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// one to three linked columns of items; the second column shows the list of the first's choice,
// the third that of the first two. An item shows getPickerViewText() when it is an
// IPickerViewData, else toString(), followed by its column's label.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker[] columns = new NumberPicker[0];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        columns = new NumberPicker[options3Items != null ? 3 : options2Items != null ? 2 : 1];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = addColumn(this::link);
        }
        fill(0, options1Items, options.label1);
        link();
    }

    /** Shows in the later columns the lists that the earlier columns' choices select. */
    private void link() {
        if (options2Items != null) fill(1, options2Items.get(columns[0].getValue()), options.label2);
        if (options3Items != null) fill(2, options3Items.get(columns[0].getValue()).get(columns[1].getValue()), options.label3);
    }

    /** An empty list shows one blank row, reported as index 0. */
    private void fill(int column, List<?> items, String label) {
        String[] texts = {""};
        if (!items.isEmpty()) texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + label;
        }
        NumberPicker picker = columns[column];
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
    }

    @Override
    public void returnData() {
        link();
        int[] chosen = new int[3];
        for (int i = 0; i < columns.length; i++) chosen[i] = columns[i].getValue();
        // The view argument is always null here, while the library passes the view that was
        // clicked to confirm.
        options.optionsSelectListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
    }
}
