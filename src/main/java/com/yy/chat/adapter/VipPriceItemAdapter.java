/*
 * Shows VIP price options and highlights one of them. The initial highlight goes to the item whose
 * month tip is the literal "终身". Layout depends on the item count: more than three items use the
 * linear-style row layout and three or fewer use the grid-style one. A tap reports the item's id
 * to the registered listener, moves the highlight and rebinds every row.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.vo.VipItemVo;
import com.yy.chat.R;

import java.util.List;

public class VipPriceItemAdapter
        extends RecyclerView.Adapter<VipPriceItemAdapter.PriceViewHolder> {

    /**
     * Index of the highlighted item. It stays 0 when no item matches in the constructor.
     */
    public int selectedPosition;
    public Context context;
    public List<VipItemVo> items;
    public PriceItemClickListener clickListener;

    public VipPriceItemAdapter(Context context, List<VipItemVo> items) {
        this.context = context;
        this.items = items;
        // When several items match, the last one wins. Every item's month tip must be non-null, or
        // equals throws.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMonthTip().equals("终身")) selectedPosition = i;
        }
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Chosen per holder from the current size, so it assumes the list size does not cross
        // three while holders exist.
        int layoutId = items.size() > 3 ? R.layout.rcv_linearlayout_manager_price_item
                : R.layout.rcv_gridlayout_manager_price_item;

        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new PriceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        holder.priceDetails.setText(items.get(position).getSingleTip());
        holder.title.setText(items.get(position).getMonthTip());
        // stripTrailingZeros plus toPlainString drops zero decimals without scientific notation.
        // 30.00 becomes "30", 29.90 becomes "29.9", and 100 becomes "100" rather than "1E+2".
        holder.priceAll.setText(context.getResources()
                .getString(R.string.price_all, items.get(position).getRmb()
                        .stripTrailingZeros().toPlainString()));
        holder.activity.setText(items.get(position).getDetail());

        holder.priceLayout.setBackgroundResource(selectedPosition == position ? R.drawable.vip_price_select_item
                : R.drawable.vip_price_unselect_item);
        // The badge appears only when the lifetime item is also the highlighted one.
        holder.mostEconomical.setVisibility(items.get(position).getMonthTip().equals("终身") && selectedPosition == position
                ? View.VISIBLE : View.GONE);
        holder.priceDetails.setTextColor(Color.parseColor(selectedPosition == position ? "#333333" : "#333333"));
        holder.title.setTextColor(Color.parseColor(selectedPosition == position ? "#333333" : "#333333"));
        holder.priceAll.setTextColor(Color.parseColor(selectedPosition == position ? "#333333" : "#333333"));
        holder.activity.setTextColor(Color.parseColor(selectedPosition == position ? "#333333" : "#333333"));

        // The listener runs while the old selection is still set. notifyDataSetChanged then
        // rebinds all rows, which clears the old highlight and draws the new one. The listener
        // must be registered before any tap.
        holder.itemView.setOnClickListener(v -> {
            clickListener.onItemClick(holder.itemView, position, items.get(position).getItemId());
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {

        public TextView priceDetails;
        public TextView title;
        public TextView priceAll;
        public TextView activity;
        public TextView mostEconomical;
        public LinearLayout priceLayout;

        public PriceViewHolder(@NonNull View itemView) {
            super(itemView);

            priceDetails = itemView.findViewById(R.id.price_details);
            priceAll = itemView.findViewById(R.id.price_all);
            title = itemView.findViewById(R.id.title);
            activity = itemView.findViewById(R.id.activity);
            mostEconomical = itemView.findViewById(R.id.most_economical);
            priceLayout = itemView.findViewById(R.id.price_ll);
        }
    }

    public void setOnVipPriceItemClickListener(PriceItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * vipItemId is the tapped item's getItemId value, so the caller does not need the list itself.
     */
    public interface PriceItemClickListener {
        void onItemClick(View view, int position, long vipItemId);
    }
}
