/*
 * Shows one row per GroupAudioList entry of a single audio group, each with the group's shared
 * cover and the entry's title, and opens GroupAudioDetailsActivity when a row is tapped. The audio
 * id and cover are fixed at construction, and setData replaces the whole list and redraws it. A
 * tap sends the adapter's group id and cover together with the tapped entry's id and title, so the
 * details screen gets both the group and the item.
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
import com.bralavel.www.activity.hear.GroupAudioDetailsActivity;
import com.bralavel.www.bean.GroupAudioList;

import java.util.ArrayList;
import java.util.List;

public class AudioCataloguePlayAdapter extends RecyclerView.Adapter<AudioCataloguePlayAdapter.ViewHolder> {
    private int mAudioId;
    private String mCover;
    private List<GroupAudioList> mDataList = new ArrayList<>();

    public AudioCataloguePlayAdapter(int audioId, String cover){
        mAudioId = audioId;
        mCover = cover;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_catalogue_play, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupAudioList data = mDataList.get(position);
        holder.setData(data);
        // The listener captures the data object from this bind. Each bind of a recycled holder
        // sets a new listener, so a tap reports the entry last bound to that row.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), GroupAudioDetailsActivity.class);
            intent.putExtra("key_audio_id", mAudioId);
            intent.putExtra("key_audio_content_id", data.getId());
            intent.putExtra("key_audio_title", data.getTitle());
            intent.putExtra("key_audio_cover", mCover);
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(List<GroupAudioList> data){
        // A null list is ignored and the current rows stay. An empty list clears them. The entries
        // are copied into the adapter's own list, so later changes to the caller's list don't
        // affect the rows until setData runs again.
        if (data != null){
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_catalogue_play_img_cover)
        RoundedImageView mImgCover;
        @BindView(R.id.item_catalogue_play_title)
        TextView mTextTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(GroupAudioList data) {
            // Each row loads the same group cover, not an image of its own.
            Glide.with(itemView.getContext()).load(mCover).into(mImgCover);
            mTextTitle.setText(data.getTitle());
        }
    }


}
