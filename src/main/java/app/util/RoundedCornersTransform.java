/*
 * A Glide transformation that center-crops an image to the requested size and then redraws it
 * clipped to a rounded rectangle. The corner radius is fixed once in the constructor from a dp
 * value.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Each instance rounds with the radius it was built with.
     */
    public float radius = 0;

    /**
     * 圆角图形构造函数
     * @param context context
     * @param dp 自定义dp px
     */
    public RoundedCornersTransform(Context context, int dp) {
        // The system display density is used, not the context's; for example, density 3.0 and dp 8
        // give a radius of 24 pixels.
        DisplayMetrics dis = Resources.getSystem().getDisplayMetrics();
        radius = dis.density * dp;
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded rectangle match outWidth by outHeight.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool,bitmap);
    }

    public Bitmap roundBitmap(BitmapPool pool, Bitmap source){
        if (source == null) return null;
        // 特别注意：尽量不要new Bitmap
        Bitmap target = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // A pooled bitmap is reused when one is available; otherwise a new ARGB_8888 bitmap of the
        // same size is created.
        if (target == null) {
            target = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        // 通过Canvas画出一个圆角矩形，并将它作为遮罩
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        // 初始化Shader
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The CLAMP shader supplies the source pixels, so drawing the rounded rectangle with this
        // paint copies the image only inside the rounded shape and leaves the corners undrawn.
        paint.setShader(shader);
        // 开启抗锯齿
        paint.setAntiAlias(true);
        // 创建矩形区域
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        // 把传入的bitmap绘制到圆角矩形区域内
        canvas.drawRoundRect(rect, radius, radius, paint);
        return target;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
