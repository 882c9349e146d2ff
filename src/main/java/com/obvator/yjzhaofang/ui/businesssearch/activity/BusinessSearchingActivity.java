/*
 * Takes keyword input for commercial listings and hands the chosen keyword to
 * BusinessHouseSeachActivity. createView reads the user id, city code and intent extras.
 * initAction loads the first page of hot words and attaches a watcher; for non-empty text the
 * watcher hides the history and hot-word panel and requests building matches on each change. The
 * top button's label follows the text, reading cancel when the field is empty and search
 * otherwise, and onClick reads that label to choose between finishing and opening results. History
 * and hot-word tags only fill the field, which drives the watcher. Picking a match or searching
 * saves the keyword to history.
 */
package com.obvator.yjzhaofang.ui.businesssearch.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HomeToSearchReCiBean;
import com.obvator.yjzhaofang.ui.businesssearch.adapter.BusinessSearchBuildingAdapter;
import com.obvator.yjzhaofang.ui.viewutil.WarpLinearLayout;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoXiaoQuBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商业房源搜索输入页：搜索历史、热词和楼盘名称匹配
 */

public class BusinessSearchingActivity extends BaseActivity implements BusinessSearchBuildingAdapter.MyItemClick {
    @BindView(R.id.tv_home_to_searching_back)
    TextView mTvHomeToSearchingBack;
    @BindView(R.id.et_searching_home_search)
    EditText mEtSearchingHomeSearch;
    @BindView(R.id.ly_searching_home_search)
    LinearLayout mLySearchingHomeSearch;
    @BindView(R.id.ry_search_building)
    RecyclerView mRySearchBuilding;
    @BindView(R.id.wly_history_search_last)
    WarpLinearLayout mWlyHistorySearchLast;
    @BindView(R.id.tv_history_clean)
    TextView mTvHistoryClean;
    @BindView(R.id.wly_hot_search_last)
    WarpLinearLayout mWlyHotSearchLast;
    @BindView(R.id.tv_hot_refresh)
    TextView mTvHotRefresh;
    @BindView(R.id.ly_search_content_view)
    LinearLayout mLySearchContentView;
    @BindView(R.id.ly_building_info_no_data)
    LinearLayout mLyBuildingInfoNoData;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private BusinessSearchBuildingAdapter mSearchBuildingAdapter;
    private List<HashMap<String, String>> list = new ArrayList<>();
    /**
     * Rebuilt for each non-empty hot-word page; each key and its value are the same word.
     */
    private Map<String, String> hotSearchMap;
    /**
     * Holds the latest non-empty match result. onItemClick looks up positions in it, so it must
     * hold the same list the adapter shows.
     */
    private List<WeiTuoXiaoQuBean.DataBean> xiaoQuBeanData;

    private String mGuanJianCi;
    private String mUserId;
    /**
     * Hot-word page number; it starts at 1 and only grows, once per refresh.
     */
    private int mPage = 1;
    /**
     * Fixed source value sent with every hot-word request.
     */
    private String source = "6";


