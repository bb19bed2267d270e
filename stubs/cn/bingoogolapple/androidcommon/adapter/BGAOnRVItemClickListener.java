// Part of the stand-in for the BGA adapter library (cn.bingoogolapple.androidcommon.adapter), which
// no registry serves: told which row of a BGARecyclerViewAdapter was clicked.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
