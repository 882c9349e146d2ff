/*
 * Adds no behaviour of its own: the constructor passes the fragment manager, fragments and titles
 * straight to ThreeFragmentPagerAdapter, so all paging comes from there.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.ThreeFragmentPagerAdapter;

import java.util.List;

/**
 * 搜索结果各类房源页的分页适配器。
 */
public class SearchFragmentPagerAdapter extends ThreeFragmentPagerAdapter {

    public SearchFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
