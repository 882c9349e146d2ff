/*
 * Lets the user publish a sale listing request, prefilled from launch extras. initAction copies
 * the community name, address, index, building, unit and room from the intent into fields and
 * views, then fetches the user's name and phone. The community field opens a chooser whose reply
 * replaces the name, address and index. The publish button checks those fields and the asking
 * price, shows a loading dialog and posts a JSON body of the fields plus the form text. A
 * successful reply posts a refresh event over EventBus, returns result 2036 and closes; onDestroy
 * unbinds, which nulls the bound views.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoMaiFangBean;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoUserInfoBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布卖房委托
 */
public class WeiTuoMaiFangActivity extends BaseActivity {
    @BindView(R.id.iv_mai_weituo_back)              ImageView mIvMaiWeituoBack;
    @BindView(R.id.tv_mai_wo_weituo)                TextView  mTvMaiWoWeituo;           //我的委托
    @BindView(R.id.rl_trip_details_title)           RelativeLayout    mRlTripDetailsTitle;
    @BindView(R.id.tv_mai_weituo_choose_xiaoqu)     TextView  mTvMaiWeituoChooseXiaoqu;
    @BindView(R.id.tv_mai_weituo_choose_dizhi)      TextView  mTvMaiWeituoChooseDizhi;
    @BindView(R.id.et_mai_weituo_louhao)            EditText  mEtMaiWeituoLouhao;
    @BindView(R.id.et_mai_weituo_danyuanhao)        EditText  mEtMaiWeituoDanyuanhao;
    @BindView(R.id.et_mai_weituo_fangjianhao)       EditText  mEtMaiWeituoFangjianhao;
    @BindView(R.id.et_mai_weituo_xiwang_price)      EditText  mEtMaiWeituoXiwangPrice;
    @BindView(R.id.et_mai_weituo_chenghu)           EditText  mEtMaiWeituoChenghu;
    @BindView(R.id.tv_mai_weituo_phone_number)      TextView  mTvMaiWeituoPhoneNumber;
    @BindView(R.id.bt_mai_weituo_fabu)              TextView  mBtMaiWeituoFabu;         //确认发布按钮
    
    /**
     * Stays null when no login model is stored; that null goes to the user-info request, and
     * JSONObject.put drops the userid key from the body.
     */
    private String mUserId;
    private String mCityCode;
    /**
     * The empty-string defaults are overwritten in initAction by getStringExtra, which returns
     * null for any extra the launching intent did not set.
     */
    private String mMingCheng = "";
    private String mDizhi     = "";
    private String mLouPanHouseIndex;
    /**
     * These three only seed the edit texts; the request reads the views, so the user's edits take
     * effect.
     */
    private String mLoudong;
    private String mDanYuan;
    private String mFangHao;
    private RetrofitRequestInterface mRequestInterface;
    private Unbinder                 bind;
    /**
     * Created just before each publish request and closed in both the success and error callbacks.
     */
    private Dialog                   loadingDialog;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_weituo_maifang, null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mMingCheng = getIntent().getStringExtra("xiaoqu");
        mDizhi = getIntent().getStringExtra("dizhi");
        // The launch extra for the index is "xiaoquindex", while the chooser reply in
        // onActivityResult uses "index"; both fill the same field.
        mLouPanHouseIndex = getIntent().getStringExtra("xiaoquindex");
        mLoudong = getIntent().getStringExtra("loudong");
        mDanYuan = getIntent().getStringExtra("danyuan");
        mFangHao = getIntent().getStringExtra("fanghao");

