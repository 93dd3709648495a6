/*
 * Shows recommended lawyers in a RecyclerView, one row per CharacterList entry. Each row has
 * photo, name, title, service count, practice years, price, a state dot and wrapping type tags.
 * onBindViewHolder fills ButterKnife-injected views and, when tags exist, gives the row's inner
 * RecyclerView its own TypeTagsAdapter. A tap on the row or on any tag starts
 * LawyerDetailsActivity with the lawyer's id and two fixed extras that differ from the consultant
 * list's.
 */
package com.bralavel.www.adapter;

import android.annotation.SuppressLint;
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
import com.bralavel.www.R;
import com.bralavel.www.activity.law.LawyerDetailsActivity;
import com.bralavel.www.bean.CharacterList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendLawAdapter extends RecyclerView.Adapter<RecommendLawAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Replaced by the caller's list in the constructor. Size changes made by the caller need a
     * notify call before the next layout.
     */
    private List<CharacterList> mDataList = new ArrayList<>();

    public RecommendLawAdapter(Context context, List<CharacterList> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_law, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the row's click lambda, which is replaced on every bind so the tap follows
        // the currently shown entry.
        CharacterList Info = mDataList.get(position);

        Glide.with(mContext).load(Info.image)
                .into(holder.mImgUserPhoto);

        holder.mTextUserName.setText(Info.teacher_name);
        holder.mTextTitle.setText(Info.title);
        // The count is shown after a fixed label, for example 5 gives "咨询人数5".
        holder.mTextServiceCount.setText("咨询人数" + Info.service_num);
        holder.mTextPracticeYear.setText(Info.practice_year);

        // price_min must be non-null. Everything before the first "起" is kept, for example "1500起"
        // shows as "￥1500". Text without "起" passes through unchanged.
        String s = Info.price_min.split("起")[0];
        holder.mTextPrice.setText("￥" + s);

        // status must be non-null. "0" gives the green dot and "1" the grey one. Any other value
        // clears the dot.
        if (Info.status.equals("0")) {
            holder.mViewState.setBackgroundResource(R.drawable.shape_green_dot);
        } else if (Info.status.equals("1")) {
            holder.mViewState.setBackgroundResource(R.drawable.shape_grey_dot);
        } else {
            holder.mViewState.setBackgroundResource(0);
        }

        // A new flexbox layout manager and tag adapter are set on every bind with tags, and the
        // adapter is cleared otherwise, so a recycled holder never shows another lawyer's tags.
        // Chips wrap onto new lines.
        if (Info.typeListModel != null && Info.typeListModel.size() > 0) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.mRvTypeTagsList.setLayoutManager(flexboxLayoutManager);

            // The lawyer's id goes to the tag adapter so a tag tap opens this same lawyer.
            TypeTagsAdapter typeTagsAdapter = new TypeTagsAdapter(mContext, Info.typeListModel, Info.id);
            holder.mRvTypeTagsList.setAdapter(typeTagsAdapter);
        } else {
            holder.mRvTypeTagsList.setAdapter(null);
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LawyerDetailsActivity.class);
            intent.putExtra("key_consultant_id", Info.id);
            // The extras match the consultant list's keys, but the category id here is "21". The
            // label is shared.
            intent.putExtra("key_category_id", "21");
            intent.putExtra("key_category_type", "首页推荐");
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its size must stay in step with notifications.
        return mDataList.size();
    }

    /**
     * Inner class whose fields the generated ViewBinding fills through ButterKnife.bind. Binding
     * fails if any of the eight ids is missing from the lawyer row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_recommend_law_img_photo)
        CircleImageView mImgUserPhoto;

        @BindView(R.id.item_recommend_law_text_userName)
        TextView mTextUserName;

        @BindView(R.id.item_recommend_law_text_service_count)
        TextView mTextServiceCount;

        @BindView(R.id.item_recommend_law_text_practice_year)
        TextView mTextPracticeYear;

        @BindView(R.id.item_recommend_law_text_title)
        TextView mTextTitle;

        @BindView(R.id.item_recommend_law_view_state)
        View mViewState;

        @BindView(R.id.item_recommend_law_rv_type_tags)
        RecyclerView mRvTypeTagsList;

        @BindView(R.id.item_recommend_law_text_price)
        TextView mTextPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Displays one chip per type tag of a single lawyer, keeping the lawyer's id so each chip
     * opens that lawyer's details.
     */
    public static class TypeTagsAdapter extends RecyclerView.Adapter<TypeTagsAdapter.ViewHolder> {
        private List<CharacterList.TypeListModel> mTypeListModel = new ArrayList<>();
        private final Context mContext;
        private int mConsultantId;

        public TypeTagsAdapter(Context context, List<CharacterList.TypeListModel> typeListModel, int consultantId) {
            mContext = context;
            mTypeListModel = typeListModel;
            mConsultantId = consultantId;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance_type_tags, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CharacterList.TypeListModel typeListModel = mTypeListModel.get(position);

            holder.mTextTgasName.setText(typeListModel.type_name);

            // Only the TextView is clickable. The extras are the same as the row click, so either
            // tap leads to the same screen.
            holder.mTextTgasName.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, LawyerDetailsActivity.class);
                intent.putExtra("key_consultant_id", mConsultantId);
                intent.putExtra("key_category_id", "21");
                intent.putExtra("key_category_type", "首页推荐");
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
                // Found with findViewById and used without a null check, so the shared tag layout
                // must define this id.
                mTextTgasName = itemView.findViewById(R.id.item_assistance_tags_text_name);
            }
        }
    }

}
