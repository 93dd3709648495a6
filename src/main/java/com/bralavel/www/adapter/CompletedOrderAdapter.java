/*
 * Lists completed orders, one row per order record taken from the nested data of an OrderInfo
 * response. setData takes the inner list out of the wrapper and replaces the rows with it.
 * onBindViewHolder passes each record to its holder, which fills in the order number, status,
 * teacher avatar, service name, teacher name, payment time and price. ButterKnife wires the row
 * views in the holder's constructor.
 */
package com.bralavel.www.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bralavel.www.R;
import com.bralavel.www.bean.OrderInfo;
import com.bralavel.www.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CompletedOrderAdapter extends RecyclerView.Adapter<CompletedOrderAdapter.ViewHolder> {

    private List<OrderInfo.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(OrderInfo data){
        // This reads two levels down, so data and its getData() result must be non-null. Only a
        // null innermost list is tolerated, and it leaves the current rows unchanged.
        List<OrderInfo.DataBeanX.DataBean> infoList = data.getData().getData();
        if (infoList != null) {
            mDataList.clear();
            mDataList.addAll(infoList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_completed_text_OrderNumber)
        TextView mTextOrderNumber;
        @BindView(R.id.item_completed_text_state)
        TextView mTextState;
        @BindView(R.id.item_completed_img_user_photo)
        CircleImageView mImgUserPhoto;
        @BindView(R.id.item_completed_text_consulting_type)
        TextView mTextConsultingType;
        @BindView(R.id.item_completed_text_consultant)
        TextView mTextConsultant;
        @BindView(R.id.item_completed_text_down_time)
        TextView mTextDownTime;
        @BindView(R.id.item_completed_text_price)
        TextView mTextPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(OrderInfo.DataBeanX.DataBean data){
            // The order number gets a fixed label in front. The status text below is always drawn
            // in one fixed colour, parsed from a hex string, whatever the status is.
            mTextOrderNumber.setText("订单编号: " + data.getOrder_no());
            mTextState.setText(data.getStatus_text());
            mTextState.setTextColor(Color.parseColor("#41C872"));
            // The avatar value from the record goes through UrlUtils.getCoverPath, and Glide loads
            // the result into the circular image.
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(data.getTeacher_avatar())).into(mImgUserPhoto);
            mTextConsultingType.setText(data.getService_name());
            mTextConsultant.setText("所属咨询师 [" + data.getTeacher_name() + "]");
            // A fixed suffix meaning "placed" follows the payment time text, and the price follows
            // a yuan sign.
            mTextDownTime.setText(data.getPaytime_text() + " 下单");
            mTextPrice.setText("￥" + data.getPrice());
        }
    }

}
