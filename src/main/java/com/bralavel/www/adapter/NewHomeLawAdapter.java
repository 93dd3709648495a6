/*
 * Shows the home screen's law categories, each row with an icon and a name, using the
 * item_home_category_law layout. setData swaps in a new category list. Each bind passes the entry
 * at that position to the holder, which loads the image through UrlUtils.getCoverPath and Glide
 * and sets the name. Rows have no click handling.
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

public class NewHomeLawAdapter extends RecyclerView.Adapter<NewHomeLawAdapter.ViewHolder> {
    private List<Home.DataBean.CategoryLawBean> mDataList = new ArrayList<>();

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_law, parent, false);
        return new NewHomeLawAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull NewHomeLawAdapter.ViewHolder holder, int position) {
        Home.DataBean.CategoryLawBean categoryLawBean = mDataList.get(position);
        holder.setData(categoryLawBean);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A null list is ignored so the previous categories stay shown; otherwise the old rows are
     * cleared, the new ones copied in and every row redrawn.
     */
    public void setData(List<Home.DataBean.CategoryLawBean> dataList) {
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgLawIcon;
        private final TextView mTextLawName;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mImgLawIcon = itemView.findViewById(R.id.item_home_law_img_icon);
            mTextLawName = itemView.findViewById(R.id.item_home_law_text_name);

        }

        /**
         * Icon and name are both set on each bind, so a recycled row shows only the new entry.
         */
        public void setData(Home.DataBean.CategoryLawBean categoryLawBean) {
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(categoryLawBean.getImage())).into(mImgLawIcon);
            mTextLawName.setText(categoryLawBean.getName());
        }
    }
}
