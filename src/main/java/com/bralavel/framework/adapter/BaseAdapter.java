/*
 * Binding is handed to each holder: onBindViewHolder calls the holder's onBindView with the
 * position. Subclasses still provide onCreateViewHolder and getItemCount. The adapter remembers
 * the RecyclerView it is attached to, and inner ViewHolders inflate using that list and the stored
 * context.
 */
package com.bralavel.framework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose view holders inflate their own layout and bind themselves.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context mContext;
    /**
     * Holds the list only while the adapter is attached. It is null before attachment and after
     * detachment.
     */
    private RecyclerView mRecyclerView;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Construct holders only while the adapter is attached. Otherwise mRecyclerView is null,
         * the root inflates with no parent, and its XML layout params are dropped.
         */
        public ViewHolder(@LayoutRes int layoutId) {
            // Inflated against the list so the root keeps its layout params
            super(LayoutInflater.from(BaseAdapter.this.mContext).inflate(layoutId, BaseAdapter.this.mRecyclerView, false));
        }

        public View getItemView() {
            return itemView;
        }

        public abstract void onBindView(int position);
    }
}
