/*
 * Lists the user's comments. initView sets up a vertical RecyclerView with spacing around each
 * item and a CommonAdapter over mDataList, then getCommentList fetches the comments through
 * Retrofit. On an HTTP 200 reply whose body code is 1, the items are appended and the list is
 * shown, or the empty view is shown when there are none; other outcomes show a toast. Each row
 * shows the author's photo and name, the date, the text and a star score. The back layout and the
 * system back key both finish the activity with the same slide animation.
 */
package com.bralavel.www.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.Comment;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.comment_empty_view)
    View mEmptyView;

    @BindView(R.id.include_empty_text_desc)
    TextView mTextEmptyDesc;

    @BindView(R.id.comment_rv_list)
    RecyclerView mRvCommentList;

    /**
     * Shared with mAdapter and filled only by getCommentList.
     */
    private List<Comment.DataBeanX.DataBean> mDataList = new ArrayList<>();

    private CommonAdapter<Comment.DataBeanX.DataBean> mAdapter;

    @Override
    protected void initView() {
        mTextTitle.setText("我的评论");
        mRvCommentList.setLayoutManager(new LinearLayoutManager(this));
        mRvCommentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // dip2px converts on each call, so the offsets follow screen density. Each item
                // gets 6dp above and 6dp below, so two neighbouring items end up 12dp apart, with
                // 12dp on each side.
                outRect.top = SizeUtils.dip2px(CommentActivity.this, 6);
                outRect.bottom = SizeUtils.dip2px(CommentActivity.this, 6);
                outRect.left = SizeUtils.dip2px(CommentActivity.this, 12);
                outRect.right = SizeUtils.dip2px(CommentActivity.this, 12);
            }
        });
        mAdapter = new CommonAdapter<>(mDataList, new CommonAdapter.OnBindDataListener<Comment.DataBeanX.DataBean>() {
            @Override
            public void onBindViewHolder(Comment.DataBeanX.DataBean bean, CommonViewHolder holder, int position, int type) {
                // Photo and name both come from bean.getInfo(), so every row needs a non-null info
                // object.
                holder.setImageUrl(CommentActivity.this, R.id.item_comment_img_user_photo, bean.getInfo().getImage());
                holder.setText(R.id.item_comment_text_user_name, bean.getInfo().getName());
                holder.setText(R.id.item_comment_text_date, bean.getCreatetime());
                holder.setText(R.id.item_comment_text_content, bean.getContent());

                // The grade sets how many star images are visible, in order. For example, grade 3
                // shows images 1 to 3 and hides 4 and 5. A grade outside 1 to 5 matches no branch
                // and sets no star visibility.
                if (bean.getGrade() == 1) {
                    holder.setImgVisibility(R.id.item_comment_img_score1, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score2, View.GONE);
                    holder.setImgVisibility(R.id.item_comment_img_score3, View.GONE);
                    holder.setImgVisibility(R.id.item_comment_img_score4, View.GONE);
                    holder.setImgVisibility(R.id.item_comment_img_score5, View.GONE);
                } else if (bean.getGrade() == 2) {
                    holder.setImgVisibility(R.id.item_comment_img_score1, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score2, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score3, View.GONE);
                    holder.setImgVisibility(R.id.item_comment_img_score4, View.GONE);
                    holder.setImgVisibility(R.id.item_comment_img_score5, View.GONE);
                } else if (bean.getGrade() == 3) {
                    holder.setImgVisibility(R.id.item_comment_img_score1, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score2, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score3, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score4, View.GONE);
                    holder.setImgVisibility(R.id.item_comment_img_score5, View.GONE);
                } else if (bean.getGrade() == 4) {
                    holder.setImgVisibility(R.id.item_comment_img_score1, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score2, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score3, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score4, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score5, View.GONE);
                } else if (bean.getGrade() == 5) {
                    holder.setImgVisibility(R.id.item_comment_img_score1, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score2, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score3, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score4, View.VISIBLE);
                    holder.setImgVisibility(R.id.item_comment_img_score5, View.VISIBLE);
                }
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_comment;
            }
        });
        mRvCommentList.setAdapter(mAdapter);

        getCommentList();
    }

    private void getCommentList() {
        // enqueue runs the request in the background, and on Android Retrofit delivers the
        // callback on the main thread, so the callback methods can touch views directly.
        RetrofitManager.getInstance().getRetrofit().create(Api.class).getComment().enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                int code = response.code();
                // error responses carry no parsed body
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                // Only HTTP 200 counts as success. Any other status shows msg, which is the body's
                // message when a body was parsed and the HTTP reason phrase otherwise.
                if (code == HttpURLConnection.HTTP_OK) {
                    Comment comment = response.body();

                    // Within a 200 reply, the body's own code must also be 1; any other value
                    // shows the body's message instead.
                    if (comment.getCode() == 1) {
                        // A null list and an empty list both lead to the empty view.
                        if (comment.getData().getData() != null && comment.getData().getData().size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                            mRvCommentList.setVisibility(View.VISIBLE);

                            // New items are added to what mDataList already holds; earlier
                            // contents are not replaced.
                            mDataList.addAll(comment.getData().getData());
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mTextEmptyDesc.setText("你还没有评价哦~");
                            mRvCommentList.setVisibility(View.GONE);
                        }

                        // Called in both branches, so the adapter always matches mDataList after a
                        // successful reply.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        toast(comment.getMsg());
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable throwable) {
                // Network and conversion failures end here, and the toast shows the exception
                // message after a fixed prefix.
                toast("Comment" + throwable.getMessage());
            }
        });
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                // The animation is set right after finish, so closing through the back layout
                // slides the same way as the system back key below.
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed has finished the activity, so it overrides the default
        // closing transition.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_comment;
    }
}
