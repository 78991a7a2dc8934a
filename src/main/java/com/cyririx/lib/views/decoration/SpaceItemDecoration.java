package com.cyririx.lib.views.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of space px between the cells of a grid (a plain list counts as one span); with
 * includeEdge the outer edges get the gap too. orientation is the list's RecyclerView.VERTICAL or
 * HORIZONTAL: the spans run across it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final int orientation;

    public SpaceItemDecoration(int space, boolean includeEdge, int orientation) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int span = position % spanCount;

        // Each cell takes a share of the gaps on its two sides so that all cells keep one width.
        int start, end, top = 0, bottom = 0;
        if (includeEdge) {
            start = space - span * space / spanCount;
            end = (span + 1) * space / spanCount;
            if (position < spanCount) top = space;
            bottom = space;
        } else {
            start = span * space / spanCount;
            end = space - (span + 1) * space / spanCount;
            if (position >= spanCount) top = space;
        }

        if (orientation == RecyclerView.VERTICAL) outRect.set(start, top, end, bottom);
        else outRect.set(top, start, bottom, end);
    }
}
