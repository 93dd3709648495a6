/*
 * Lists articles as cover-and-title rows in a RecyclerView. The adapter shows the list passed to
 * its constructor and binds each item's cover through UrlUtils.getCoverPath and Glide. Row taps go
 * to a listener that the caller registers with setOnArticleItemClickListener.
 */
package com.bralavel.www.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;
import com.bralavel.www.bean.KnowledgeAllContent;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

//文章Adapter
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list, so later changes to
     * that list show only after the caller notifies the adapter.
     */
    private List<KnowledgeAllContent.DataBeanX.DataBean> mDataList = new ArrayList<>();
    /**
     * Stays null until a listener is set, and taps before that do nothing.
     */
    private OnArticleItemClickListener mOnArticleItemClickListener = null;

    public ArticleAdapter(List<KnowledgeAllContent.DataBeanX.DataBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_txt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final KnowledgeAllContent.DataBeanX.DataBean data = mDataList.get(position);
        holder.setData(data);
        // The field is read when the tap happens, so a listener set after binding still gets taps
        // on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (mOnArticleItemClickListener != null){
                mOnArticleItemClickListener.onArticleItemClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        //封面图片
        private final RoundedImageView mImgCover;
        //标题
        private final TextView mTextTitle;


        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must be in item_image_txt, the layout inflated for every row.
            mTextTitle = itemView.findViewById(R.id.item_article_text_title);
            mImgCover = itemView.findViewById(R.id.item_article_img_cover);
        }

        //绑定数据
        public void setData(KnowledgeAllContent.DataBeanX.DataBean data){
            Glide.with(itemView.getContext()).load(UrlUtils.getCoverPath(data.getCover())).into(mImgCover);
            mTextTitle.setText(data.getTitle());
        }

    }

    public void setOnArticleItemClickListener(OnArticleItemClickListener listener) {
        mOnArticleItemClickListener = listener;
    }

    public interface OnArticleItemClickListener {
        void onArticleItemClick(KnowledgeAllContent.DataBeanX.DataBean data);
    }
}
