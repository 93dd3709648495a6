/*
 * Lists law categories as icon-and-name tiles and passes a tapped tile's item to one registered
 * listener. setData replaces the held list and redraws. Each bound tile gets a click handler that
 * reads the current listener at the moment of the tap.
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

public class HomeLawAdapter extends RecyclerView.Adapter<HomeLawAdapter.ViewHolder> {

    /**
     * Own copy of the last non-null list handed to setData; later changes to the caller's list do
     * not reach it.
     */
    private List<Home.DataBean.CategoryLawBean> mDataList = new ArrayList<>();
    private OnLawItemClickListener mOnLawItemClickListener = null;

    @NonNull
    @Override
    public HomeLawAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_law, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeLawAdapter.ViewHolder holder, int position) {
        Home.DataBean.CategoryLawBean item = mDataList.get(position);
        holder.setData(item);
        // The listener field is read when the tap happens, so registering the listener after
        // setAdapter is enough. A tap with no listener set does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mOnLawItemClickListener != null) {
                mOnLawItemClickListener.onLawItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(List<Home.DataBean.CategoryLawBean> list) {
        // Null input keeps the current tiles, while an empty list empties the grid.
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgLawIcon;
        private final TextView mTextLawName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgLawIcon = itemView.findViewById(R.id.item_home_law_img_icon);
            mTextLawName = itemView.findViewById(R.id.item_home_law_text_name);
        }

        public void setData(Home.DataBean.CategoryLawBean lawBean) {
            // The image value goes through UrlUtils.getCoverPath first, so Glide receives the
            // resolved path rather than the raw field.
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(lawBean.getImage())).into(mImgLawIcon);
            mTextLawName.setText(lawBean.getName());
        }
    }

    public void setOnLawItemClickListener(OnLawItemClickListener listener) {
        this.mOnLawItemClickListener = listener;
    }

    public interface OnLawItemClickListener {
        void onLawItemClick(Home.DataBean.CategoryLawBean item);
    }
}
