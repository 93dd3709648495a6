/*
 * Supplies one KnowledgeCategoryFragment per child category to a pager, and each page is titled by
 * its child's name.
 */
package com.bralavel.www.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralavel.www.bean.KnowledgeCategory;
import com.bralavel.www.fragment.home.KnowledgeCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeCategoryPagerAdapter extends FragmentPagerAdapter {

    private List<KnowledgeCategory.DataBean.ChildBean> mDataList = new ArrayList<>();

    public KnowledgeCategoryPagerAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the visible page's fragment is resumed, and the others stop at
        // the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position).getName();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position yet, so after setData a page that already exists keeps the ChildBean it was
        // built with.
        return KnowledgeCategoryFragment.newInstance(mDataList.get(position));
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    public void setData(List<KnowledgeCategory.DataBean.ChildBean> dataList) {
        // A null list leaves the current pages and titles as they are.
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }
}
