/*
 * Lists audio albums as cover-and-title rows in a RecyclerView over the caller's list. Tapping a
 * row first notifies the optional OnAudioItemClickListener. It then opens AudioCatalogueActivity
 * with the album's id, cover and title as extras.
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
import com.bralavel.www.R;
import com.bralavel.www.activity.hear.AudioCatalogueActivity;
import com.bralavel.www.bean.AudioContent;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

//音频Adapter
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's list, which the adapter reads directly
     * and does not copy.
     */
    private List<AudioContent> mDataList = new ArrayList<>();
    private OnAudioItemClickListener mOnAudioItemClickListener = null;

    //带参构造方法
    public AudioAdapter(List<AudioContent> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater的from（）方法创建一个布局填充器对象
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio,parent,false);
        //返回ViewHolder自定义对象,并将填充器装载的item传入构造函数
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AudioContent data = mDataList.get(position);
        //将数据绑定给holder
        holder.setData(data);

        holder.itemView.setOnClickListener(v -> {

            if (mOnAudioItemClickListener != null){
                mOnAudioItemClickListener.onAudioItemClick(data);
            }

        });

        // This second listener replaces the one set just above, so this block decides what a tap
        // does.
        holder.itemView.setOnClickListener(v -> {
            if (mOnAudioItemClickListener != null){
                mOnAudioItemClickListener.onAudioItemClick(data);
            }
            // The cover goes out as stored in data, not through UrlUtils.getCoverPath as setData
            // below does.
            Intent intent = new Intent(holder.itemView.getContext(), AudioCatalogueActivity.class);
            intent.putExtra("key_audio_id",data.getId());
            intent.putExtra("key_audio_cover",data.getCover());
            intent.putExtra("key_album_title",data.getTitle());
            // Started from the row's context, and only after the listener has run, so the listener
            // cannot stop the screen from opening.
            holder.itemView.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //封面图片
        private final RoundedImageView mImgCover;
        //标题
        private final TextView mTextTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            mImgCover = itemView.findViewById(R.id.item_audio_img_cover);
            mTextTitle = itemView.findViewById(R.id.item_audio_text_title);

        }

        public void setData(AudioContent data){
            // UrlUtils.getCoverPath turns the stored cover value into the path that Glide loads
            // into the rounded image.
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(data.getCover())).into(mImgCover);
            mTextTitle.setText(data.getTitle());
        }

    }

    //点击事件
    public void setOnAudioItemClickListener(OnAudioItemClickListener listener) {
        // Null is allowed, and rows then only open the catalogue.
        mOnAudioItemClickListener = listener;
    }
    public interface OnAudioItemClickListener {
        void onAudioItemClick(AudioContent data);
    }

}
