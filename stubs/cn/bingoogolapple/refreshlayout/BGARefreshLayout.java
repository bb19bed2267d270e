// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout), which no registry serves: a
// vertical layout around one content view. Dragging down by 60dp while the content is at its top
// begins refreshing; dragging up by as much at its end begins loading more, when the view holder
// enables it. The delegate is told either, and ends it with endRefreshing / endLoadingMore.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGANormalRefreshViewHolder viewHolder;
    private BGARefreshLayoutDelegate delegate;
    private boolean refreshing, loadingMore;
    private float downY;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
        viewHolder = refreshViewHolder;
        addView(viewHolder.headerView, 0);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dragged = (ev.getY() - downY) / getResources().getDisplayMetrics().density;
            View content = getChildAt(getChildCount() - 1);
            if (dragged > 60 && !content.canScrollVertically(-1)) {
                beginRefreshing();
            } else if (dragged < -60 && !content.canScrollVertically(1) && viewHolder.loadingMoreEnabled
                    && !refreshing && !loadingMore) {
                loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void beginRefreshing() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        viewHolder.headerView.setVisibility(VISIBLE);
        delegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        refreshing = false;
        viewHolder.headerView.setVisibility(GONE);
    }

    public void endLoadingMore() {
        loadingMore = false;
    }
}
