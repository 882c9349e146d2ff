/*
 * Shows a screen of four record fragments, one per tab, with a TabLayout driving a ViewPager.
 * createView inflates the layout and binds both views through ButterKnife, and initAction then
 * uses those views, so it must run after createView. initAction fills two lists that match by
 * position, fragment i with title i, and passes both with the fragment manager to the adapter.
 * onDestroy releases the view bindings.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.seehouserecord.adapter.WatchHouseRecordFragmentAdapter;
import com.obvator.yjzhaofang.ui.seehouserecord.fragment.BusinessHouseWatchRecordFragment;
import com.obvator.yjzhaofang.ui.seehouserecord.fragment.NewHouseWatchRecordFragment;
import com.obvator.yjzhaofang.ui.seehouserecord.fragment.RentHouseWatchRecordFragment;
import com.obvator.yjzhaofang.ui.seehouserecord.fragment.SecondHouseWatchRecordFragment;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *   @Description:     看房记录
 */
public class SeeHouseRecordActivity extends BaseActivity {


    @BindView(R.id.tabLayout_see_house_record)
    TabLayout mTabLayoutSeeHouseRecord;
    @BindView(R.id.vp_see_house_record)
    ViewPager mVpSeeHouseRecord;
    private Unbinder bind;
    /**
     * Index-aligned with mTitleFragment, so an entry added or reordered here needs the matching
     * change there, or tabs show the wrong titles.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleFragment = new ArrayList<>();
    private WatchHouseRecordFragmentAdapter mWatchHouseRecordFragmentAdapter;
    private SecondHouseWatchRecordFragment mSecondHouseWatchRecordFragment;
    private RentHouseWatchRecordFragment mRentHouseWatchRecordFragment;
    private NewHouseWatchRecordFragment mNewHouseWatchRecordFragment;
    private BusinessHouseWatchRecordFragment mBusinessHouseWatchRecordFragment;


    @Override
    public View createView() {
        // Inflated with a null parent, so the returned view is not attached here.
        View view = View.inflate(this, R.layout.activity_main_see_house_record, null);
        // Fills mTabLayoutSeeHouseRecord and mVpSeeHouseRecord from this view; the Unbinder is
        // kept so onDestroy can clear them.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        setBlackStatus("看房记录");
        setDividerShow(false);
        mSecondHouseWatchRecordFragment = new SecondHouseWatchRecordFragment();
        mRentHouseWatchRecordFragment = new RentHouseWatchRecordFragment();
        mNewHouseWatchRecordFragment = new NewHouseWatchRecordFragment();
        mBusinessHouseWatchRecordFragment = new BusinessHouseWatchRecordFragment();

        mFragments.add(mSecondHouseWatchRecordFragment);
        mFragments.add(mRentHouseWatchRecordFragment);
        mFragments.add(mNewHouseWatchRecordFragment);
        mFragments.add(mBusinessHouseWatchRecordFragment);

        mTitleFragment.add("二手房");
        mTitleFragment.add("租房");
        mTitleFragment.add("新房");
        mTitleFragment.add("商业办公");

        // The fragment manager, the four fragments and the four titles go in together, in the same
        // order.
        mWatchHouseRecordFragmentAdapter = new WatchHouseRecordFragmentAdapter(getSupportFragmentManager(),mFragments,mTitleFragment);
        mVpSeeHouseRecord.setAdapter(mWatchHouseRecordFragmentAdapter);
        // Runs after setAdapter so TabLayout can make one tab per adapter page and follow page
        // changes.
        mTabLayoutSeeHouseRecord.setupWithViewPager(mVpSeeHouseRecord);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where createView never ran, so no binding exists to
        // clear.
        if (bind != null) bind.unbind();
    }
}
