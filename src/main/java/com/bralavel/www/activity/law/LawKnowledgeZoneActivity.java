/*
 * Shows the legal knowledge area as tabs over a ViewPager holding three fragments, article, audio
 * and video, in that order. initView reads the integer category id, creates the fragments and
 * requests the category names. The pager adapter and tab wiring are set up only inside the reply,
 * so until it arrives the pager has no adapter. Tab titles come from the child entries of the
 * returned data items, while the page count is the size of mFragmentList, three.
 */
package com.bralavel.www.activity.law;

import android.os.Build;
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
import com.bralavel.www.activity.law.fragment.LawArticleFragment;
import com.bralavel.www.activity.law.fragment.LawAudioFragment;
import com.bralavel.www.activity.law.fragment.LawVideoFragment;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.KnowledgeCategory;
import com.bralavel.www.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LawKnowledgeZoneActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.law_knowledge_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.law_knowledge_view_pager)
    ViewPager mViewPager;

    /**
     * Sent together with mCategoryId as the two arguments of the category request.
     */
    private String mType = "knowledge";
    private int mCategoryId;
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private LawArticleFragment mLawArticleFragment;
    private LawAudioFragment mLawAudioFragment;
    private LawVideoFragment mLawVideoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_law_knowledge_zone;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("法律知识专区");
        // Becomes 0 when the intent carries no such extra.
        mCategoryId = getIntent().getIntExtra("key_category_id", 0);

        mLawArticleFragment = new LawArticleFragment();
        mLawAudioFragment = new LawAudioFragment();
        mLawVideoFragment = new LawVideoFragment();

        mFragmentList.add(mLawArticleFragment);
        mFragmentList.add(mLawAudioFragment);
        mFragmentList.add(mLawVideoFragment);

        getKnowledgeCategory();
    }

    private void getKnowledgeCategory() {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api api = retrofit.create(Api.class);
        Call<KnowledgeCategory> call = api.getKnowledgeCategory(mType, mCategoryId);
        call.enqueue(new Callback<KnowledgeCategory>() {
            @Override
            public void onResponse(Call<KnowledgeCategory> call, Response<KnowledgeCategory> response) {
                // Only HTTP status 200 counts as success; the toast text prefers the body's msg
                // and falls back to the HTTP status message when there is no body.
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    KnowledgeCategory knowledgeCategory = response.body();
                    for (int j = 0; j < knowledgeCategory.getData().size(); j++) {
                        List<KnowledgeCategory.DataBean.ChildBean> child = knowledgeCategory.getData().get(j).getChild();
                        for (int i = 0; i < child.size(); i++) {
                            String name = child.get(i).getName();
                            mTitleList.add(name);
                            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(i)));
                        }

                        // 设置缓存数量
                        mViewPager.setOffscreenPageLimit(mTitleList.size());
                        mViewPager.setAdapter(new LawTitlePagerAdapter(getSupportFragmentManager()));
                        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so
                        // the tabs added above are replaced by three tabs, one per fragment,
                        // titled from the first three names.
                        mTabLayout.setupWithViewPager(mViewPager);
                        // 禁用Tab的长按和提示文字
                        for (int k = 0; k < mTabLayout.getTabCount(); k++) {
                            TabLayout.Tab tabAt = mTabLayout.getTabAt(k);
                            if (tabAt != null) {
                                tabAt.view.setLongClickable(false);
                                if (Build.VERSION.SDK_INT >= 26) {
                                    tabAt.view.setTooltipText(null);
                                }
                            }
                        }
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<KnowledgeCategory> call, Throwable t) {
                // On failure only a toast is shown and the pager stays without an adapter.
                toast("网络请求失败");
            }
        });
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        int id = view.getId();
        if (id == R.id.include_ll_left_back) {
            finish();
        }
    }

    /**
     * Serves the fixed fragment list; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible
     * fragment in the resumed state.
     */
    class LawTitlePagerAdapter extends FragmentPagerAdapter {

        public LawTitlePagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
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
            // There may be fewer titles than fragments: with two names the third page gets a null
            // title.
            return position < mTitleList.size() ? mTitleList.get(position) : null;
        }
    }
}
