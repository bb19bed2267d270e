package com.yy.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The chat screen's root: tells its listener when its height changes, as it does when the soft
 * keyboard opens or closes over a resizing window.
 */
public class RSoftInputLayout extends LinearLayout {

    private OnSoftInputListener listener;

    public RSoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSoftInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh is 0 on the first layout, which is skipped so the initial measure is not reported;
        // width-only changes are also ignored.
        if (listener != null && oldh != 0 && h != oldh) {
            listener.onSoftInputChanged();
        }
    }

    public interface OnSoftInputListener {
        void onSoftInputChanged();
    }
}
