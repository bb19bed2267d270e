/*
 * Rejects an image item whose width or height is below the minimum, or whose item.f exceeds
 * maxSize, by returning an e.r.a.f.a.b that carries a formatted message; null means the item
 * passes or was not checked.
 */
package app.util2;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class ImageSizeFilter extends e.r.a.e.a {
    public int minWidth;
    public int minHeight;
    public int maxSize;

    public ImageSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    /**
     * GIF is the only entry in the returned set.
     */
    @Override
    public Set<e.r.a.b> a() {
        return new HashSet<e.r.a.b>() {
            {
                add(e.r.a.b.GIF);
            }
        };
    }

    @Override
    public e.r.a.f.a.b a(Context context, Item item) {
        // Items for which b returns false skip every size check.
        if (!b(context, item)) {
            return null;
        }

        Point size = e.r.a.f.d.d_2.a(context.getContentResolver(), item.a());
        // Failing any one bound is enough, e.g. an 800x600 image with minWidth 1000 is rejected.
        if (size.x < minWidth || size.y < minHeight || item.f > maxSize) {
            return new e.r.a.f.a.b(1,
                    context.getString(2131689534, minWidth,
                            String.valueOf(e.r.a.f.d.d_2.a(maxSize))));
        }
        return null;
    }
}
