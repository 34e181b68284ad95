/*
 * Spacing for grid lists. It splits each gap between neighbouring cells so that every column is
 * the same width, and it leaves no spacing on the outer left, right and top edges.
 */
package com.norrinor.yuemai.customview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：列之间horizontalSpacing，行之间verticalSpacing（像素），外边不留白
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Works only with a GridLayoutManager, or the cast throws.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % spanCount;
        // With 3 columns and 30 px, the columns get left/right of 0/20, 10/10 and 20/0. That is 20
        // px each, so the cell widths match and gaps are 30 px.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Only the first row, positions below spanCount, gets no top gap. Every later row is
        // pushed down by verticalSpacing.
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
