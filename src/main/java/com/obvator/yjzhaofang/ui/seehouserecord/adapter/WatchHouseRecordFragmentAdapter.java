/*
 * Adds nothing to ThreeFragmentPagerAdapter; pages and titles go up unchanged, so the titles list
 * must cover every fragment position.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.ThreeFragmentPagerAdapter;

import java.util.List;

/**
 * 看房记录各类房源页的分页适配器。
 */
public class WatchHouseRecordFragmentAdapter extends ThreeFragmentPagerAdapter {

    public WatchHouseRecordFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
