// Part of the stand-in for the BGA adapter library (cn.bingoogolapple.androidcommon.adapter), which
// no registry serves: sets the views of one row by id.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.widget.TextView;

public class BGAViewHolderHelper {
    private final View convertView;

    public BGAViewHolderHelper(View convertView) {
        this.convertView = convertView;
    }

    public <T extends View> T getView(int viewId) {
        return convertView.findViewById(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        this.<TextView>getView(viewId).setText(text);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }
}
