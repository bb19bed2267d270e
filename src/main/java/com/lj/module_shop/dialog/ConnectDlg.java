/*
 * Centered, non-cancelable dialog that shows a title and content, with a confirm button and a
 * close icon. The constructor stores the texts and listener and logs them. onCreate runs when the
 * dialog is first shown; it sets the layout, window look and click handlers, then fills both text
 * views. Confirm passes the stored content to the listener and then dismisses, while close only
 * dismisses.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lj.module_shop.R;

import app.util.AppLog;

public class ConnectDlg extends Dialog {

    public String title;
    public String content;
    public ConnectConfirmListener listener;

    public interface ConnectConfirmListener{
        void onConfirm(String content);
    }


    public ConnectDlg(@NonNull Context context, String title, String content, ConnectConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        // Logs the title and content as given, before any view exists.
        AppLog.log("connectDlg  title:"+title+"   content:"+content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_mall_conncet);
        // Back presses and outside taps do not close the dialog, so confirm and close are its only
        // ways out.
        setCancelable(false);

        Window mWindow = getWindow();
        mWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        mWindow.setAttributes(lp);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss and must be non-null; it receives the same
                // content string the dialog displays.
                listener.onConfirm(content);
                dismiss();
            }
        });


        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing skips the listener entirely, so the caller gets no signal for this path.
                dismiss();
            }
        });

        TextView titleText = findViewById(R.id.tv_title);
        TextView contentText = findViewById(R.id.tv_content);
        // The texts are set here rather than in the constructor, because the views exist only
        // after setContentView.
        titleText.setText(title);
        contentText.setText(content);

    }

}
