/*
 * Shows a full-width dialog pinned to the bottom of the screen with one report entry. Tapping that
 * entry closes this dialog and opens ReoprtReasonDlg. The reason picked there goes straight to the
 * ReportSelectListener from the constructor, so the caller hears back only once a concrete reason
 * is chosen.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.model.SelectModel;
import com.yy.chat.R;

public class GG_ReportDialog extends Dialog{

    /**
     * Receives the reason chosen in the second dialog. It is called without a null check, so the
     * constructor argument must not be null.
     */
    public ReportSelectListener reportListener;

    public GG_ReportDialog(@NonNull Context context, ReportSelectListener reportListener) {
        super(context);
        this.reportListener = reportListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gg_dialog_report);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog is dismissed before the reason dialog opens, so the two never stack.
                dismiss();
                ReoprtReasonDlg dialog = new ReoprtReasonDlg(getContext(), new ReoprtReasonDlg.ReasonSelectListener() {
                    @Override
                    public void onReasonSelected(SelectModel model) {
                        reportListener.onReportSelected(model);
                    }
                });
                dialog.show();
            }
        });
    }


    public interface ReportSelectListener{
        void onReportSelected(SelectModel selectModel);
    }
}
