/*
 * Lists consultants for one category. Each row shows photo, name, title, service count, practice
 * years, starting price, a state dot and a wrapping list of type tags. For each row that has tags,
 * the outer adapter builds a TypeTagsAdapter carrying the consultant id and the category id and
 * type. Tapping the row or one of its tags opens ConsultingDetailsActivity with the same three
 * extras, so both paths lead to the same details screen.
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

public class IndividualCaseAdapter extends RecyclerView.Adapter<IndividualCaseAdapter.ViewHolder> {

    /**
     * The constructor assigns the caller's list itself, not a copy, so the caller's later edits
     * show once this adapter is notified.
     */
    private List<CharacterList> mDataList = new ArrayList<>();
    /**
     * Category id and type are passed unchanged into every details screen this adapter opens,
     * including those opened from tags.
     */
    private String mCategoryId;
    private String mCategoryType;
    private final Context mContext;

    public IndividualCaseAdapter(Context context, List<CharacterList> dataList, String categoryId, String categoryType) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mCategoryId = categoryId;
        this.mCategoryType = categoryType;
    }

    @NonNull
    @Override
    public IndividualCaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_individual_case, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull IndividualCaseAdapter.ViewHolder holder, int position) {
        CharacterList characterList = mDataList.get(position);

        Glide.with(mContext).load(characterList.image)// 头像
                .into(holder.mImgPhoto);
        holder.mTextUserName.setText(characterList.teacher_name);
        holder.mTextTitle.setText(characterList.title);
        // The count is appended straight after a fixed label with no space; for example, 12 shows
        // as the label followed by 12.
        holder.mTextServiceCount.setText("咨询人数" + characterList.service_num);
        holder.mTextPracticeYear.setText(characterList.practice_year);
        // Keeps only the text before the first 起 in price_min and puts the ￥ sign in front, so
        // "199起" shows as "￥199". A value without that character is shown whole.
        String mPrice = characterList.price_min.split("起")[0];
        holder.mTextPrice.setText("￥" + mPrice);
        // Status "0" shows a green dot and "1" a grey dot. Any other value clears the dot.
        if (characterList.status.equals("0")) {
            holder.mViewState.setBackgroundResource(R.drawable.shape_green_dot);
        } else if (characterList.status.equals("1")) {
            holder.mViewState.setBackgroundResource(R.drawable.shape_grey_dot);
        } else {
            holder.mViewState.setBackgroundResource(0);
        }
        // Tags are bound only when present. Without tags, the tag list's adapter is removed so
        // it shows nothing.
        if (characterList.typeListModel != null && characterList.typeListModel.size() > 0) {
            // A new flexbox manager on each bind lays tags out left to right and wraps them onto
            // new lines. It centres the tags across each line and packs them toward the start.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setAlignItems(AlignItems.CENTER);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            holder.mRvTypeTagsList.setLayoutManager(manager);
            // The tag adapter gets this consultant's id, so a tag tap opens the same consultant as
            // a row tap.
            IndividualCaseAdapter.TypeTagsAdapter typeTagsAdapter = new IndividualCaseAdapter.TypeTagsAdapter(mContext, characterList.typeListModel, characterList.id,
                    mCategoryId, mCategoryType);
            holder.mRvTypeTagsList.setAdapter(typeTagsAdapter);
        } else {
            holder.mRvTypeTagsList.setAdapter(null);
        }
        // These extras match the ones TypeTagsAdapter sends, so the details screen receives the
        // same values whichever was tapped.
        holder.itemView.setOnClickListener(view -> {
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
     * Static nested adapter with no reference to the outer one; everything it needs for navigation
     * comes in through its constructor.
     */
    public static class TypeTagsAdapter extends RecyclerView.Adapter<TypeTagsAdapter.ViewHolder> {

        private List<CharacterList.TypeListModel> mTypeListModel = new ArrayList<>();
        private int mConsultantId;
        private String mCategoryId;
        private String mCategoryType;
        private final Context mContext;

        public TypeTagsAdapter(Context context, List<CharacterList.TypeListModel> typeListModel, int consultantId, String categoryId, String categoryType) {
            this.mContext = context;
            this.mTypeListModel = typeListModel;
            this.mConsultantId = consultantId;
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
            CharacterList.TypeListModel typeListModel = mTypeListModel.get(position);
            holder.mTextTgasName.setText(typeListModel.type_name);
            // The handler sits on the tag's text view, so a tap on the tag text starts the details
            // screen from here rather than through the row's handler.
            holder.mTextTgasName.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConsultingDetailsActivity.class);
                intent.putExtra("key_category_id", mCategoryId);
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
     * Looks up every view of the row layout once, when the holder is created, so each bind only
     * sets values.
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
            mImgPhoto = itemView.findViewById(R.id.item_individual_img_photo);
            mViewState = itemView.findViewById(R.id.item_individual_view_state);
            mTextUserName = itemView.findViewById(R.id.item_individual_text_userName);
            mTextTitle = itemView.findViewById(R.id.item_individual_text_title);
            mRvTypeTagsList = itemView.findViewById(R.id.item_individual_rv_type_tags);
            mTextServiceCount = itemView.findViewById(R.id.item_individual_text_service_count);
            mTextPracticeYear = itemView.findViewById(R.id.item_individual_text_practice_year);
            mTextPrice = itemView.findViewById(R.id.item_individual_text_price);
        }
    }
}
