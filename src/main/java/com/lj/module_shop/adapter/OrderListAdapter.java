/*
 * Shows a list of mall orders in a RecyclerView, one card per MallOrderVo. onCreateViewHolder
 * inflates the item layout and wraps it in an OrderViewHolder, which looks up its child views
 * once. onBindViewHolder then fills those views from the order at the given position and loads the
 * first product image through Glide. The adapter keeps the list it was given by reference, so the
 * item count and the bound data follow that list's contents whenever the RecyclerView asks.
 */
package com.lj.module_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;
import com.lj.module_shop.R;

import app.util.AppCache;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context context;
    /**
     * The caller's list, not a copy; getItemCount and onBindViewHolder both read it directly.
     */
    public ArrayList<MallOrderVo> orderList;

    public interface OrderListCallback{


    }

    public OrderListAdapter(Context context, ArrayList<MallOrderVo> orderList, OrderListCallback callback) {
        this.context = context;
        this.orderList = orderList;

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates an OrderViewHolder for every view
        // type.
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;


        // Concatenating with "" turns the id into a String before it is passed to setText.
        orderViewHolder.orderNoText.setText(orderList.get(position).getOrderId()+"");
        // RoundedCorners takes its radius in pixels, so this is 6 px on any screen density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(6));
        // Only the first URL of getComUrls is shown, so the list needs at least one entry or
        // get(0) throws.
        Glide.with(context).load(orderList.get(position).getMallItemVo().getComUrls().get(0)).apply(requestOptions).into(orderViewHolder.contentImage);
        orderViewHolder.titleText.setText(orderList.get(position).getMallItemVo().getTitle());
        orderViewHolder.specText.setText(orderList.get(position).getMallNormVo().getNormTitle());
        orderViewHolder.unitPriceText.setText(orderList.get(position).getPrice()+"");
        // For an itemNum of 3 this shows "X3", and the total line below repeats the same count.
        orderViewHolder.numText.setText("X"+orderList.get(position).getItemNum());
        orderViewHolder.totalNumText.setText("共 "+orderList.get(position).getItemNum()+" 件商品");
        // Shows the order's own price field after a yen sign; it is not computed here from the
        // unit price times the count.
        orderViewHolder.priceText.setText("￥"+orderList.get(position).getOrderPrice());
        // Builds the contact line from the mall content in AppCache's config, so that config must
        // be loaded before any item is bound.
        orderViewHolder.connectText.setText("您的商品已受理，有问题可以联系客服"+ AppCache.getConfig().getConfigVo().getMallContent()+"，感谢您的支持！");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取item的view(自定义了一个view)
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_order_list, parent, false);

        //构建一个ViewHolder，把view传进去
        return new OrderViewHolder(view);
    }

    /**
     * Each holder resolves its views once in the constructor, so binding only sets values on them.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView orderNoText, titleText, specText, unitPriceText, numText, totalNumText, priceText, connectText;
        public ImageView contentImage;


        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);

            orderNoText = itemView.findViewById(R.id.tv_order);
            contentImage = itemView.findViewById(R.id.img_content);
            titleText = itemView.findViewById(R.id.tv_title);
            specText = itemView.findViewById(R.id.tv_specifications);
            unitPriceText = itemView.findViewById(R.id.tv_unit_price);
            numText = itemView.findViewById(R.id.tv_num);
            totalNumText = itemView.findViewById(R.id.tv_total_num);
            priceText = itemView.findViewById(R.id.tv_price);
            connectText = itemView.findViewById(R.id.tv_connect);


        }

    }

}
