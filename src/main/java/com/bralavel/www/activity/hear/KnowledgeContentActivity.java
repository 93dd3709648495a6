/*
 * Shows knowledge content in three tabs (article, audio, video) for one company id read from the
 * intent. initView creates the three fragments, gives each the company id, and then requests the
 * category list over Retrofit. When the list arrives, the child names of every group are collected
 * as titles, and the ViewPager is set up with TitlePagerAdapter and bound to the TabLayout. The
 * pages always come from the three fragments, while their titles come from the fetched list.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.activity.hear.fragment.KnowledgeArticleFragment;
import com.bralavel.www.activity.hear.fragment.KnowledgeAudioFragment;
import com.bralavel.www.activity.hear.fragment.KnowledgeVideoFragment;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupKnowledgeContent;
import com.bralavel.www.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnowledgeContentActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.knowledge_content_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.knowledge_content_view_pager)
    ViewPager mViewPager;
    private KnowledgeArticleFragment mKnowledgeArticleFragment;
    private KnowledgeAudioFragment mKnowledgeAudioFragment;
    private KnowledgeVideoFragment mKnowledgeVideoFragment;

    /**
     * Sent together with mLimit as the category request's arguments; neither value changes.
     */
    private String mType = "knowledge";
    private int mLimit = 15;
    /**
     * Company id from the intent extra, or 0 when the extra is absent.
     */
    private int mCid;

    /**
     * Tab titles in the order received, flattened across all groups.
     */
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Fixed page order of article, audio and video. getCount reports this list's size.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        mTextTitle.setText("知识内容");
        mCid = getIntent().getIntExtra("key_group_company_id", 0);
        mKnowledgeArticleFragment = new KnowledgeArticleFragment();
        mKnowledgeAudioFragment = new KnowledgeAudioFragment();
        mKnowledgeVideoFragment = new KnowledgeVideoFragment();
        mKnowledgeArticleFragment.setCompanyId(mCid);
        mKnowledgeVideoFragment.setCompanyId(mCid);
        mKnowledgeAudioFragment.setCompanyId(mCid);
        mFragmentList.add(mKnowledgeArticleFragment);
        mFragmentList.add(mKnowledgeAudioFragment);
        mFragmentList.add(mKnowledgeVideoFragment);
        // Runs after the fragments are listed, because the response handler builds the pager from
        // mFragmentList.
        getKnowledgeCategory();
    }

    private void getKnowledgeCategory() {
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        Call<GroupKnowledgeContent> groupKnowledgeContentCall = api.getGroupKnowledgeContent(mType, mLimit);
        groupKnowledgeContentCall.enqueue(new Callback<GroupKnowledgeContent>() {
            @Override
            public void onResponse(Call<GroupKnowledgeContent> call, Response<GroupKnowledgeContent> response) {
                // Success needs both HTTP 200 and a body code of 1. If the status is not 200, the
                // body's msg, or the HTTP message when there is no body, is toasted.
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    GroupKnowledgeContent groupKnowledgeContent = response.body();
                    // A body code other than 1 toasts the body's msg and leaves the pager without
                    // an adapter.
                    if (groupKnowledgeContent.getCode() != 1){
                        toast(groupKnowledgeContent.getMsg());
                        return;
                    }
                    // Groups and their children are walked in order, so the titles of group 0 come
                    // before those of group 1.
                    for (int i = 0; i < groupKnowledgeContent.getData().size(); i++) {
                        List<GroupKnowledgeContent.DataBean.ChildBean> childBeanList = groupKnowledgeContent.getData().get(i).getChild();
                        for (int j = 0; j < childBeanList.size(); j++) {
                            String name = childBeanList.get(j).getName();
                            mTitleList.add(name);
                            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(j)));
                        }
                    }
                    // Keeps as many pages on each side of the current one as there are titles.
                    // With two or more titles, all three fragments stay alive while swiping.
                    mViewPager.setOffscreenPageLimit(mTitleList.size());
                    mViewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager()));
                    mTabLayout.setupWithViewPager(mViewPager);
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<GroupKnowledgeContent> call, Throwable t) {
                // Transport failures only toast, and no pager adapter is set.
                toast("网络请求失败");
            }
        });
    }

    @OnClick(R.id.include_ll_left_back)
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_knowledge_content;
    }

    /**
     * Serves the fixed fragments by position, with titles from mTitleList. With four fetched
     * titles, the three pages show the first three. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps
     * only the visible fragment in the resumed state.
     */
    class TitlePagerAdapter extends FragmentPagerAdapter {

        public TitlePagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A page past the end of mTitleList gets no title.
            return position < mTitleList.size() ? mTitleList.get(position) : null;
        }
    }
}
