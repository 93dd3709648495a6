/*
 * Shows a consultant's field tags as a list of text rows, one per type entry in the consultant
 * details. setData copies the details' type list into the adapter's own list and redraws every
 * row. Each bind sets the row's text to the entry's type name.
 */
package com.bralavel.www.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.bean.ConsultantDetails;

import java.util.ArrayList;
import java.util.List;

public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.ViewHolder> {
    /**
     * Never null: it starts empty and setData refills it in place.
     */
    private List<ConsultantDetails.DataBean.TypeListBean> mDataList = new ArrayList<>();

    public FieldAdapter() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_field, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsultantDetails.DataBean.TypeListBean typeListBean = mDataList.get(position);

        // Binding is left to the holder, which only sets text; no click handling is attached to
        // these rows.
        holder.setData(typeListBean);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTags;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only sets text.
            mTextTags = itemView.findViewById(R.id.item_field_text_tags);
        }

        public void setData(ConsultantDetails.DataBean.TypeListBean typeListBean) {
            mTextTags.setText(typeListBean.getType_name());
        }
    }

    public void setData(ConsultantDetails consultantDetails) {
        List<ConsultantDetails.DataBean.TypeListBean> consultantDetailsType_list = consultantDetails.getData().getType_list();
        // A null type list keeps the current tags, while an empty one removes them all.
        if (consultantDetailsType_list != null) {
            mDataList.clear();
            mDataList.addAll(consultantDetailsType_list);
            notifyDataSetChanged();
        }
    }


}
