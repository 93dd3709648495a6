/*
 * Callback for a long press on a RecyclerView item, given the item's holder, its position and the
 * pressed view.
 */
package com.bralavel.www.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
