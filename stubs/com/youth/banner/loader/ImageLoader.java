// Part of the stand-in for the youth banner library 1.x (com.youth.banner), which no registry
// serves: puts one banner item into its image view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
