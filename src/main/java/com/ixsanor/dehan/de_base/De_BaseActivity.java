/*
 * Base for the app's activities. It binds ButterKnife fields whenever content is set, passes an
 * optional Bundle to the next activity under the package-name key, fills a shared title bar and
 * hides the soft keyboard. Title-bar setup must follow setContentView, since it looks up title_tv,
 * right_tv, right_iv and left_iv in the inflated layout. Listeners are read when a click happens,
 * so leftListener and rightListener can be assigned before or after setup.
 */
package com.ixsanor.dehan.de_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.prinovik.me.R;

public abstract class De_BaseActivity extends AppCompatActivity {

    public TextView titleTv;
    public TextView rightTv;
    public ImageView rightIv;
    public ImageView leftIv;

    public OnLeftClickListener leftListener;
    public OnRightClickListener rightListener;

    /**
     * Binding after super.setContentView means the annotated views already exist when ButterKnife
     * looks them up.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    /**
     * Reads the Bundle that navigateTo stores under the package name, and returns null when the
     * starting Intent has no such extra.
     */
    public Bundle getExtraBundle() {
        if (getIntent() != null && getIntent().hasExtra(getPackageName())) {
            return getIntent().getBundleExtra(getPackageName());
        }
        return null;
    }

    /**
     * When isfinish is true, this activity is finished right after starting the target, so Back
     * does not return here.
     */
    public void navigateTo(Class<? extends Activity> clazz, Bundle bundle, boolean isfinish) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtra(getPackageName(), bundle);
        }
        startActivity(intent);
        if (isfinish) {
            finish();
        }
    }

    public <T extends View> T findView(int id) {
        return this.findViewById(id);
    }

    /**
     * Passing -1 for leftIcon, titleBgColor or titleColor keeps the layout's defaults. The two
     * color arguments are color resource ids resolved through getResources, not ARGB values.
     */
    public void setupTitleBar(int leftIcon, String title, int titleBgColor, int titleColor) {


        titleTv = findView(R.id.title_tv);
        rightTv = findView(R.id.right_tv);
        rightIv = findView(R.id.right_iv);
        leftIv = findView(R.id.left_iv);


        rightIv.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        if (leftIcon != -1) {
            leftIv.setImageResource(leftIcon);
        }

        // The left button always finishes the activity, after running leftListener if one is set.
        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                finish();
            }
        });
        titleTv.setText(title);
        if (titleBgColor != -1) {
            titleTv.setBackgroundColor(getResources().getColor(titleBgColor));
        }

        if (titleColor != -1) {
            titleTv.setTextColor(getResources().getColor(titleColor));
        }
    }

    /**
     * Works like setupTitleBar but keeps right_iv visible with rightIcon, which has no -1 check,
     * unlike the other arguments.
     */
    public void setupTitleBarWithRight(int leftIcon, String title, int titleBgColor, int rightIcon, int titleColor) {

        titleTv = findView(R.id.title_tv);
        rightTv = findView(R.id.right_tv);
        rightIv = findView(R.id.right_iv);
        leftIv = findView(R.id.left_iv);

        rightTv.setVisibility(View.GONE);
        if (leftIcon != -1) {
            leftIv.setImageResource(leftIcon);
        }
        rightIv.setImageResource(rightIcon);
        rightIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The right button only forwards to rightListener and does nothing when none is
                // set.
                if (rightListener != null) {
                    rightListener.onClick();
                }
            }
        });


        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick();
                }
                finish();
            }
        });
        titleTv.setText(title);
        if (titleBgColor != -1) {
            titleTv.setBackgroundColor(getResources().getColor(titleBgColor));
        }

        if (titleColor != -1) {
            titleTv.setTextColor(getResources().getColor(titleColor));
        }
    }

    public interface OnRightClickListener {
        void onClick();
    }

    public interface OnLeftClickListener {
        void onClick();

    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightListener = listener;
    }


    /**
     * Does nothing when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN or when no
     * view has focus, because the focused view supplies the window token.
     */
    public void hideKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {

            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
