/*
 * Shows an album grid in which Glide loads each string as an image source with rounded corners.
 * The empty string acts as a sentinel that draws the add-photo placeholder instead. The delete
 * view is hidden only for that placeholder cell, so real photos can be removed while the add cell
 * cannot.
 */
package com.yy.editinformation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.RoundedCornersTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.editinformation.R;

import java.util.List;

public class PhotoAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PhotoAlbumAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        if (item.equals("")){

            // The placeholder and the real photos use the same RoundedCornersTransform with the
            // argument 5, so every cell looks alike.
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.add_photo)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(BaseApplication.getContext(),5)))
                    .into((ImageView) helper.getView(R.id.photo));

            // Cells are recycled, so both branches set the delete view's visibility explicitly.
            // Dropping either call would let a reused cell keep the delete state of the item it
            // showed before.
            helper.setGone(R.id.delete,true);
        }else {

            Glide.with(BaseApplication.getContext())
                    .load(item)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(BaseApplication.getContext(),5)))
                    .into((ImageView) helper.getView(R.id.photo));

            helper.setGone(R.id.delete,false);

        }
    }
}
