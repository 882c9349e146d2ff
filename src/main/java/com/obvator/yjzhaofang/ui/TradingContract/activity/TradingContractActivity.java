/*
 * Shows the logged-in user's trading contracts in a list. createView inflates the layout, binds
 * the views, gets the request interface, and reads the stored user id and the "type" extra.
 * initAction depends on those fields: it sets the title, prepares the adapter and layout manager,
 * and then sends the contract request. The request's callback either fills the list or shows the
 * no-data layout. If the screen was opened with type "jpush", leaving through the back button or
 * the back key also starts MainActivity.
 */
package com.obvator.yjzhaofang.ui.TradingContract.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.helper.Logger;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.TradingContract.adapter.TradingContractAdapter;
import com.obvator.yjzhaofang.ui.TradingContract.model.TradingContractBean;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

/**
 * 交易合同
 */
public class TradingContractActivity extends BaseActivity {

    @BindView(R.id.ry_trading_contract)
    RecyclerView mRyTradingContract;
    @BindView(R.id.ly_trading_contract_no_data)
    LinearLayout mLyTradingContractNoData;
    private TradingContractAdapter mTradingContractAdapter;
    private RetrofitRequestInterface mRequestInterface;
    private String mUserId;
    private String intentType;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_trading_contract, null);
        ButterKnife.bind(this, view);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The user id comes from the login object saved under "user_model". If none is stored,
        // mUserId stays null and the request below is sent with null.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        // back and onKeyUp compare this value with "jpush".
        intentType = getIntent().getStringExtra("type");
        if (object != null) {
            mUserId = object.getUserId();
        }
        Logger.i("TradingContractActivity", "TradingContractActivity===onCreate");
        return view;
    }

    public void initAction() {
        super.initAction();
        setBlackStatus("交易合同");
        // The adapter starts empty here. It is attached to the list only once a non-empty result
        // arrives.
        mTradingContractAdapter = new TradingContractAdapter(this);
        mRyTradingContract.setLayoutManager(new LinearLayoutManager(this));
        getTradingContractData();
    }

    private void getTradingContractData() {
        mRequestInterface.getServerTradingContractInfo(mUserId).enqueue(new ExtedRetrofitCallback<TradingContractBean>() {

            @Override
            public void responseSuccess(TradingContractBean bean) {
                // If the response is not a success, nothing on screen changes and both views keep
                // their current visibility.
                if (bean.isSuccess()) {
                    netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                    // Afterwards exactly one of the two views is visible: a list with at least one
                    // item shows the list, and an empty or missing list shows the no-data layout.
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        mLyTradingContractNoData.setVisibility(View.GONE);
                        mRyTradingContract.setVisibility(View.VISIBLE);
                        // Data is handed over before setAdapter, so attaching the adapter makes
                        // the list read the new items at once. setTradingContractData itself sends
                        // no change notification.
                        mTradingContractAdapter.setTradingContractData(bean.getData());
                        mRyTradingContract.setAdapter(mTradingContractAdapter);
                    } else {
                        mLyTradingContractNoData.setVisibility(View.VISIBLE);
                        mRyTradingContract.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public Class getClazz() {
                // Tells the callback which class to parse the response body into.
                return TradingContractBean.class;
            }
        });
    }

    public void back(View view) {
        // The base back handling runs first; for "jpush" the main screen is started after it.
        super.back(view);
        if ("jpush".equals(intentType)) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles the back key on release. For "jpush" the main screen is started, this one
        // finished and true returned; otherwise the default back handling finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if ("jpush".equals(intentType)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
