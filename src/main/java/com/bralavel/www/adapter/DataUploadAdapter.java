/*
 * Backs a grid of picked media. Each LocalMedia shows as a thumbnail with a delete button, and
 * while fewer than selectMax items are held, one extra add tile follows them. The add tile is the
 * position equal to the list size, and tapping it calls the listener's openPicture. Tapping or
 * long-pressing a media tile reports its current adapter position to the registered listeners.
 * Delete removes the entry and notifies the changed range so later tiles rebind with new
 * positions. The list starts as a copy of the constructor's data, but setList and getData share
 * the list object itself with the caller.
 */
package com.bralavel.www.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.bralavel.www.R;
import com.bralavel.www.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class DataUploadAdapter extends RecyclerView.Adapter<DataUploadAdapter.ViewHolder> {
    public final static String TAG = "PictureSelector";
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();

    /**
     * 点击添加图片跳转
     */
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Defaults to 9. A change takes effect at the next item count, since nothing here notifies the
     * view.
     */
    private int selectMax = 9;

    public DataUploadAdapter(Context context, List<LocalMedia> mData) {
        mInflater = LayoutInflater.from(context);
        list.addAll(mData);
    }

    public void delete(int position) {
        try {
            // NO_POSITION and out-of-range indexes are ignored instead of throwing. The range
            // notify after removal makes the rows from this position onward rebind, so their
            // delete handlers read fresh positions.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Unlike delete, this sends no change notification, so the caller must notify the view
     * afterwards.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * Replaces the list reference without copying or notifying, so later edits by either side
     * affect the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * With 3 items and selectMax 9 the count is 4, and the last slot is the add tile. With 9 items
     * the count is 9 and there is no add tile.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    //判断最后一项是否显示添加item
    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    //设置值
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //少于最大选择数时，最后一项显示添加图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add_image);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // INVISIBLE hides the delete icon but keeps its layout space.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind time, because earlier
                // removals shift the indexes.
                int index = holder.getAbsoluteAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            LocalMedia media = list.get(position);
            //选择模型
            int chooseModel = media.getChooseModel();
            //全路径
            final String availablePath = media.getAvailablePath();

            long duration = media.getDuration();
            // The duration shows for video MIME types, and the audio branch below also makes it
            // visible for audio picks. The icon beside it switches between an audio and a video
            // drawable.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));

            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // A content URI is loaded as a Uri only when the media was neither cropped nor
                // compressed. Otherwise the path string goes to Glide unchanged.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(availablePath) && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(availablePath) : availablePath)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The check runs on each bind, so a listener must be registered before rows bind
                // to be attached.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true marks the long press as handled, so no normal click follows
                    // it.
                    return true;
                });
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickL) {
        this.mItemLongClickListener = mItemLongClickL;
    }

    /**
     * The add tile calls openPicture, and onItemClick receives a media tile's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }
}
