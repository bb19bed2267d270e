/*
 * Dialog for buying a VIP membership. On create it asks for the priced items and reads which
 * payment methods the cached config allows; the user then picks an item and a method and places
 * the order. Two presenters use this dialog as their view: payPresenter fills the price list
 * through onVipItemsLoaded or onVipItemsFail, and presenter places the order, answering through
 * onPaySuccess or onPayError. payWay and selectedItemId hold the current choice and are read only
 * when open_vip is tapped. A successful order goes to the PayOrderListener.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.CustomProgressDlg;
import com.miriria.base_self_innovate.model.VipItemResponse;
import com.miriria.base_self_innovate.model.vo.VipItemVo;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.yy.chat.R;
import com.yy.chat.R2;
import com.yy.chat.adapter.VipPriceItemAdapter;

import app.vippay.VipPayPresenter;
import app.vippay.VipPayView;
import app.vip.VipPresenter;
import app.vip.VipView;
import app.util.AppCache;

import java.util.List;

public class OpenVipDlg extends Dialog implements VipPayView, VipView {

    @BindView(R2.id.priceRCV)
    public RecyclerView priceRCV;

    @BindView(R2.id.wx_pay_select_state)
    public ImageView wxPaySelectState;

    @BindView(R2.id.pay_type_ll)
    public LinearLayout payTypeLl;
    @BindView(R2.id.ali_pay_select_state)
    public ImageView aliPaySelectState;
    @BindView(R2.id.pay_type)
    public TextView payType;

    @BindView(R2.id.ali_pay_rl)
    public RelativeLayout aliPayRl;
    @BindView(R2.id.wx_pay)
    public LinearLayout wxPay;

    /**
     * Payment method sent with the order: 1 for the wx option and 0 for the ali option, the same
     * codes read from the config's pay types.
     */
    public int payWay = 1;
    public VipPriceItemAdapter priceAdapter;
    /**
     * Stays 0 until the item list arrives or the user taps a price. The order sends whatever it
     * holds at tap time.
     */
    public long selectedItemId;
    public PayOrderListener payOrderListener;
    /**
     * presenter places orders, while payPresenter loads the item list.
     */
    public VipPayPresenter presenter;
    public VipPresenter payPresenter;
    public CustomProgressDlg progressDlg;


    public OpenVipDlg(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public OpenVipDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Both are set only in initPayTypes from the config. When both are true, the collapsed
     * pay-type row can expand to show both choices.
     */
    public boolean wxPayAvailable;
    public boolean aliPayAvailable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        // Must run before initPayTypes, which writes to the bound payType view.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(false);
        initPayTypes();
    }

    public final void initPayTypes() {
        presenter = new VipPayPresenter(this);
        payPresenter = new VipPresenter(this);
        payPresenter.loadVipItems();
        // Config code 0 marks ali pay and 1 marks wx pay; any other code is ignored.
        for (int payType : AppCache.getConfig().getConfigVo().getPayTypes()) {
            if (payType == 0) {
                aliPayAvailable = true;
            } else if (payType == 1) {
                wxPayAvailable = true;
            }
        }
        // wx wins when both are offered. If neither is offered, payWay keeps its default of 1 and
        // the label keeps its layout text.
        if (wxPayAvailable) {
            payWay = 1;
        } else if (aliPayAvailable) {
            payWay = 0;
            payType.setText(getContext().getResources().getString(R.string.ali_pay));
        }

    }

    public final void initPriceList(List<VipItemVo> data) {
        priceAdapter = new VipPriceItemAdapter(getContext(), data);
        RecyclerView.LayoutManager manager;
        // Example: four items scroll in one horizontal row, while three or fewer fill a
        // three-column grid.
        if (data.size() > 3) {
            manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        }
        priceRCV.setLayoutManager(manager);
        priceRCV.setAdapter(priceAdapter);
        priceRCV.addItemDecoration(new SpacesItemDecoration(10, 0));
        priceAdapter.setOnVipPriceItemClickListener(new VipPriceItemAdapter.PriceItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long priceItemId) {
                // Tapping a price only records its item id; the order reads it later.
                selectedItemId = priceItemId;
            }
        });
    }

    @OnClick({R2.id.close, R2.id.wx_pay, R2.id.ali_pay, R2.id.open_vip, R2.id.pay_type_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.wx_pay) {
            // Choosing a method collapses the chooser: the summary row comes back with the new
            // name and both option rows hide.
            wxPaySelectState.setImageResource(R.mipmap.pay_type_select);
            aliPaySelectState.setImageResource(R.mipmap.pay_type_unselect);
            payWay = 1;
            payTypeLl.setVisibility(View.VISIBLE);
            wxPay.setVisibility(View.GONE);
            aliPayRl.setVisibility(View.GONE);
            payType.setText(getContext().getResources().getString(R.string.wx_pay));
        } else if (id == R.id.ali_pay) {
            wxPaySelectState.setImageResource(R.mipmap.pay_type_unselect);
            aliPaySelectState.setImageResource(R.mipmap.pay_type_select);
            payWay = 0;
            payTypeLl.setVisibility(View.VISIBLE);
            wxPay.setVisibility(View.GONE);
            aliPayRl.setVisibility(View.GONE);
            payType.setText(getContext().getResources().getString(R.string.ali_pay));
        } else if (id == R.id.open_vip) {// 支付
            // The progress dialog is created once and reused; onPaySuccess and onPayError hide it.
            if (progressDlg == null) {
                progressDlg = new CustomProgressDlg(getContext(), R.style.Dialog, false);
            }
            progressDlg.show();
            // Sends the user id from the cached login, along with the chosen method and item.
            presenter.payVip(AppCache.getLogin().getUserVo().getUserId(), payWay, selectedItemId, 1);
        } else if (id == R.id.pay_type_ll) {
            // The row expands into separate options only when both methods are offered. With one
            // method, a tap does nothing.
            if (wxPayAvailable && aliPayAvailable) {
                payTypeLl.setVisibility(View.GONE);
                if (wxPayAvailable) {
                    wxPay.setVisibility(View.VISIBLE);
                }

                if (aliPayAvailable) {
                    aliPayRl.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public void setOnPayOrderSuccessListener(PayOrderListener listener) {
        this.payOrderListener = listener;
    }

    @Override
    public void onPayError(String msg) {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaySuccess(NetWordResult result, int payType) {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
        // Codes 0 and 1000 both count as success and are forwarded with the pay type. Any other
        // code shows the server message. payOrderListener must be set by this point.
        if (result.getCode() == 0 || result.getCode() == 1000) {
            payOrderListener.onPayFinished(result, payType);
        } else {
            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onVipItemsLoaded(VipItemResponse response) {
        // The list is built first, and the default item is chosen after.
        initPriceList(response.getData());
        // Every item is checked, so if several carry the month tip compared here, the last one
        // becomes the default. If none match, selectedItemId keeps its earlier value.
        for (int i = 0; i < response.getData().size(); i++) {
            if (response.getData().get(i).getMonthTip().equals("终身")) {
                this.selectedItemId = response.getData().get(i).getItemId();
            }
        }
    }

    @Override
    public void onVipItemsFail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public interface PayOrderListener {
        void onPayFinished(NetWordResult result, int payType);
    }
}
