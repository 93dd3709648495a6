/*
 * Hosts the user's orders as five tabbed pages. initView builds one fragment per order status and
 * adds them to mFragmentList in the same order as the titles in mStrTitle. It gives the ViewPager
 * an adapter that reads both, links the TabLayout to it, and opens the page whose index arrives in
 * the starting intent. The header button and the back key both leave with a left-to-right slide.
 */
package com.bralavel.www.activity;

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
import com.bralavel.www.fragment.order.AllOrderFragment;
import com.bralavel.www.fragment.order.CancelFragment;
import com.bralavel.www.fragment.order.CompletedFragment;
import com.bralavel.www.fragment.order.InadvanceFragment;
import com.bralavel.www.fragment.order.RefundFragment;
import com.bralavel.www.fragment.order.UnpaidFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.order_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.order_view_pager)
    ViewPager mViewPager;

    private String[] mStrTitle; /*标题*/
    private List<Fragment> mFragmentList = new ArrayList<>();

    private AllOrderFragment mAllOrderFragment;
    private UnpaidFragment mUnpaidFragment;
    private InadvanceFragment mInadvanceFragment;
    private CompletedFragment mCompletedFragment;
    private RefundFragment mRefundFragment;
    private CancelFragment mCancelFragment;

    /**
     * Index of the page to open first, read from the intent extra key_pos_data. It stays 0, the
     * first tab, when the extra is absent.
     */
    private int mPos = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("我的订单");

        mPos = getIntent().getIntExtra("key_pos_data", 0);
        // The title at index i belongs to page i, so the fragments below must be added in this
        // same order.
        mStrTitle = new String[]{"全部", "待支付", "预约中", "已完成", "退款"};

        mAllOrderFragment = new AllOrderFragment();
        mUnpaidFragment = new UnpaidFragment();
        mInadvanceFragment = new InadvanceFragment();
        mCompletedFragment = new CompletedFragment();
        mRefundFragment = new RefundFragment();

        mFragmentList.add(mAllOrderFragment);
        mFragmentList.add(mUnpaidFragment);
        mFragmentList.add(mInadvanceFragment);
        mFragmentList.add(mCompletedFragment);
        mFragmentList.add(mRefundFragment);

        mTabLayout.addTab(mTabLayout.newTab().setText(mStrTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mStrTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mStrTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mStrTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mStrTitle[4]));

        // A limit of 5 with five pages keeps every page's fragment alive while any tab is shown,
        // so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mStrTitle.length);
        mViewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));

        // setupWithViewPager rebuilds the tab strip from the adapter's page titles and keeps the
        // tabs and pages in step from here on.
        mTabLayout.setupWithViewPager(mViewPager);
        // Set after linking, so the tab strip follows and highlights the matching tab.
        mViewPager.setCurrentItem(mPos);

        // Runs after setup so it reaches the tabs the TabLayout now holds. Long-press is turned
        // off, and on API 26 and up the tooltip that a long-press would show is removed.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab =  mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        if (view.getId() == R.id.include_ll_left_back) {
            finish();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible fragment reaches the resumed state and the
            // others stay started, so a page's onResume means it is the one on screen.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, not a new one. position runs from 0 to 4 and must
            // stay below mFragmentList's size.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, 5, which matches the five fragments added in
            // initView; the two must stay equal.
            return mStrTitle.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mStrTitle[position];
        }

    }
}
