/*
 * Shows a modal dialog with a title and a content text. Tapping the confirm view passes the
 * content to the caller's Callback and closes the dialog. The fields are set in the constructor
 * and applied to the views once in onCreate, so changing title or content after the dialog is
 * first created does not change the shown text.
 */
package com.ixsanor.dehan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinovik.me.R;

import app.util.AppLog;

public class ComplaintDlg extends Dialog
{
    public String title, content;
    public Callback callback;

    /**
     * Receives the dialog's content string on confirm. It is not called when the dialog is closed
     * with the close image.
     */
    public interface Callback
    {
        void onConfirm(String content);
    }


    public ComplaintDlg(@NonNull Context context, String title, String content, Callback callback)
    {
        super(context);
        this.title = title;
        this.content = content;
        this.callback = callback;
        AppLog.log("connectDlg  title:" + title + "   content:" + content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_complaint);
        // The back key and outside touches do not close the dialog; only the confirm and close
        // views do.
        setCancelable(false);
        Window window = getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        // A full-width window with height fitted to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // The callback runs before dismiss, while the dialog is still showing.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //回调
                callback.onConfirm(content);
                // 关闭
                dismiss();

            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        // The texts are set here, after setContentView, because findViewById cannot find the
        // layout's views before the layout is set.
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }
}
