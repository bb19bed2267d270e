/*
 * A NestedScrollView that never takes a touch stream away from its children. It scrolls only from
 * events that reach its own onTouchEvent, such as drags no child consumes.
 */
package com.prinovik.me.dr_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class DRMyScrollView extends NestedScrollView {

    public DRMyScrollView(Context context) {
        this(context,null);
    }

    public DRMyScrollView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DRMyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
