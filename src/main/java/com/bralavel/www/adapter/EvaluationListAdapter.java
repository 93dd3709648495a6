/*
 * Shows a list of evaluation entries, each with a cover image, a title and a description, and
 * opens a web page for the tapped entry. setData copies the nested list out of the response into
 * the adapter's own list and redraws all rows. Each bind fills a row through the holder and sets a
 * click listener that passes the entry's title and URL to the web view screen.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.bralavel.www.activity.WebViewActivity;
import com.bralavel.www.bean.EvaluationList;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListAdapter extends RecyclerView.Adapter<EvaluationListAdapter.ViewHolder> {

    /**
     * Owned by the adapter and refilled in place by setData, so it is never null. It starts empty,
     * which gives zero rows.
     */
    private List<EvaluationList.DataBeanX.DataBean> mDataList = new ArrayList<>();

    public EvaluationListAdapter() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EvaluationList.DataBeanX.DataBean dataBean = mDataList.get(position);

        holder.setData(dataBean);

        // The listener captures this position's entry and is replaced on every rebind, so a
        // recycled row opens the entry it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
            intent.putExtra("key_title_name", dataBean.getTitle());
            intent.putExtra("key_web_view_url", dataBean.getUrl());
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_evaluation_list_img_cover)
        RoundedImageView mImgCover;
        @BindView(R.id.item_evaluation_list_text_title)
        TextView mTextTitle;
        @BindView(R.id.item_evaluation_list_text_desc)
        TextView mTextDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(EvaluationList.DataBeanX.DataBean data) {
            // The image field goes through UrlUtils.getCoverPath before Glide loads it into the
            // rounded view.
            Glide.with(itemView.getContext())
                    .load(UrlUtils.getCoverPath(data.getImage()))
                    .into(mImgCover);

            mTextTitle.setText(data.getTitle());
            mTextDesc.setText(data.getDesc());
        }
    }

    public void setData(EvaluationList evaluationList) {
        List<EvaluationList.DataBeanX.DataBean> data = evaluationList.getData().getData();
        // A null inner list leaves the current rows untouched, while an empty one clears them all.
        if (data != null) {
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }
}
