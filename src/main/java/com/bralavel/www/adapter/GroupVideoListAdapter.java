/*
 * Shows a list of video entries in which only the title comes from each GroupVideoList item. The
 * cover image and the HTML description are fixed at construction and repeated on every row.
 * setData copies the given list and redraws, and each bind hands the item to ViewHolder.setData.
 * ButterKnife fills the holder's views through the matching binding class.
 */
package com.bralavel.www.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.utils.GlideConfig;
import com.bralavel.www.R;
import com.bralavel.www.bean.GroupVideoList;

import java.util.ArrayList;
import java.util.List;

public class GroupVideoListAdapter extends RecyclerView.Adapter<GroupVideoListAdapter.ViewHolder> {
    private List<GroupVideoList> mDataList = new ArrayList<>();
    private String mVideoTitle;
    private String mVideoContentDesc;
    /**
     * The same cover URL is loaded into every row.
     */
    private String mCover;

    public GroupVideoListAdapter(String videoTitle, String videoContentDesc, String cover) {
        mVideoTitle = videoTitle;
        mVideoContentDesc = videoContentDesc;
        mCover = cover;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_video_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupVideoList bean = mDataList.get(position);
        holder.setData(bean);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Null is ignored and the current rows stay.
     */
    public void setData(List<GroupVideoList> data) {
        if (data != null) {
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields stay package-private so the binding class can assign them directly.
         */
        @BindView(R.id.item_group_video_list_img_cover)
        RoundedImageView mImgCover;
        @BindView(R.id.item_group_video_list_text_title)
        TextView mTextTitle;
        @BindView(R.id.item_group_video_list_text_sign)
        TextView mTextSign;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(GroupVideoList dataBeanX) {
            GlideConfig.loadUrl(itemView.getContext(), mCover, mImgCover);
            mTextTitle.setText(dataBeanX.getTitle());
            // The shared description is parsed as HTML into styled text on every bind.
            mTextSign.setText(Html.fromHtml(mVideoContentDesc));
        }
    }
}
