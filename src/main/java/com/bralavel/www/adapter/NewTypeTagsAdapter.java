/*
 * Shows tag types as a list of names, one text view per row. The list to show is given to the
 * constructor and kept as it is, and each bind sets the row's text to the entry's type name. The
 * adapter has no setData method, so changes come from editing that same list and notifying the
 * adapter.
 */
package com.bralavel.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.bean.TagTypeList;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class NewTypeTagsAdapter extends RecyclerView.Adapter<NewTypeTagsAdapter.ViewHolder> {
    private List<TagTypeList> mDataList = new ArrayList<>();
    private Context mContext;

    /**
     * The passed list is used directly, not copied, so it must not be null: getItemCount reads its
     * size.
     */
    public NewTypeTagsAdapter(Context context, List<TagTypeList> datalist) {
        mContext = context;
        mDataList = datalist;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assistance_type_tags, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull NewTypeTagsAdapter.ViewHolder holder, int position) {
        TagTypeList tagTypeList = mDataList.get(position);
        holder.setData(tagTypeList);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTgasName;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mTextTgasName = itemView.findViewById(R.id.item_assistance_tags_text_name);
        }

        public void setData(TagTypeList typeList) {
            mTextTgasName.setText(typeList.getType_name());

        }
    }
}
