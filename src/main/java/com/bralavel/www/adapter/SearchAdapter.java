/*
 * Lists search results as rows with photo, name and title, and routes a tap to one of two detail
 * screens chosen by the result's model type. The list starts empty and is filled only through
 * setData(Search), which swaps in the new results and redraws every row. Each holder renders its
 * own entry via setData(DataBean), while the adapter attaches the click behaviour.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralavel.www.ConsultingDetailsActivity;
import com.bralavel.www.R;
import com.bralavel.www.activity.law.LawyerDetailsActivity;
import com.bralavel.www.bean.Search;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    /**
     * Owned by the adapter and refilled in place by setData, unlike the recommend adapters, which
     * keep the caller's list.
     */
    private List<Search.DataBean> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Search.DataBean dataBean = mDataList.get(position);

        holder.setData(dataBean);

        // getModeltype() must be non-null. "hear" opens ConsultingDetailsActivity and "law" opens
        // LawyerDetailsActivity, and any other value makes the tap do nothing. Only the id extra
        // is sent, with no category extras.
        holder.itemView.setOnClickListener(v -> {
            if (dataBean.getModeltype().equals("hear")) {
                // The context comes from the row view because this adapter holds no Context of its
                // own.
                Intent intent = new Intent(holder.itemView.getContext(), ConsultingDetailsActivity.class);
                intent.putExtra("key_consultant_id", dataBean.getId());
                holder.itemView.getContext().startActivity(intent);
            } else if (dataBean.getModeltype().equals("law")) {
                Intent intent = new Intent(holder.itemView.getContext(), LawyerDetailsActivity.class);
                intent.putExtra("key_consultant_id", dataBean.getId());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mImgUserPhoto;
        private final TextView mTextUserName;
        private final TextView mTextTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgUserPhoto = itemView.findViewById(R.id.item_search_img_userPhoto);
            mTextUserName = itemView.findViewById(R.id.item_search_text_userName);
            mTextTitle = itemView.findViewById(R.id.item_search_text_title);
        }

        /**
         * Loads the photo with Glide and sets the name and title from the entry.
         */
        public void setData(Search.DataBean dataBean) {
            Glide.with(itemView.getContext()).load(dataBean.getImage())
                    .into(mImgUserPhoto);
            mTextUserName.setText(dataBean.getTeacher_name());
            mTextTitle.setText(dataBean.getTitle());
        }
    }

    /**
     * A null data list leaves the current results on screen unchanged. Otherwise the old entries
     * are replaced by the new ones, and an empty list clears the screen.
     */
    public void setData(Search search) {
        List<Search.DataBean> dataBean = search.getData();
        if (dataBean != null) {
            mDataList.clear();
            mDataList.addAll(dataBean);
            // A full refresh rebinds every visible row, since the old and new lists are not
            // compared.
            notifyDataSetChanged();
        }
    }
}
