/*
 * Shows a tab strip over a view pager that currently holds one child page, a TwoHouseFragment,
 * with an optional back icon and a search icon. onCreateView inflates the layout, binds the views,
 * copies launch flags from the arguments into two static fields, sets the back icon's visibility,
 * and then builds the pager. onResume and initImmersionBar style the system bars. Clicks on the
 * two icons reach onClick through the binding, and onDestroy releases that binding.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.search.HouseSearchingActivity;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.ThreeFragmentPagerAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1.NewHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1.RentHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1.TwoHouseFragment;

import java.util.ArrayList;
import java.util.List;

public class StrictGoodHouseFragment extends ImmersionFragment {

    @BindView(R.id.tabLayout_yanxuan_goodhouse)
    TabLayout mTabLayoutYanxuanGoodhouse;
    @BindView(R.id.vp_yanxuan_goodhouse)
    ViewPager mVpYanxuanGoodhouse;
    @BindView(R.id.iv_good_house_fanhui)
    ImageView mIvGoodHouseFanhui;
    @BindView(R.id.iv_yanxuan_search)
    ImageView mIvYanXuanSearch;
    @BindView(R.id.view_1)
    View mView1;

    private List<Fragment> mFragments = new ArrayList<>();

    private List<String> mFragmentTitle = new ArrayList<>();

    private ThreeFragmentPagerAdapter mThreeFragmentPagerAdapter;

    private NewHouseFragment mNewHouseFragment;

    private RentHouseFragment mRentHouseFragment;

    private TwoHouseFragment mTwoHouseFragment;

    /**
     * Static, so every instance shares one value, and other code can read it without a reference
     * to this fragment; each onCreateView overwrites it.
     */
    public static boolean mVrKanFang;

    public static boolean mYanXuan;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_strict_good_house, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Provisional value: when arguments exist it is replaced below, so it stays true only when
        // there are no arguments.
        mYanXuan = true;

        Bundle bundle = getArguments();

        if (bundle != null) {

            // A missing key reads as false, which hides the back icon.
            boolean isShowFanhui = bundle.getBoolean("isShowFanhui");

            mVrKanFang = bundle.getBoolean("vrkanfang", false);

            // Replaces the true set above. For example, a bundle holding only isShowFanhui yields
            // mYanXuan false.
            mYanXuan = bundle.getBoolean("yanxuangoodhouse", false);

            if (isShowFanhui) {

                mIvGoodHouseFanhui.setVisibility(View.VISIBLE);
            } else {

                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                // neighboring views do not shift.
                mIvGoodHouseFanhui.setVisibility(View.INVISIBLE);
            }
        } else {

            // Resetting it here stops a value left by an earlier instance from carrying over when
            // no arguments are given.
            mVrKanFang = false;
        }

        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume on every resume. It reapplies transparent bars and dark status
        // bar icons, with mView1 given as the status bar view.
        ImmersionBar.with(this).statusBarColorTransformEnable(false).transparentStatusBar().transparentNavigationBar().keyboardEnable(false).fullScreen(false).statusBarDarkFont(true, 0.2f).statusBarView(mView1).init();

    }

    private void initView() {

        // The lists outlive the view, so if onCreateView runs again on this instance, skipping the
        // clear would add a second copy of the page and its title.
        mFragments.clear();
        mFragmentTitle.clear();
        mTwoHouseFragment = new TwoHouseFragment();
        mFragments.add(mTwoHouseFragment);

        mFragmentTitle.add("严选好房");
        // Uses this fragment's child fragment manager for the pages.
        mThreeFragmentPagerAdapter = new ThreeFragmentPagerAdapter(getChildFragmentManager(), mFragments, mFragmentTitle);
        mVpYanxuanGoodhouse.setAdapter(mThreeFragmentPagerAdapter);
        // Must come after setAdapter, because the tab strip builds its tabs from the adapter the
        // pager holds at this moment.
        mTabLayoutYanxuanGoodhouse.setupWithViewPager(mVpYanxuanGoodhouse);
        mVpYanxuanGoodhouse.setOffscreenPageLimit(3);
    }

    @OnClick({R.id.iv_good_house_fanhui, R.id.iv_yanxuan_search})
    public void onClick(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.iv_good_house_fanhui:

                // Closes the whole host activity, not just this fragment.
                getActivity().finish();

                break;
            case R.id.iv_yanxuan_search:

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

        // unbinder is null if onCreateView never ran. Binding is released here in onDestroy, not
        // when the view is destroyed.
        if (null != unbinder) {

            unbinder.unbind();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }
}
