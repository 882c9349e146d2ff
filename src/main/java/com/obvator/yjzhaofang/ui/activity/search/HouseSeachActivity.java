/*
 * Shows search results for one keyword on three tabbed pages (second-hand, rental and new homes)
 * held in a ViewPager. createView inflates and binds the layout. initAction then reads the
 * keyword, an optional index and the starting tab from the Intent extras. It hands the keyword and
 * index to each page fragment through a shared argument Bundle and selects the starting tab. The
 * search field is not focusable here: tapping it or its container reopens HouseSearchingActivity
 * with the current text and closes this screen, and the back icon just closes it.
 */
package com.obvator.yjzhaofang.ui.activity.search;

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
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseSeachActivity extends BaseActivity {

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
    /**
     * Parallel lists: entry i of mFragments is a page and entry i of mStringTitle is its tab
     * title, so both must be added in the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mStringTitle = new ArrayList<>();
    private SearchFragmentPagerAdapter mSearchFragmentPagerAdapter;
    private SearchSecondHouseFragment mSearchSecondHouseFragment;
    private SearchRentHouseFragment mSearchRentHouseFragment;
    private SearchNewHouseFragment mSearchNewHouseFragment;
    /**
     * Index of the tab to open on, from the "searchtype" extra; it defaults to 0, the first page.
     */
    private int searchtype;
    private String searchKey;
    /**
     * Null when the caller sent no "searchIndex" extra, as the search-button path in
     * HouseSearchingActivity does; it is still passed on to the fragments.
     */
    private String searchIndex;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search_house, null);
        // Fills the @BindView fields that initAction and setTitleLayout read.
        ButterKnife.bind(this, view);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        return view;
    }

    @Override
    public void initAction() {
        // No request is made on this screen itself, so the base class is told straight away that
        // the network state is successful.
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        searchKey = getIntent().getStringExtra("searchKey");
        searchIndex = getIntent().getStringExtra("searchIndex");
        searchtype = getIntent().getIntExtra("searchtype", 0);
        // Not focusable, so no keyboard opens here and a tap reaches onClick, which hands editing
        // over to HouseSearchingActivity.
        mEtSearchHomeSearch.setFocusable(false);
        // Must run after the extras are read, because it copies searchKey and searchIndex into the
        // fragment arguments and uses searchtype.
        setTitleLayout();
        mEtSearchHomeSearch.setText(searchKey);
    }

    /**
     * 设置页头
     */
    private void setTitleLayout() {
        mSearchSecondHouseFragment = new SearchSecondHouseFragment();
        mSearchRentHouseFragment = new SearchRentHouseFragment();
        mSearchNewHouseFragment = new SearchNewHouseFragment();
        // One Bundle instance is set as the arguments of all three fragments, under the keys
        // "searchguanjianci" and "searchIndex".
        Bundle bundle = new Bundle();
        bundle.putString("searchguanjianci", searchKey);
        bundle.putString("searchIndex", searchIndex);
        mSearchSecondHouseFragment.setArguments(bundle);
        mSearchRentHouseFragment.setArguments(bundle);
        mSearchNewHouseFragment.setArguments(bundle);
        mFragments.add(mSearchSecondHouseFragment);
        mFragments.add(mSearchRentHouseFragment);
        mFragments.add(mSearchNewHouseFragment);
        mStringTitle.add("二手房");
        mStringTitle.add("租房");
        mStringTitle.add("新房");
        mSearchFragmentPagerAdapter = new SearchFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mStringTitle);
        mVpSearch.setAdapter(mSearchFragmentPagerAdapter);
        // Set before setupWithViewPager so the tab strip starts on the same page. For example,
        // searchtype 2 opens the new-homes page; ViewPager clamps values outside 0..2 to the
        // nearest page.
        mVpSearch.setCurrentItem(searchtype);
        // Builds the tabs from the adapter's page titles and keeps tab selection and page swipes
        // in step.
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
                Intent intent = new Intent(HouseSeachActivity.this, HouseSearchingActivity.class);
                // The trimmed text goes out as "guanjianci", which HouseSearchingActivity reads in
                // createView to prefill its field.
                intent.putExtra("guanjianci", mEtSearchHomeSearch.getText().toString().trim());
                startActivity(intent);
                // Finishing means that a later search from HouseSearchingActivity starts a fresh
                // results screen rather than returning to this one.
                finish();
                break;
        }
    }
}
