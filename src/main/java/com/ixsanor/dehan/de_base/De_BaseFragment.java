/*
 * Fragment counterpart of De_BaseActivity. It resolves views against rootView, configures the same
 * title-bar ids and starts activities with the Bundle stored under the package-name key, which is
 * the key De_BaseActivity.getExtraBundle reads. Subclasses must assign rootView before any
 * findView or title-bar call, since nothing here sets it.
 */
package com.ixsanor.dehan.de_base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinovik.me.R;

public abstract class De_BaseFragment extends Fragment {
    /**
     * Null until a subclass assigns it, and findView and both title-bar methods dereference it.
     */
    public View rootView;

    public TextView titleTv;
    public TextView rightTv;
    public ImageView rightIv;
    public ImageView leftIv;

    public De_BaseActivity.OnLeftClickListener leftListener;
    public De_BaseActivity.OnRightClickListener rightListener;

    public <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Hides the left, right-text and right-image controls, leaving only the title. A titleBgColor
     * or titleColor of -1 keeps the layout default.
     */
    public void setupTitleBar(String title, int titleBgColor, int titleColor) {


        // The layout under rootView must contain all four ids. left_iv is hidden here, so no left
        // click handler is attached.
        titleTv = findView(R.id.title_tv);
        rightTv = findView(R.id.right_tv);
        rightIv = findView(R.id.right_iv);
        leftIv = findView(R.id.left_iv);

        rightIv.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        leftIv.setVisibility(View.GONE);
        titleTv.setText(title);
        if (titleBgColor != -1) {
            titleTv.setBackgroundColor(getResources().getColor(titleBgColor));
        }

        if (titleColor != -1) {
            titleTv.setTextColor(getResources().getColor(titleColor));
        }
    }

    /**
     * A null title hides title_tv instead of showing empty text. The left button only calls
     * leftListener and, unlike the activity version, closes nothing.
     */
    public void setupTitleBarWithRight(int leftIcon, String title, int titleBgColor, int rightIcon, int titleColor) {

        titleTv = findView(R.id.title_tv);
        if (title == null) {
            titleTv.setVisibility(View.GONE);
        }

        rightTv = findView(R.id.right_tv);
        rightIv = findView(R.id.right_iv);
        leftIv = findView(R.id.left_iv);

        rightTv.setVisibility(View.GONE);
        // -1 keeps the layout's left icon, while rightIcon is applied without a check.
        if (leftIcon != -1) {
            leftIv.setImageResource(leftIcon);
        }
        rightIv.setImageResource(rightIcon);
        rightIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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

    public void setOnRightClickListener(De_BaseActivity.OnRightClickListener listener) {
        this.rightListener = listener;
    }

    /**
     * Needs an attached fragment, since getActivity supplies both the Context and the package
     * name. The calling screen stays open because no finish call is made.
     */
    public void navigateTo(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtra(getActivity().getPackageName(), bundle);
        }
        getActivity().startActivity(intent);
    }

}
