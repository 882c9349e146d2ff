/*
 * Lets the user search by a typed keyword and pick one result, returning its mingcheng, dizhi and
 * index to the caller. Every text change sends getLouPanData with the saved city code, the user id
 * and the current text, and each response replaces the adapter's list. Tapping a row reads those
 * fields from weiTuoXiaoQuBeanData at that position, sets result 2031 with them as extras and
 * finishes.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.weituo.adapter.WeiTuoLouPanAdapter;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoXiaoQuBean;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class WeiTuoChooseXiaoQuActivity extends BaseActivity implements WeiTuoLouPanAdapter.MyItemClick {

    @BindView(R.id.et_wei_tuo_xiaoqu)
    EditText mEtWeiTuoXiaoqu;
    @BindView(R.id.ry_weituo_xiaoqu)
    RecyclerView mRyWeituoXiaoqu;
    private String mCityCode;
    private String mUserId;
    private RetrofitRequestInterface mRequestInterface;
    private WeiTuoLouPanAdapter mWeiTuoLouPanAdapter;
    /**
     * Holds the list from the latest response. It is set together with the adapter's data in
     * responseSuccess, so a row position maps to the same entry here.
     */
    private List<WeiTuoXiaoQuBean.DataBean> weiTuoXiaoQuBeanData;
    private Unbinder bind;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_weituo_choose_xiaoqu, null);
        bind = ButterKnife.bind(this, view);
        // The title text and divider are set while the view is created, before initAction runs.
        setBlackStatus("小区名称");
        setDividerShow(false);
        return view;
    }

    @Override
    public void initAction() {
        // Success is reported at once because nothing loads until the user types.
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        mWeiTuoLouPanAdapter = new WeiTuoLouPanAdapter(this);
        mRyWeituoXiaoqu.setLayoutManager(new LinearLayoutManager(this));
        mWeiTuoLouPanAdapter.setOnItemClick(this);
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean!=null){
            mUserId = loginStateBean.getUserId();
        }
        // Falls back to an empty string when no city code has been saved, and that value is still
        // sent with every search.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mEtWeiTuoXiaoqu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change sends its own request with no delay or cancellation. Typing three
                // characters queues three requests, and whichever response arrives last decides
                // the list shown.
                piPeiLouPan(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 匹配楼盘
     */
    private void piPeiLouPan(String guanjianci) {
        // The keyword is sent exactly as typed, including an empty string once the field is
        // cleared.
        mRequestInterface.getLouPanData(mCityCode, mUserId, guanjianci, 0)
                .enqueue(new ExtedRetrofitCallback<WeiTuoXiaoQuBean>() {
                    @Override
                    public void responseSuccess(WeiTuoXiaoQuBean weiTuoXiaoQuBean) {
                        // A response can arrive after onDestroy has unbound the views and left
                        // mRyWeituoXiaoqu null; returning here skips the update in that case.
                        if (mRyWeituoXiaoqu == null) {
                            return;
                        }
                        weiTuoXiaoQuBeanData = weiTuoXiaoQuBean.getData();
                        mWeiTuoLouPanAdapter.setWeiTuoLouPanData(weiTuoXiaoQuBeanData);
                        mRyWeituoXiaoqu.setAdapter(mWeiTuoLouPanAdapter);
                    }

                    @Override
                    public Class getClazz() {
                        return WeiTuoXiaoQuBean.class;
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view != null) {
            String mingcheng = weiTuoXiaoQuBeanData.get(position).getMingcheng();
            String dizhi = weiTuoXiaoQuBeanData.get(position).getDizhi();
            String index = weiTuoXiaoQuBeanData.get(position).getIndex();
            LogUtil.e("wrui=" + mingcheng+dizhi+index);
            Intent intent = new Intent();
            intent.putExtra("mingcheng", mingcheng);
            intent.putExtra("dizhi", dizhi);
            intent.putExtra("index",index);
            setResult(2031, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding after super.onDestroy nulls the bound fields, which is what the null check in
        // responseSuccess relies on.
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
}
