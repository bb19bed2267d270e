/*
 * Connects CommodityActivity's view fields to an inflated layout and sends clicks on the service,
 * order list, back and buy views to its onClick; unbind undoes both. Views that only fill a field
 * are looked up and cast in one step. Views with a click handler are looked up, cast when they
 * also have a field, kept in a member and given a debouncing listener. Unbind can run only once
 * because it clears target first, so a second call throws.
 */
package com.lj.module_shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;
import com.youth.banner.Banner;

public class CommodityActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public CommodityActivity target;

  public View imgServiceView;

  public View imgOrderListView;

  /**
   * back and tv_buy have no activity field; these references exist only so unbind can clear their
   * listeners.
   */
  public View backView;

  public View tvBuyView;

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or holds another
    // view type, so layout changes must keep these ids and types.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_detail_imgs = Utils.findRequiredViewAsType(source, R.id.ll_detail_imgs, "field 'll_detail_imgs'", LinearLayout.class);
    target.ll_notice_imgs = Utils.findRequiredViewAsType(source, R.id.ll_notice_imgs, "field 'll_notice_imgs'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // img_service is both a field and a click source, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_service, "field 'img_service' and method 'onClick'");
    target.img_service = Utils.castView(view, R.id.img_service, "field 'img_service'", ImageView.class);
    imgServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_list, "field 'img_order_list' and method 'onClick'");
    target.img_order_list = Utils.castView(view, R.id.img_order_list, "field 'img_order_list'", ImageView.class);
    imgOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and tv_buy are found only to attach click handlers, never cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    tvBuyView = view;
    // The buy click reaches onClick, which ignores it until the product detail has loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // Thrown on any call after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they no longer point at the released layout.
    target.banner = null;
    target.ll_detail_imgs = null;
    target.ll_notice_imgs = null;
    target.tv_price = null;
    target.tv_title = null;
    target.img_service = null;
    target.img_order_list = null;

    // Detaching each listener stops the views from calling onClick on the activity after
    // unbinding.
    imgServiceView.setOnClickListener(null);
    imgServiceView = null;
    imgOrderListView.setOnClickListener(null);
    imgOrderListView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
