/*
 * Shows a list of consultants in a RecyclerView. setData copies a new list into the adapter's own
 * list and refreshes all rows. Each row is inflated from item_add_consultant, bound through
 * ButterKnife in the ViewHolder, and filled from one AddConsultant by ViewHolder.setData. Tapping
 * a row opens ConsultingDetailsActivity with that consultant's id, while tapping the follow label
 * only shows a toast.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.bralavel.www.ConsultingDetailsActivity;
import com.bralavel.www.R;
import com.bralavel.www.bean.AddConsultant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AddConsultantAdapter extends RecyclerView.Adapter<AddConsultantAdapter.ViewHolder> {

    /**
     * Owned by the adapter and changed only through setData, which copies, so a caller's list is
     * never held directly.
     */
    private List<AddConsultant> mDataList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_consultant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AddConsultant data = mDataList.get(position);
        holder.setData(data);
        // The listener is set again on every bind and captures that bind's data, so a recycled row
        // always opens the consultant it currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), ConsultingDetailsActivity.class);
            intent.putExtra("key_consultant_id",data.getId());
            holder.itemView.getContext().startActivity(intent);
        });
        // Only a toast is shown; this tap does not change the follow state in data.
        holder.mTextFollow.setOnClickListener(v -> ToastUtils.show("关注"));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(List<AddConsultant> mDataList){
        // A null list is ignored and the rows keep the old data, while an empty list clears them.
        if (mDataList != null){
            this.mDataList.clear();
            this.mDataList.addAll(mDataList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        //用户头像
        @BindView(R.id.item_add_consultant_img_photo)
        CircleImageView mImgUserPhoto;
        //用户昵称
        @BindView(R.id.item_add_consultant_text_name)
        TextView mTextUserName;
        //介绍标题
        @BindView(R.id.item_add_consultant_text_title)
        TextView mTextTitle;
        @BindView(R.id.item_add_consultant_text_number)
        TextView mTextNumber;
        @BindView(R.id.item_add_consultant_text_evaluate)
        TextView mTextEvaluate;
        //绿色：在线  灰色：离线
        @BindView(R.id.item_add_consultant_view_state)
        View mViewState;
        @BindView(R.id.item_add_consultant_text_follow)
        TextView mTextFollow;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView and throws if any of those ids is missing
            // from item_add_consultant.
            ButterKnife.bind(this,itemView);
        }

        public void setData(AddConsultant data){

            Glide.with(itemView.getContext()).load(data.getImage()).into(mImgUserPhoto);
            mTextUserName.setText(data.getTeacher_name());
            mTextTitle.setText(data.getTitlel());

            // This one span object colors both the count text and the rating text below.
            ForegroundColorSpan span = new ForegroundColorSpan(itemView.getResources().getColor(R.color.color333333));

            SpannableString spannableString1 = new SpannableString("咨询人数" + data.getService_num());

            // Start index 4 skips the four-character label, so only the number takes the dark
            // color; with a service count of 12 the text has length 6 and the span covers indexes
            // 4 to 6.
            spannableString1.setSpan(span, 4, spannableString1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mTextNumber.setText(spannableString1);

            SpannableString spannableString2 = new SpannableString("好评率" + data.getEvaluate());

            // The rating label has three characters, so a value printing as 98 gives length 5 and
            // a span from 3 to 5.
            spannableString2.setSpan(span, 3, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mTextEvaluate.setText(spannableString2);

            // Status 0 gives a green dot and 1 a grey one. Any other value clears the dot.
            if (data.getStatus() == 0){
                mViewState.setBackgroundResource(R.drawable.shape_green_dot);
            }else if (data.getStatus() == 1){
                mViewState.setBackgroundResource(R.drawable.shape_grey_dot);
            }else {
                mViewState.setBackgroundResource(0);
            }

            //是否已关注：0未关注 1已关注
            if (data.getIs_follow() == 0){
                mTextFollow.setText("关注");
                mTextFollow.setTextColor(itemView.getResources().getColor(R.color.color333333));
                mTextFollow.setBackgroundResource(R.color.colorWhite);
            }else if (data.getIs_follow() == 1){
                mTextFollow.setText("已关注");
                mTextFollow.setTextColor(Color.parseColor("#FFFFFF"));
                mTextFollow.setBackgroundResource(R.color.color666666);
            }

        }

    }

}
