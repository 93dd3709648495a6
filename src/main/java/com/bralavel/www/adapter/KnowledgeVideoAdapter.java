/*
 * Shows a list of knowledge videos, one row per entry with cover, title and text, and opens a
 * video detail screen when a row is tapped. The caller passes the whole response to setData, which
 * pulls out the inner item list and replaces the rows. Binding then reads from that list by
 * position. Tapping a row sends the entry's id plus its teacher's image and name as intent extras
 * to GroupVideoDetailsActivity.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.utils.GlideConfig;
import com.bralavel.www.R;
import com.bralavel.www.activity.hear.GroupVideoDetailsActivity;
import com.bralavel.www.bean.GroupKnowledgeList;
import com.bralavel.www.utils.UrlUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeVideoAdapter extends RecyclerView.Adapter<KnowledgeVideoAdapter.ViewHolder> {
    /**
     * Row data that setData replaces in place rather than reassigning, so it is never null.
     */
    private List<GroupKnowledgeList.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull KnowledgeVideoAdapter.ViewHolder holder, int position) {
        GroupKnowledgeList.DataBeanX.DataBean dataBean = mDataList.get(position);
        holder.setData(dataBean);
        // The listener captures this row's entry, so a tap opens the details for the item bound
        // here; the teacher object is only read when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), GroupVideoDetailsActivity.class);
            intent.putExtra("key_video_id", dataBean.getId());
            intent.putExtra("key_video_user_photo", dataBean.getTeach().getImage());
            intent.putExtra("key_video_author", dataBean.getTeach().getName());
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Unwraps two levels of the response to reach the item list; a null list leaves the current
     * rows untouched, while an empty list clears them.
     */
    public void setData(GroupKnowledgeList groupKnowledgeList) {
        List<GroupKnowledgeList.DataBeanX.DataBean> dataList = groupKnowledgeList.getData().getData();
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView mImgCover;
        private final TextView mTextTitle;
        private final TextView mTextDesc;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mImgCover = itemView.findViewById(R.id.item_group_video_img_cover);
            mTextTitle = itemView.findViewById(R.id.item_group_video_text_title);
            mTextDesc = itemView.findViewById(R.id.item_group_video_text_desc);

        }

        public void setData(GroupKnowledgeList.DataBeanX.DataBean dataBean) {
            // The cover field goes through UrlUtils.getCoverPath before it is loaded into the
            // rounded image.
            GlideConfig.loadUrl(itemView.getContext(), UrlUtils.getCoverPath(dataBean.getCover()), mImgCover);
            mTextTitle.setText(dataBean.getTitle());
            mTextDesc.setText(dataBean.getContent());
        }
    }
}
