/*
 * Final step of a custom listing request. It takes the criteria passed from the previous step as
 * intent extras: price range, house type, layout, district, area label, orientation, use,
 * first-home flag and notes. It shows the user's phone number fetched from the server and posts
 * everything as one JSON body when the next button is pressed. initAction turns the extras into
 * the values getDingZhiParameter serialises, so it must run before a submit. A successful post
 * shows a toast, posts GuanZhuUpdataStateBean(4) on EventBus, sets result code 2026 for the caller
 * and finishes.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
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
import com.obvator.yjzhaofang.ui.dingzhi.model.DingZhiMaiFangBean;
import com.obvator.yjzhaofang.ui.dingzhi.model.DingZhiUserInfoBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DingZhiMaiHouseFourActivity extends BaseActivity {
    private Unbinder bind;
    @BindView(R.id.iv_dingzhi_four_back)
    ImageView mIvDingZhiFourBack;
    private RetrofitRequestInterface mRequestInterface;
    //出价1 出价2 户型  要求
    private int mDingZhiJiaGe1;
    private int mDingZhiJiaGe2;
    private String mDingZhiHousetType;
    private String mDingZhiHuXing;
    private String mDingZhiQuYu;
    /**
     * Raw area label from the extra; initAction maps it to the numeric bounds mDingZhiMJ1 and
     * mDingZhiMJ2.
     */
    private String mDingZhiMianJi;
    private String mDingZhiChaoXiang;
    //住宅还是商业
    private boolean mDingZhiZhuzhaiOrShangye;
    private String mDingZhiXiangFa;
    @BindView(R.id.tv_dingzhi_four_phone_number)
    TextView mTvDingzhiFourPhoneNumber;
    @BindView(R.id.tv_dingzhi_four_next)
    TextView mTvDingzhiFourNext;
    /**
     * Area bounds in square metres, derived from the label. Both stay 0 when the label matches
     * none of the listed ranges, which includes a missing extra.
     */
    private int mDingZhiMJ1;
    private int mDingZhiMJ2;
    private String mUserId;
    /**
     * City code read from the preferences key "citycode"; it is an empty string when nothing is
     * stored.
     */
    private String mCityCode;
    private boolean mDingZhiIsFirstHouse; //是否首套房

    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_maifang_four, null);
        bind = ButterKnife.bind(this, inflate);
        setBlackStatus("");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setTitleLayout(View.GONE);
        return inflate;
    }

    @Override
    public void initAction() {
        mDingZhiJiaGe1 = getIntent().getIntExtra("jiage1", 0);
        mDingZhiJiaGe2 = getIntent().getIntExtra("jiage2", 0);
        mDingZhiHousetType = getIntent().getStringExtra("housetype");
        mDingZhiHuXing = getIntent().getStringExtra("huxing");
        mDingZhiQuYu = getIntent().getStringExtra("quyu");
        mDingZhiMianJi = getIntent().getStringExtra("mianji");

        LogUtil.e("wrui="+mDingZhiMianJi);
        mDingZhiChaoXiang = getIntent().getStringExtra("chaoxiang");
        // Both boolean extras default to true, so a caller that omits them submits a residential,
        // first-home request.
        mDingZhiZhuzhaiOrShangye = getIntent().getBooleanExtra("zhuzhaiorshangye", true);
        mDingZhiXiangFa = getIntent().getStringExtra("xiangfa");
        mDingZhiIsFirstHouse = getIntent().getBooleanExtra("isfirsthouse", true);
        // House type codes "1" and "2" map to their own labels; any other value, including a
        // missing extra, gets the third, unrestricted label.
        if ("1".equals(mDingZhiHousetType)) {
            mLeiXing = "二手房";
        } else if ("2".equals(mDingZhiHousetType)) {
            mLeiXing = "新房";
        } else {
            mLeiXing = "不限";
        }
        if (mDingZhiIsFirstHouse) {
            mGouMai = "首套";
        } else {
            mGouMai = "二套房";
        }
        if (mDingZhiZhuzhaiOrShangye) {
            mYongTu = "住宅";
        } else {
            mYongTu = "商业";
        }

        // Example: "90m²-110m²" gives bounds 90 and 110, sent as mianji [90,110]. The open-ended
        // top label is capped at 500.
        if ("50m²以下".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 0;
            mDingZhiMJ2 = 50;
        } else if ("50m²-70m²".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 50;
            mDingZhiMJ2 = 70;
        } else if ("70m²-90m²".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 70;
            mDingZhiMJ2 = 90;
        } else if ("90m²-110m²".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 90;
            mDingZhiMJ2 = 110;
        } else if ("110m²-130m²".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 110;
            mDingZhiMJ2 = 130;
        } else if ("130m²-150m²".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 130;
            mDingZhiMJ2 = 150;
        } else if ("150m²-200m²".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 150;
            mDingZhiMJ2 = 200;
        } else if ("200m²以上".equals(mDingZhiMianJi)) {
            mDingZhiMJ1 = 200;
            mDingZhiMJ2 = 500;
        }

        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");

        if (loginStateBean != null) {//用户已经登录
            mUserId = loginStateBean.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");

        // Fetches the user's details only to show the phone number. With no login, mUserId is null
        // and the request is still sent.
        mRequestInterface.getDingZhiUserInfo(mUserId).enqueue(new ExtedRetrofitCallback<DingZhiUserInfoBean>() {
            @Override
            public void responseSuccess(DingZhiUserInfoBean dingZhiUserInfoBean) {
                // Network state is set to Success on both reply and error, so the page stops
                // loading either way; on error the phone number stays blank.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // The view null check covers a reply that arrives after onDestroy has unbound the
                // views.
                if (null != dingZhiUserInfoBean && null != dingZhiUserInfoBean.getData()
                        && null != mTvDingzhiFourPhoneNumber)
                    mTvDingzhiFourPhoneNumber.setText(dingZhiUserInfoBean.getData().getShoujihao());
            }

            @Override
            public Class getClazz() {
                return DingZhiUserInfoBean.class;
            }

            @Override
            public void responseError() {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }

        });
    }

    @OnClick({R.id.iv_dingzhi_four_back, R.id.tv_dingzhi_four_next, R.id.tv_dingzhi_four_phone_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dingzhi_four_back:
                finish();
                break;
            case R.id.tv_dingzhi_four_next:
                // Stored in loadingDialog so that both callbacks of the submit can close it.
                loadingDialog = DialogLogingUtil.createLoadingDialog(DingZhiMaiHouseFourActivity.this, "");
                PostDingZhiHouseData();
                break;
            case R.id.tv_dingzhi_four_phone_number:
                // Tapping the phone number is bound but does nothing.
                break;
        }
    }

    private void PostDingZhiHouseData() {
        // The body is built from the field values at the moment of the tap.
        RequestBody requestBody = RequestUtil.getReuqestBody(getDingZhiParameter());
        mRequestInterface.postDingZhiHouseInfo(requestBody).enqueue(new ExtedRetrofitCallback<DingZhiMaiFangBean>() {
            @Override
            public void responseSuccess(DingZhiMaiFangBean dingZhiMaiFangBean) {
                // Closed first on every reply. When isSuccess is false the screen stays open with
                // no message, so the user can submit again.
                DialogLogingUtil.closeDialog(loadingDialog);
                if (null != dingZhiMaiFangBean) {
                    if (dingZhiMaiFangBean.isSuccess()) {

                        ToastUtils.show("定制卖房成功");
                        EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                        // 2026 is the result code DingZhiListDataActivity reloads on; it is set
                        // before finish so the caller receives it.
                        setResult(2026);
                        finish();
                    }
                }
            }

            @Override
            public Class getClazz() {
                return DingZhiMaiFangBean.class;
            }

            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * Labels chosen in initAction from the house type, the first-home flag and the use flag; null
     * until initAction runs.
     */
    private String mGouMai;
    private String mLeiXing;
    private String mYongTu;

    /**
     * Builds the request JSON. Each list field is an array: single choices become one-element
     * arrays and ranges become [low, high]. For example, bids of 100 and 200 become yusuan
     * [100,200].
     */
    private JSONObject getDingZhiParameter() {
        JSONObject jsonObject = new JSONObject();
        JSONArray mJiaGe = new JSONArray();
        mJiaGe.put(mDingZhiJiaGe1);
        mJiaGe.put(mDingZhiJiaGe2);

        JSONArray mHuXing = new JSONArray();
        mHuXing.put(mDingZhiHuXing);

        JSONArray mQuYu = new JSONArray();
        mQuYu.put(mDingZhiQuYu);

        JSONArray mMianJi = new JSONArray();
        mMianJi.put(mDingZhiMJ1);
        mMianJi.put(mDingZhiMJ2);

        JSONArray mChaoXiang = new JSONArray();
        mChaoXiang.put(mDingZhiChaoXiang);

        JSONArray mYongTuArray = new JSONArray();
        mYongTuArray.put(mYongTu);

        // A null string value, such as a missing user id or notes, leaves that key out, because
        // JSONObject.put removes the key when given null.
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("citycode", mCityCode);
            jsonObject.put("goumai", mGouMai);
            jsonObject.put("leixing", mLeiXing);
            jsonObject.put("yusuan", mJiaGe);
            jsonObject.put("huxing", mHuXing);
            jsonObject.put("quyu", mQuYu);
            jsonObject.put("mianji", mMianJi);
            jsonObject.put("chaoxiang", mChaoXiang);
            jsonObject.put("yongtu", mYongTuArray);
            jsonObject.put("shuoming", mDingZhiXiangFa);
            LogUtil.e("wrui"+jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Loading dialog shared between onClick and the submit callbacks.
     */
    private Dialog loadingDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because bind stays null if createView never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
