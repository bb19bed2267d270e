// Part of the stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// a dialog holding the buttons (取消 / 确定, or the layout given to setLayoutRes) above a row of
// NumberPicker columns that the subclass fills.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final LinearLayout contentContainer;
    private final Dialog dialog;

    public BasePickerView(PickerOptions options) {
        this.options = options;
        FrameLayout rootView = new FrameLayout(options.context);
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            bar.addView(button("取消", options.textColorCancel, v -> dismiss()));
            bar.addView(button("确定", options.textColorConfirm, v -> {
                returnData();
                dismiss();
            }));
            contentContainer.addView(bar);
        }
        wheels = new LinearLayout(options.context);
        contentContainer.addView(wheels);
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(options.cancelable);
    }

    private Button button(String text, int color, View.OnClickListener listener) {
        Button button = new Button(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(listener);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** Adds a column to the row (the columns share its width) that runs onChange on each new value. */
    protected NumberPicker addColumn(Runnable onChange) {
        NumberPicker picker = new NumberPicker(options.context) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                onChange.run();
            }
        };
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onChange.run());
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Tells the listener what the columns show now. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    /**
     * withAnim is ignored here; in the library, show(boolean) uses it to decide whether the picker
     * animates in.
     */
    public void show(boolean withAnim) {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
