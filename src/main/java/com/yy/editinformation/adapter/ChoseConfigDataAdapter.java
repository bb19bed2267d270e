/*
 * Renders each SelectModel as one text cell whose text colour and background show whether its
 * detail string is in selectedItems. Whoever owns the adapter fills that list. Cells only reflect
 * a change after they are rebound, so callers must notify the adapter after editing the list.
 */
package com.yy.editinformation.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.model.SelectModel;
import com.yy.editinformation.R;

import java.util.ArrayList;
import java.util.List;

public class ChoseConfigDataAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {
    /**
     * Holds detail strings, not models or positions, so two models with the same detail count as
     * selected together.
     */
    public List<String> selectedItems = new ArrayList<>();

    public ChoseConfigDataAdapter(int layoutResId, @Nullable List<SelectModel> data) {
        super(layoutResId, data);
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectModel item) {

        helper.setText(R.id.item,item.getDetail());

        int textColor = selectedItems.contains(item.getDetail()) ? Color.parseColor("#FE6173") : Color.parseColor("#333333");
        helper.setTextColor(R.id.item,textColor);

        int bgResource = selectedItems.contains(item.getDetail()) ? R.drawable.select_config_item_bg : R.drawable.normal_config_item_bg;
        helper.setBackgroundResource(R.id.item,bgResource);

    }
}
