/*
 * Base activity for the module screens, holding helpers that subclasses call themselves. It offers
 * short toasts and one reusable loading dialog. It sets up the status bar either as white with
 * dark icons or as transparent with the content drawn beneath it. It can also show the keyboard
 * for a field and request storage permissions. The base does nothing on its own; each helper acts
 * only when called.
 */
package com.miriria.base_self_innovate.base_;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Base of the module screens: toasts, a loading dialog, status bar and keyboard helpers.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showLoading and then kept, so repeated calls reuse one dialog.
     */
    private ProgressDialog loadingDialog;

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // The back key cannot dismiss it, so each showLoading needs a matching hideLoading.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hidePayLoading() {
        hideLoading();
    }

    public void initWindow() {
        Window window = getWindow();
        // Clearing translucency and letting the window draw the bar background are what make a
        // later setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        // The light-status-bar flag turns the bar's icons dark so they stay visible on white.
        setLightStatusBar();
    }

    public void initContentView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The check guards against being called before setContentView, when the content frame has
        // no child.
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    public void initBaseView() {
        initWindow();
        initStatusBar();
    }

    public void setTransparentStatusBar(boolean lightIcons) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The new flags are ORed into the current ones so other visibility flags survive;
        // LAYOUT_FULLSCREEN lets the content extend under the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (lightIcons) {
            setLightStatusBar();
        }
    }

    public void setLightStatusBar() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showKeyboard(EditText editText) {
        // showSoftInput acts on the focused view, so focus is requested first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void requestStoragePermission() {
        // Request code 1 identifies this request when its result reaches
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
