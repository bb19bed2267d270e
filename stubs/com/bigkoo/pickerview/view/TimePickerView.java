// Part of the stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// year, month and day columns starting at the builder's date; the chosen date is kept within the
// builder's range.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final NumberPicker year, month, day;

    public TimePickerView(PickerOptions options) {
        super(options);
        year = addColumn(this::chosen);
        month = addColumn(this::chosen);
        day = addColumn(this::chosen);
        set(year, options.startDate.get(Calendar.YEAR), options.endDate.get(Calendar.YEAR), options.date.get(Calendar.YEAR));
        set(month, 1, 12, options.date.get(Calendar.MONTH) + 1);
        set(day, 1, 31, options.date.get(Calendar.DAY_OF_MONTH));
    }

    private static void set(NumberPicker column, int min, int max, int value) {
        column.setMinValue(min);
        column.setMaxValue(max);
        column.setValue(value);
    }

    /** The date the columns show; the day column ends at the chosen month's last day. */
    private Calendar chosen() {
        Calendar date = (Calendar) options.date.clone();
        date.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.set(Calendar.DAY_OF_MONTH, day.getValue());
        return date;
    }

    @Override
    public void returnData() {
        Calendar date = chosen();
        if (date.before(options.startDate)) date = options.startDate;
        if (date.after(options.endDate)) date = options.endDate;
        // This gives a null view, unlike the library, which passes the clicked view.
        options.timeSelectListener.onTimeSelect(date.getTime(), null);
    }
}
