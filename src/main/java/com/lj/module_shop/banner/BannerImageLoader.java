/*
 * Lets the banner library load its images with Glide: each item is cast to BannerVo, and its image
 * URL is center-cropped into the given ImageView.
 */
package com.lj.module_shop.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.model.vo.BannerVo;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every item in the banner's data list must be a BannerVo, or this cast throws
        // ClassCastException.
        BannerVo bannerVo = (BannerVo) path;


        Glide.with(context)
                .load(bannerVo.getImageUrl())
                .centerCrop()
                .into(imageView);
    }
}
