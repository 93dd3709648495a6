/*
 * Shows GroupAudioList titles as a plain RecyclerView list. setData copies the given list into the
 * adapter's own list and redraws all rows. Each row binds only the title of one item and has no
 * click handling.
 */
package com.bralavel.www.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.bean.GroupAudioList;

import java.util.ArrayList;
import java.util.List;

//音频目录
public class AudioCatalogueAdapter extends RecyclerView.Adapter<AudioCatalogueAdapter.ViewHolder> {

    private List<GroupAudioList> mDataList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_catalogue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GroupAudioList data = mDataList.get(position);
        holder.setData(data);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(List<GroupAudioList> data){
        // A null list leaves the current rows unchanged, while an empty list clears them.
        if (data != null){
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused for every item later bound to it.
            mTextTitle = itemView.findViewById(R.id.item_audio_catalogue_text_title);
        }

        public void setData(GroupAudioList data){
            mTextTitle.setText(data.getTitle());
        }

    }

}
