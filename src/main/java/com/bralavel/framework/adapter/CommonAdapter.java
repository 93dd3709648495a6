/*
 * A list adapter for one or more row types, driven by a caller-supplied listener. getItemViewType
 * asks the optional multi-type listener for each row's type. onCreateViewHolder inflates the
 * layout that getLayoutId maps to that type. onBindViewHolder then passes the row's item, holder,
 * type and position back to the listener. The list is held by reference, so the caller changes it
 * and then notifies the adapter.
 */
package com.bralavel.framework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over the caller's list (kept by reference); rows are bound by a listener.
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    private final List<T> mList;
    private final OnBindDataListener<T> mOnBindDataListener;
    private OnMoreBindDataListener<T> mOnMoreBindDataListener;

    public CommonAdapter(List<T> list, OnBindDataListener<T> listener) {
        mList = list;
        mOnBindDataListener = listener;
    }

    /**
     * The same object fills both listener fields. getLayoutId and onBindViewHolder therefore still
     * go through mOnBindDataListener.
     */
    public CommonAdapter(List<T> list, OnMoreBindDataListener<T> listener) {
        this(list, (OnBindDataListener<T>) listener);
        mOnMoreBindDataListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Without the multi-type listener every row is type 0, so getLayoutId is only ever asked
        // for type 0.
        return mOnMoreBindDataListener != null ? mOnMoreBindDataListener.getItemType(position) : 0;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mOnBindDataListener.getLayoutId(viewType), parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        mOnBindDataListener.onBindViewHolder(mList.get(position), holder, getItemViewType(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created or bound for it.
        return mList == null ? 0 : mList.size();
    }

    public interface OnBindDataListener<T> {
        void onBindViewHolder(T model, CommonViewHolder holder, int type, int position);

        int getLayoutId(int type);
    }

    public interface OnMoreBindDataListener<T> extends OnBindDataListener<T> {
        int getItemType(int position);
    }
}
