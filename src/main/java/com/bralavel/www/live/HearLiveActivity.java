/*
 * Screen with two tabs, one for live streams and one for replays, under a title taken from the
 * intent. initView builds both fragments and adds one tab per title. It then ties the XTabLayout
 * to a ViewPager whose LivePagerAdapter serves pages from mFragmentList. The back control finishes
 * the activity.
 */
package com.bralavel.www.live;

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

import com.androidkun.xtablayout.XTabLayout;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播与回放
 */
public class HearLiveActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.live_tab_layout)
    XTabLayout mXTabLayout;
    @BindView(R.id.live_view_pager)
    ViewPager mViewPager;

    private LiveStreamingFragment mLiveStreamingFragment;
    private PlaybackFragment mPlaybackFragment;

    /**
     * mStrTitle and mFragmentList are parallel arrays: the title at index i labels the fragment at
     * index i, so both must keep the same length and order.
     */
    private String[] mStrTitle;
    private String mTitleName;

    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hear_live;
    }

    @Override
    protected void initView() {

        //标题
        mTitleName = getIntent().getStringExtra("key_title_name");
        // If the key_title_name extra is missing, the value is null and the title stays blank.
        mTextTitle.setText(mTitleName);
        mStrTitle = new String[]{"直播中", "回放"};

        mLiveStreamingFragment = new LiveStreamingFragment();//直播中
        mPlaybackFragment = new PlaybackFragment();//回放

        mFragmentList.add(mLiveStreamingFragment);
        mFragmentList.add(mPlaybackFragment);

        for (int i = 0; i < mStrTitle.length; i++) {
            mXTabLayout.addTab(mXTabLayout.newTab().setText(mStrTitle[i]));
        }

        // With two pages, a limit of 2 keeps both pages alive, so neither fragment's view is
        // destroyed when swiping between them.
        mViewPager.setOffscreenPageLimit(mStrTitle.length);

        LivePagerAdapter livePagerAdapter = new LivePagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(livePagerAdapter);

        // Links the tabs to the pager, so selecting a tab and swiping a page follow each other.
        mXTabLayout.setupWithViewPager(mViewPager);

    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        if (view.getId() == R.id.include_ll_left_back) {
            finish();
        }
    }

    /**
     * Hands out the fragments already built in initView instead of creating new ones. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state, and
     * the other stays started.
     */
    class LivePagerAdapter extends FragmentPagerAdapter {

        public LivePagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so mFragmentList needs at least that many entries
            // or getItem throws IndexOutOfBoundsException.
            return mStrTitle.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mStrTitle[position];
        }
    }
}
