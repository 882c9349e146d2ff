/*
 * Maps each pager position to the fragment and the title at the same index of two lists, both kept
 * as given.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment分页适配器：页面和标题按下标一一对应，标题供TabLayout.setupWithViewPager使用。
 */
public class ThreeFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public ThreeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only the fragment list sets the page count, so the titles list must hold at least as
        // many entries: with 3 fragments and 2 titles, getPageTitle(2) throws
        // IndexOutOfBoundsException.
        return mTitles.get(position);
    }
}
