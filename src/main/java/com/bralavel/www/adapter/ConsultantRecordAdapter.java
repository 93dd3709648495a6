/*
 * Shows a list of consultant records, each with a photo, name, title, consult count, people
 * served, rating and a wrapping row of type tags. The outer adapter binds the text and image
 * directly. For each row it then builds a new FlexboxLayoutManager and a nested TypeTagsAdapter
 * over that record's tags, so the tags flow left to right and wrap onto new lines. The context
 * from the constructor is used for image loading and for the nested layout and adapter. Both
 * adapters keep a reference to the caller's list instead of a copy.
 */
package com.bralavel.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.bralavel.www.R;
import com.bralavel.www.bean.ConsultantRecord;
import com.bralavel.www.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ConsultantRecordAdapter extends RecyclerView.Adapter<ConsultantRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<ConsultantRecord> mDataList = new ArrayList<>();

    public ConsultantRecordAdapter( Context context, List<ConsultantRecord> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_consultant, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsultantRecord data = mDataList.get(position);
        Glide.with(mContext).load(UrlUtils.getCoverPath(data.image)).into(holder.mImgPhoto);
        holder.mTextUserName.setText(data.teacher_name);
        holder.mTextTitle.setText(data.title);
        // The count labels are built by concatenation. For example, an order_num of 3 gives 咨询过3次,
        // meaning "consulted 3 times".
        holder.mTextFrequency.setText("咨询过"+data.order_num+"次");
        holder.mTextServiceCount.setText("咨询人数"+data.service_invented_num);
        holder.mTextPracticeYear.setText("服务评分" + data.evaluate);
        // A new layout manager and tag adapter are made on each bind, because a recycled holder
        // may last have shown another record's tags. Setting them again replaces the old ones.
        if (data.typeListModel != null && data.typeListModel.size() > 0) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setAlignItems(AlignItems.CENTER);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            holder.mRvTypeTagsList.setLayoutManager(manager);
            TypeTagsAdapter adapter = new TypeTagsAdapter(mContext, data.typeListModel);
            holder.mRvTypeTagsList.setAdapter(adapter);
        } else {
            // Clearing the adapter for a record with no tags stops a recycled row from still
            // showing the tags of the record it held before.
            holder.mRvTypeTagsList.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mImgPhoto;        // 头像
        private final TextView mTextUserName;           // 名称
        private final TextView mTextTitle;              // 称号
        private final RecyclerView mRvTypeTagsList;     // 标签
        private final TextView mTextServiceCount;       // 咨询人数
        private final TextView mTextPracticeYear;       // 服务评分
        private final TextView mTextFrequency;          // 咨询频次

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding only sets content. findViewById
            // returns null for any id not present in item_my_consultant.
            mImgPhoto = itemView.findViewById(R.id.item_record_img_photo);
            mTextUserName = itemView.findViewById(R.id.item_record_text_userName);
            mTextTitle = itemView.findViewById(R.id.item_record_text_title);
            mRvTypeTagsList =  itemView.findViewById(R.id.item_record_rv_type_tags);
            mTextServiceCount = itemView.findViewById(R.id.item_record_text_service_count);
            mTextPracticeYear =  itemView.findViewById(R.id.item_record_text_practice_year);
            mTextFrequency =  itemView.findViewById(R.id.item_record_text_frequency);
        }
    }


    /**
     * It is static, so it holds no reference to the outer adapter. Each instance serves the tags
     * of one consultant record.
     */
    public static class TypeTagsAdapter extends RecyclerView.Adapter<TypeTagsAdapter.ViewHolder> {

        private Context mContext;
        private List<ConsultantRecord.TypeListModel> mTypeListModel = new ArrayList<>();

        public TypeTagsAdapter(Context context, List<ConsultantRecord.TypeListModel> typeListModel) {
            mContext = context;
            mTypeListModel = typeListModel;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance_type_tags, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ConsultantRecord.TypeListModel data = mTypeListModel.get(position);
            // Each tag row shows only the type name of its entry.
            holder.mTextTgasName.setText(data.type_name);
        }

        @Override
        public int getItemCount() {
            return  mTypeListModel.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView mTextTgasName;       //标签名称

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextTgasName = itemView.findViewById(R.id.item_assistance_tags_text_name);
            }
        }
    }

}
