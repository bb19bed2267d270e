/*
 * Binds each interest string into the interest_content text view of its item layout. The adapter
 * keeps no state beyond the list handed to BaseQuickAdapter.
 */
package com.yy.editinformation.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.editinformation.R;

import java.util.List;

public class InterestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public InterestAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.interest_content,item);
    }
}
