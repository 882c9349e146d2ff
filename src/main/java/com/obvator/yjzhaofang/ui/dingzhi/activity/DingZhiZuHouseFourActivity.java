/*
 * Collects rental customization choices passed in by the launching Intent, shows the user's phone
 * number fetched from the server, and posts the choices when the next button is tapped. initAction
 * reads the two price bounds and the string choices from the Intent, and the user id and city code
 * from SharedPreferences, then starts the phone lookup. onClick either finishes, or opens a
 * loading dialog and sends the body built by getDingZhiZuFangParameter. A successful reply posts
 * an EventBus event, sets a result code and closes the screen. onDestroy unbinds the views that
 * callbacks may still touch.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DingZhiZuHouseFourActivity extends BaseActivity {
    @BindView(R.id.iv_dingzhi_zu_four_back)
    ImageView mIvDingzhiZuFourBack;
    @BindView(R.id.tv_dingzhi_zu_four_phone_number)
    TextView mTvDingzhiZuFourPhoneNumber;
    @BindView(R.id.bt_dingzhi_zu_four_next)
    Button mBtDingzhiZuFourNext;
    private Unbinder mUnbinder;
    private RetrofitRequestInterface mRequestInterface;
    private String mUserId;
    private String mCitycode;
    private Dialog loadingDialog;
    /**
     * Budget bounds from the Intent; each is 0 when its extra is absent.
     */
    private int mDingZhiJiaGe1;
    private int mDingZhiJiaGe2;
    private String mDingZhiPianHao;
    private String mDingZhiHuXing;
    private String mDingZhiQuyu;
    private String mDingZhiYaoqiu;
    private String mDingZhiXiangfa;

    @Override
    public View createView() {
        View mView = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_zufang_four, null);
        mUnbinder = ButterKnife.bind(this, mView);
        setBlackStatus("");
        setTitleLayout(View.GONE);//隐藏系统标题栏
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return mView;
    }

    @Override
    public void initAction() {
        mDingZhiJiaGe1 = getIntent().getIntExtra("jiage1", 0);
        mDingZhiJiaGe2 = getIntent().getIntExtra("jiage2", 0);
        mDingZhiPianHao = getIntent().getStringExtra("mPianhao");
        mDingZhiHuXing = getIntent().getStringExtra("mHuxing");
        mDingZhiQuyu = getIntent().getStringExtra("mQuyu");
        mDingZhiYaoqiu = getIntent().getStringExtra("yaoqiu");
        mDingZhiXiangfa = getIntent().getStringExtra("xiangfa");

        // With no stored login object, mUserId stays null, and that null goes to both the
        // user-info request and the post body.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");//获取登录对象

        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        // An empty string when no city code was stored.
        mCitycode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");

        /**
         * 定制中获取用户信息
         */
        mRequestInterface.getDingZhiUserInfo(mUserId).enqueue(new ExtedRetrofitCallback<DingZhiUserInfoBean>() {
            @Override
            public void responseSuccess(DingZhiUserInfoBean data) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (data != null && data.getData() != null && mTvDingzhiZuFourPhoneNumber != null) {
                    // The view is null once onDestroy has unbound it.
                    mTvDingzhiZuFourPhoneNumber.setText(data.getData().getShoujihao());
                }
            }

            @Override
            public Class getClazz() {
                return DingZhiUserInfoBean.class;
            }

            @Override
            public void responseError() {
                // A failed lookup leaves the phone number text as the layout set it.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });


    }

    @OnClick({R.id.iv_dingzhi_zu_four_back, R.id.bt_dingzhi_zu_four_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dingzhi_zu_four_back:
                finish();
                break;
            case R.id.bt_dingzhi_zu_four_next:
                // The request callbacks close whichever dialog this field holds when they run.
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                postDingZhiZuFangData();
                break;
        }
    }

    private void postDingZhiZuFangData() {
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getDingZhiZuFangParameter());
        mRequestInterface.postDingZhiZuHouseInfo(reuqestBody).enqueue(new ExtedRetrofitCallback<DingZhiMaiFangBean>() {
            @Override
            public void responseSuccess(DingZhiMaiFangBean data) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A reply whose success flag is false closes the dialog but leaves this screen
                // open.
                if (data != null && data.isSuccess()) {
                    ToastUtils.show("定制租房成功");
                    // Subscribers receive a GuanZhuUpdataStateBean built with 4. setResult then
                    // hands code 2030 to the activity that started this one for a result.
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                    setResult(2030);
                    finish();
                }
            }
            @Override
            public Class getClazz() {
                return DingZhiMaiFangBean.class;
            }

            @Override
            public void responseError() {
                // The base class's error handling runs before the dialog is closed.
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * Builds the post body. For example, jiage1 2000 and jiage2 3000 give yusuan [2000,3000], and
     * each single string choice becomes a one-element array. JSONObject.put with a null value
     * leaves the key out, so a null user id or a missing pianhao or xiangfa extra drops that key.
     */
    private JSONObject getDingZhiZuFangParameter() {

        JSONObject jsonObj = new JSONObject();

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(mDingZhiJiaGe1);
        jsonArray.put(mDingZhiJiaGe2);

        JSONArray huxingJsonArray = new JSONArray();
        huxingJsonArray.put(mDingZhiHuXing);

        JSONArray quyuJsonArray = new JSONArray();
        quyuJsonArray.put(mDingZhiQuyu);

        JSONArray yaoqiuJsonArray = new JSONArray();
        yaoqiuJsonArray.put(mDingZhiYaoqiu);

        try {
            jsonObj.put("userid", mUserId);
            jsonObj.put("citycode", mCitycode);
            jsonObj.put("yusuan", jsonArray);
            jsonObj.put("pianhao", mDingZhiPianHao);
            jsonObj.put("huxing", huxingJsonArray);
            jsonObj.put("quyu", quyuJsonArray);
            jsonObj.put("qita", yaoqiuJsonArray);
            jsonObj.put("shuoming", mDingZhiXiangfa);
        } catch (JSONException e) {
            // Only logged; the object is returned with whatever keys were put before the
            // exception.
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound views, so a callback that arrives later finds them null, as
        // the check in the phone lookup expects.
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
