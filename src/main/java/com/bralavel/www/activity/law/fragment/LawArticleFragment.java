/*
 * Shows a paged list of knowledge items from a Retrofit endpoint and opens an item's first article
 * course when it is tapped. loadData installs the pull-to-refresh and load-more listeners, then
 * asks for page 1. Each reply appends its items to mDataList, which backs ArticleAdapter, and ends
 * the matching refresh or load-more indicator. mPage is the only paging state: refresh resets it
 * to 1, load more raises it before the request, and a failed later page lowers it again. A tap
 * reaches onArticleItemClick through the adapter's listener, which fetches that item's details
 * before starting ArticleDetailsActivity.
 */
package com.bralavel.www.activity.law.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
import com.bralavel.www.activity.ArticleDetailsActivity;
import com.bralavel.www.adapter.ArticleAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.KnowledgeAllContent;
import com.bralavel.www.bean.KnowledgeContentDetails;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment implements the adapter's click listener itself, so initListener can register this
 * same object.
 */
public class LawArticleFragment extends BaseFragment implements ArticleAdapter.OnArticleItemClickListener {
    // 控件
    @BindView(R.id.law_article_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.law_article_rv_content_list)
    RecyclerView mRvContentList;
    /**
     * Built in initView from mDataList. initListener and the reply handlers all use it, so it must
     * exist before any of them run.
     */
    private ArticleAdapter mArticleAdapter;

    /**
     * mClassify and mArticleId are sent with mPage and mLimit as the four arguments of
     * getKnowledgeAllContent on every list request.
     */
    private String mClassify = "knowledge";
    private int mArticleId = 111;
    /**
     * A 1-based page number: refresh sets it back to 1, and load more adds 1 before asking.
     */
    private int mPage = 1;
    /**
     * The page size sent with every list request.
     */
    private int mLimit = 15;

    /**
     * The rows on screen, in arrival order. Every change made to this list here is followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<KnowledgeAllContent.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_law_article;
    }

    /**
     * Relies on initView having already created mArticleAdapter; run earlier, this call would meet
     * a null adapter.
     */
    @Override
    protected void initListener() {
        // 设置文章条目点击事件
        mArticleAdapter.setOnArticleItemClickListener(this);
    }

