/*
 * Shows an image taken from the cached config's quit ad settings, together with a download view
 * and a dismiss view, and forwards taps to a Listener. ButterKnife.bind fills the annotated view
 * fields from the inflated layout. The inflate call must therefore come before bind, and
 * loadBackFace after it.
 */
package com.ixsanor.dehan.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.prinovik.me.R;

import app.util.AppCache;

/**
 * 退出广告
 */
public class QuitAdView extends FrameLayout {
    public BaseActivity activity;

    @BindView(R.id.quit_ad_iv)
    public ImageView quitAdIv;
    @BindView(R.id.quitDownloadTv)
    public TextView quitDownloadTv;

    @BindView(R.id.dismissTv)
    public TextView dismissTv;

    public Listener listener;

    public QuitAdView(@NonNull final Context context, Listener listener) {
        super(context);
        // The context must be a BaseActivity, or this cast throws ClassCastException. Glide later
        // uses this activity so that image loading follows the activity's lifecycle.
        this.activity = (BaseActivity) context;
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.view_quit_ad_dialog, this);
        ButterKnife.bind(this, this);

        loadBackFace();
    }

    /**
     * 加载插屏广告图片
     */
    public final void loadBackFace() {
        Glide.with(activity).load(AppCache.getConfig().getQuitAdVo().getBackFace()).into(quitAdIv);
    }

    /**
     * Both the image and the download text lead to onDownload; only dismissTv calls onDismiss.
     */
    @OnClick({R.id.quitDownloadTv, R.id.dismissTv, R.id.quit_ad_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quitDownloadTv:
            case R.id.quit_ad_iv:
                listener.onDownload();
                break;
            case R.id.dismissTv:
                listener.onDismiss();
                break;
        }
    }

    public interface Listener {
        void onDismiss();

        void onDownload();
    }

}
