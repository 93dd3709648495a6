/*
 * Adds a backing item list to BaseAdapter. The item count comes from that list, subclasses read
 * rows through getItem, and setData replaces the whole content and then refreshes every row.
 */
package com.bralavel.www.adapter;

import android.content.Context;

import com.bralavel.framework.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a list of items.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {
    /**
     * Owned by the adapter. setData copies the caller's items into it, so later changes to the
     * caller's list don't show until setData runs again.
     */
    private final List<T> mDataList = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mDataList.get(position);
    }

    /**
     * Replaces all items; null clears them.
     */
    public void setData(List<T> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        // Runs even for null or empty input, so clearing also refreshes the list.
        // notifyDataSetChanged redraws all rows with no item animations.
        notifyDataSetChanged();
    }
}
