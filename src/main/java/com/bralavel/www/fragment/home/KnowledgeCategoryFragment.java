/*
 * Shows one tab page of a knowledge category. newInstance packs the child category's name and id
 * into the fragment arguments, initView gives the content list a vertical linear layout, and
 * loadData reads the id back into mKnowledPagerId. getCourseInfoTest fetches the content details
 * for an id through Retrofit. It walks the units and their courses, opening the article detail
 * screen for type-2 courses and only toasting for types 1 and 3.
 */
package com.bralavel.www.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
import com.bralavel.www.activity.ArticleDetailsActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.KnowledgeAllContent;
import com.bralavel.www.bean.KnowledgeCategory;
import com.bralavel.www.bean.KnowledgeContentDetails;
import com.bralavel.www.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @描述 : 知识详情Tab布局 - 每个具体的页面
 */
public class KnowledgeCategoryFragment extends BaseFragment {
    private static final String TAG = "KnowledgeCategoryFragme";
    @BindView(R.id.knowledge_category_rv_list) RecyclerView mRvContentList;//内容列表

    private String mClassify = "knowledge";
    /**
     * Set in loadData from the arguments, and 0 until then.
     */
    private int mKnowledPagerId;//页面标识

    private int mPage = 1;
    private int mLimit = 15;
    private List<KnowledgeAllContent.DataBeanX.DataBean> mDataList = new ArrayList<>();

    /**
     * Create the fragment through this method, because loadData calls getArguments() directly and
     * relies on key_knowled_pager_id being present.
     */
    public static KnowledgeCategoryFragment newInstance(KnowledgeCategory.DataBean.ChildBean item) {
        KnowledgeCategoryFragment fragment = new KnowledgeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_knowled_title", item.getName());//知识标题
        bundle.putInt("key_knowled_pager_id", item.getId());//页面标识
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_knowledge_category;
    }

    @Override
    protected void initView(View view) {
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Only stores the page id, and getInt returns 0 if the key is absent from the bundle.
        mKnowledPagerId = getArguments().getInt("key_knowled_pager_id");
    }

    /**
     * 获取单个的具体图文内容
     * @param knowledgePagerId 内容 ID
     */
    private void getCourseInfoTest(int knowledgePagerId) {
        Log.e(TAG, "getCourseInfo------> "+ knowledgePagerId);
        // For a 200 response, the teacher's name, image and createtime are read once and reused
        // for every course. Any other status toasts the body's msg, or the HTTP reason phrase when
        // there is no body.
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .getKnowledgeDetails(knowledgePagerId)
                .enqueue(new Callback<KnowledgeContentDetails>() {
                    @Override
                    public void onResponse(Call<KnowledgeContentDetails> call, Response<KnowledgeContentDetails> response) {
                        int resultCode = response.code();
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if(resultCode == 200) {
                            KnowledgeContentDetails result = response.body();
                            String name = result.getData().getTeacher().getName();
                            String image = result.getData().getTeacher().getImage();
                            int createtime = result.getData().getTeacher().getCreatetime();
                            for (int u = 0; u < result.getData().getUnit().size(); u ++) {
                                KnowledgeContentDetails.DataBean.UnitBean unit = result.getData().getUnit().get(u);
                                for (int c = 0; c < unit.getCourse().size(); c ++) {
                                    KnowledgeContentDetails.DataBean.UnitBean.CourseBean course = unit.getCourse().get(c);
                                    // The course type selects the action: 1 and 3 only toast,
                                    // while 2 opens ArticleDetailsActivity with the course id and
                                    // title plus the teacher data. Each type-2 course in each unit
                                    // triggers its own startActivity call, in unit order and then
                                    // course order.
                                    switch (course.getType()) {
                                        case 1:
                                            toast("视频页面待开发");

                                            break;
                                        case 2:
                                            //图文详情
                                            Intent article = new Intent(getContext(), ArticleDetailsActivity.class);
                                            article.putExtra("key_knowled_id", course.getId());//传递当前内容的 ID
                                            article.putExtra("key_article_title", course.getTitle());//文章标题
                                            article.putExtra("key_user_photo", image);//作者头像
                                            article.putExtra("key_user_name", name);//作者姓名
                                            article.putExtra("key_release_date", createtime);//发布时间
                                            startActivity(article);
                                            break;
                                        case 3:
                                            toast("音频页面待开发");
                                            break;

                                        // Any other course type is ignored.
                                        default:
                                            break;
                                    }
                                }
                            }
                        } else {
                            toast(msg);
                        }
                    }
                    @Override
                    public void onFailure(Call<KnowledgeContentDetails> call, Throwable t) {
                        // A failed request only shows the throwable's message and opens nothing.
                        toast(t.getMessage());
                    }
                });
    }
}
