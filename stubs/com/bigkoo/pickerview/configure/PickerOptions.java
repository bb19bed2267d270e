// Part of the stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// the settings a builder hands to its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String label1 = "", label2 = "", label3 = "";
    public int textColorCancel = 0xFF333333, textColorConfirm = 0xFF057DFF;
    public boolean cancelable = true;
    public Calendar date = Calendar.getInstance(), startDate, endDate;

    public PickerOptions(Context context) {
        this.context = context;
        startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1);
        endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);
    }
}
