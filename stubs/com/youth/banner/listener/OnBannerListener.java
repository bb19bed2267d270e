// Part of the stand-in for the youth banner library 1.x (com.youth.banner), which no registry
// serves: told the position of a clicked banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
