/*
 * Lists hear categories as tiles, each with an icon and a name, and reports a tapped tile to one
 * registered listener. setData copies a new list in and redraws. onBindViewHolder fills each tile
 * and attaches a click handler that forwards the bound item to whatever listener is set when the
 * click happens.
 */
package com.bralavel.www.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralavel.www.R;
import com.bralavel.www.bean.Home;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeHearAdapter extends RecyclerView.Adapter<HomeHearAdapter.ViewHolder> {

    /**
     * Holds this adapter's own copy of the last non-null list; setData copies the caller's
     * elements in rather than keeping the caller's list.
     */
    private List<Home.DataBean.CategoryHearBean> mDataList = new ArrayList<>();
    private OnHearItemClickListener mOnHearItemClickListener = null;

    @NonNull
    @Override
    public HomeHearAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_hear, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHearAdapter.ViewHolder holder, int position) {
        Home.DataBean.CategoryHearBean item = mDataList.get(position);
        holder.setData(item);
        // The listener is looked up when the tile is clicked, not when it is bound, so a listener
        // registered after binding still gets clicks. With no listener set, the click is dropped.
        holder.itemView.setOnClickListener(view -> {
            if (mOnHearItemClickListener != null) {
                mOnHearItemClickListener.onHearItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(List<Home.DataBean.CategoryHearBean> list) {
        // A null list is ignored and the old tiles stay, while an empty list clears them.
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgHearIcon;
        private final TextView mTextHearName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgHearIcon = itemView.findViewById(R.id.item_home_hear_img_icon);
            mTextHearName = itemView.findViewById(R.id.item_home_hear_text_name);
        }

        public void setData(Home.DataBean.CategoryHearBean hearBean) {
            // UrlUtils.getCoverPath turns the stored image value into a loadable path before Glide
            // puts it into the icon.
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(hearBean.getImage())).into(mImgHearIcon);
            mTextHearName.setText(hearBean.getName());
        }
    }

    public void setOnHearItemClickListener(OnHearItemClickListener listener) {
        this.mOnHearItemClickListener = listener;
    }

    public interface OnHearItemClickListener {
        void onHearItemClick(Home.DataBean.CategoryHearBean item);
    }
}
