/*
 * Shows open-source entries with a name, a description and an update note, and opens
 * WebViewActivity from two places in each row. Tapping the name loads the entry's url, while
 * tapping the description loads its apacheUrl; both pass the entry's name as the page title.
 * setData replaces the rows from a list, and binding sets the three texts from the entry at that
 * position.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.activity.WebViewActivity;
import com.bralavel.www.bean.OpenSource;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class OpenSourceAdapter extends RecyclerView.Adapter<OpenSourceAdapter.ViewHolder> {
    /**
     * This list is never reassigned; setData edits it in place.
     */
    private List<OpenSource> mDataList = new ArrayList<>();

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_source, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OpenSourceAdapter.ViewHolder holder, int position) {
        OpenSource openSource = mDataList.get(position);
        holder.mTextName.setText(openSource.name);
        holder.mTextDesc.setText(openSource.desc);
        holder.mTextIsUpdate.setText(openSource.isUpdate);

        // Only the name and description views take taps; the rest of the row has no listener.
        holder.mTextName.setOnClickListener(v -> {
            Intent nameIntent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
            nameIntent.putExtra("key_title_name", openSource.name);
            nameIntent.putExtra("key_web_view_url", openSource.url);
            holder.itemView.getContext().startActivity(nameIntent);
        });
        // Opens the same screen with the same title as the name tap, but the page shown is
        // apacheUrl instead of url.
        holder.mTextDesc.setOnClickListener(v -> {
            Intent nameIntent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
            nameIntent.putExtra("key_title_name", openSource.name);
            nameIntent.putExtra("key_web_view_url", openSource.apacheUrl);
            holder.itemView.getContext().startActivity(nameIntent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A null list keeps the current rows; otherwise they are replaced and the whole list is
     * redrawn.
     */
    public void setData(List<OpenSource> dataList) {
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextName;
        private final TextView mTextDesc;
        private final TextView mTextIsUpdate;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.item_open_name);
            mTextDesc = itemView.findViewById(R.id.item_open_desc);
            mTextIsUpdate = itemView.findViewById(R.id.item_open_is_update);

        }
    }
}
