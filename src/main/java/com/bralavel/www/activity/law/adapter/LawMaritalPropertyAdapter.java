/*
 * Binds LawCharacterList entries to lawyer cards for a marital-property list, showing photo, name,
 * title, consultation count, practice years, starting price and an online or offline dot from its
 * own row layout. When an entry has tags, a wrapping flexbox RecyclerView inside the card is
 * filled by the nested TypeTagsAdapter. Both the card and each tag open LawyerDetailsActivity,
 * passing the category id and type from the constructor and the entry's id. The list given to the
 * constructor is used directly, so changes to it must be followed by a notify call.
 */
package com.bralavel.www.activity.law.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bralavel.www.activity.law.LawyerDetailsActivity;
import com.bralavel.www.bean.LawCharacterList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LawMaritalPropertyAdapter extends RecyclerView.Adapter<LawMaritalPropertyAdapter.ViewHolder> {

    /**
     * Overwritten by the constructor's list, held by reference; getItemCount throws if that list
     * is null.
     */
    private List<LawCharacterList> mDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Passed untouched into each detail intent and each tag adapter built in onBindViewHolder.
     */
    private String mCategoryId;
    private String mCategoryType;

    public LawMaritalPropertyAdapter(Context context, List<LawCharacterList> dataList, String categoryId, String categoryType) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mCategoryId = categoryId;
        this.mCategoryType = categoryType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, leaving RecyclerView to add the row to the parent.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_law_marital_property, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LawCharacterList lawCharacterList = mDataList.get(position);
        // The request is bound to mContext, and Glide cancels any earlier load still pending on
        // this recycled image view.
        Glide.with(mContext).load(lawCharacterList.image).into(holder.mImgPhoto);
        holder.mTextUserName.setText(lawCharacterList.teacher_name);
        holder.mTextTitle.setText(lawCharacterList.title);
        // No separator is added, so a service_num of 5 reads 咨询人数5.
        holder.mTextServiceCount.setText("咨询人数" + lawCharacterList.service_num);
        holder.mTextPracticeYear.setText(lawCharacterList.practice_year);
        // Keeps only the part before the first 起: "300起" shows ￥300, and a price without 起 is
        // shown whole.
        String[] prices = lawCharacterList.price_min.split("起");
        holder.mTextPrice.setText("￥" + prices[0]);
        // A status other than "0" or "1" leaves the dot as this recycled view last drew it.
        if (lawCharacterList.status.equals("0")) {
            //在线
            holder.mViewState.setBackgroundResource(R.drawable.shape_green_dot);
        } else if (lawCharacterList.status.equals("1")) {
            // 离线
            holder.mViewState.setBackgroundResource(R.drawable.shape_grey_dot);
        }
        // A null or empty tag list skips this setup and clears the tag RecyclerView's adapter.
        if (lawCharacterList.typeListModel != null && lawCharacterList.typeListModel.size() > 0) {
            // A new manager on each bind replaces whatever layout manager a previous bind gave
            // this holder.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            // 按正常方向换行
            manager.setFlexWrap(FlexWrap.WRAP);
            // 交叉轴上如何对齐：当item花费主轴上一行显示不下时，在交叉轴上所占用的大小不一，对齐方式
            manager.setAlignItems(AlignItems.CENTER);
            // 设置主轴上子元素的排列方式：
            manager.setJustifyContent(JustifyContent.FLEX_START);
            holder.mRvTypeTagsList.setLayoutManager(manager);
            // Given this entry's id so every tag on the card leads to the same lawyer as the card
            // itself.
            TypeTagsAdapter adapter = new TypeTagsAdapter(mContext, lawCharacterList.typeListModel, lawCharacterList.id, mCategoryId, mCategoryType);
            holder.mRvTypeTagsList.setAdapter(adapter);
        } else {
            holder.mRvTypeTagsList.setAdapter(null);
        }

        // Replaced on every bind; the captured entry is the one shown on this card at tap time.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, LawyerDetailsActivity.class);
            intent.putExtra("key_category_id", mCategoryId);
            // The id goes in as an int extra and both category values as String extras.
            intent.putExtra("key_consultant_id", lawCharacterList.id);
            intent.putExtra("key_category_type", mCategoryType);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Finds the row's views once, by the item_law_marital ids, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mImgPhoto;
        private final View mViewState;
        private final TextView mTextUserName;
        private final TextView mTextTitle;
        private final RecyclerView mRvTypeTagsList;
        private final TextView mTextServiceCount;
        private final TextView mTextPracticeYear;
        private final TextView mTextPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgPhoto = itemView.findViewById(R.id.item_law_marital_img_photo);
            mViewState = itemView.findViewById(R.id.item_law_marital_view_state);
            mTextUserName = itemView.findViewById(R.id.item_law_marital_text_userName);
            mTextTitle = itemView.findViewById(R.id.item_law_marital_text_title);
            mRvTypeTagsList = itemView.findViewById(R.id.item_law_marital_rv_type_tags);
            mTextServiceCount = itemView.findViewById(R.id.item_law_marital_text_service_count);
            mTextPracticeYear = itemView.findViewById(R.id.item_law_marital_text_practice_year);
            mTextPrice = itemView.findViewById(R.id.item_law_marital_text_price);
        }
    }

    /**
     * Lists one text chip per type entry of the owning lawyer, each opening that lawyer's detail
     * screen.
     */
    public static class TypeTagsAdapter extends RecyclerView.Adapter<TypeTagsAdapter.ViewHolder> {
        private List<LawCharacterList.TypeListModel> mTypeListModel = new ArrayList<>();
        private final Context mContext;
        /**
         * Same for every chip of one card: the id of the lawyer that card shows.
         */
        private int mLawyerId;
        private String mCategoryId;
        private String mCategoryType;

        public TypeTagsAdapter(Context context, List<LawCharacterList.TypeListModel> typeListModel, int lawyerId, String categoryId, String categoryType) {
            this.mContext = context;
            this.mTypeListModel = typeListModel;
            this.mLawyerId = lawyerId;
            this.mCategoryId = categoryId;
            this.mCategoryType = categoryType;
        }

        @NonNull
        @Override
        public TypeTagsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance_type_tags, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull TypeTagsAdapter.ViewHolder holder, int position) {
            LawCharacterList.TypeListModel typeListModel = mTypeListModel.get(position);
            holder.mTextTgasName.setText(typeListModel.type_name);
            // The intent matches the card tap, built from the owning lawyer's id with the tag's
            // own data left out.
            holder.mTextTgasName.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, LawyerDetailsActivity.class);
                intent.putExtra("key_category_id", mCategoryId);
                intent.putExtra("key_consultant_id", mLawyerId);
                intent.putExtra("key_category_type", mCategoryType);
                mContext.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // The list must not be null; the outer adapter creates this adapter only for a
            // non-empty tag list.
            return mTypeListModel.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView mTextTgasName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextTgasName = itemView.findViewById(R.id.item_assistance_tags_text_name);
            }
        }
    }
}
