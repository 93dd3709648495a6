/*
 * Shows meditation items as a cover and a title, and starts SmallAudioPlayActivity for a tapped
 * item. setData replaces the rows. Each bind loads the item's image path directly with Glide,
 * without UrlUtils, and sets its title. On a tap, the item's cover, play URL, id and title go into
 * the intent, and the play URL is also written to SpUtils under the same key before the activity
 * starts.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.activity.SmallAudioPlayActivity;
import com.bralavel.www.model.MeditationList;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MeditationAdapter extends RecyclerView.Adapter<MeditationAdapter.ViewHolder> {
    private List<MeditationList> mDataList = new ArrayList<>();

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meditation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeditationAdapter.ViewHolder holder, int position) {
        MeditationList meditationList = mDataList.get(position);
        Glide.with(holder.itemView.getContext()).load(meditationList.imagePath).into(holder.mImgCover);
        holder.mTextTitle.setText(meditationList.title);
        holder.itemView.setOnClickListener(v -> {
            // Only items whose isVisible equals 1 react to taps; for any other value the row still
            // has a click listener, but tapping it opens nothing.
            if (meditationList.isVisible == 1) {
                Intent intent = new Intent(holder.itemView.getContext(), SmallAudioPlayActivity.class);
                intent.putExtra("key_audio_cover", meditationList.imagePath);
                intent.putExtra("key_play_url", meditationList.playUrl);
                // The URL is stored through SpUtils as well as in the intent, so code that later
                // reads key_play_url from SpUtils sees the last tapped item's URL.
                SpUtils.getInstance().putString("key_play_url",meditationList.playUrl);
                intent.putExtra("key_play_bg_type", meditationList.id);
                intent.putExtra("key_play_title", meditationList.title);

                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A null list keeps the current rows; otherwise the rows are replaced and the whole list is
     * redrawn.
     */
    public void setData(List<MeditationList> datalist) {
        if (datalist != null) {
            mDataList.clear();
            mDataList.addAll(datalist);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView mImgCover;
        private final TextView mTextTitle;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mImgCover = itemView.findViewById(R.id.item_meditation_img_cover);
            mTextTitle = itemView.findViewById(R.id.item_meditation_text_title);
        }
    }
}
