/*
 * Lists consultants with photo, name, title, service count, practice years, price, a status dot
 * and a wrapping row of type tags. The constructor stores the context, the list and the category
 * id and type. Each bind fills the holder's views directly and, when tags exist, builds a nested
 * TypeTagsAdapter that receives the consultant id and the category values. Tapping a row or any of
 * its tags opens ConsultingDetailsActivity with the same three extras: category id, consultant id
 * and category type.
 */
package com.bralavel.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.bralavel.www.ConsultingDetailsActivity;
import com.bralavel.www.R;
import com.bralavel.www.bean.CharacterList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HearAssistanceAdapter extends RecyclerView.Adapter<HearAssistanceAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The constructor keeps the caller's list itself rather than a copy. It must be non-null, and
     * the caller must notify the adapter after changing it.
     */
    private List<CharacterList> mDataList = new ArrayList<>();
    private String mCategoryId;
    private String mCategoryType;

    public HearAssistanceAdapter(Context context, List<CharacterList> dataList, String categoryId, String categoryType) {
        mContext = context;
        mDataList = dataList;
        mCategoryId = categoryId;
        mCategoryType = categoryType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CharacterList characterList = mDataList.get(position);
        // Glide is tied to the adapter's context, not the row view's.
        Glide.with(mContext).load(characterList.image).into(holder.mImgUserPhoto);
        holder.mTextUserName.setText(characterList.teacher_name);
        holder.mTextTitle.setText(characterList.title);
        holder.mTextServiceCount.setText("咨询人数" + characterList.service_num);
        holder.mTextPracticeYear.setText(characterList.practice_year);
        // Keeps only the text before the first "起", so "200起" shows as "￥200"; a value without "起"
        // is shown whole.
        String priceString = characterList.price_min.split("起")[0];
        holder.mTextPrice.setText("￥" + priceString);
        // Status "0" shows a green dot and "1" a grey dot. Any other value clears the dot.
        // status must be non-null.
        if (characterList.status.equals("0")) {
            holder.mViewState.setBackgroundResource(R.drawable.shape_green_dot);
        } else if (characterList.status.equals("1")) {
            holder.mViewState.setBackgroundResource(R.drawable.shape_grey_dot);
        } else {
            // Resource 0 is needed because a recycled holder would otherwise keep the previous
            // row's dot.
            holder.mViewState.setBackgroundResource(0);
        }

        // Each bind builds a new wrapping row layout and a new tag adapter. With no tags the tag
        // list is cleared.
        if (characterList.typeListModel != null && characterList.typeListModel.size() > 0) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴排列方式
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER); //设置项目对齐方式
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.mRvTypeTagsList.setLayoutManager(flexboxLayoutManager);
            TypeTagsAdapter typeTagsAdapter = new TypeTagsAdapter(mContext, characterList.typeListModel, characterList.id, mCategoryId, mCategoryType);
            holder.mRvTypeTagsList.setAdapter(typeTagsAdapter);
        } else {
            // Dropping the adapter keeps a recycled holder from showing the previous consultant's
            // tags.
            holder.mRvTypeTagsList.setAdapter(null);
        }
        // The details screen is started from the adapter's context, not the row view's.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ConsultingDetailsActivity.class);
            intent.putExtra("key_category_id", mCategoryId);
            intent.putExtra("key_consultant_id", characterList.id);
            intent.putExtra("key_category_type", mCategoryType);
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Adapter for one consultant's tags. It keeps the given list by reference, and a tap on any
     * tag opens that consultant's details with the same extras as the row, so nothing tag-specific
     * is sent.
     */
    public static class TypeTagsAdapter extends RecyclerView.Adapter<TypeTagsAdapter.ViewHolder> {
        private List<CharacterList.TypeListModel> mTypeListModel = new ArrayList<>();
        private final Context mContext;
        private int mConsultantId;
        private String mCategoryId;
        private String mCategoryType;

        public TypeTagsAdapter(Context context, List<CharacterList.TypeListModel> typeListModel, int consultantId, String categoryId, String categoryType) {
            mContext = context;
            mTypeListModel = typeListModel;
            mConsultantId = consultantId;
            mCategoryId = categoryId;
            mCategoryType = categoryType;
        }

        @NonNull
        @Override
        public TypeTagsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance_type_tags, parent, false);
            return new TypeTagsAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull TypeTagsAdapter.ViewHolder holder, int position) {
            CharacterList.TypeListModel typeListModel = mTypeListModel.get(position);
            holder.mTextTgasName.setText(typeListModel.type_name);
            holder.mTextTgasName.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConsultingDetailsActivity.class);
                intent.putExtra("key_category_id", mCategoryId);
                // Uses the consultant id captured at construction, which is the same for every tag
                // in this list.
                intent.putExtra("key_consultant_id", mConsultantId);
                intent.putExtra("key_category_type", mCategoryType);
                mContext.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mTypeListModel.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView mTextTgasName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextTgasName = itemView.findViewById(R.id.item_assistance_tags_text_name);
            }

        }
    }

    /**
     * These fields are package-private so HearAssistanceAdapter$ViewHolder_ViewBinding can assign
     * them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_assistance_img_photo)
        CircleImageView mImgUserPhoto;
        @BindView(R.id.item_assistance_text_userName)
        TextView mTextUserName;
        @BindView(R.id.item_assistance_text_service_count)
        TextView mTextServiceCount;
        @BindView(R.id.item_assistance_text_practice_year)
        TextView mTextPracticeYear;
        @BindView(R.id.item_assistance_text_price)
        TextView mTextPrice;
        @BindView(R.id.item_assistance_text_title)
        TextView mTextTitle;
        @BindView(R.id.item_assistance_view_state)
        View mViewState;
        @BindView(R.id.item_assistance_rv_type_tags)
        RecyclerView mRvTypeTagsList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field, so a missing view throws here when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
