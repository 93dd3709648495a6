/*
 * A generic holder whose helpers find a child by id through getView and cache it. The same helpers
 * then set text, colour, an image or visibility on that child.
 */
package com.bralavel.framework.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * View holder of CommonAdapter; child views are looked up once and cached.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Caches the first lookup for each id, including a null result. A cached null reads back as a
     * miss, so findViewById simply runs again for ids this row lacks.
     */
    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * viewId must name a TextView in this row. Otherwise the cast throws ClassCastException, or a
     * missing view throws NullPointerException.
     */
    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
    }

    /**
     * Glide ties the load to the lifecycle of context. Calling into on the same ImageView replaces
     * that view's earlier request, which matters for recycled rows.
     */
    public void setImageUrl(Context context, int viewId, String url) {
        Glide.with(context).load(url).into((ImageView) getView(viewId));
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setImgVisibility(int viewId, int visibility) {
        setVisibility(viewId, visibility);
    }
}
