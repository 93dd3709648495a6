/*
 * Lists the courses of a video unit. All rows share one cover and one sign line given at
 * construction, and each row shows its own course title. Taps go to a single optional listener,
 * registered through setOnVideoListItemClickListener, which receives the tapped course. A static
 * helper also reads a frame from a video path.
 */
package com.bralavel.www.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
import com.bralavel.www.bean.VideoList;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    private List<VideoList.DataBean.UnitBean.CourseBean> mDataList = new ArrayList<>();
    /**
     * Used for the Glide loads in every row, so it must stay valid while rows are being bound.
     */
    private Context mContext;
    private String mCover;
    private String mSign;
    /**
     * Null until a listener is registered, and taps made before that are dropped.
     */
    private OnVideoListItemClickListener mOnVideoListItemClickListener = null;

    public VideoListAdapter(Context context, String cover,String sign) {
        mContext = context;
        mCover = cover;
        mSign = sign;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_details_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoList.DataBean.UnitBean.CourseBean mCourseBean = mDataList.get(position);
        holder.setData(mCourseBean);
        // The listener field is read at tap time, not at bind time. A listener registered after
        // the rows appear still receives their taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnVideoListItemClickListener != null)
                    mOnVideoListItemClickListener.onVideoListItemClick(mCourseBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Copies the courses in and redraws everything. A null list keeps the current rows.
     */
    public void setData(List<VideoList.DataBean.UnitBean.CourseBean> list) {
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns a frame that MediaMetadataRetriever picks from the path, or null when none can be
     * taken. setDataSource throws IllegalArgumentException for a path it cannot open. The
     * retriever is released in every case, including when setDataSource throws.
     */
    @SuppressLint("NewApi")
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            metadataRetriever.setDataSource(path);
            return metadataRetriever.getFrameAtTime();
        } finally {
            try {
                metadataRetriever.release();
            } catch (Exception ignored) {
                // Nothing more can be freed here.
            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_video_list_img_cover)
        RoundedImageView mImgCover;
        @BindView(R.id.item_video_list_text_title)
        TextView mTextTitle;
        @BindView(R.id.item_video_list_text_sign)
        TextView mTextSign;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setData(VideoList.DataBean.UnitBean.CourseBean course) {
            // Every row loads the same cover through UrlUtils.getCoverPath and shows the same
            // sign. Only the title comes from the course.
            Glide.with(mContext).load(UrlUtils.getCoverPath(mCover)).into(mImgCover);
            mTextTitle.setText(course.getTitle());
            mTextSign.setText(mSign);
        }

    }

    public void setOnVideoListItemClickListener(OnVideoListItemClickListener onVideoListItemClickListener) {
        mOnVideoListItemClickListener = onVideoListItemClickListener;
    }

    /**
     * Receives the course whose row was tapped.
     */
    public interface OnVideoListItemClickListener {
        void onVideoListItemClick(VideoList.DataBean.UnitBean.CourseBean course);
    }

}
