package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A small progress dialog: a spinner in a dialog of the given style.
 */
public class CustomProgressDlg extends Dialog {

    public CustomProgressDlg(Context context, int style, boolean cancelable) {
        super(context, style);
        // With cancelable false the back key does not close the dialog; only dismiss does.
        setCancelable(cancelable);
        setContentView(new ProgressBar(context));
    }
}
