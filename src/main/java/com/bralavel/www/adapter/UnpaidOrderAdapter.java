/*
 * Lists unpaid orders and routes taps either to order details or to payment. setData pulls the
 * order list out of an OrderInfo response. Each bind fills the row's texts and avatar and sets
 * three click listeners, all capturing the order at that position. The holder's annotated fields
 * are filled when ButterKnife.bind runs in its constructor.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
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
import com.hjq.toast.ToastUtils;
import com.bralavel.www.R;
import com.bralavel.www.activity.CashierPayActivity;
import com.bralavel.www.activity.OrderDetailsActivity;
import com.bralavel.www.bean.OrderInfo;
import com.bralavel.www.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UnpaidOrderAdapter extends RecyclerView.Adapter<UnpaidOrderAdapter.ViewHolder> {
    private List<OrderInfo.DataBeanX.DataBean> mDataList = new ArrayList<>();


    @Override
    public UnpaidOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unpaid_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UnpaidOrderAdapter.ViewHolder holder, int position) {
        // The lambdas below capture this item. Listeners are replaced on every bind, so a recycled
        // row always acts on the order it now shows.
        OrderInfo.DataBeanX.DataBean item = mDataList.get(position);
        holder.setData(item);
        holder.itemView.setOnClickListener(view -> {
            // A tap on the row opens the details screen with the order id and model type.
            Intent intent = new Intent(holder.itemView.getContext(),OrderDetailsActivity.class);
            intent.putExtra("key_order_id",item.getId());
            intent.putExtra("key_model_type",item.getModeltype());
            holder.itemView.getContext().startActivity(intent);

        });

        holder.mTextCancelOrder.setOnClickListener(v -> {
            ToastUtils.show("取消订单");
        });

        // The pay button passes the order id and price to the cashier screen. The button handles
        // its own click, so tapping it does not also fire the row's listener.
        holder.mTextPayOrder.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), CashierPayActivity.class);
            intent.putExtra("key_order_id",item.getId());
            intent.putExtra("key_order_price",item.getPrice());
            holder.itemView.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * orderInfo and its getData() must be non-null, or this throws NullPointerException. Only a
     * null inner list is ignored, and then the rows stay unchanged.
     */
    public void setData(OrderInfo orderInfo) {
        List<OrderInfo.DataBeanX.DataBean> list = orderInfo.getData().getData();
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_unpaid_text_OrderNumber)
        TextView mTextOrderNumber;
        @BindView(R.id.item_unpaid_text_state)
        TextView mTextState;
        @BindView(R.id.item_unpaid_img_user_photo)
        CircleImageView mImgUserPhoto;
        @BindView(R.id.item_unpaid_text_consulting_type)
        TextView mTextConsultingType;
        @BindView(R.id.item_unpaid_text_consultant)
        TextView mTextConsultant;
        @BindView(R.id.item_unpaid_text_create_time)
        TextView mTextCreateTime;
        @BindView(R.id.item_unpaid_text_price)
        TextView mTextPrice;
        @BindView(R.id.item_unpaid_text_cancel_order)
        TextView mTextCancelOrder;
        @BindView(R.id.item_unpaid_text_pay_order)
        TextView mTextPayOrder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. It must run before setData, because every
            // field is null until then.
            ButterKnife.bind(this, itemView);
        }

        public void setData(OrderInfo.DataBeanX.DataBean dataBean) {
            mTextOrderNumber.setText("订单编号: " + dataBean.getOrder_no());
            mTextState.setText(dataBean.getStatus_text());
            // The state text is set to grey #999999 on every bind, whatever the status.
            mTextState.setTextColor(Color.parseColor("#999999"));
            // The avatar path goes through UrlUtils.getCoverPath before Glide loads it
            // asynchronously into the circle view.
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(dataBean.getTeacher_avatar())).into(mImgUserPhoto);
            mTextConsultingType.setText(dataBean.getService_name());
            mTextConsultant.setText("所属咨询师 [" + dataBean.getTeacher_name() + "]");
            mTextCreateTime.setText("创建时间: " + dataBean.getDay());
            // The price is shown as returned, prefixed with the ￥ sign.
            mTextPrice.setText("￥" + dataBean.getPrice());
        }
    }
}
