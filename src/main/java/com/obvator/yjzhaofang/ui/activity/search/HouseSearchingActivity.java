/*
 * Search-entry screen: while the field is empty it shows search history and hot-word tags, and
 * while text is present it shows building-name matches fetched on each edit. createView reads the
 * user id and city code from shared preferences, and the keyword, results tab and match type from
 * the Intent. initAction sets up the match list, loads hot words and attaches the text watcher
 * that switches between the two views. The action button's label also holds its state: "取消" closes
 * the screen, and any other label saves the text to history and opens HouseSeachActivity. Tapping
 * a tag only fills the field, which starts matching, while picking a match opens the results
 * directly.
 */
package com.obvator.yjzhaofang.ui.activity.search;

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
import com.obvator.yjzhaofang.ui.viewutil.WarpLinearLayout;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoXiaoQuBean;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseSearchingActivity extends BaseActivity implements SearchBuildingAdapter.MyItemClick {

    @BindView(R.id.et_searching_home_search)
    EditText mEtSearchingHomeSearch;
    @BindView(R.id.ly_searching_home_search)
    LinearLayout mLySearchingHomeSearch;
    @BindView(R.id.tv_home_to_searching_back)
    TextView mTvHomeToSearchingBack;
    @BindView(R.id.wly_history_search_last)
    WarpLinearLayout mWlyHistorySearchLast;
    @BindView(R.id.tv_history_clean)
    TextView mTvHistoryClean;
    @BindView(R.id.wly_hot_search_last)
    WarpLinearLayout mWlyHotSearchLast;
    @BindView(R.id.tv_hot_refresh)
    TextView mTvHotRefresh;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private List<HashMap<String, String>> list = new ArrayList<>();
    private SearchBuildingAdapter mSearchBuildingAdapter;
    @BindView(R.id.ly_search_content_view)
    LinearLayout mLySearchContentView;
    @BindView(R.id.ry_search_building)
    RecyclerView mRySearchBuilding;
    /**
     * Maps each hot word to itself, so duplicate words in one response collapse into a single tag.
     * Because it is a HashMap, the tags do not keep the server's order.
     */
    private Map<String, String> hotSearchMap;
    /**
     * Hot-word page number, starting at 1; only the refresh button changes it, adding one before
     * each request.
     */
    private int mPage = 1;
    private String mUserId;
    private String mCityCode;
    /**
     * Sent unchanged with every hot-word request.
     */
    private String source = "1";
    /**
     * Null for the first hot-word load, because only the refresh button creates the dialog.
     */
    private Dialog loadingDialog;
    private String mGuanJianCi;
    private int searchtype;
    @BindView(R.id.ly_building_info_no_data)
    LinearLayout mLyBuildingInfoNoData;
    /**
     * The last non-empty match list. onItemClick indexes it by adapter position; an empty response
     * updates neither this nor the adapter, so the two stay aligned.
     */
    private List<WeiTuoXiaoQuBean.DataBean> xiaoQuBeanData;
    private int matchingHouseType;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_searching, null);
        // With no saved user, mUserId stays null and is sent that way in the match requests and
        // click reports.
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (user != null) {
            mUserId = user.getUserId();
        }
        // Defaults to "" when no city has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mGuanJianCi = getIntent().getStringExtra("guanjianci");
        searchtype = getIntent().getIntExtra("searchtype", 0);
        // Passed unchanged to every building-match request; defaults to 0.
        matchingHouseType = getIntent().getIntExtra("matchinghousetype", 0);
        ButterKnife.bind(this, view);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        return view;
    }

    @Override
    public void initAction() {
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mSearchBuildingAdapter = new SearchBuildingAdapter(this);
        mRySearchBuilding.setLayoutManager(new LinearLayoutManager(this));
        mSearchBuildingAdapter.setOnItemClick(this);
        // Prefilled before the TextWatcher is attached, so the prefill sends no match request and
        // the button label has to be switched to "搜索" by hand.
        if (!TextUtils.isEmpty(mGuanJianCi)) {
            mEtSearchingHomeSearch.setText(mGuanJianCi);
            mTvHomeToSearchingBack.setText("搜索");
        }
        // First hot-word load, using page 1.
        getHomeToSearchHotReCi();
        mEtSearchingHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label is what onClick checks: "搜索" (search) while there is text and "取消"
                // (cancel) once the field is empty.
                if (s.toString().length() > 0) {
                    mTvHomeToSearchingBack.setText("搜索");
                } else {
                    mTvHomeToSearchingBack.setText("取消");
                }
                if (s.toString().length() > 0) {
                    mRySearchBuilding.setVisibility(View.VISIBLE);
                    mLySearchContentView.setVisibility(View.GONE);
                    // Each change sends its own request with the full current text, so typing "ab"
                    // queries "a" and then "ab".
                    matchingBuilding(s.toString());
                } else {
                    // Emptying the field hides the matches and brings the history and hot-word
                    // panel back.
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
     * 搜索楼盘信息
     */
    private void matchingBuilding(String keyWord) {
        mRetrofitRequestInterface.getLouPanData(mCityCode, mUserId, keyWord, matchingHouseType).enqueue(new ExtedRetrofitCallback<WeiTuoXiaoQuBean>() {
            @Override
            public void responseSuccess(WeiTuoXiaoQuBean weiTuoXiaoQuBean) {

                List<WeiTuoXiaoQuBean.DataBean> data = weiTuoXiaoQuBean.getData();
                if (data != null && data.size() > 0) {
                    xiaoQuBeanData = data;
                    mLyBuildingInfoNoData.setVisibility(View.GONE);
                    mSearchBuildingAdapter.setListBuildingData(xiaoQuBeanData);
                    // The adapter is attached on the first non-empty result and re-set on every
                    // later one.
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

    private void getHomeToSearchHotReCi() {
        mRetrofitRequestInterface.getHomeToSearchReCiData(mPage, mCityCode, source).enqueue(new ExtedRetrofitCallback<HomeToSearchReCiBean>() {
            @Override
            public void responseSuccess(HomeToSearchReCiBean homeToSearchReCiBean) {
                // The base class's network state is set on any hot-word response, including an
                // empty page.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (homeToSearchReCiBean != null) {
                    if (homeToSearchReCiBean.getData().size() > 0) {
                        hotSearchMap = new HashMap<>();
                        // For example, the words ["A", "B", "A"] become two tags, "A" and "B".
                        for (int i = 0; i < homeToSearchReCiBean.getData().size(); i++) {
                            hotSearchMap.put(homeToSearchReCiBean.getData().get(i).getReci(),
                                    homeToSearchReCiBean.getData().get(i).getReci());
                        }
                        if (hotSearchMap != null) {
                            ScrollHotSearchViewLayout(HouseSearchingActivity.this, hotSearchMap,
                                    mWlyHotSearchLast);
                        }
                    } else {
                        // An empty page leaves the current tags in place, but mPage stays
                        // advanced, so the next refresh asks for the page after it.
                        ToastUtils.show("没有更多热词了哦~");
                    }
                }
                // Closes the dialog opened by a refresh tap; on the first load loadingDialog is
                // still null.
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return HomeToSearchReCiBean.class;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is kept only on the first resume when a keyword came in. Because mGuanJianCi
        // is cleared next, every later resume, such as returning from the results, empties the
        // field and the watcher shows the history again.
        if (TextUtils.isEmpty(mGuanJianCi)) {
            mEtSearchingHomeSearch.setText("");
        }
        mGuanJianCi = null;
        /**
         * 获取历史搜索
         */
        List<String> searchHistory = SharedPreferencesUtil.getSearchHistory(HouseSearchingActivity.this);
        // A non-null but empty history still shows the clear button, and ScrollViewLayout then
        // leaves the tag area empty.
        if (searchHistory != null) {
            mTvHistoryClean.setVisibility(View.VISIBLE);
            ScrollViewLayout(HouseSearchingActivity.this, searchHistory,
                    mWlyHistorySearchLast);
        }
    }

    @OnClick({R.id.tv_home_to_searching_back, R.id.tv_history_clean, R.id.tv_hot_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_to_searching_back:
                if (mTvHomeToSearchingBack.getText().toString().trim().equals("取消")) {
                    finish();
                } else {
                    // The screen stays open (no finish), so Back from the results returns here,
                    // where onResume empties the field.
                    SharedPreferencesUtil.saveSearchHistory(HouseSearchingActivity.this, mEtSearchingHomeSearch.getText().toString().trim());
                    Intent intent = new Intent(HouseSearchingActivity.this, HouseSeachActivity.class);
                    intent.putExtra("searchKey", mEtSearchingHomeSearch.getText().toString().trim());
                    // Passes the tab this screen was opened with, so the results open on that same
                    // tab.
                    intent.putExtra("searchtype", searchtype);
                    startActivity(intent);
                }
                break;
            case R.id.tv_history_clean:
                SharedPreferencesUtil.clearHistorySearch(this);
                // Clears both the stored history and the tags already on screen.
                mWlyHistorySearchLast.removeAllViews();
                mTvHistoryClean.setVisibility(View.GONE);
                break;
            case R.id.tv_hot_refresh:
                // Created before the request and closed in responseSuccess.
                loadingDialog = DialogLogingUtil.createLoadingDialog(HouseSearchingActivity.this, "请稍等");
                // Incremented before the request, so each tap asks for the next page, for example
                // 2 on the first refresh.
                mPage++;
                getHomeToSearchHotReCi();
                break;
        }
    }

    /**
     * 初始化view
     */
    public void ScrollViewLayout(Context context, List<String> list, final WarpLinearLayout wll) {
        // The tags are removed before the null and empty checks, so a null or empty list leaves
        // the container empty.
        wll.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            View view = layoutInflater.inflate(R.layout.view_item_grid_search_tag, wll, false);
            TextView tv_search_tag_name = (TextView) view.findViewById(R.id.tv_search_tag_name);
            tv_search_tag_name.setText(list.get(i));
            tv_search_tag_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the text fires the TextWatcher, which shows the matches for this tag
                    // rather than searching directly.
                    mEtSearchingHomeSearch.setText(tv_search_tag_name.getText().toString().trim());
                }
            });
            wll.addView(view);
        }

    }

    /**
     * 初始化view
     */
    public void ScrollHotSearchViewLayout(Context context, Map<String, String> map,
                                          final WarpLinearLayout wll) {
        wll.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (map == null) {
            return;
        }
        if (map.size() == 0) {
            return;
        }
        // Iterates HashMap keys, so the tag order is unspecified.
        for (String key : map.keySet()) {
            View view = layoutInflater.inflate(R.layout.view_item_grid_search_tag, wll, false);
            final TextView tv_search_tag_name = (TextView) view.findViewById(R.id.tv_search_tag_name);
            tv_search_tag_name.setText(map.get(key));
            tv_search_tag_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tapped hot word through DataCollectUtil before filling the
                    // field.
                    DataCollectUtil.postServerUserClickData(mUserId, "", "6", tv_search_tag_name.getText().toString().trim());
                    mEtSearchingHomeSearch.setText(tv_search_tag_name.getText().toString().trim());
                }
            });
            wll.addView(view);
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        if (view != null) {
            Intent intent = new Intent(HouseSearchingActivity.this, HouseSeachActivity.class);
            // The building's name becomes searchKey and its index becomes searchIndex, which
            // HouseSeachActivity hands to each page fragment.
            intent.putExtra("searchKey", xiaoQuBeanData.get(position).getMingcheng());
            intent.putExtra("searchIndex", xiaoQuBeanData.get(position).getIndex());
            intent.putExtra("searchtype", searchtype);
            // History stores the chosen building's name rather than the text that was typed.
            SharedPreferencesUtil.saveSearchHistory(this, xiaoQuBeanData.get(position).getMingcheng());
            startActivity(intent);
        }
    }
}
