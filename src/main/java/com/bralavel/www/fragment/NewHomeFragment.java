/*
 * Shows two child fragments as swipeable pages under a tab strip. onCreateView inflates the layout
 * and binds the tab layout and pager fields. initView then creates both pages, adds a tab for each
 * title and links tabs and pager, so that selecting a tab and swiping stay in step.
 */
package com.bralavel.www.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.bralavel.www.R;
import com.bralavel.www.fragment.home.HearFragment;
import com.bralavel.www.fragment.home.LawFragment;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends Fragment {




    @BindView(R.id.home_tab_layout)
    XTabLayout mXTabLayout;
    @BindView(R.id.home_view_pager)
    ViewPager mViewPager;

    /**
     * Page titles; their length sets the page count, and index i pairs with entry i of
     * mFragmentList.
     */
    private String[] mStrTitle = {"心理", "法律", };
    private HearFragment mHearFragment;
    private LawFragment mLawFragment;
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_new_home, container, false);
        // Binding must come before initView, which uses mXTabLayout and mViewPager.
        ButterKnife.bind(this, viewRoot);
        initView(viewRoot);
        return viewRoot;
    }

    private void initView(View viewRoot) {
        mHearFragment = new HearFragment();
        mLawFragment = new LawFragment();

        mFragmentList.add(mHearFragment);
        mFragmentList.add(mLawFragment);

        for (int i = 0; i < mStrTitle.length; i++) {
            mXTabLayout.addTab(mXTabLayout.newTab().setText(mStrTitle[i]));
        }
        // A limit equal to the page count (2) keeps both pages alive while the other one is shown.
        mViewPager.setOffscreenPageLimit(mStrTitle.length);
        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        mViewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));

        mXTabLayout.setupWithViewPager(mViewPager);
    }

    class HomePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initView, so position 0 is HearFragment and position
            // 1 is LawFragment.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mStrTitle.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mStrTitle[position];
        }
    }


}
