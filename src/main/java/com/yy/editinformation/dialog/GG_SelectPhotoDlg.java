/*
 * Bottom dialog with three actions: take a photo, pick a file, or cancel. The constructor builds
 * everything at once through setupViews. That method inflates the layout for the current style,
 * hooks up each action, and then pins the window full-width at the bottom using layoutParams from
 * GG_BaseDlg. The camera and file actions open PhotoPicker on the given Activity and then cancel
 * the dialog.
 */
package com.yy.editinformation.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.util.photo.PhotoPicker;
import com.yy.editinformation.R;

public class GG_SelectPhotoDlg extends GG_BaseDlg {

    //模式
    public TitleMode style = TitleMode.TITLE;

    //相机
    public TextView cameraView;

    //文件选择
    public TextView fileView;

    //取消
    public TextView cancelView;

    public GG_SelectPhotoDlg(Activity activity) {
        super(activity);
        setupViews(activity);
    }

    /**
     * 设置视图
     *
     * @param context 上下文
     */
    public final void setupViews(final Activity context) {
        View view = null;

        // style is read during construction, before any caller could change it, so the TITLE
        // layout is the one inflated here.
        switch (style) {
            case TITLE:
                view = LayoutInflater.from(getContext()).inflate(R.layout.gg_dialog_select_photo, null);
                break;

            default:
                break;
        }

        cameraView = view.findViewById(R.id.tv_camera);
        fileView = view.findViewById(R.id.tv_file);
        cancelView = view.findViewById(R.id.tv_cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PhotoPicker.openCamera(context);
                cancel();
            }
        });

        fileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPicker.openFile(context);
                cancel();
            }
        });

        //重置 View
        setContentView(view);
        //显示在底部
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The attributes are applied again because gravity and width were changed on the params
        // object after GG_BaseDlg had already set it.
        getWindow().setAttributes(layoutParams);

    }

    /**
     * 标题模式
     */
    public enum TitleMode {
        TITLE,
        NO_TITLE
    }
}