    private String mCityCode;
    private Dialog loadingDialog;
    private int searchtype;
    /**
     * Forwarded unchanged to the building match request; 0 when not passed.
     */
    private int matchingHouseType;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_searching, null);
        // With no saved login, mUserId stays null and null is passed to match requests.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (object != null) {
            mUserId = object.getUserId();
        }
        // Empty string when no city has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mGuanJianCi = getIntent().getStringExtra("guanjianci");
        searchtype = getIntent().getIntExtra("searchtype", 0);
        matchingHouseType = getIntent().getIntExtra("matchinghousetype", 0);
        // Fields are bound only after the extras are read; no bound view is used before this call.
        ButterKnife.bind(this, view);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the field on each resume fires the watcher, which hides the match list and
        // shows history and hot words again. The first resume keeps a passed keyword.
        if (TextUtils.isEmpty(mGuanJianCi)) {
            mEtSearchingHomeSearch.setText("");
        }
        // Cleared after the first resume, so every later return to this page empties the field.
        mGuanJianCi = null;
        // A non-null list, even an empty one, shows the clean button and rebuilds the tags; a null
        // list leaves the previous tags as they were.
        List<String> list = SharedPreferencesUtil.getSearchBusinessHistory(this);
        if (list != null) {
            mTvHistoryClean.setVisibility(View.VISIBLE);
            scrollViewLayout(this, list, mWlyHistorySearchLast);
        }
    }


    @Override
    public void initAction() {
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mSearchBuildingAdapter = new BusinessSearchBuildingAdapter(this);
        mRySearchBuilding.setLayoutManager(new LinearLayoutManager(this));
        mSearchBuildingAdapter.setOnItemClick(this);
        // Runs before the watcher is added, so a passed keyword fills the field without a match
        // request, and the label has to be switched by hand.
        if (!TextUtils.isEmpty(mGuanJianCi)) {
            mEtSearchingHomeSearch.setText(mGuanJianCi);
            mTvHomeToSearchingBack.setText("搜索");
        }
        // The first hot-word request uses page 1.
        getHomeToSearchHotReCi();
        //添加事件监听
        mEtSearchingHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onClick reads this label to decide between finishing and searching.
                if (s.toString().length() > 0) {
                    mTvHomeToSearchingBack.setText("搜索");
                } else {
                    mTvHomeToSearchingBack.setText("取消");
                }
                if (s.toString().length() > 0) {
                    // Every non-empty change sends a new match request, including a change made by
                    // tapping a tag.
                    mRySearchBuilding.setVisibility(View.VISIBLE);
                    mLySearchContentView.setVisibility(View.GONE);
                    //请求楼盘数据
                    matchingBuilding(s.toString());

                } else {
                    // Clearing the text brings the panel back; the no-data view keeps whatever
                    // state the last response gave it.
                    mRySearchBuilding.setVisibility(View.GONE);
                    mLySearchContentView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 楼盘名称模糊匹配
     *
     * @param guanjianci
     */
    private void matchingBuilding(String guanjianci) {
        // Matches are scoped by city code, user id and matchingHouseType.
        mRetrofitRequestInterface.getLouPanData(mCityCode, mUserId, guanjianci, matchingHouseType)
                .enqueue(new ExtedRetrofitCallback<WeiTuoXiaoQuBean>() {

                    @Override
                    public void responseSuccess(WeiTuoXiaoQuBean weiTuoXiaoQuBean) {
                        List<WeiTuoXiaoQuBean.DataBean> data = weiTuoXiaoQuBean.getData();
                        // Only a non-empty result replaces xiaoQuBeanData and the list; an empty
                        // or null result shows the no-data view and keeps the previous list.
                        if (data != null && data.size() > 0) {
                            xiaoQuBeanData = data;
                            mLyBuildingInfoNoData.setVisibility(View.GONE);
                            mSearchBuildingAdapter.setListBuildingData(xiaoQuBeanData);
                            // The adapter is set again on each success, so the list is rebound to
                            // the new data.
                            mRySearchBuilding.setAdapter(mSearchBuildingAdapter);
                        } else {
                            mLyBuildingInfoNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return WeiTuoXiaoQuBean.class;
                    }
                });
    }

    public void scrollViewLayout(Context context, List<String> list, WarpLinearLayout wlist) {
        // Cleared before the empty check, so a null or empty list leaves the container empty
        // instead of showing old tags.
        wlist.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Inflated with the container as parent but not attached, so the tag gets its layout
            // params; addView attaches it below.
            View inflate = mInflater.inflate(R.layout.view_item_grid_search_tag, wlist, false);
            TextView tv_search_tag_name = (TextView) inflate.findViewById(R.id.tv_search_tag_name);
            tv_search_tag_name.setText(list.get(i));
            tv_search_tag_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Filling the field fires the watcher, which opens the match list for this
                    // word.
                    mEtSearchingHomeSearch.setText(tv_search_tag_name.getText().toString().trim());
                }
            });
            wlist.addView(inflate);
        }
    }

    public void scrollHotSearchViewLayout(Context context, Map<String, String> list, WarpLinearLayout wlist) {
        wlist.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (list == null || list.size() == 0) {
            return;
        }
        // Iterates a HashMap, so the tag order need not follow the response order.
        for (String key : list.keySet()) {
            View inflate = mInflater.inflate(R.layout.view_item_grid_search_tag, wlist, false);
            TextView tv_search_tag_name = (TextView) inflate.findViewById(R.id.tv_search_tag_name);
            tv_search_tag_name.setText(list.get(key));
            tv_search_tag_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEtSearchingHomeSearch.setText(tv_search_tag_name.getText().toString().trim());
                }
            });
            wlist.addView(inflate);
        }
    }

    @OnClick({R.id.tv_home_to_searching_back, R.id.tv_history_clean, R.id.tv_hot_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_to_searching_back:
                // The label reads 取消 only while the field is empty, as the watcher sets it; an
                // empty field therefore finishes the page without saving history.
                if (mTvHomeToSearchingBack.getText().toString().trim().equals("取消")) {
                    finish();
                } else {
                    // Saves the trimmed text to history, then opens results with the current tab
                    // type. No searchIndex is sent, and this page stays open beneath the results.
                    SharedPreferencesUtil.saveSearchBusinessHistory(this, mEtSearchingHomeSearch.getText().toString().trim());
                    Intent intent = new Intent(this, BusinessHouseSeachActivity.class);
                    intent.putExtra("searchKey", mEtSearchingHomeSearch.getText().toString().trim());
                    intent.putExtra("searchtype", searchtype);
                    startActivity(intent);
                }
                break;
            case R.id.tv_history_clean:
                // Clears the stored history and the shown tags together so the two stay in step.
                SharedPreferencesUtil.clearHistoryBusinessSearch(this);
                mWlyHistorySearchLast.removeAllViews();
                mTvHistoryClean.setVisibility(View.GONE);
                break;
            case R.id.tv_hot_refresh:
                // The dialog is closed in responseSuccess of the hot-word request.
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                // The page advances before the request, and an empty page still leaves it
                // advanced.
                mPage++;
                getHomeToSearchHotReCi();
                break;
        }

    }


    /**
     * 搜索热词
     */
    private void getHomeToSearchHotReCi() {
        mRetrofitRequestInterface.getHomeToSearchReCiData(mPage, mCityCode, source).enqueue(new ExtedRetrofitCallback<HomeToSearchReCiBean>() {
            @Override
            public void responseSuccess(HomeToSearchReCiBean homeToSearchReCiBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (homeToSearchReCiBean != null) {
                    if (homeToSearchReCiBean.getData().size() > 0) {
                        // A fresh map for each page, so the panel shows only the latest page;
                        // equal words collapse, for example words [a, b, a] give two tags.
                        hotSearchMap = new HashMap<>();
                        for (int i = 0; i < homeToSearchReCiBean.getData().size(); i++) {
                            hotSearchMap.put(homeToSearchReCiBean.getData().get(i).getReci(), homeToSearchReCiBean.getData().get(i).getReci());
                        }
                        if (hotSearchMap != null) {
                            scrollHotSearchViewLayout(BusinessSearchingActivity.this, hotSearchMap, mWlyHotSearchLast);
                        }
                    } else {
                        // An empty page keeps the current tags on screen.
                        ToastUtils.show("没有更多热词了哦~");
                    }
                }
                // Runs on every success, including the first load, when refresh has not created a
                // dialog.
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return HomeToSearchReCiBean.class;
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view != null) {
            Intent intent = new Intent(this, BusinessHouseSeachActivity.class);
            // The building's name becomes the results keyword, and its index goes along as
            // searchIndex, which the results page hands to each tab.
            intent.putExtra("searchKey", xiaoQuBeanData.get(position).getMingcheng());
            intent.putExtra("searchIndex", xiaoQuBeanData.get(position).getIndex());
            intent.putExtra("searchtype", searchtype);
            SharedPreferencesUtil.saveSearchBusinessHistory(this, xiaoQuBeanData.get(position).getMingcheng());
            startActivity(intent);
        }
    }
}
