/*
 * Loads the first page of knowledge-base videos for one company and shows them in a two-column
 * grid, or an empty placeholder when the list is null or empty. initView builds the grid, adapter
 * and spacing; loadData then starts an asynchronous request whose callback switches views and
 * passes the whole response to the adapter. The reply must be HTTP 200 with a body code of 1;
 * anything else raises a toast.
 */
package com.bralavel.www.activity.hear.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
import com.bralavel.www.adapter.KnowledgeVideoAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupKnowledgeList;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 视频
 */
public class KnowledgeVideoFragment extends BaseFragment {

    @BindView(R.id.knowledge_video_empty_view)
    View mEmptyView;
    @BindView(R.id.knowledge_video_rv_content)
    RecyclerView mRvContentList;

    /**
     * Sent with the request and stays 0 unless setCompanyId runs before loadData.
     */
    private int mCompanyId;
    private int mCid = 122;//知识库栏目siteid
    /**
     * Fixed values, so only the first 15 videos are asked for.
     */
    private int mPage = 1;
    private int mLimit = 15;

    private KnowledgeVideoAdapter mAdapter;


    public void setCompanyId(int mCompanyId) {
        this.mCompanyId = mCompanyId;
    }

    @Override
    protected void initView(View view) {
        // Two items share each row.
        mRvContentList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new KnowledgeVideoAdapter();
        mRvContentList.setAdapter(mAdapter);
        // Each cell gets 3dp above and below and 5.5dp at each side, so neighbouring cells are
        // 11dp apart across and 6dp apart down.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(),3);
                outRect.bottom = SizeUtils.dip2px(getContext(),3);
                outRect.left = SizeUtils.dip2px(getContext(),5.5f);
                outRect.right = SizeUtils.dip2px(getContext(),5.5f);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        getVideoList();
    }

    private void getVideoList() {
        RetrofitManager.getInstance().getRetrofit().create(Api.class).getGroupKnowledgeList(mCompanyId, mCid, mPage, mLimit).enqueue(new Callback<GroupKnowledgeList>() {
            @Override
            public void onResponse(Call<GroupKnowledgeList> call, Response<GroupKnowledgeList> response) {
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                if (code == 200) {
                    GroupKnowledgeList groupKnowledgeList = response.body();
                    if (groupKnowledgeList.getCode() != 1) {
                        toast(groupKnowledgeList.getMsg());
                    } else {
                        // The inner list is checked here; the adapter still receives the full
                        // response object.
                        if (groupKnowledgeList.getData().getData() == null || groupKnowledgeList.getData().getData().size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvContentList.setVisibility(View.GONE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                            mRvContentList.setVisibility(View.VISIBLE);
                            mAdapter.setData(groupKnowledgeList);
                        }
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<GroupKnowledgeList> call, Throwable t) {
                // Unlike the article list, a failure only toasts and leaves the current visibility
                // of the list and placeholder as it was.
                toast(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_knowledge_video;
    }
}
