// Stand-in for SuperSwipeRefreshLayout (com.github.nuptboyzhb.lib), which no registry here serves:
// a pull-down layout around one scrolling child with a header view; a pull past the header's
// height that is let go refreshes, and the listener hears the pull and the refresh.
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SuperSwipeRefreshLayout extends FrameLayout {

    private View header;
    private OnPullRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private int distance;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (header != null) header.setVisibility(refreshing ? VISIBLE : GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) return getChildAt(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        View content = content();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && ev.getY() > downY
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int threshold = header == null ? 0 : header.getLayoutParams().height;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                distance = Math.max(0, (int) (ev.getY() - downY));
                // Only the header's visibility follows the pull here. The library moves the header
                // and the content down by the pull distance.
                if (header != null) header.setVisibility(distance > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    listener.onPullDistance(distance);
                    listener.onPullEnable(distance >= threshold);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (distance >= threshold && distance > 0 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else {
                    setRefreshing(false);
                }
                distance = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
