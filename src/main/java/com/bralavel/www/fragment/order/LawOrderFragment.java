/*
 * Inflates fragment_law_order and keeps its tab layout and pager in fields. No adapter is set and
 * the tabs are not tied to the pager here.
 */
package com.bralavel.www.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralavel.www.R;

/**
 * Law tab of OrderCategoryActivity: inflates fragment_law_order and looks up its tab layout and
 * pager, as HearOrderFragment does.
 */
public class LawOrderFragment extends Fragment {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_law_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTabLayout = view.findViewById(R.id.law_order_tab_layout);
        mViewPager = view.findViewById(R.id.law_order_view_pager);
    }
}
