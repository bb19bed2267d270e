/*
 * Shows that each RoundedCornersTransform keeps its own radius. Two transforms, with radius 10 and
 * radius 1, are applied to the same solid red 100 by 100 bitmap under native graphics. The alpha
 * of one pixel near the corner shows which radius was used.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornersTransformTest {

    @Test
    public void aTransformKeepsItsRadiusWhenAnotherIsBuilt() {
        Context context = RuntimeEnvironment.getApplication();
        RoundedCornersTransform chat = new RoundedCornersTransform(context, 10);
        RoundedCornersTransform album = new RoundedCornersTransform(context, 1);
        // 100 by 100 is both the source size and the requested output size, so the only change is
        // the rounding.
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);

        // Alpha 0 at pixel (1,1) means the radius-10 corner cut that pixel away, even though the
        // radius-1 transform was built after this one.
        assertEquals(0, Color.alpha(chat.transform(new BitmapPoolAdapter(), square, 100, 100).getPixel(1, 1)));
        // With radius 1 the same pixel stays fully opaque (alpha 255).
        assertEquals(255, Color.alpha(album.transform(new BitmapPoolAdapter(), square, 100, 100).getPixel(1, 1)));
    }
}
