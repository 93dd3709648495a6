/*
 * Shows study-duration entries as rows with a cover view, a title, a percentage label and a
 * progress bar. Callers pass a list to setData, which copies it into the adapter's own list and
 * redraws every row. RecyclerView then builds rows from item_study_duration, and each row's
 * ViewHolder fills them.
 */
package com.bralavel.www.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.bralavel.www.bean.StudyDuration;

import java.util.ArrayList;
import java.util.List;

public class StudyDurationAdapter extends RecyclerView.Adapter<StudyDurationAdapter.ViewHolder> {
    /**
     * The adapter owns this copy of the entries. It starts empty, so getItemCount is 0 until the
     * first setData.
     */
    private List<StudyDuration> mDataList = new ArrayList<>();

    @Override
    public StudyDurationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_duration, parent, false);
        return new StudyDurationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudyDurationAdapter.ViewHolder holder, int position) {
        holder.setData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces the contents with a copy of the given list. A null list is ignored, so the old rows
     * stay on screen and no refresh happens. notifyDataSetChanged redraws all rows because no
     * per-item difference is worked out.
     */
    public void setData(List<StudyDuration> list) {
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView mImgCover;
        TextView mTextTitle;
        ProgressBar mProgressBar;
        TextView mTextPercentage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgCover = itemView.findViewById(R.id.item_study_img_cover);
            mTextTitle = itemView.findViewById(R.id.item_study_text_title);
            mProgressBar = itemView.findViewById(R.id.item_study_progressbar);
            mTextPercentage = itemView.findViewById(R.id.item_study_text_percentage);

        }

        /**
         * The percentage label and the bar both come from getType(). A value of 40 shows "40%" and
         * sets progress to 40, which fills 40% of the bar while its max stays at the ProgressBar
         * default of 100.
         */
        public void setData(StudyDuration studyDuration) {
            mTextTitle.setText(studyDuration.getTitle());
            studyDuration.getType();
            studyDuration.getType();
            mTextPercentage.setText(studyDuration.getType() + "%");
            mProgressBar.setProgress(studyDuration.getType());
        }
    }
}
