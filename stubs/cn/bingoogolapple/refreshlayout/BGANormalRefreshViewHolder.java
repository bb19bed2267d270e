// Part of the stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout), which no registry
// serves: the header text a refresh layout shows while it refreshes, and whether it loads more.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BGANormalRefreshViewHolder {
    final boolean loadingMoreEnabled;
    final TextView headerView;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        loadingMoreEnabled = isLoadingMoreEnabled;
        headerView = new TextView(context);
        headerView.setText("正在刷新...");
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, 24, 0, 24);
        headerView.setVisibility(View.GONE);
    }
}
