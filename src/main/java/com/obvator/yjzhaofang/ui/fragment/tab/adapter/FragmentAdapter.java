/*
 * Adds nothing to ThreeFragmentPagerAdapter: it passes the manager, pages and titles straight up,
 * so paging and titles behave exactly as they do there.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.ThreeFragmentPagerAdapter;

import java.util.List;

/**
 * 首页推荐/二手房/新房/租房/商业办公子页的分页适配器。
 */
public class FragmentAdapter extends ThreeFragmentPagerAdapter {

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