        mTvMaiWeituoChooseXiaoqu.setText(mMingCheng);
        mTvMaiWeituoChooseDizhi.setText(mDizhi);
        mEtMaiWeituoLouhao.setText(mLoudong);
        mEtMaiWeituoDanyuanhao.setText(mDanYuan);
        mEtMaiWeituoFangjianhao.setText(mFangHao);


        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setBlackStatus("");
        setTitleLayout(View.GONE);
        getWeiTuoUserInfo(mUserId);
    }

    /**
     * Prefills the name and phone from the server; both callbacks report a success network state,
     * so a failed lookup just leaves the fields as inflated.
     */
    private void getWeiTuoUserInfo(String userid) {
        mRequestInterface.getWeiTuoUserInfo(userid).enqueue(new ExtedRetrofitCallback<WeiTuoUserInfoBean>() {

            @Override
            public void responseSuccess(WeiTuoUserInfoBean tBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // tBean is dereferenced unchecked; the view checks matter because unbind nulls
                // these fields once the activity is destroyed, and this reply can come later.
                if (tBean.getData() != null && mEtMaiWeituoChenghu != null && mTvMaiWeituoPhoneNumber != null) {
                    mEtMaiWeituoChenghu.setText(tBean.getData().getChenghu());
                    mTvMaiWeituoPhoneNumber.setText(tBean.getData().getShoujihao());
                }
            }

            @Override
            public Class getClazz() {
                return WeiTuoUserInfoBean.class;
            }

            @Override
            public void responseError() {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);

            }
        });
    }

    /**
     * One handler serves four views, chosen by view id; the intent is used only by the two
     * navigation branches.
     */
    @OnClick({R.id.iv_mai_weituo_back, R.id.bt_mai_weituo_fabu, R.id.tv_mai_weituo_choose_xiaoqu, R.id.tv_mai_wo_weituo})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_mai_weituo_back:
                finish();
                break;
            case R.id.bt_mai_weituo_fabu:
                // Publishing is blocked only when both name and index are empty, so a launch that
                // supplied just one of them passes; a price made only of spaces trims to empty and
                // is rejected next.
                if (TextUtils.isEmpty(mMingCheng) && TextUtils.isEmpty(mLouPanHouseIndex)) {
                    ToastUtils.show("小区名称或地址不能为空");
                } else if (TextUtils.isEmpty(mEtMaiWeituoXiwangPrice.getText().toString().trim())) {
                    ToastUtils.show("价格不能为空");
                } else {
                    // The dialog must be assigned before the request starts so that both callbacks
                    // can close it.
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                    postWeiTuoMaiFang();
                }
                break;
            case R.id.tv_mai_weituo_choose_xiaoqu:
                intent.setClass(WeiTuoMaiFangActivity.this, WeiTuoChooseXiaoQuActivity.class);
                // onActivityResult accepts the chooser's reply only under this request code.
                startActivityForResult(intent, 2030);
                break;
            case R.id.tv_mai_wo_weituo:
                intent.setClass(WeiTuoMaiFangActivity.this, MyWeiTuoActivity.class);
                startActivity(intent);
                break;
        }
    }

    //提交委托卖房
    private void postWeiTuoMaiFang() {
        // The body is a snapshot of the fields and form text at tap time, sent asynchronously.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getWeiTuoMaiFangParameter());
        mRequestInterface.postWeiTuoMaiHouse(reuqestBody).enqueue(new ExtedRetrofitCallback<WeiTuoMaiFangBean>() {
            @Override
            public void responseSuccess(WeiTuoMaiFangBean tBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A null reply, or one whose success flag is false, only closes the dialog and
                // leaves the form open for another try.
                if (tBean != null && tBean.isSuccess()) {
                    ToastUtils.show("卖房委托发布成功");
                    // Subscribers are told before finishing, and the caller receives 2036 as this
                    // activity's result code.
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                    setResult(2036);
                    finish();
                }
            }

            @Override
            public Class getClazz() {
                return WeiTuoMaiFangBean.class;
            }

            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * 提交卖房委托参数
     */
    private JSONObject getWeiTuoMaiFangParameter() {
        // A JSONException from put is only printed, and the partly filled object is still
        // returned.
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("userid", mUserId);
            parameter.put("citycode", mCityCode);
            parameter.put("xiaoquid", mLouPanHouseIndex);
            parameter.put("xiaoqu", mMingCheng);
            parameter.put("dizhi", mDizhi);
            // For building, unit and room, the empty fallback equals the trimmed text, so " 3 " is
            // sent as "3" and a blank field as "".
            parameter.put("louhao", TextUtils.isEmpty(mEtMaiWeituoLouhao.getText().toString().trim()) ? "" : mEtMaiWeituoLouhao.getText().toString().trim());
            parameter.put("danyuan", TextUtils.isEmpty(mEtMaiWeituoDanyuanhao.getText().toString().trim()) ? "" : mEtMaiWeituoDanyuanhao.getText().toString().trim());
            parameter.put("fanghao", TextUtils.isEmpty(mEtMaiWeituoFangjianhao.getText().toString().trim()) ? "" : mEtMaiWeituoFangjianhao.getText().toString().trim());
            // The price falls back to the number 0 only when it is empty, which onClick already
            // rejects, so "120 " is sent as the string "120".
            parameter.put("shoujia", TextUtils.isEmpty(mEtMaiWeituoXiwangPrice.getText().toString().trim()) ? 0 : mEtMaiWeituoXiwangPrice.getText().toString().trim());
            parameter.put("nicheng", TextUtils.isEmpty(mEtMaiWeituoChenghu.getText().toString().trim()) ? "" : mEtMaiWeituoChenghu.getText().toString().trim());
            // The phone is read from the text view filled by the user-info request, so it holds
            // whatever that view shows if the request failed or has not returned yet.
            parameter.put("shoujihao", mTvMaiWeituoPhoneNumber.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2030 with result code 2031 is accepted; any other result keeps the
        // launch or earlier selection shown in the labels.
        if (requestCode == 2030 && resultCode == 2031) {
            if (data != null) {
                mMingCheng = data.getExtras().getString("mingcheng");
                mDizhi = data.getExtras().getString("dizhi");
                mLouPanHouseIndex = data.getExtras().getString("index");
                mTvMaiWeituoChooseXiaoqu.setText(mMingCheng);
                mTvMaiWeituoChooseDizhi.setText(mDizhi);

            }
        }
    }

    /**
     * Bindings are released after the base teardown; unbind throws if called twice, and bind is
     * set only in createView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
}
