/*
 * Lists knowledge articles as title-and-cover rows and opens GroupContentDetailsActivity on tap.
 * The tap passes the article's id, title, author photo, author name and creation time. setData
 * copies the given list into the adapter's own list and redraws. Each bind fills the holder and
 * installs a fresh tap handler that captures that row's bean.
 */
package com.bralavel.www.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.bralavel.www.activity.hear.GroupContentDetailsActivity;
import com.bralavel.www.bean.GroupKnowledgeList;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupKnowledgeArticleAdapter extends RecyclerView.Adapter<GroupKnowledgeArticleAdapter.ViewHolder> {
  private List<GroupKnowledgeList.DataBeanX.DataBean> mDataList = new ArrayList<>();

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_image_txt, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    GroupKnowledgeList.DataBeanX.DataBean bean = mDataList.get(position);
    holder.setData(bean);
    holder.itemView.setOnClickListener(v -> {
      Intent intent=new Intent(holder.itemView.getContext(), GroupContentDetailsActivity.class);
      intent.putExtra("key_knowled_id",bean.getId());
      intent.putExtra("key_article_title"  ,bean.getTitle());
      // getTeach() must return non-null for the tap to work, since its image and name are read
      // here without a check.
      intent.putExtra("key_user_photo",bean.getTeach().getImage());
      intent.putExtra("key_user_name",bean.getTeach().getName());
      intent.putExtra("key_release_date",bean.getCreatetime());
      holder.itemView.getContext().startActivity(intent);
    });

  }

  @Override
  public int getItemCount() {
    return mDataList.size();
  }

  /**
   * A null list is ignored and the current rows stay. Otherwise the items are copied, so later
   * changes to the caller's list do not show until setData runs again.
   */
  public void setData(List<GroupKnowledgeList.DataBeanX.DataBean> data) {
    if (data != null) {
      mDataList.clear();
      mDataList.addAll(data);
      notifyDataSetChanged();
    }

  }

  class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView mTextTitle;

    private final RoundedImageView mImgCover;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      mTextTitle =itemView.findViewById(R.id.item_group_article_text_title);
      mImgCover = itemView.findViewById(R.id.item_group_article_img_cover);

    }

    public void setData(GroupKnowledgeList.DataBeanX.DataBean dataBean) {
      mTextTitle.setText(dataBean.getTitle());
      // The cover path is resolved through UrlUtils.getCoverPath before Glide loads it.
      Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(dataBean.getCover())).into(mImgCover);
    }
  }
}
