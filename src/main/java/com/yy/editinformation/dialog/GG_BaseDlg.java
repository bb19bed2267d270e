/*
 * Base dialog that, as soon as it is constructed, drops the title bar and swaps in a transparent
 * background. It also keeps the window's LayoutParams in layoutParams so subclasses can resize and
 * reposition the window later.
 */
package com.yy.editinformation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yy.editinformation.R;

public class GG_BaseDlg extends Dialog {

    /**
     * 弹窗属性对象（Window的属性）
     */
    public WindowManager.LayoutParams layoutParams;

    public GG_BaseDlg(Context context) {
        super(context);
        initWindow(context);
    }

    /**
     * 初始化 Dialog 窗口的属性
     *
     * @param context 上下文
     */
    public final void initWindow(Context context) {
        // requestWindowFeature must run before any content is set, which is why this setup happens
        // in the constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//取消系统自带的title
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.gg_transparent_bg);//隐藏原生dialog的背景！！

        //获取属性对象
        layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER; //显示在中间
        }

    }
}
