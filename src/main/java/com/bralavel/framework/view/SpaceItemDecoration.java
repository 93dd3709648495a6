/*
 * Gives each grid or list cell offsets so that the spacing between cells is equal, with the option
 * of adding the same space around the outer edges. The offsets are computed along two axes (across
 * the spans and along the scroll) and then mapped to left, top, right and bottom according to the
 * orientation. Leading header items get no offsets, and counting restarts after them, so the first
 * real item sits in column 0 and in the first row.
 */
package com.bralavel.framework.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid, optionally around its edges too.
 * Items before headerCount get none; orientation is RecyclerView.VERTICAL or HORIZONTAL.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mHeaderCount;
    private final boolean mIncludeEdge;
    /**
     * Compared only with RecyclerView.VERTICAL; any other value is laid out as horizontal.
     */
    private final int mOrientation;

    public SpaceItemDecoration(int space, int headerCount, boolean includeEdge, int orientation) {
        mSpace = space;
        mHeaderCount = headerCount;
        mIncludeEdge = includeEdge;
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Subtracting the header count makes the first non-header item position 0. Headers get a
        // negative position and keep the empty rect.
        int position = parent.getChildAdapterPosition(view) - mHeaderCount;
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Non-grid managers count as one span, so every item is column 0 and a row of its own.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spanCount;
        // start/end run across the spans, before/after along the scrolling direction
        int start;
        int end;
        int before;
        int after;
        if (mIncludeEdge) {
            // Edge mode with spanCount 2 and space 20: column 0 gets start 20 and end 10, column 1
            // gets start 10 and end 20. Both outer edges are 20, and the inner gap is 10 + 10 =
            // 20.
            start = mSpace - column * mSpace / spanCount;
            end = (column + 1) * mSpace / spanCount;
            // Only the first row gets space before it. Every row gets space after it, so rows are
            // one space apart and both ends carry a space.
            before = position < spanCount ? mSpace : 0;
            after = mSpace;
        } else {
            // Without edges, spanCount 2 and space 20 give column 0 start 0 and end 10, and column
            // 1 start 10 and end 0, so only the inner gap is 20.
            start = column * mSpace / spanCount;
            end = mSpace - (column + 1) * mSpace / spanCount;
            // Every row except the first gets space before it, which leaves one gap between rows
            // and none at either end.
            before = position < spanCount ? 0 : mSpace;
            after = 0;
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, after);
        } else {
            // For horizontal scrolling the axes swap: before and after become left and right, and
            // start and end become top and bottom.
            outRect.set(before, start, after, end);
        }
    }
}
