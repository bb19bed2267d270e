/*
 * Inflates the say_hello layout into itself and binds its dismiss and send text views, leaving
 * click handling to whoever holds the view.
 */
package com.ixsanor.dehan.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinovik.me.R;

/**
 * Description:打招呼对话框
 */
public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.say_hello, this);
        ButterKnife.bind(this, this);
    }
}
