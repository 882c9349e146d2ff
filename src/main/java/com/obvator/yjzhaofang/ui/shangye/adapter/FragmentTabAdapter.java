/*
 * Lets callers pass page titles as an array to the fragment-pager base class, which takes them as
 * a list.
 */
package com.obvator.yjzhaofang.ui.shangye.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.ThreeFragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 商业地产六个列表页的分页适配器，标题数组与页面按下标对应。
 */
public class FragmentTabAdapter extends ThreeFragmentPagerAdapter {

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // Arrays.asList wraps the array without copying it, so the list has a fixed size and shows
        // later writes to the array.
        super(fm, fragments, Arrays.asList(titles));
    }
}
