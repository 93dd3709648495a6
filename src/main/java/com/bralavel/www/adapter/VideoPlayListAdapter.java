/*
 * Lists the videos of a play list, with every row showing the same cover and its own title. Rows
 * reuse the item_video_details_list layout and are filled directly in onBindViewHolder. A tap
 * opens VideoDetailsActivity with the video's id and title, plus the cover and author name given
 * at construction.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.bralavel.www.R;
import com.bralavel.www.activity.VideoDetailsActivity;
import com.bralavel.www.model.VideoPlayListModel;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayListAdapter extends RecyclerView.Adapter<VideoPlayListAdapter.ViewHolder> {
    private List<VideoPlayListModel> mDataList = new ArrayList<>();
    private String mVideoCover;
    private String mAuthorName;


    public VideoPlayListAdapter(String authorName, String videoCover) {
        mAuthorName = authorName;
        mVideoCover = videoCover;
    }

    @Override
    public VideoPlayListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_details_list, parent, false);
        return new VideoPlayListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoPlayListAdapter.ViewHolder holder, int position) {
        VideoPlayListModel videoListModel = mDataList.get(position);
        // The cover is loaded as given, without UrlUtils.getCoverPath, so mVideoCover must already
        // be a path Glide can load.
        Glide.with(holder.itemView.getContext()).load(mVideoCover).into(holder.mImgCover);
        holder.mTextTitle.setText(videoListModel.getTitle());
        // Set again on each bind, capturing this position's model.
        holder.itemView.setOnClickListener(view -> {
            // Logs the cover at error level on every tap.
            Logger.e("VideoPlayListAdapter---> " + mVideoCover);
            Intent intent = new Intent(holder.itemView.getContext(), VideoDetailsActivity.class);
            intent.putExtra("key_knowled_id", videoListModel.getId());
            intent.putExtra("key_video_title", videoListModel.getTitle());

            // The cover and author are the same for every row; only the id and title differ.
            intent.putExtra("key_knowled_video_cover", mVideoCover);
            intent.putExtra("key_video_author",mAuthorName);
            holder.itemView.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView mImgCover;
        private final TextView mTextTitle;
        private final TextView mTextSign;

        public ViewHolder(View view) {
            super(view);
            mImgCover = view.findViewById(R.id.item_video_list_img_cover);
            mTextTitle = view.findViewById(R.id.item_video_list_text_title);
            mTextSign = view.findViewById(R.id.item_video_list_text_sign);
        }

    }

    /**
     * Copies the new list in and redraws all rows. A null list leaves the current rows in place.
     */
    public void setData(List<VideoPlayListModel> list) {
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
