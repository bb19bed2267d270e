/*
 * Centred, full-width tip dialog whose text comes from the cached tip config. It closes through
 * its iKnow button, which tells the caller, clears the cached show-tip flag and dismisses.
 * ButterKnife.bind wires that button to onViewClicked through MakeFriendTipDlg_ViewBinding.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.chat.R;
import com.yy.chat.R2;

import app.util.AppCache;

public class MakeFriendTipDlg extends Dialog {


    public IKnowListener iKnowListener;

    public MakeFriendTipDlg(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public MakeFriendTipDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_friend_tip);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        // Taps outside do not close it, but the back key still can, since setCancelable keeps the
        // Dialog default of true.
        setCanceledOnTouchOutside(false);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(AppCache.getTipConfig().getFriendTip());
    }

    @OnClick(R2.id.iKnow)
    public void onViewClicked() {
        // Precondition: setOnClickIKnowListener must be called before the button is tapped,
        // because the listener is called unchecked. The flag is cleared only on this path, so
        // closing with the back key leaves it set.
        iKnowListener.onKnow();
        AppCache.setShowMakeFriendTip(false);
        dismiss();
    }


    public void setOnClickIKnowListener(IKnowListener listener) {
        iKnowListener = listener;
    }

    public interface IKnowListener {
        void onKnow();
    }
}
