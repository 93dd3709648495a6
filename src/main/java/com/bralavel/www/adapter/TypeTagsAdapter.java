/*
 * Shows the tag names of an assistance entry and opens the consulting details screen when one is
 * tapped. The consultant id is fixed at construction, and the tag list comes in through setData.
 * Each bind sets the tag text and a click listener. Every tag in one adapter launches the same
 * screen with the same consultant id and category string, whichever tag was tapped.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.ConsultingDetailsActivity;
import com.bralavel.www.R;
import com.bralavel.www.bean.HearAssistance;

import java.util.ArrayList;
import java.util.List;

public class TypeTagsAdapter extends RecyclerView.Adapter<TypeTagsAdapter.ViewHolder> {
    private List<HearAssistance.DataBeanX.DataBean.TypeListBean> mDataList = new ArrayList<>();
    private int mConsultantId;
    /**
     * Sent as the "key_category_type" extra. Nothing in this class changes it.
     */
    private String mCategoryType = "心理援助";

    public TypeTagsAdapter(int id) {
        mConsultantId = id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance_type_tags, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mDataList.get(position));
        // The listener sits on the name text, not the whole row. It is set again on each bind, so
        // a recycled row carries this adapter's values. The item view's context is used to start
        // the activity.
        holder.mTextTgasName.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), ConsultingDetailsActivity.class);
            intent.putExtra("key_consultant_id",mConsultantId);
            intent.putExtra("key_category_type",mCategoryType);
            holder.itemView.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Copies the new tags in and redraws everything. A null list leaves the current tags in place.
     */
    public void setData(List<HearAssistance.DataBeanX.DataBean.TypeListBean> list) {
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTgasName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextTgasName = itemView.findViewById(R.id.item_assistance_tags_text_name);
        }

        public void setData(HearAssistance.DataBeanX.DataBean.TypeListBean typeListBean) {
            mTextTgasName.setText(typeListBean.getType_name());
        }
    }

}
