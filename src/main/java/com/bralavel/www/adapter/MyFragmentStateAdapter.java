/*
 * Feeds a ViewPager2 with a fixed list of fragments supplied by the caller. The page count is the
 * list size, and each page index returns the fragment stored at that index.
 */
package com.bralavel.www.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyFragmentStateAdapter extends FragmentStateAdapter {
    List<Fragment> mListFragments;

    public MyFragmentStateAdapter(@NonNull @NotNull FragmentActivity fragmentActivity, List<Fragment> listFragments) {
        super(fragmentActivity);
        mListFragments = listFragments;
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment already held in the list rather than creating a new one.
        return mListFragments.get(position);
    }


    @Override
    public int getItemCount() {
        return mListFragments.size();
    }


}
