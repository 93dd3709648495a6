/*
 * Shows the psychology knowledge area as tabs over three fragments (article, video, audio) for a
 * category id read from the intent. initView builds the fragment list and fetches knowledge
 * categories for that id. On HTTP 200, after each group's child names are appended as titles, the
 * ViewPager gets KnowledgeTitlePagerAdapter, the TabLayout is bound to it, and long-press and
 * tooltips are turned off on each tab. Any other status toasts the message.
 */
package com.bralavel.www.activity.hear;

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
import com.bralavel.www.adapter.KnowledgeCategoryPagerAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.KnowledgeCategory;
import com.bralavel.www.fragment.home.ArticleFragment;
import com.bralavel.www.fragment.home.AudioFragment;
import com.bralavel.www.fragment.home.VideoFragment;
import com.bralavel.www.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnowledgeZoneActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.knowledge_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.knowledge_view_pager)
    ViewPager mViewPager;

    private ArticleFragment mArticleFragment;
    private VideoFragment mVideoFragment;
    private AudioFragment mAudioFragment;

    private String mType = "knowledge";

    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Category id from the intent extra, or 0 if the extra is absent. It is sent with mType on the
     * category request.
     */
    private int mCategoryId;
    private KnowledgeCategoryPagerAdapter mKnowledgeCategoryPagerAdapter;

    @Override
    protected void initView() {
        mTextTitle.setText("心理知识专区");
        mCategoryId = getIntent().getIntExtra("key_category_id",0);
        mArticleFragment = new ArticleFragment();
        mVideoFragment = new VideoFragment();
        mAudioFragment = new AudioFragment();
        // Page order here is article, video, audio, and getCount reports three pages.
        mFragmentList.add(mArticleFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mAudioFragment);
        getKnowledgeCategory();
    }

    private void getKnowledgeCategory() {
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        Call<KnowledgeCategory> knowledgeCategoryCall = api.getKnowledgeCategory(mType,mCategoryId);
        knowledgeCategoryCall.enqueue(new Callback<KnowledgeCategory>() {
            @Override
            public void onResponse(Call<KnowledgeCategory> call, Response<KnowledgeCategory> response) {
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                // Only the HTTP status is checked. On anything but 200, the body's msg, or the
                // HTTP message when there is no body, is toasted.
                if (code == 200){
                    KnowledgeCategory knowledgeCategory = response.body();
                    for (int i = 0; i < knowledgeCategory.getData().size(); i++) {
                        List<KnowledgeCategory.DataBean.ChildBean> childBeanList = knowledgeCategory.getData().get(i).getChild();
                        for (int j = 0; j < childBeanList.size(); j++) {
                            String name = childBeanList.get(j).getName();
                            mTitleList.add(name);
                            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(j)));
                        }
                        // The limit equals the number of titles collected so far. With two or
                        // more, all three fragments stay in memory.
                        mViewPager.setOffscreenPageLimit(mTitleList.size());
                        mViewPager.setAdapter(new KnowledgeTitlePagerAdapter(getSupportFragmentManager()));
                        mTabLayout.setupWithViewPager(mViewPager);
                        // Disable long-press and tooltips on the tabs
                        for (int k = 0; k < mTabLayout.getTabCount(); k++) {
                            // getTabAt returns null for an index out of range, hence the check.
                            @Nullable
                            TabLayout.Tab tabAt = mTabLayout.getTabAt(k);
                            if (tabAt != null) {
                                tabAt.view.setLongClickable(false);
                                // View.setTooltipText exists only from API 26, so on older devices
                                // only long-press is turned off.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    tabAt.view.setTooltipText(null);
                                }
                            }
                        }
                    }
                }else{
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<KnowledgeCategory> call, Throwable t) {
                // Transport failures only toast, and no tabs or pages are created.
                toast("网络请求失败");
            }
        });
    }

    /**
     * Closes the activity for the back button; any other id falls through to the empty default.
     */
    @OnClick(R.id.include_ll_left_back)
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_knowledge_zone;
    }


    /**
     * Serves the three fixed fragments by position, with titles from mTitleList. For example, with
     * five fetched titles the pages show the first three, and with one title pages 1 and 2 are
     * untitled. Only the visible fragment is resumed.
     */
    class KnowledgeTitlePagerAdapter extends FragmentPagerAdapter {

        public KnowledgeTitlePagerAdapter(@NonNull FragmentManager fm) {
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
            return position < mTitleList.size() ? mTitleList.get(position) : null;
        }
    }
}