    @Override
    protected void initView(View rootView) {
        // 设置 刷新 和 加载 更多的样式，刷新头 和 刷新尾
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // 设置列表布局方式，RecyclerView
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // RecyclerView适配器
        mArticleAdapter = new ArticleAdapter(mDataList);
        mRvContentList.setAdapter(mArticleAdapter);
        // 设置RecyclerView的间隙
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each row gets 6dp above and below and 12dp on each side, so two neighbouring
                // rows sit 12dp apart (6 + 6).
                outRect.top = SizeUtils.dip2px(getContext(), 6);
                outRect.bottom = SizeUtils.dip2px(getContext(), 6);
                outRect.left = SizeUtils.dip2px(getContext(), 12);
                outRect.right = SizeUtils.dip2px(getContext(), 12);
            }
        });
    }

    @Override
    protected void loadData() {
        // setPage only registers the listeners; the first page is then requested with mPage still
        // at its starting value of 1.
        setPage();
        // 网络请求，获取文章列表
        getArticleList();
    }

    // 刷新 和 加载 更多的几个操作
    private void setPage() {
        // 设置 刷新 和 加载 更多的监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 手动刷新的时候，页数清零从头加载
                mPage = 1;
                // Clearing before the request makes page 1 replace the old rows; without it the
                // new first page would be appended after them.
                mDataList.clear();
                mArticleAdapter.notifyDataSetChanged();
                // Schedules the header to end after 3000 ms whether or not a reply arrives; a
                // successful page-1 reply also calls finishRefresh.
                refreshLayout.finishRefresh(3000);
                getArticleList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getArticleList sends the next page number, and the
                // failure paths lower it again. For example, with 2 pages loaded a pull asks for
                // page 3; if that fails, mPage returns to 2 and the next pull asks for page 3
                // again.
                mPage++;
                getArticleList();
            }
        });
    }

    // 获取文章列表
    private void getArticleList() {
        // The Api proxy is created from the shared Retrofit instance on each call. mPage is read
        // at call time, so the page sent is whatever the listeners last set.
        RetrofitManager.getInstance()
                .getRetrofit()
                .create(Api.class)
                .getKnowledgeAllContent(mClassify, mArticleId, mPage, mLimit)
                .enqueue(new Callback<KnowledgeAllContent>() {
                    @Override
                    public void onResponse(Call<KnowledgeAllContent> call, Response<KnowledgeAllContent> response) {
                        // A reply that comes after the screen is left finds its views unbound, so
                        // it is dropped, as is every other reply below.
                        if (!isAdded()) {
                            return;
                        }
                        // code is the HTTP status, not a field of the body. msg prefers the body's
                        // own message and falls back to the HTTP reason phrase when there is no
                        // body.
                        int code = response.code();
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            KnowledgeAllContent knowledgeAllContent = response.body();
                            // Items are appended in the order the server returns them, after any
                            // rows from earlier pages.
                            for (int i = 0; i < knowledgeAllContent.getData().getData().size(); i++) {
                                KnowledgeAllContent.DataBeanX.DataBean dataBean = knowledgeAllContent.getData().getData().get(i);
                                mDataList.add(dataBean);
                            }
                            // 刷新数据
                            mArticleAdapter.notifyDataSetChanged();
                            // 停止刷新 或者 加载更多
                            if (mPage == 1) {
                                // Page 1 came from the first load or a refresh, so the header is
                                // ended. Any higher page came from load more, so the footer is
                                // ended instead.
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        } else {
                            toast(msg);
                            // Only a later page is rolled back and its footer marked failed; page
                            // 1 has no earlier page to return to.
                            if (mPage > 1) {
                                mPage--;
                                mSmartRefreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<KnowledgeAllContent> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        // Shows the throwable's message after a fixed prefix.
                        toast("每周一讲" + t.getMessage());
                        if (mPage > 1) {
                            mPage--;
                            mSmartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Only the row's id is used; which page opens is decided from the details reply.
     */
    @Override
    public void onArticleItemClick(KnowledgeAllContent.DataBeanX.DataBean dataBean) {
        // 请求课堂详情
        getCourseInfo(dataBean.getId());
    }

    // 请求课堂详情
    private void getCourseInfo(int id) {
        // Loads one item's details and opens the first article course it holds.
        RetrofitManager.getInstance()
                .getRetrofit()
                .create(Api.class)
                .getKnowledgeDetails(id)
                .enqueue(new Callback<KnowledgeContentDetails>() {
                    @Override
                    public void onResponse(Call<KnowledgeContentDetails> call, Response<KnowledgeContentDetails> response) {
                        if (!isAdded()) {
                            return;
                        }
                        int code = response.code();
                        // Same status and message handling as the list request.
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            KnowledgeContentDetails contentDetails = response.body();

                            // The teacher's name, photo and createtime are read once and passed to
                            // the article opened below.
                            String teacherName = contentDetails.getData().getTeacher().getName();
                            String teacherPhoto = contentDetails.getData().getTeacher().getImage();
                            // 获取发布时间
                            int createtime = contentDetails.getData().getTeacher().getCreatetime();

                            // This walks the courses of every unit until the first of type 2,
                            // which opens in ArticleDetailsActivity. Types 1 and 3 before it only
                            // show a toast, and any other type is skipped.
                            for (int i = 0; i < contentDetails.getData().getUnit().size(); i++) {
                                KnowledgeContentDetails.DataBean.UnitBean unitBean = contentDetails.getData().getUnit().get(i);

                                for (int j = 0; j < unitBean.getCourse().size(); j++) {
                                    KnowledgeContentDetails.DataBean.UnitBean.CourseBean courseBean = unitBean.getCourse().get(j);
                                    // 获取类型
                                    int type = courseBean.getType();

                                    if (type == 1) {
                                        // 视频
                                        toast("视频页面待开发");
                                    } else if (type == 2) {
                                        // 文章
                                        Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
                                        // The receiving activity finds each value only under these
                                        // exact key strings. createtime goes in as an int extra,
                                        // so it has to be read back as an int.
                                        intent.putExtra("key_knowled_id", courseBean.getId());
                                        intent.putExtra("key_article_title", courseBean.getTitle());
                                        intent.putExtra("key_user_photo", teacherPhoto);
                                        intent.putExtra("key_user_name", teacherName);
                                        intent.putExtra("key_release_date", createtime);
                                        startActivity(intent);
                                        // Returning here ends both loops, so at most one activity
                                        // starts and no toast is shown for any course after it.
                                        return;
                                    } else if (type == 3) {
                                        // 音频
                                        toast("音频页面待开发");
                                    }
                                }
                            }

                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<KnowledgeContentDetails> call, Throwable t) {
                        toast(t.getMessage());
                    }
                });
    }
}
