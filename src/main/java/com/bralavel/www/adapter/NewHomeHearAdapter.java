/*
 * Shows the home screen's hear categories as an icon and a name per row. The caller passes the
 * category list to setData, which replaces the rows. Each bind gives the entry at that position to
 * the holder, which resolves the image path through UrlUtils.getCoverPath, loads it with Glide and
 * sets the name. Rows have no click handling.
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class NewHomeHearAdapter extends RecyclerView.Adapter<NewHomeHearAdapter.ViewHolder> {
    private List<Home.DataBean.CategoryHearBean> mDataList = new ArrayList<>();

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_hear, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull NewHomeHearAdapter.ViewHolder holder, int position) {
        Home.DataBean.CategoryHearBean categoryHearBean = mDataList.get(position);
        holder.setData(categoryHearBean);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A null list is ignored so the previous categories stay shown; otherwise the old rows are
     * cleared, the new ones copied in and every row redrawn.
     */
    public void setData(List<Home.DataBean.CategoryHearBean> dataList) {
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgHearIcon;
        private final TextView mTextHearName;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mImgHearIcon = itemView.findViewById(R.id.item_home_hear_img_icon);
            mTextHearName = itemView.findViewById(R.id.item_home_hear_text_name);
        }

        /**
         * Icon and name are both set on each bind, so a recycled row shows only the new entry.
         */
        public void setData(Home.DataBean.CategoryHearBean categoryHearBean) {
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(categoryHearBean.getImage())).into(mImgHearIcon);
            mTextHearName.setText(categoryHearBean.getName());
        }
    }
}
