/*
 * Shows a consultant's services as single-select rows in a RecyclerView, each with an icon, a name
 * and a price. The adapter's setData copies the service list from a ConsultantDetails response and
 * refreshes the list, and binding fills each row and attaches its click handler. A click marks one
 * row in a parallel list of flags, redraws every row so only that row is highlighted, and passes
 * the clicked service to the registered listener.
 */
package com.bralavel.www.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.bean.ConsultantDetails;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.ViewHolder> {

    /**
     * The adapter owns this list and clears and refills it in place rather than replacing it, so
     * getItemCount always reads the current contents.
     */
    private List<ConsultantDetails.DataBean.ServiceListBean> mDataList = new ArrayList<>();

    private OnServiceTypeItemClickListener mOnServiceTypeItemClickListener = null;
    /**
     * Selection flags indexed by adapter position, where true means that row is drawn as chosen.
     */
    private List<Boolean> isClick = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_type, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceTypeAdapter.ViewHolder holder, int position) {
        // Declared final so the click handler below can hand this exact bean to the listener.
        final ConsultantDetails.DataBean.ServiceListBean mServiceListBean = mDataList.get(position);

        holder.setData(mServiceListBean);

        if (mDataList != null && mDataList.size() > 0) {
            for (int index = 0; index < mDataList.size(); index++) {
                isClick.add(false);
            }
        }

        // The handler is attached only when a listener is already registered, so a listener set
        // later reaches only rows bound after that.
        if (mOnServiceTypeItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // single selection: clear every item, then mark the clicked one
                    int layoutPosition = holder.getLayoutPosition();
                    // The layout position is read at click time rather than the position captured
                    // at bind, since rows may have moved since then.
                    if (isClick != null && isClick.size() > 0) {
                        for (int index = 0; index < isClick.size(); index++) {
                            isClick.set(index, false);
                        }
                        // All flags are cleared first, which keeps at most one row selected.
                        isClick.set(layoutPosition, true);
                        // A full refresh rebinds every row, so each row re-reads its flag and
                        // gains or drops the highlight.
                        notifyDataSetChanged();
                    }
                    
                    mOnServiceTypeItemClickListener.onServiceTypeItemClick(mServiceListBean);
                }
            });
        }
        // Styling is applied only once flags exist. The flag at this position picks either the
        // blue selected colours or the white background with dark and grey text.
        if (isClick != null && isClick.size() > 0) {
            if (isClick.get(position)) {
                holder.mLayoutIsCheck.setBackgroundResource(R.drawable.shape_select_state);
                holder.mTextName.setTextColor(Color.parseColor("#7FA2F6"));
                holder.mTextPrice.setTextColor(Color.parseColor("#7FA2F6"));
            } else {
                holder.mLayoutIsCheck.setBackgroundResource(R.drawable.shape_white_bg);
                holder.mTextName.setTextColor(Color.parseColor("#333333"));
                holder.mTextPrice.setTextColor(Color.parseColor("#A2A2A2"));
            }
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgIcon;
        private final TextView mTextName;
        private final TextView mTextPrice;
        private final LinearLayout mLayoutIsCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mLayoutIsCheck = itemView.findViewById(R.id.item_service_type_ll_is_check);
            mImgIcon = itemView.findViewById(R.id.item_service_type_img_icon);
            mTextName = itemView.findViewById(R.id.item_service_type_text_name);
            mTextPrice = itemView.findViewById(R.id.item_service_type_text_price);

        }

        public void setData(ConsultantDetails.DataBean.ServiceListBean bean) {
            // Ids 1, 2 and 3 map to the WeChat, phone and video icons, and any other id leaves the
            // image as it is.
            if (bean.getId() == 1) {
                mImgIcon.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_icon_wechat));
            } else if (bean.getId() == 2) {
                mImgIcon.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_icon_phone));
            } else if (bean.getId() == 3) {
                mImgIcon.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_icon_video));
            }
            mTextName.setText(bean.getService_name());
            // For a price of 50 the label reads "￥50/次".
            mTextPrice.setText("￥" + bean.getPrice() + "/次");

        }
    }


    public void setData(ConsultantDetails bean) {
        List<ConsultantDetails.DataBean.ServiceListBean> service_list = bean.getData().getService_list();
        // A null service list leaves the current rows and selection untouched.
        if (service_list == null) return;
        mDataList.clear();
        mDataList.addAll(service_list);
        notifyDataSetChanged();

    }

    /**
     * This must be called before rows are bound for their clicks to be handled.
     */
    public void setOnServiceTypeItemClickListener(OnServiceTypeItemClickListener onServiceTypeItemClickListener) {
        mOnServiceTypeItemClickListener = onServiceTypeItemClickListener;
    }

    public interface OnServiceTypeItemClickListener {
        void onServiceTypeItemClick(ConsultantDetails.DataBean.ServiceListBean bean);
    }
}
