/*
 * Connects QuitAdView's three annotated fields to their views in a given source view, routes their
 * clicks to onViewClicked, and undoes all of this in unbind. Each view is looked up as required,
 * so a layout missing any of the three ids fails at bind time. The failure message names the field
 * and method involved.
 */
package com.ixsanor.dehan.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class QuitAdView_ViewBinding implements Unbinder {
  public QuitAdView target;

  public View dismissTvView;
  public View quitAdIvView;
  public View quitDownloadTvView;

  @UiThread
  public QuitAdView_ViewBinding(final QuitAdView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dismissTv, "field 'dismissTv' and method 'onViewClicked'");
    target.dismissTv = Utils.castView(view, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    dismissTvView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_ad_iv, "field 'quitAdIv' and method 'onViewClicked'");
    target.quitAdIv = Utils.castView(view, R.id.quit_ad_iv, "field 'quitAdIv'", ImageView.class);
    quitAdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quitDownloadTv, "field 'quitDownloadTv' and method 'onViewClicked'");
    target.quitDownloadTv = Utils.castView(view, R.id.quitDownloadTv, "field 'quitDownloadTv'", TextView.class);
    quitDownloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitAdView target = this.target;
    // unbind may run only once. A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.quitAdIv = null;
    target.quitDownloadTv = null;

    // Removing the listeners drops the anonymous listeners' references to the QuitAdView target.
    dismissTvView.setOnClickListener(null);
    dismissTvView = null;
    quitAdIvView.setOnClickListener(null);
    quitAdIvView = null;
    quitDownloadTvView.setOnClickListener(null);
    quitDownloadTvView = null;
  }
}
