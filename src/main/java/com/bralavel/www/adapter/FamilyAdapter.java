/*
 * Lists consultants. Each row shows a photo, name, title, consultation count, years in practice,
 * starting price, an online-state dot and a wrapping row of service tags. The outer adapter binds
 * each row straight from its CharacterList and builds a nested TypeTagsAdapter for the tags. The
 * category id and type given to the constructor are shared with every nested adapter. A row tap
 * and a tag tap both open the consulting details screen with the same three extras: category id,
 * consultant id and category type.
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

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder> {

    private List<CharacterList> mDataList = new ArrayList<>();
    private final Context mContext;
    /**
     * Passed on unchanged to the details screen and to each nested tag adapter.
     */
    private String mCategoryId, mCategoryType;

    public FamilyAdapter(Context context, List<CharacterList> data, String categoryId, String categoryType) {
        this.mContext = context;
        // The caller's list is kept by reference, so later changes to it show up on the next bind,
        // but the adapter must still be notified of them.
        this.mDataList = data;
        this.mCategoryId = categoryId;
        this.mCategoryType = categoryType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CharacterList characterList = mDataList.get(position);

        Glide.with(mContext).load(characterList.image).into(holder.mImgUserPhoto);
        holder.mTextUserName.setText(characterList.teacher_name);
        holder.mTextTitle.setText(characterList.title);
        // The service count is appended to a fixed label prefix.
        holder.mTextServiceCount.setText("咨询人数" + characterList.service_num);
        holder.mTextPracticeYear.setText(characterList.practice_year);
        String price_min = characterList.price_min;
        // Keeps the text before the first 起 marker. For example, "99起" gives "99" and the row
        // shows "￥99". A price without the marker is shown whole.
        String price = price_min.split("起")[0];
        holder.mTextPrice.setText("￥" + price);
        // "0" shows a green dot and "1" a grey one. Any other status clears the dot.
        if (characterList.status.equals("0")){
            holder.mViewState.setBackgroundResource(R.drawable.shape_green_dot);
        }else if (characterList.status.equals("1")){
            holder.mViewState.setBackgroundResource(R.drawable.shape_grey_dot);
        }else {
            holder.mViewState.setBackgroundResource(0);
        }

        // Tags wrap across lines, centred vertically and packed to the start. A new layout manager
        // and adapter are built on every bind. A null or empty tag list clears the inner list's
        // adapter.
        if (characterList.typeListModel != null && characterList.typeListModel.size() > 0) {

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.mRvTypeTagsList.setLayoutManager(flexboxLayoutManager);

            // The consultant id is handed to the tag adapter so that a tag tap opens the same
            // consultant as a tap on the row.
            TypeTagsAdapter adapter = new TypeTagsAdapter(mContext, characterList.typeListModel, characterList.id, mCategoryId, mCategoryType);
            holder.mRvTypeTagsList.setAdapter(adapter);
        } else {
            holder.mRvTypeTagsList.setAdapter(null);
        }

        // Reset on every bind so a recycled row opens the consultant it currently shows.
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

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_family_img_photo)
        CircleImageView mImgUserPhoto;
        @BindView(R.id.item_family_text_userName)
        TextView mTextUserName;
        @BindView(R.id.item_family_text_service_count)
        TextView mTextServiceCount;
        @BindView(R.id.item_family_text_practice_year)
        TextView mTextPracticeYear;
        @BindView(R.id.item_family_text_title)
        TextView mTextTitle;
        @BindView(R.id.item_family_view_state)
        View mViewState;
        @BindView(R.id.item_family_rv_type_tags)
        RecyclerView mRvTypeTagsList;
        @BindView(R.id.item_family_text_price)
        TextView mTextPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A static nested adapter for one consultant's tags. It keeps no link to the outer adapter and
     * gets everything it needs through its constructor.
     */
    public static class TypeTagsAdapter extends RecyclerView.Adapter<TypeTagsAdapter.ViewHolder> {

        /**
         * The constructor replaces this with the caller's list, which FamilyAdapter passes only
         * when it is non-null and non-empty.
         */
        private List<CharacterList.TypeListModel> mTypeListModel = new ArrayList<>();
        private final Context mContext;
        private int mConsultantId;
        private String mCategoryId, mCategoryType;

        public TypeTagsAdapter(Context context, List<CharacterList.TypeListModel> typeListModels, int consultantId, String categoryId, String categoryType) {
            this.mContext = context;
            this.mTypeListModel = typeListModels;
            this.mConsultantId = consultantId;
            this.mCategoryId = categoryId;
            this.mCategoryType = categoryType;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance_type_tags, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position indexes straight into the list handed over at construction, and
            // getItemCount reports that same list's size.
            CharacterList.TypeListModel typeListModel = mTypeListModel.get(position);
            holder.mTextTgasName.setText(typeListModel.type_name);
            // Only the tag text is clickable. The tap sends the same extras as a tap on the outer
            // row, so every tag of one consultant opens the same screen.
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
            /**
             * Looked up once by id in the constructor rather than through view binding.
             */
            private final TextView mTextTgasName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextTgasName = itemView.findViewById(R.id.item_assistance_tags_text_name);
            }
        }
    }

}
