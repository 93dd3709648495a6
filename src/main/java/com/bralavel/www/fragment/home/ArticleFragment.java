/*
 * Shows a paged, pull-to-refresh list of knowledge articles fetched through Retrofit, and opens an
 * article screen when an item is tapped. initView creates the adapter and list layout,
 * initListener hands item taps to this fragment, and loadData installs the refresh and load-more
 * listeners before fetching the first page. mDataList and mPage are shared by the listeners and
 * the network callbacks: refresh resets both, load-more advances mPage, and success appends rows
 * while failures roll the page back. A tap fetches the item's details and starts
 * ArticleDetailsActivity for the first course of type 2 it finds.
 */
package com.bralavel.www.fragment.home;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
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

public class ArticleFragment extends BaseFragment implements ArticleAdapter.OnArticleItemClickListener {

    @BindView(R.id.article_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.article_rv_content_list)
    RecyclerView mRvContentList;
    /**
     * Fixed request parameters: mClassify and mArticleId go to getKnowledgeAllContent unchanged on
     * every page request.
     */
    private String mClassify = "knowledge";
    private int mArticleId = 114;
    /**
     * One-based number of the page most recently requested; the load-more listener raises it
     * before a request and the failure paths lower it again.
     */
    private int mPage = 1;
    private int mLimit = 15;
    private ArticleAdapter mArticleAdapter;
    /**
     * List given to the adapter; the callbacks append each page to it and then call
     * notifyDataSetChanged, and refresh empties it.
     */
    private List<KnowledgeAllContent.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {

        //设置刷新组件
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //设置RecyclerView布局组件
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mArticleAdapter = new ArticleAdapter(mDataList);
        mRvContentList.setAdapter(mArticleAdapter);

        //设置Item间隔
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets 6dp above and below and 12dp at the sides, so two neighbouring
                // items sit 6 + 6 = 12dp apart.
                outRect.top = SizeUtils.dip2px(getContext(), 6);
                outRect.bottom = SizeUtils.dip2px(getContext(), 6);
                outRect.left = SizeUtils.dip2px(getContext(), 12);
                outRect.right = SizeUtils.dip2px(getContext(), 12);
            }
        });
    }

    @Override
    protected void initListener() {
        // Needs mArticleAdapter, which initView creates; if this runs first, the call fails with a
        // NullPointerException.
        mArticleAdapter.setOnArticleItemClickListener(this);
    }

    @Override
    protected void loadData() {
        //请求数据
        setPage();
        // setPage only registers listeners, so this call makes the first request, with mPage still
        // at 1.
        getArticleList();
    }

    private void setPage() {
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and list are reset before the request so refreshed rows replace the old
                // ones instead of following them.
                mPage = 1;
                //清除数据
                mDataList.clear();
                mArticleAdapter.notifyDataSetChanged();
                // Schedules the header to close 3000 ms later; a successful page-1 reply also
                // calls finishRefresh and may close it sooner.
                refreshLayout.finishRefresh(3000);
                getArticleList();
            }
        });

        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; if it fails, the callbacks lower it again so the next
                // load-more asks for the same page, e.g. 2 fails, goes back to 1, and the retry
                // asks for 2 again.
                mPage++;
                getArticleList();
            }
        });
    }

    /**
     * Builds the Api from the shared Retrofit instance and asks asynchronously for page mPage of
     * mLimit rows; the reply is handled on the callback below.
     */
    private void getArticleList() {
        //创建Api接口对象
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);

        //得到请求对象
        Call<KnowledgeAllContent> call = api
                .getKnowledgeAllContent(mClassify, mArticleId, mPage, mLimit);

        //发送请求
        call.enqueue(new Callback<KnowledgeAllContent>() {
            @Override
            public void onResponse(Call<KnowledgeAllContent> call, Response<KnowledgeAllContent> response) {
                // A reply that comes after the screen is left finds its views unbound, so it is
                // dropped, as is every other reply below.
                if (!isAdded()) {
                    return;
                }

                //状态码
                int code = response.code();

                //msg在body中，请求失败时body为空
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                // Success is decided by the HTTP status alone; the body's msg is only used on the
                // error branch.
                if (code == 200) {
                    //得到对象
                    KnowledgeAllContent knowledgeAllContent = response.body();
                    // Rows are appended in server order after those already held, so page n
                    // follows page n-1 in the list.
                    for (int i = 0; i < knowledgeAllContent.getData().getData().size(); i++) {
                        //封装数据
                        KnowledgeAllContent.DataBeanX.DataBean dataBean
                                = knowledgeAllContent.getData().getData().get(i);

                        //添加数据
                        mDataList.add(dataBean);
                    }
                    //更新UI
                    mArticleAdapter.notifyDataSetChanged();

                    //刷新停止
                    if (mPage == 1) {
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                } else {
                    toast(msg);
                    // Only a failed load-more is rolled back and its footer marked failed; a
                    // failed page 1 just shows the message.
                    if (mPage > 1) {
                        mPage--;
                        mSmartRefreshLayout.finishLoadMore(false);
                    }
                }

            }

            @Override
            public void onFailure(Call<KnowledgeAllContent> call, Throwable e) {
                if (!isAdded()) {
                    return;
                }
                // Shows a fixed prefix followed by the exception's message, then applies the same
                // rollback as the error status branch.
                toast("\u6bcf\u5468\u4e00\u8bb2" + e.getMessage());
                if (mPage > 1) {
                    mPage--;
                    mSmartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_article;
    }

    @Override
    public void onArticleItemClick(KnowledgeAllContent.DataBeanX.DataBean dataBean) {

        //获取Article_Id，并请求文章详情的接口数据
        getCourseInfo(dataBean.getId());
    }

    /**
     * Fetches details for kid, then walks the units in order and each unit's courses in order.
     * Types 1 and 3 only show a toast and the walk goes on; the first type 2 starts
     * ArticleDetailsActivity and ends the walk. For course types 1, 3, 2, 2 the user sees two
     * toasts and the third course opens.
     */
    private void getCourseInfo(int kid) {

        //创建Api接口对象
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);

        Call<KnowledgeContentDetails> knowledgeDetails = api.getKnowledgeDetails(kid);

        knowledgeDetails.enqueue(new Callback<KnowledgeContentDetails>() {
            @Override
            public void onResponse(Call<KnowledgeContentDetails> call, Response<KnowledgeContentDetails> response) {
                if (!isAdded()) {
                    return;
                }

                //状态码
                int code = response.code();
                //msg，请求失败时body为空
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                if (code == 200) {
                    KnowledgeContentDetails contentDetails = response.body();

                    //文章最上方的 老师的相关信息
                    String title = contentDetails.getData().getTeacher().getName();
                    String url = contentDetails.getData().getTeacher().getImage();
                    // Teacher name, avatar and creation time go to the article opened below.
                    int createTime = contentDetails.getData().getTeacher().getCreatetime();

                    //遍历单元下的课程，根据type：1为视频，2为文章，3为音频
                    for (int i = 0; i < contentDetails.getData().getUnit().size(); i++) {
                        KnowledgeContentDetails.DataBean.UnitBean dataBean = contentDetails.getData().getUnit().get(i);
                        for (int j = 0; j < dataBean.getCourse().size(); j++) {
                            KnowledgeContentDetails.DataBean.UnitBean.CourseBean courseBean = dataBean.getCourse().get(j);

                            //course中的type字段
                            int time = courseBean.getType();

                            //根据type跳转不同的页面
                            if (time == 1) {

                                toast("\u89c6\u9891\u9875\u9762\u5f85\u5f00\u53d1");

                            } else if (time == 2) {

                                //如果是文章跳转到HTML5页面
                                Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);

                                //根据点击的Item传递各自的课程ID至下一界面
                                intent.putExtra("key_knowled_id", courseBean.getId());

                                //根据点击的Item传递各自的文章标题参数至下一界面
                                intent.putExtra("key_article_title", courseBean.getTitle());

                                //根据点击的Item传递各自的头像参数至下一界面
                                intent.putExtra("key_user_photo", url);

                                //点击的Item传递各自的用户名至下一界面
                                intent.putExtra("key_user_name", title);

                                // Put as an int extra, so the receiving screen has to read it back
                                // as an int.
                                intent.putExtra("key_release_date", createTime);


                                //跳转HTML5界面，只打开第一篇文章
                                startActivity(intent);
                                // Leaves the whole onResponse, so courses after the first type 2
                                // are never looked at.
                                return;

                            } else if (time == 3) {
                                toast("\u97f3\u9891\u9875\u9762\u5f85\u5f00\u53d1");
                            }
                        }

                    }


                } else {
                    // On a non-200 status the toast shows the body's msg if a body exists,
                    // otherwise the HTTP reason phrase.
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<KnowledgeContentDetails> call, Throwable t) {
                // Shows the raw exception message of a network or parsing failure.
                toast(t.getMessage());
            }
        });

    }
}
