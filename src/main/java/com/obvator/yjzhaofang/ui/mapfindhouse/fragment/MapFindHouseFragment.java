/*
 * Shows a two-page pager of map-search fragments under a tab strip, with a back button and a
 * search button. onCreateView binds the layout's views and applies the launch arguments: the
 * back-button visibility and a flag kept in the static mVrKanFang. initView then builds both pages
 * and links the pager to the tabs. Clicks reach onClick through the view binding, and onDestroy
 * releases that binding.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.search.HouseSearchingActivity;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.ThreeFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapFindHouseFragment extends Fragment {
    @BindView(R.id.tabLayout_yanxuan_goodhouse)
    TabLayout mTabLayoutYanxuanGoodhouse;
    @BindView(R.id.vp_yanxuan_goodhouse)
    IndexViewPager mVpYanxuanGoodhouse;
    @BindView(R.id.iv_good_house_fanhui)
    ImageView mIvGoodHouseFanhui;
    @BindView(R.id.iv_yanxuan_search)
    ImageView mIvYanXuanSearch;

    /**
     * Pages and titles are kept in the same index order: position 0 is the second-hand page and
     * position 1 the rent page. The adapter receives both lists.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mFragmentTitle = new ArrayList<>();
    private Unbinder unbinder;
    private ThreeFragmentPagerAdapter mThreeFragmentPagerAdapter;
    /**
     * These fields point to the pages made by the latest initView call; each call replaces them
     * with new instances.
     */
    private MapTwoHouseFragment mTwoHouseFragment;
    private MapRentHouseFragment mRentHouseFragment;
    /**
     * Because this is static, the value is shared by every instance and visible to other classes.
     * It stays unchanged when the fragment is created without arguments.
     */
    public static  boolean mVrKanFang;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map_zhao_fang,container,false);
        unbinder=ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle!=null){
            // A missing key reads as false, so a caller that leaves out isShowFanhui gets a hidden
            // back button.
            boolean isShowFanhui = bundle.getBoolean("isShowFanhui");
            mVrKanFang = bundle.getBoolean("vrkanfang",false);
            if (isShowFanhui){
                mIvGoodHouseFanhui.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the button's space in the layout. With no
                // arguments at all, the visibility set in the layout stays.
                mIvGoodHouseFanhui.setVisibility(View.INVISIBLE);
            }
        }

        // Runs after binding, because initView uses the bound pager and tab layout.
        initView();
        return  view;
    }



    /**
     * Clears the lists before filling them, so each call leaves exactly two pages and titles.
     */
    private void initView(){
        mFragments.clear();
        mFragmentTitle.clear();
        mTwoHouseFragment = new MapTwoHouseFragment();
        mRentHouseFragment = new MapRentHouseFragment();
        mFragments.add(mTwoHouseFragment);//二手房
        mFragments.add(mRentHouseFragment);//租房
        mFragmentTitle.add("二手房");
        mFragmentTitle.add("租房");
        // Each call creates new page fragments and a new adapter, replacing what the pager showed
        // before.
        mThreeFragmentPagerAdapter = new ThreeFragmentPagerAdapter(getFragmentManager(),mFragments,mFragmentTitle);
        mVpYanxuanGoodhouse.setAdapter(mThreeFragmentPagerAdapter);
        mVpYanxuanGoodhouse.setScanScroll(false);
        // Called after setAdapter so the tabs are built from the adapter's page titles straight
        // away.
        mTabLayoutYanxuanGoodhouse.setupWithViewPager(mVpYanxuanGoodhouse);
    }

    @OnClick({R.id.iv_good_house_fanhui, R.id.iv_yanxuan_search})
    public void onClick(View view) {
        //页面跳转
        Intent intent = new Intent();
        // Only the search branch uses the intent; the back branch finishes the host activity.
        switch (view.getId()) {
            case R.id.iv_good_house_fanhui:
                getActivity().finish();
                break;
            case R.id.iv_yanxuan_search://搜索跳转
                intent.setClass(getContext(), HouseSearchingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if the view was never created. unbind clears the bound view fields and
        // their click listeners, and calling it a second time would throw.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }
}
