/*
 * Lists the types from a consultant's details, each row showing a type name and its description.
 * setData takes the whole ConsultantDetails response, reads its type list and replaces the rows.
 * Each bind hands the entry at that position to the holder, which fills the two text views. Rows
 * have no click handling.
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MajorAdapter extends RecyclerView.Adapter<MajorAdapter.ViewHolder> {
    private List<ConsultantDetails.DataBean.TypeListBean> mDataList = new ArrayList<>();

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MajorAdapter.ViewHolder holder, int position) {
        ConsultantDetails.DataBean.TypeListBean typeListBean = mDataList.get(position);
        holder.setData(typeListBean);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTypeName;
        private final TextView mTextDesc;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mTextTypeName = itemView.findViewById(R.id.item_major_text_type_name);
            mTextDesc = itemView.findViewById(R.id.item_major_text_desc);

        }

        /**
         * Both texts are set on every bind, so a recycled row never keeps the previous entry's
         * values.
         */
        public void setData(ConsultantDetails.DataBean.TypeListBean typeListBean) {
            mTextTypeName.setText(typeListBean.getType_name());
            mTextDesc.setText(typeListBean.getDesc());
        }
    }

    /**
     * Reads getData().getType_list() from the response; when that list is null the old rows stay,
     * otherwise they are cleared and refilled and the whole list is redrawn.
     */
    public void setData(ConsultantDetails consultantDetails) {
        List<ConsultantDetails.DataBean.TypeListBean> typeList = consultantDetails.getData().getType_list();
        if (typeList != null) {
            mDataList.clear();
            mDataList.addAll(typeList);
            notifyDataSetChanged();
        }

    }
}
