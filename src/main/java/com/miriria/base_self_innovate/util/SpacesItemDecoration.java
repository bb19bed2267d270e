package com.miriria.base_self_innovate.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces RecyclerView items: the horizontal gap on their left and right, the vertical on top and
 * bottom, in dp.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontal;
    public int vertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // The dp to px conversion truncates: 5 dp at density 2.75 is 13.75, so 13 px.
        int h = (int) (horizontal * density);
        int v = (int) (vertical * density);
        // Every item gets all four sides, so the gap between two neighbours is 2h or 2v, while the
        // outer edges get h or v.
        outRect.set(h, v, h, v);
    }
}
