/*
 * A FrameLayout that inflates dialog_text into itself and sets its title and content text through
 * two setters; agreeTv is bound but gets no listener here.
 */
package com.miriria.module_login_register.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

public class TextDialog extends FrameLayout{



    @BindView(R2.id.titleTv)
    public TextView titleTv;
    @BindView(R2.id.contentTv)
    public TextView contentTv;
    @BindView(R2.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        // Passing this as root attaches the layout, so rootView is this view and the three bound
        // ids are found inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_text, this);
        ButterKnife.bind(this, rootView);
    }

    public void setContentStr(String content){
        contentTv.setText(content);
    }

    public void setTitle(String title){
        titleTv.setText(title);
    }

}
