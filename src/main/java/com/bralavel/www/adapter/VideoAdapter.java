/*
 * Shows video entries with a cover, a title and HTML-formatted text, and opens the play list
 * screen when one is tapped. There is no setData here. The adapter reads the list handed to its
 * constructor directly, so the row count follows that list. A tap passes the entry's id and cover
 * to VideoPlayListActivity.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.bralavel.www.activity.VideoPlayListActivity;
import com.bralavel.www.bean.AudioContent;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument. A null argument would make
     * getItemCount throw.
     */
    private List<AudioContent> mDataList = new ArrayList<>();


    public VideoAdapter(List<AudioContent> list) {
        // Keeps the caller's list itself rather than a copy. Changes the caller makes through that
        // reference show up only once the adapter is notified.
        mDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AudioContent audioContent = mDataList.get(position);
        holder.setData(audioContent);
        // Set again on each bind, capturing the entry for this position.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(),VideoPlayListActivity.class);
            intent.putExtra("key_video_id",audioContent.getId());
            intent.putExtra("key_video_cover",audioContent.getCover());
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
        private final TextView mTextContent;

        public ViewHolder(View view) {
            super(view);
            mImgCover = view.findViewById(R.id.item_video_img_cover);
            mTextTitle = view.findViewById(R.id.item_video_text_title);
            mTextContent = view.findViewById(R.id.item_video_text_content);
        }

        public void setData(AudioContent audioContent) {
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(audioContent.getCover())).into(mImgCover);
            mTextTitle.setText(audioContent.getTitle());
            // The content is parsed as HTML, so its tags become text styling instead of literal
            // characters.
            mTextContent.setText(Html.fromHtml(audioContent.getContent()));

        }
    }
}
