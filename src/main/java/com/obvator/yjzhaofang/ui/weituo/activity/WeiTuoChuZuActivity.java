/*
 * Lets the user publish a rental listing request. initAction reads the user id and city code from
 * shared preferences, then fetches the user's name and phone to prefill the form. Tapping the
 * community field opens a chooser, and its reply fills the name, address and index fields. The
 * publish button validates the form, shows a loading dialog and posts a JSON body built from those
 * fields plus the form text. On a successful reply it posts a refresh event over EventBus, returns
 * result code 2036 and closes; onDestroy unbinds, which nulls the bound views that the async
 * callbacks check.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * 发布出租委托
 */
public class WeiTuoChuZuActivity extends BaseActivity {
    @BindView(R.id.iv_zu_weituo_back)         ImageView mIvZuWeituoBack;
    @BindView(R.id.tv_zu_my_weituo)           TextView  mTvZuMyWeituo;            //我的委托
    @BindView(R.id.tv_zu_weituo_xiaoqu)       TextView  mTvZuWeituoXiaoqu;
    @BindView(R.id.tv_zu_weituo_dizhi)        TextView  mTvZuWeituoDizhi;
    @BindView(R.id.et_zu_weituo_zujing)       EditText  mEtZuWeituoZujing;
    @BindView(R.id.et_zu_weituo_chenghu)      EditText  mEtZuWeituoChenghu;
    @BindView(R.id.tv_zu_weituo_phone_number) TextView  mTvZuWeituoPhoneNumber;
    @BindView(R.id.bt_zu_weituo_fabu)         TextView  mBtZuWeituoFabu;          //确认发布按钮
    
    /**
     * Stays null when no login model is stored; that null then goes to the user-info request, and
     * JSONObject.put drops the userid key from the body.
     */
    private String mUserId;
    private String mCityCode;
    /**
     * These three are set only by onActivityResult from the community chooser; until then they are
     * null, and null values are left out of the JSON body by JSONObject.put.
     */
    private String mMingCheng;
    private String mDizhi;
    private String mLouPanHouseIndex;

    private RetrofitRequestInterface mRequestInterface;
    private Unbinder                 bind;
    /**
     * Created just before each publish request and closed in both the success and error callbacks,
     * so it never outlives the request.
     */
    private Dialog                   loadingDialog;

    /**
     * Inflates the layout with no parent and binds the annotated views to it; the returned
     * Unbinder is kept so onDestroy can release the bindings.
     */
    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_weituo_chuzu, null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Reads the login model and city code before fetching user info, because the fetch needs
     * mUserId; the city code defaults to an empty string when none is saved.
     */
    @Override
    public void initAction() {
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setBlackStatus("");
        setTitleLayout(View.GONE);
        getWeiTuoUserInfo(mUserId);
    }

    /**
     * Prefills the name and phone from the server; both callbacks report a success network state
     * to the base activity, so a failed lookup just leaves the fields as inflated.
     */
    private void getWeiTuoUserInfo(String userid) {
        mRequestInterface.getWeiTuoUserInfo(userid).enqueue(new ExtedRetrofitCallback<WeiTuoUserInfoBean>() {

            @Override
            public void responseSuccess(WeiTuoUserInfoBean tBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // tBean itself is not null-checked; a null tBean would throw here.
                if (tBean.getData() != null && mEtZuWeituoChenghu != null && mTvZuWeituoPhoneNumber != null) {
                    mEtZuWeituoChenghu.setText(tBean.getData().getChenghu());
                    mTvZuWeituoPhoneNumber.setText(tBean.getData().getShoujihao());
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
     * One handler serves four views, chosen by view id; the intent is created up front but used
     * only by the two navigation branches.
     */
    @OnClick({R.id.iv_zu_weituo_back, R.id.bt_zu_weituo_fabu, R.id.tv_zu_weituo_xiaoqu, R.id.tv_zu_my_weituo})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_zu_weituo_back:
                finish();
                break;
            case R.id.bt_zu_weituo_fabu:
                // Publishing is blocked only when both the community name and its index are empty;
                // a rent made only of spaces trims to empty and is caught by the next check.
                if (TextUtils.isEmpty(mMingCheng) && TextUtils.isEmpty(mLouPanHouseIndex)) {
                    ToastUtils.show("小区名称或地址不能为空");
                } else if (TextUtils.isEmpty(mEtZuWeituoZujing.getText().toString().trim())) {
                    ToastUtils.show("租金不能不能为空");
                } else {
                    // The dialog must be assigned before the request starts so that both callbacks
                    // can close it.
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                    postWeiTuoZuFang();
                }
                break;
            case R.id.tv_zu_weituo_xiaoqu:
                intent.setClass(WeiTuoChuZuActivity.this, WeiTuoChooseXiaoQuActivity.class);
                // onActivityResult takes the chooser's reply only under this request code.
                startActivityForResult(intent, 2032);
                break;
            case R.id.tv_zu_my_weituo:
                intent.setClass(WeiTuoChuZuActivity.this, MyWeiTuoActivity.class);
                startActivity(intent);
                break;
        }
    }

    //提交出租委托
    private void postWeiTuoZuFang() {
        // The body is a snapshot of the fields and form text at tap time, sent asynchronously.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getWeiTuoZuFangParameter());
        mRequestInterface.postWeiTuoZuHouse(reuqestBody).enqueue(new ExtedRetrofitCallback<WeiTuoMaiFangBean>() {
            @Override
            public void responseSuccess(WeiTuoMaiFangBean tBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A null reply, or one whose success flag is false, only closes the dialog and
                // leaves the form open for another try.
                if (tBean != null && tBean.isSuccess()) {
                    ToastUtils.show("租房委托发布成功");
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
     * 提交出租委托参数
     */
    private JSONObject getWeiTuoZuFangParameter() {
        // A JSONException from put is only printed, and the partly filled object is still
        // returned.
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("userid", mUserId);
            parameter.put("citycode", mCityCode);
            parameter.put("xiaoquid", mLouPanHouseIndex);
            parameter.put("xiaoqu", mMingCheng);
            parameter.put("dizhi", mDizhi);
            // An empty rent would go as the number 0 and a filled one as its trimmed string;
            // onClick rejects an empty rent first, so " 3500 " is sent as "3500".
            parameter.put("zujin", TextUtils.isEmpty(mEtZuWeituoZujing.getText().toString().trim()) ? 0 : mEtZuWeituoZujing.getText().toString().trim());
            parameter.put("nicheng", TextUtils.isEmpty(mEtZuWeituoChenghu.getText().toString().trim()) ? "" : mEtZuWeituoChenghu.getText().toString().trim());
            parameter.put("shoujihao", mTvZuWeituoPhoneNumber.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2032 with result code 2031 is accepted; any other result, such as
        // leaving the chooser without picking, keeps the earlier selection and labels.
        if (requestCode == 2032 && resultCode == 2031) {
            if (data != null) {
                mMingCheng = data.getExtras().getString("mingcheng");
                mDizhi = data.getExtras().getString("dizhi");
                mLouPanHouseIndex = data.getExtras().getString("index");
                mTvZuWeituoXiaoqu.setText(mMingCheng);
                mTvZuWeituoDizhi.setText(mDizhi);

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
