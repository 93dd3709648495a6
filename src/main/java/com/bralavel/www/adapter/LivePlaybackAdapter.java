/*
 * Shows live playback entries as cover images only, with no text and no tap handling on the rows.
 * setData replaces the rows with the given list. Each bind resolves the entry's image path through
 * UrlUtils.getCoverPath and loads it with Glide into the row's rounded image.
 */
package com.bralavel.www.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.bralavel.www.bean.LivePlayBack;
import com.bralavel.www.utils.UrlUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class LivePlaybackAdapter extends RecyclerView.Adapter<LivePlaybackAdapter.ViewHolder> {
    private List<LivePlayBack.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_playback, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LivePlaybackAdapter.ViewHolder holder, int position) {
        LivePlayBack.DataBeanX.DataBean dataBean = mDataList.get(position);
        // Each bind starts a new Glide load into the same view, so a recycled row gets the new
        // cover in place of the old one.
        Glide.with(holder.itemView.getContext()).load(UrlUtils.getCoverPath(dataBean.getImage())).into(holder.mImgCover);

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A null list is ignored and keeps the current rows; an empty list clears them before the full
     * refresh.
     */
    public void setData(List<LivePlayBack.DataBeanX.DataBean> dataList) {
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView mImgCover;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mImgCover = itemView.findViewById(R.id.item_live_back_img_cover);
        }
    }
}
