/*
 * Loads the first page of knowledge-base articles for one company and shows them in a vertical
 * list, or an empty placeholder when nothing comes back. The base fragment calls initView to set
 * up the list and adapter, then loadData starts an asynchronous request whose callback fills that
 * adapter. The callback switches between the list and the empty view. A non-success reply only
 * raises a toast with the server or HTTP message.
 */
package com.bralavel.www.activity.hear.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
import com.bralavel.www.adapter.GroupKnowledgeArticleAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupKnowledgeList;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnowledgeArticleFragment extends BaseFragment {

    @BindView(R.id.knowledge_article_empty)
    View mEmptyView;
    @BindView(R.id.knowledge_article_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Sent with every request and stays 0 unless setCompanyId runs before loadData.
     */
    private int mCompanyId;
    private int mCid = 120;//知识库栏目siteid
    /**
     * Page and limit never change here, so only the first 15 articles are ever requested.
     */
    private int mPage = 1;
    private int mLimit = 15;

    private GroupKnowledgeArticleAdapter mAdapter;

    public void setCompanyId(int mCompanyId) {
        this.mCompanyId = mCompanyId;
    }

    @Override
    protected void initView(View view) {
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GroupKnowledgeArticleAdapter();
        mRvContentList.setAdapter(mAdapter);
        // Adds a 6dp gap above and below each item and 12dp at each side, so two stacked rows sit
        // 12dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(),6);
                outRect.bottom = SizeUtils.dip2px(getContext(),6);
                outRect.left = SizeUtils.dip2px(getContext(),12);
                outRect.right = SizeUtils.dip2px(getContext(),12);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        getArticleList();
    }

    private void getArticleList() {
        // The call runs in the background, and Retrofit on Android delivers both callbacks on the
        // main thread, so they may touch views directly.
        RetrofitManager.getInstance().getRetrofit().create(Api.class).getGroupKnowledgeList(mCompanyId, mCid, mPage, mLimit).enqueue(new Callback<GroupKnowledgeList>() {
            @Override
            public void onResponse(Call<GroupKnowledgeList> call, Response<GroupKnowledgeList> response) {
                int code = response.code();
                // Prefers the server's own message and falls back to the HTTP reason phrase when
                // there is no body.
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                // Success needs both HTTP 200 and a body code of 1; any other body code shows the
                // server message instead of data.
                if (code == 200) {
                    GroupKnowledgeList groupKnowledgeList = response.body();
                    if (groupKnowledgeList.getCode() != 1) {
                        toast(groupKnowledgeList.getMsg());
                    } else {
                        List<GroupKnowledgeList.DataBeanX.DataBean> data = groupKnowledgeList.getData().getData();
                        // A null or empty list shows the placeholder and hides the list.
                        if (data == null || groupKnowledgeList.getData().getData().size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvContentList.setVisibility(View.GONE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                            mRvContentList.setVisibility(View.VISIBLE);

                            // Each pass hands the whole list, not one item, to setData, so three
                            // articles mean three identical calls.
                            for (int i = 0; i < groupKnowledgeList.getData().getData().size(); i++) {
                                List<GroupKnowledgeList.DataBeanX.DataBean> dataBeans = groupKnowledgeList.getData().getData();
                                mAdapter.setData(dataBeans);
                            }
                        }
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<GroupKnowledgeList> call, Throwable t) {
                // Shows the exception's message, or its toString when the message is null, and
                // falls back to the empty view.
                toast(t.getMessage() != null ? t.getMessage() : t.toString());
                mEmptyView.setVisibility(View.VISIBLE);
                mRvContentList.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_knowledge_article;
    }
}
