/*
 * Bottom-anchored, full-width dialog that lists the report reasons from the cached config in a
 * vertical RecyclerView. Tapping a reason closes the dialog and passes that reason's SelectModel
 * to the listener from the constructor. GG_ReportDialog opens it this way.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.SelectModel;
import com.yy.chat.R;
import com.yy.chat.adapter.ReportReasonAdapter;

import app.util.AppCache;
import app.util.AppLog;
import app.util.JsonUtil;

public class ReoprtReasonDlg extends Dialog {

    public ReasonSelectListener reasonListener;
    /**
     * The construction context, used for the layout manager and the adapter.
     */
    public Context context;

    public ReoprtReasonDlg(@NonNull Context context, ReasonSelectListener reasonListener) {
        super(context);
        this.context = context;
        this.reasonListener = reasonListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_report_reason);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        // Logs the reason list as JSON before the adapter receives it.
        AppLog.debug("reportType:" + JsonUtil.toJson(AppCache.getConfig().getConfigVo().getReportType()));
        rlv.setAdapter(new ReportReasonAdapter(context, AppCache.getConfig().getConfigVo().getReportType(), new ReportReasonAdapter.ReasonClickListener() {
            @Override
            public void onReasonClick(int position) {
                // Dismissed before the callback, so the listener can open further UI without this
                // dialog still on screen.
                dismiss();
                // The model is read again from the config by position, not from the adapter. So it
                // matches the tapped row only while the cached list stays the same between showing
                // and tapping.
                reasonListener.onReasonSelected(AppCache.getConfig().getConfigVo().getReportType().get(position));
            }
        }));

    }


    public interface ReasonSelectListener {
        void onReasonSelected(SelectModel model);
    }
}
