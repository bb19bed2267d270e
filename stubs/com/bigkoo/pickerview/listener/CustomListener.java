// Part of the stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// handed the layout given to setLayoutRes once it is inflated, to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
