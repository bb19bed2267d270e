/*
 * Product detail screen that loads one product by the routed target string, fills a banner plus
 * detail and notice image lists, and runs the purchase flow. Confirming BuyDialog stores the
 * chosen product, quantity and position, then asks the address presenter for the user's address.
 * When an address arrives, the screen opens order confirmation with all four values. When none
 * exists, it opens the address screen with request code 4 and reloads the address on RESULT_OK.
 * Both presenters report back here, and their callbacks call hideLoading to end the spinner
 * started before each request.
 */
package com.lj.module_shop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.dialog.BuyDialog;
import com.lj.module_shop.dialog.ConnectDlg;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.address.AddressPresenter;
import app.address.AddressView;
import app.commodity.CommodityPresenter;
import app.commodity.CommodityView;
import app.util.AppCache;

@Route(path = "/shop/commodity")
public class CommodityActivity extends BaseActivity implements CommodityView, AddressView {
    @BindView(R2.id.banner)
    public Banner banner;

    @BindView(R2.id.ll_detail_imgs)
    public LinearLayout ll_detail_imgs;

    @BindView(R2.id.ll_notice_imgs)
    public LinearLayout ll_notice_imgs;

    @BindView(R2.id.tv_price)
    public TextView tv_price;

    @BindView(R2.id.tv_title)
    public TextView tv_title;

    /**
     * showCommodity makes this and img_service visible only when the product reports a past
     * purchase; nothing here hides them.
     */
    @BindView(R2.id.img_service)
    public ImageView img_service;

    @BindView(R2.id.img_order_list)
    public ImageView img_order_list;

    /**
     * Product key passed to loadCommodity; filled by route injection.
     */
    @Autowired
    public String target;

    public CommodityPresenter presenter;
    public AddressPresenter addressPresenter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();

        setContentView(R.layout.activity_commodity);

        initContentView();

        // Must come before loadCommodity below, which reads target.
        ARouter.getInstance().inject(this);

        ButterKnife.bind(this);

        presenter = new CommodityPresenter(this);

        addressPresenter = new AddressPresenter(this);

        // The spinner is ended by showCommodity or showError.
        showLoading();
        presenter.loadCommodity(target);
    }

    /**
     * The purchase choice from BuyDialog, kept across the address request and any detour through
     * the address screen; showAddress reads all three.
     */
    public MallDetailResponse selectedCommodity;

    public int buyNum;

    public int buyPos;

    @OnClick({R2.id.back, R2.id.tv_buy, R2.id.img_order_list, R2.id.img_service})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_buy && detail != null) {
            // Buying waits for the product to load; a product with no images shows none.
            BuyDialog buyDialog = new BuyDialog(this, detail.getMallItemVo().getComUrls().isEmpty() ? null : detail.getMallItemVo().getComUrls().get(0), new BuyDialog.BuyConfirmListener() {
                @Override
                public void onConfirm(MallDetailResponse commodity, int num, int pos) {
                    // This spinner is ended by showAddress, showEmpty or showError from the
                    // address presenter.
                    showLoading();

                    selectedCommodity = commodity;
                    buyNum = num;
                    buyPos = pos;
                    addressPresenter.loadAddress();
                }
            }, detail);

            buyDialog.show();
        } else if (id == R.id.img_service) {
            // Dialog texts come from the cached app config. Confirming copies the dialog's content
            // to the clipboard as plain text.
            ConnectDlg connectDlg = new ConnectDlg(this, AppCache.getConfig().getConfigVo().getMallTitle(), AppCache.getConfig().getConfigVo().getMallContent(), new ConnectDlg.ConnectConfirmListener() {
                @Override
                public void onConfirm(String content) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("wechat", content);
                    cmb.setPrimaryClip(mClipData);

                    showToast("复制成功");
                }
            });

            connectDlg.show();
        } else if (id == R.id.img_order_list) {
            ARouter.getInstance().build("/shop/orderlist").navigation();
        }
    }

    /**
     * Loads each banner entry with Glide, center-cropped; the path is an element of the list
     * passed to setImages.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide
                    .with(context)
                    .load(path)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * Null until showCommodity runs; the buy branch checks it, so taps before loading do nothing.
     */
    public MallDetailResponse detail;

    @Override
    public void showCommodity(MallDetailResponse commodity) {
        // A false flag leaves both icons at their layout visibility.
        if (commodity.isHasBuy()) {
            img_order_list.setVisibility(View.VISIBLE);
            img_service.setVisibility(View.VISIBLE);
        }

        hideLoading();
        bindDetail(commodity);
    }

    @Override
    public void showEmpty() {
        // 跳转到地址填写页面
        hideLoading();
        // Request code 4 is matched in onActivityResult, which retries loadAddress once the new
        // address is saved.
        ARouter.getInstance().build("/shop/address").navigation(this, 4);
    }

    @Override
    public void showError(String errorMessage) {
        hideLoading();
        showToast(errorMessage);
    }

    public final void bindDetail(MallDetailResponse commodity) {
        // Set before the views are filled; the buy click depends on it being non-null.
        detail = commodity;

        banner.setBannerStyle(2);

        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());

        //设置图片集合
        banner.setImages(commodity.getMallItemVo().getComUrls());

        banner.isAutoPlay(true);

        // Advances the banner every 2000 ms.
        banner.setDelayTime(2000);

        banner.setIndicatorGravity(7);

        banner.start();

        // Each detail URL gets a full-width ImageView inserted at index i, so the images keep list
        // order and sit ahead of any views already in the container.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < commodity.getMallItemVo().getComDetailUrls().size(); i++) {// 将商品详情图片循环填充
                    ImageView imageView = new ImageView(CommodityActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    imageView.setLayoutParams(params);
                    Glide
                            .with(CommodityActivity.this)
                            .load(commodity.getMallItemVo().getComDetailUrls().get(i))
                            .into(imageView);
                    ll_detail_imgs.addView(imageView, i);
                }

            }
        });

        // Concatenating with an empty string turns the price into text whatever its numeric type.
        tv_price.setText("" + commodity.getMallItemVo().getDisplayPrice());

        tv_title.setText(commodity.getMallItemVo().getTitle());

        // Notice images are added to their own container in the same way.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < commodity.getMallItemVo().getComNoticeUrls().size(); i++) {// 将商品购买须知图片循环填充
                    ImageView imageView = new ImageView(CommodityActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    imageView.setLayoutParams(params);
                    Glide
                            .with(CommodityActivity.this)
                            .load(commodity.getMallItemVo().getComNoticeUrls().get(i))
                            .into(imageView);
                    ll_notice_imgs.addView(imageView, i);
                }

            }
        });

    }

    @Override
    public void showAddress(MallAddressVo address) {
        hideLoading();
        ARouter.getInstance().build("/shop/confirm").
                withSerializable("address", address).
                withSerializable("commodity", selectedCommodity).
                withInt("num", buyNum).
                withInt("pos", buyPos).
                navigation(this);
    }

    /**
     * This screen never saves addresses, so the save callback does nothing.
     */
    @Override
    public void onAddressSaved() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 4 reloads the address. Leaving the address screen with back
        // finishes it without that result, so the purchase flow stops.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                addressPresenter.loadAddress();
            }
        }
    }
}
