/*
 * Implements four methods of e.r.a.d.a, each starting a chain at e.d.a.b.d(context) and ending it
 * with .a(imageView). The one-size methods pass resizeXY as both dimensions along with the
 * placeholder, while the two-size methods pass e.d.a.g_2.HIGH instead.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageLoaderAdapter implements e.r.a.d.a {
    @Override
    public void a(Context context, int resizeXY, Drawable placeholder, ImageView imageView, Uri uri) {
        e.d.a.b.d(context)
                .a(uri)
                .a(placeholder)
                .a(resizeXY, resizeXY)
                .b()
                .a(imageView);
    }

    /**
     * Same chain as the one-size a, so both run identically.
     */
    @Override
    public void b(Context context, int resizeXY, Drawable placeholder, ImageView imageView, Uri uri) {
        e.d.a.b.d(context)
                .a(uri)
                .a(placeholder)
                .a(resizeXY, resizeXY)
                .b()
                .a(imageView);
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        e.d.a.b.d(context)
                .a(uri)
                .a(resizeX, resizeY)
                .a(e.d.a.g_2.HIGH)
                .a(imageView);
    }

    /**
     * Differs from the other two-size method only by the extra .d() step.
     */
    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        e.d.a.b.d(context)
                .a(uri)
                .a(resizeX,resizeY)
                .a(e.d.a.g_2.HIGH)
                .d()
                .a(imageView);
    }
}
