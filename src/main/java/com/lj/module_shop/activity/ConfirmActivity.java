/*
 * Shows an order-confirmation screen for one product specification, quantity and delivery address
 * received through routing extras, lets the user choose a payment method and another address, and
 * places the order. onCreate must inject the extras and bind the views before initPayViews reads
 * or writes them. The confirm click sends item, spec, count, address and payType to
 * ShopPayPresenter, and onPaySuccess hands the server reply to the Alipay or WeChat SDK. Payment
 * outcomes arrive as broadcasts that payResultReceiver turns into toasts or a jump to the order
 * list. Picking an address goes through request code 401 and reloads it through AddressPresenter.
 */
package com.lj.module_shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.miriria.base_self_innovate.model.PayResult;

import app.address.AddressPresenter;
import app.address.AddressView;
import app.shoppay.ShopPayPresenter;
import app.shoppay.ShopPayView;
import app.util.AppCache;
import app.util.AppLog;
import app.util.DisplayUtil;
import lib.base.core.util.ChannelUtil;
import app.util.JsonUtil;
import com.appbase.pay.util.PayUtils;

import java.math.BigDecimal;
import java.util.Map;

@Route(path = "/shop/confirm")
public class ConfirmActivity extends BaseActivity implements
    AddressView,
    ShopPayView {

    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.img_content)
    public ImageView img_content;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_specifications)
    public TextView tv_specifications;
    @BindView(R2.id.tv_totla_price)
    public TextView tv_totla_price;
    @BindView(R2.id.tv_num)
    public TextView tv_num;
    @BindView(R2.id.icon_pay1)
    public ImageView icon_pay1;
    @BindView(R2.id.icon_pay2)
    public ImageView icon_pay2;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.ll_wechat)
    public LinearLayout ll_wechat;
    @BindView(R2.id.ll_ali)
    public LinearLayout ll_ali;
    @BindView(R2.id.view_tag)
    public View view_tag;

    //商品信息
    @Autowired
    public MallDetailResponse commodity;
    @Autowired
    public int num;
    @Autowired
    public int pos;
    @Autowired
    public MallAddressVo address;

    public AddressPresenter addressPresenter;//地址处理

    public ShopPayPresenter orderPresenter;// 下单处理

    /**
     * Registered in onCreate and unregistered in onDestroy. A success broadcast closes this screen
     * and opens the order list, while cancel and failure only show a toast and leave the user here
     * to try again.
     */
    public BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.tongda.tcrl.RECHARGE_SUCCESS")) {// 充值成功
                showToast("支付成功");
                finish();
                ARouter.getInstance()
                    .build("/shop/orderlist")
                    .navigation();
            } else if (action.equals("com.tongda.tcrl.WXPAY_DISSMISS")) {// 取消
                showToast("支付取消");
            } else if (action.equals("com.tongda.tcrl.WEPAY_PAY_FAIL")) {// 失败
                showToast("支付失败");
            }
        }
    };

    /**
     * 1 means WeChat and 0 means Alipay, the same codes onPaySuccess switches on. It starts at 1
     * and is changed by initPayViews and the pay-row clicks.
     */
    public int payType = 1;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_confirm);
        // Must run before initPayViews, which reads commodity, address, num and pos.
        ARouter.getInstance().inject(this);
        initStatusBar();
        // Must run before initPayViews, which writes to every bound view.
        ButterKnife.bind(this);

        addressPresenter = new AddressPresenter(this);
        orderPresenter = new ShopPayPresenter(this);
        initPayViews();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");// 充值成功
        filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");// 取消支付
        filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");// 支付失败
        // Not exported, so only broadcasts sent from inside this app reach the receiver.
        registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(payResultReceiver);
    }

    /** 初始化支付方式 */
    public final void initPayViews() {

        AppLog.log("channel:" + ChannelUtil.getChannel(BaseApplication.getContext()) + "    payTypes:" + JsonUtil.toJson(AppCache.getConfig().getConfigVo().getPayTypes()));

        // Each configured pay-type code reveals one row: 0 shows the Alipay row and 1 the WeChat
        // row. Other codes are ignored, and rows not revealed keep the visibility the layout gives
        // them.
        for (int i = 0; i < AppCache.getConfig().getConfigVo().getPayTypes().size(); i++) {
            if (AppCache.getConfig().getConfigVo().getPayTypes().get(i) == 0) {
                ll_ali.setVisibility(View.VISIBLE);
            } else if (AppCache.getConfig().getConfigVo().getPayTypes().get(i) == 1) {
                ll_wechat.setVisibility(View.VISIBLE);
            }
        }
        // With both rows visible, the divider appears and WeChat stays the default without
        // changing icons. With one row, that method is selected and its icon highlighted. With
        // none, payType keeps its previous value.
        if (ll_wechat.getVisibility() == View.VISIBLE && ll_ali.getVisibility() == View.VISIBLE) {
            view_tag.setVisibility(View.VISIBLE);
            payType = 1;
        } else if (ll_wechat.getVisibility() == View.VISIBLE){
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (ll_ali.getVisibility() == View.VISIBLE) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        }

        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        // Province, city, area and street are joined with no separator.
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());
        // Only the first image URL is shown, rounded with a 5dp corner radius.
        Glide.with(this).load(commodity.getMallItemVo().getComUrls().get(0))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(this, 5.0F))))
                .into(img_content);
        tv_title.setText(commodity.getMallItemVo().getTitle());
        tv_specifications.setText(commodity.getMallNormVos().get(pos).getNormTitle());
        // The total is unit price × num in BigDecimal. For example, price 12.50 and num 3 give
        // "37.50", and tv_price then copies the same text.
        tv_totla_price.setText(commodity.getMallNormVos().get(pos).getPrice().multiply(BigDecimal.valueOf(num)) + "");
        tv_num.setText("X" + num);
        tv_price.setText(tv_totla_price.getText().toString());
    }

    @Override
    public void showAddress(MallAddressVo data) {
        address = data;
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());
    }

    @Override
    public void onAddressSaved() {

    }

    @OnClick({R2.id.back, R2.id.ll_wechat, R2.id.ll_ali, R2.id.tv_confirm, R2.id.rl_address})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_wechat) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.ll_ali) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.tv_confirm) {
            // Places the order with the item id, the chosen spec's id, quantity, current address
            // id and payType. The reply comes back through onPaySuccess or onPayError.
            orderPresenter.payShop(commodity.getMallItemVo().getMallItemId(),
                    commodity.getMallNormVos().get(pos).getMallNormId(), num,address.getAddressId(),"",payType);
        } else if (id == R.id.rl_address) {
            // Opens the address screen with the current address; its result returns under request
            // code 401.
            ARouter.getInstance().build("/shop/address")
                .withSerializable("address", address)
                .withLong("addressId", address.getAddressId())
                .navigation(this, 401);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address screen reloads the address; a cancelled return keeps
        // the current one.
        if (resultCode == RESULT_OK && requestCode == 401) {
            addressPresenter.loadAddress();
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
    @Override
    public void showEmpty() {

    }

    @Override
    public void onPaySuccess(NetWordResult result, int payment) {
        //0是支付宝 1是微信
        if (payment == 0) {
            final String orderInfo = (String) result.getData();
            PayUtils.startAlipay(this, payHandler, orderInfo);
        } else if (payment == 1) {
            WeChatPayModel weChatPayModel = JsonUtil.convert(result.getData(), WeChatPayModel.class);
            PayUtils.startWechatPay(this, weChatPayModel.getWeprepay());
        }
    }

    @Override
    public void onPayError(String msg) {
        showToast(msg);
    }

    //阿里充值回调信息
    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1: {
                    // Only what == 1 is handled; its obj is cast to the result map that PayResult
                    // parses.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    AppLog.log(payResult.toString());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is re-sent as the action payResultReceiver handles, so it closes
                        // this screen and opens the order list.
                        sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));// 充值成功
                        hideLoading();
                    } else {
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // In this pending case hideLoading is not called, unlike the success
                            // and failure branches.
                            showToast("支付结果确认中");
                        } else {
                            showToast("支付失败");
                            // 其他值视为支付失败
                            hideLoading();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
}
