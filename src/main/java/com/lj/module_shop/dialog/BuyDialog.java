/*
 * Bottom-anchored purchase dialog where the user picks one product spec and a quantity, then
 * confirms. The constructor sets the layout and window look. initViews runs on each show() and
 * wires the views and listeners. selectedIndex and quantity are shared by the spec label listener,
 * the plus/minus/confirm click handler and the price line. The price line is always the selected
 * spec's BigDecimal price times quantity. On confirm the dialog closes and hands detail, quantity
 * and index to the BuyConfirmListener.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.vo.MallNormVo;
import com.donkingliang.labels.LabelsView;
import com.lj.module_shop.R;

import app.util.DisplayUtil;

import java.math.BigDecimal;

public class BuyDialog extends Dialog {

    public String imageUrl;
    /**
     * Index into detail.getMallNormVos(); it starts at 0, so the first spec is priced before any
     * label is tapped.
     */
    public int selectedIndex = 0;
    /**
     * The reduce handler returns early at 1, so the quantity never drops below 1; plus has no
     * upper limit.
     */
    public int quantity = 1;
    public MallDetailResponse detail;
    public BuyConfirmListener confirmListener;
    public ImageView reduceImage;
    public TextView priceText, buyNumText;


    public BuyDialog(@NonNull Context context, String imageUrl, BuyConfirmListener listener, MallDetailResponse detailResponse) {
        super(context);
        // The content is set in the constructor, so findViewById in initViews can resolve views.
        setContentView(R.layout.dialog_pay);
        this.imageUrl = imageUrl;
        this.confirmListener = listener;
        this.detail = detailResponse;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        // A transparent window background with full width and bottom gravity makes the layout span
        // the bottom edge of the screen.
        mWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);

    }

    @Override
    public void show() {
        // initViews runs after every show, so labels and listeners are set again on each reopen.
        super.show();
        initViews();
    }

    public final void initViews() {

        reduceImage = findViewById(R.id.img_reduce);
        priceText = findViewById(R.id.tv_price);
        TextView explainText = findViewById(R.id.tv_explain);
        buyNumText = findViewById(R.id.tv_buy_num);
        ImageView contentImg = findViewById(R.id.img_content);
        // Converts 5 dp to pixels, because RoundedCorners expects a pixel radius.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(getContext(), 5)));
        Glide.with(getContext()).load(imageUrl).apply(requestOptions).into(contentImg);

        LabelsView labelsView = findViewById(R.id.lab_specification);
        // One label per spec, with the text taken from its normTitle.
        labelsView.setLabels(detail.getMallNormVos(), new LabelsView.LabelTextProvider<MallNormVo>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MallNormVo data) {
                return data.getNormTitle();
            }
        });

        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Deselect events are ignored, so selectedIndex keeps the last selected position.
                if (isSelect) {
                    selectedIndex = position;
                    // Example: a price of 19.90 and a quantity of 3 give "￥59.70". BigDecimal
                    // keeps the price's two-digit scale.
                    priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice().multiply(BigDecimal.valueOf(quantity)));
                    explainText.setText("已选择“" + detail.getMallNormVos().get(selectedIndex).getNormTitle() + "”");
                }
            }
        });

        // All three views share one listener, which branches on the clicked view's id.
        findViewById(R.id.fl_reduce).setOnClickListener(clickListener);
        findViewById(R.id.fl_plus).setOnClickListener(clickListener);
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);


        // Initial price is the price of selectedIndex times quantity, which stays from an earlier
        // show; with an empty spec list, get(0) throws.
        priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice().multiply(BigDecimal.valueOf(quantity)));
        explainText.setText("已选择“" + detail.getMallNormVos().get(selectedIndex).getNormTitle() + "”");


    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.fl_reduce) {
                //减

                if (quantity == 1) {
                    // At quantity 1, reduce does nothing: the count, price and icon stay as they
                    // are.
                    return;
                }

                quantity--;
                buyNumText.setText(quantity + "");
                priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice().multiply(BigDecimal.valueOf(quantity)));
                // Switches the minus icon between one image for quantity 1 and another for
                // anything above it.
                if (quantity == 1) {
                    reduceImage.setImageResource(R.mipmap.icon_reduce);
                } else {
                    reduceImage.setImageResource(R.mipmap.icon_reduce_enable);
                }



            } else if (id == R.id.fl_plus) {
                //加

                quantity++;
                buyNumText.setText(quantity + "");
                priceText.setText("￥" + detail.getMallNormVos().get(selectedIndex).getPrice().multiply(BigDecimal.valueOf(quantity)));

                // After the increment the quantity is at least 2, so the else branch is the one
                // taken here.
                if (quantity == 1) {
                    reduceImage.setImageResource(R.mipmap.icon_reduce);
                } else {
                    reduceImage.setImageResource(R.mipmap.icon_reduce_enable);
                }

            } else if (id == R.id.tv_confirm) {
                // The dialog closes before the callback. The listener gets the spec index, not the
                // MallNormVo, and resolves the spec through detail.getMallNormVos().
                dismiss();
                confirmListener.onConfirm(detail, quantity, selectedIndex);
            }
        }
    };

    public interface BuyConfirmListener {
        void onConfirm(MallDetailResponse detail, int quantity, int selectedIndex);
    }

}
