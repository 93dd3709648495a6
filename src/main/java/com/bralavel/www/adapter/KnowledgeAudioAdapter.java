/*
 * Lists audio albums, each with a cover, title and chapter count, and opens AudioCatalogueActivity
 * for the tapped album. setData takes the whole GroupKnowledgeList response and copies out its
 * nested item list. onBindViewHolder fills a row and attaches a click that sends the album's id,
 * cover, title and teacher name as extras.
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
import com.bralavel.www.activity.hear.AudioCatalogueActivity;
import com.bralavel.www.bean.GroupKnowledgeList;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeAudioAdapter extends RecyclerView.Adapter<KnowledgeAudioAdapter.ViewHolder> {

    private List<GroupKnowledgeList.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public KnowledgeAudioAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_audio, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeAudioAdapter.ViewHolder holder, int position) {
        GroupKnowledgeList.DataBeanX.DataBean dataBean = mDataList.get(position);
        holder.setData(dataBean);

        // The cover extra carries the raw getCover() value, not the UrlUtils.getCoverPath result
        // used for the thumbnail.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), AudioCatalogueActivity.class);
            intent.putExtra("key_audio_id", dataBean.getId());
            intent.putExtra("key_audio_cover", dataBean.getCover());
            intent.putExtra("key_album_title", dataBean.getTitle());
            intent.putExtra("key_author_name", dataBean.getTeach().getName());
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(GroupKnowledgeList data) {
        // The item list sits two getData() levels deep. Only a null list at that depth is skipped,
        // leaving the current rows in place.
        List<GroupKnowledgeList.DataBeanX.DataBean> dataList = data.getData().getData();
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView mImgCover;
        private final TextView mTextTitle;
        private final TextView mTextNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgCover = itemView.findViewById(R.id.item_group_audio_img_cover);
            mTextTitle = itemView.findViewById(R.id.item_group_audio_text_title);
            mTextNumber = itemView.findViewById(R.id.item_group_audio_text_number);
        }

        public void setData(GroupKnowledgeList.DataBeanX.DataBean dataBean) {
            // GlideConfig.loadUrl loads the resolved cover path into the rounded image.
            GlideConfig.loadUrl(itemView.getContext(), UrlUtils.getCoverPath(dataBean.getCover()), mImgCover);
            mTextTitle.setText(dataBean.getTitle());
            // The chapter count from getClassX sits between two fixed label parts; for example, 8
            // shows as 共8章节.
            mTextNumber.setText("共" + dataBean.getClassX() + "章节");
        }
    }
}
