/*
 * Shows commercial search results for one keyword as four swipeable tabs. initAction reads the
 * keyword, an optional searchIndex and the starting tab from the intent. setTitleLayout then hands
 * all four fragments one Bundle with those values and pages them through a ViewPager tied to the
 * TabLayout. The search box cannot be edited here: tapping it reopens BusinessSearchingActivity
 * with the current text and closes this page. initAction uses views that createView binds, so
 * createView must run first.
 */
package com.obvator.yjzhaofang.ui.businesssearch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.activity.search.SearchFragmentPagerAdapter;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.MaiShangPuFragment;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.MaiXieZiLouFragment;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.ZuShangPuFragment;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.ZuXieZiLouFragment;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用搜索引擎之后的列表页
 */

public class BusinessHouseSeachActivity extends BaseActivity {
    @BindView(R.id.iv_search_back)
    ImageView mIvSearchBack;
    @BindView(R.id.et_search_home_search)
    EditText mEtSearchHomeSearch;
    @BindView(R.id.ly_search_home_search)
    LinearLayout mLySearchHomeSearch;
    @BindView(R.id.iv_search_msg)
    ImageView mIvSearchMsg;
    @BindView(R.id.vp_search)
    ViewPager mVpSearch;
    @BindView(R.id.tabLayout_search)
    TabLayout mTabLayoutSearch;
    private int searchtype;//搜索类型，即初始页下标:0.买商铺 1.买写字楼 2.租商铺 3.租写字楼
    private MaiShangPuFragment mMaiShangPuFragment;
    private MaiXieZiLouFragment mMaiXieZiLouFragment;
    private ZuShangPuFragment mZuShangPuFragment;
    private ZuXieZiLouFragment mZuXieZiLouFragment;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mStringTitle = new ArrayList<>();
    private SearchFragmentPagerAdapter mSearchFragmentPagerAdapter;
    private String searchKey;
    private String searchIndex;

    @Override
    public View createView() {
        // Inflated with no parent; the root goes back to the base class, and the fields are bound
        // against it before it is attached to the window.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search_house, null);
        ButterKnife.bind(this, view);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        return view;
    }

    @Override
    public void initAction() {
        // This page makes no request of its own, so the network state is set to success at once.
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        searchKey = getIntent().getStringExtra("searchKey");
        // Present only when the page is opened from a picked building match; a typed search leaves
        // it null.
        searchIndex = getIntent().getStringExtra("searchIndex");
        // Defaults to tab 0 when the extra is missing.
        searchtype = getIntent().getIntExtra("searchtype", 0);
        // Not focusable, so a tap goes to onClick instead of raising the keyboard for editing.
        mEtSearchHomeSearch.setFocusable(false);
        // Calls the private no-argument overload below, not the base class setTitleLayout(int).
        setTitleLayout();
        mEtSearchHomeSearch.setText(searchKey);
    }

    private void setTitleLayout() {
        mMaiShangPuFragment = new MaiShangPuFragment();
        mMaiXieZiLouFragment = new MaiXieZiLouFragment();
        mZuShangPuFragment = new ZuShangPuFragment();
        mZuXieZiLouFragment = new ZuXieZiLouFragment();
        // One Bundle instance carries the keyword and index for all four fragments, so every tab
        // searches the same terms.
        Bundle bundle = new Bundle();
        bundle.putString("searchguanjianci", searchKey);
        bundle.putString("searchIndex", searchIndex);
        mMaiShangPuFragment.setArguments(bundle);
        mMaiXieZiLouFragment.setArguments(bundle);
        mZuShangPuFragment.setArguments(bundle);
        mZuXieZiLouFragment.setArguments(bundle);
        // Fragment order must match the title order and the tab indices in the searchtype comment,
        // because the adapter pairs them by position.
        mFragments.add(mMaiShangPuFragment);
        mFragments.add(mMaiXieZiLouFragment);
        mFragments.add(mZuShangPuFragment);
        mFragments.add(mZuXieZiLouFragment);
        mStringTitle.add("买商铺");
        mStringTitle.add("买写字楼");
        mStringTitle.add("租商铺");
        mStringTitle.add("租写字楼");
        mSearchFragmentPagerAdapter = new SearchFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mStringTitle);
        mVpSearch.setAdapter(mSearchFragmentPagerAdapter);
        // Selects the starting tab; for example, searchtype 2 opens the third tab, the 租商铺 list.
        mVpSearch.setCurrentItem(searchtype);
        // Linked after the adapter is set, so the tabs are built from its four pages.
        mTabLayoutSearch.setupWithViewPager(mVpSearch);
    }


    @OnClick({R.id.iv_search_back, R.id.ly_search_home_search, R.id.et_search_home_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.et_search_home_search:
            case R.id.ly_search_home_search:
                // Sends the trimmed text as the input page's starting keyword, then finishes. A
                // new results page is opened from the input page when the user searches again.
                Intent intent = new Intent(this, BusinessSearchingActivity.class);
                intent.putExtra("guanjianci", mEtSearchHomeSearch.getText().toString().trim());
                startActivity(intent);
                finish();
                break;
        }
    }

}
