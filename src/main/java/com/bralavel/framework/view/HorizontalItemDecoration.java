/*
 * Converts a dp gap to pixels once, then gives each grid cell a left and right offset so that
 * every column ends up the same width and the gap shows only between columns, never at the outer
 * edges. A layout manager that is not a GridLayoutManager counts as one column, and that column
 * gets zero on both sides.
 */
package com.bralavel.framework.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even horizontal gaps between the columns of a grid, none at its outer edges.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in whole pixels, computed once in the constructor and reused for every cell.
     */
    private final int mSpace;

    public HorizontalItemDecoration(int spaceDp, Context context) {
        // Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        mSpace = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Linear and other managers count as one span, so column is always 0 and both offsets come
        // out 0.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // The column comes from the adapter position, so it matches the grid only while each item
        // fills exactly one span.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // With spanCount 3 and mSpace 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10,
        // 0. Each cell loses 20 in total, and each inner gap is 20 + 10 = 30.
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
    }
}
