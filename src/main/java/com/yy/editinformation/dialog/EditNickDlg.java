/*
 * A centred, wrap-content dialog for entering a nickname. onCreate inflates the layout and looks
 * up the views, and only then calls initListeners, which needs those views to be non-null. The
 * text watcher keeps nick up to date, capped at eight characters, and refreshes the counter. The
 * confirm button hands nick to the registered ConfirmClickListener and then closes the dialog.
 */
package com.yy.editinformation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.yy.editinformation.R;

public class EditNickDlg extends Dialog {

    /**
     * Last value taken from the edit box, cut to at most eight characters. It stays null until the
     * user types.
     */
    public String nick;

    public TextView confirmView;

    public ImageView closeView;

    public EditText nickEdit;

    public TextView numView;

    public ConfirmClickListener confirmListener;

    public EditNickDlg(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_nick);
        ButterKnife.bind(this);

        Window window  = getWindow();

        if (window != null){
            WindowManager.LayoutParams params  = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        // Outside taps leave the dialog open, so it closes through the close view or after a
        // successful confirm.
        setCanceledOnTouchOutside(false);

        closeView = findViewById(R.id.close);
        nickEdit = findViewById(R.id.edit);
        confirmView = findViewById(R.id.confirm);
        numView = findViewById(R.id.edit_num);

        initListeners();

    }

    /**
     * 设置确定监听
     * @param mListener 监听
     */
    public void setOnConFirmClickListener(ConfirmClickListener mListener){
        this.confirmListener = mListener;
    }

    public final void initListeners(){
        nickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: typing a nine-character string sets limitName to true, shows the toast
                // and stores only the first eight characters in nick. The EditText itself is not
                // shortened here, so the counter reads 8 while the box still holds 9 characters.
                boolean limitName = s.toString().length()>8;

                if (limitName)
                    Toast.makeText(getContext(),"最多只能八个字符哦~",Toast.LENGTH_SHORT).show();

                // 超出长度时只保留前八个字符
                nick = limitName ? s.subSequence(0,8).toString() : s.toString();

                numView.setText(getContext().getResources().getString(R.string.edit_nick_num,""+nick.length()));
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers both a dialog that was never typed into (nick still null) and one whose
                // text was cleared back to empty.
                if (nick == null || nick.equals("")){
                    Toast.makeText(getContext(),"还没有输入要修改的昵称哦",Toast.LENGTH_SHORT).show();
                    return;
                }

                confirmListener.onConfirm(nick);
                dismiss();

            }
        });
    }


    public interface ConfirmClickListener{
        void onConfirm(String nick);
    }
}
