/*
 * A booking form for visiting an office listing. On start it reads the user id and city code from
 * preferences and the listing id, tag, agent list and listing details from the launching intent,
 * then requests the user's name and phone to prefill the form. A date comes back from a dialog
 * activity, and the agent comes from a picker that sets yuanGongId and mYxId. Submit is refused
 * until both are set. A successful post opens a P2P chat with the agent, hands it a listing card
 * message, and two seconds later sends a text summary and closes.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.AppointmentSeeHouseXinXiBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ChooseDateActivityDialog;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 预约看房
 */

public class AppointmentSeeMaiXieZiLouActivity extends BaseActivity {


    @BindView(R.id.et_appointment_see_house_name)
    EditText mEtAppointmentSeeHouseName;
    @BindView(R.id.tv_appointment_see_house_phone_number)
    TextView mTvAppointmentSeeHousePhoneNumber;
    @BindView(R.id.tv_appointment_see_house_date)
    TextView mTvAppointmentSeeHouseDate;
    @BindView(R.id.tv_appointment_see_house_takelook)
    TextView mTvAppointmentSeeHouseTakelook;
    @BindView(R.id.bt_submit_appointment_see_house)
    Button mBtSubmitAppointmentSeeHouse;
    private Unbinder bind;
    private String mUserid;
    private RetrofitRequestInterface mRequestInterface;
    private String mCityCode;
    private String mSecondHouseId;
    /**
     * The three date parts stay 0 until onActivityResult fills them, so selectyear == 0 is the "no
     * date chosen" test used on submit.
     */
    private int selectday;
    private int selectmonth;
    private int selectyear;
    private Dialog loadingDialog;
    /**
     * Null until an agent is picked; it is sent as "yuangongid" in the booking JSON.
     */
    private String yuanGongId;
    private List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * The chat account of the picked agent, set together with yuanGongId by the picker callback.
     */
    private String mYxId;
    /**
     * A single-element array wrapping the "biaoqian" extra, passed as the card's word list; a
     * missing extra gives an array holding one null.
     */
    private String[] mStrings;
    /**
     * Listing details from the intent, read only after a successful submit to fill the card's
     * name, price, area and photo.
     */
    private MaiXieZiLouDetailsBean.DataBean mDataBean;
    private String biaoqian;


    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_appointment_see_house, null);
        // The Unbinder is kept so onDestroy can release the bound views.
        bind = ButterKnife.bind(this, inflate);
        setBlackStatus("预约看房");
        setDividerShow(false);
        return inflate;
    }

    @Override
    public void initAction() {
        super.initAction();
        // If no "user_model" object is saved, mUserid stays null and is passed on as null to both
        // requests.
        LoginStateBean userInfo = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userInfo != null) {
            mUserid = userInfo.getUserId();
        }
        // Falls back to an empty string when no city code has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mSecondHouseId = getIntent().getStringExtra("secondhouseid");
        biaoqian = getIntent().getStringExtra("biaoqian");
        mStrings = new String[]{biaoqian};
        // Relies on the intent carrying extras; getExtras() is dereferenced directly and the
        // serialized values are cast to the listed types.
        mDianpingBeans = (List<MaiXieZiLouDetailsBean.DataBean.DianpingBean>) getIntent().getExtras().getSerializable("takelookhouse");
        mDataBean = (MaiXieZiLouDetailsBean.DataBean) getIntent().getExtras().getSerializable("maixiezilouDetailsBeanData");


        // The request interface must be assigned before getYongHuInfo, which uses it right away.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        getYongHuInfo();

    }

    @OnClick({R.id.tv_appointment_see_house_date, R.id.tv_appointment_see_house_takelook, R.id.bt_submit_appointment_see_house})
    public void onClick(View view) {
        //点击事件的跳转
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_appointment_see_house_date:
                intent.setClass(this, ChooseDateActivityDialog.class);
                // Request code 2040 must match the check in onActivityResult, which also requires
                // result code 2041.
                startActivityForResult(intent, 2040);
                break;
            case R.id.tv_appointment_see_house_takelook:
                chooseAppointmentTakeLook(mDianpingBeans);
                break;
            case R.id.bt_submit_appointment_see_house:
                // Both ids are set in the same picker callback, so either being null means no
                // agent has been chosen or the chosen entry lacked that id.
                if (yuanGongId == null || mYxId == null) {
                    ToastUtils.show("请选择带看经纪人");
                    break;
                }
                // Dates are only checked through the year; month and day come from the same result
                // intent.
                if (selectyear == 0) {
                    ToastUtils.show("请选择看房日期");
                    break;
                }
                // The loading dialog is shown before the request and closed in both the success
                // and error callbacks.
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                postAppointmentSeeHouseInfo();
                break;
        }
    }


    /**
     * 获得手机号姓名
     */
    private void getYongHuInfo() {
        mRequestInterface.getAppointmentSeeHouseXinXi(mUserid).enqueue(new ExtedRetrofitCallback<AppointmentSeeHouseXinXiBean>() {
            @Override
            public void responseSuccess(AppointmentSeeHouseXinXiBean successData) {
                // Marks the network state as Success so the screen is shown once the user info
                // arrives.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // Only the response object is null-checked; getData() is dereferenced without a
                // check.
                if (successData != null) {
                    mEtAppointmentSeeHouseName.setText(successData.getData().getChenghu());
                    mTvAppointmentSeeHousePhoneNumber.setText(successData.getData().getShoujihao());
                }
            }

            @Override
            public Class getClazz() {
                return AppointmentSeeHouseXinXiBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                // The error path also reports Success, so the form is still shown, just without
                // prefilled name and phone.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    /**
     * 提交预约看房信息
     */
    private void postAppointmentSeeHouseInfo() {
        // The body is the JSON built by getAppointmentParameter from the current field and view
        // values.
        RequestBody requestBody = RequestUtil.getReuqestBody(getAppointmentParameter());
        mRequestInterface.postAppointmentSeeHouse(requestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean successData) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A response with isSuccess() false only closes the dialog and leaves the form
                // open for another try.
                if (successData != null && successData.isSuccess()) {
                    ToastUtils.show("预约提交成功，并已通知带看经纪人，请耐心等待回复。");
                    // mYxId is set only by the agent picker, and submitting is refused until an
                    // agent is chosen.
                    SessionHelper.startP2PSession(AppointmentSeeMaiXieZiLouActivity.this, mYxId);
                    UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(mYxId, SessionTypeEnum.P2P));
                    UserInfoHelper.setFlag(true);
                    // The card carries the listing id, name, price and area. The type is fixed to
                    // the office-purchase label, and average, open and use are left empty.
                    MyOrderAttachment myOrderAttachment = new MyOrderAttachment();
                    myOrderAttachment.setRoomCharId(mSecondHouseId);
                    myOrderAttachment.setRoomName(mDataBean.getMingcheng());
                    myOrderAttachment.setRoomPrice(mDataBean.getShoujia());
                    myOrderAttachment.setRoomType("买写字楼");
                    myOrderAttachment.setRoomAverage("");
                    myOrderAttachment.setRoomInfo(mDataBean.getMianji());
                    myOrderAttachment.setRoomOpen("");
                    myOrderAttachment.setRoomUse("");
                    myOrderAttachment.setRoomWord(mStrings);
                    // The first photo's address is used when the photo list is non-empty;
                    // otherwise the picture URL is an empty string.
                    if(mDataBean.getMeiti().getZhaopian() != null && mDataBean.getMeiti().getZhaopian().size() > 0){
                        myOrderAttachment.setRoomPicUrl(mDataBean.getMeiti().getZhaopian().get(0).getDizhi());
                    }else {
                        myOrderAttachment.setRoomPicUrl("");
                    }
                    IMMessage customMessage = MessageBuilder.createCustomMessage(mYxId, SessionTypeEnum.P2P, myOrderAttachment);
                    UserInfoHelper.setImMessage(customMessage);
                    // The text message is sent 2000 ms after the custom message is stored and the
                    // chat opened. It uses the date fields, which submitting requires to be picked,
                    // and finishes both this screen and the chat activity instance.
                    new Handler().postDelayed(() -> {
                        String inputContent = "预约看房\n" + "期望日期：" + selectyear + "年" + selectmonth + "月" + selectday + "日\n"
                                + "联系人：" + mEtAppointmentSeeHouseName.getText().toString().trim() + "\n"
                                + "联系方式：" + mTvAppointmentSeeHousePhoneNumber.getText().toString().trim();
                        IMMessage textMessage = MessageBuilder.createTextMessage(mYxId, SessionTypeEnum.P2P, inputContent);
                        NIMClient.getService(MsgService.class).sendMessage(textMessage, false);

                        // A chat screen opened earlier is reached through its static instance and
                        // closed, so that chat screen and this form close together.
                        if (P2PMessageActivity.instance != null) {
                            P2PMessageActivity.instance.finish();
                        }
                        finish();
                    },2000);
                }
            }

            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }
        });

    }

    /**
     * 预约带看预约参数
     */
    private JSONObject getAppointmentParameter() {
        // Builds the booking payload; the listing id goes under "index" and "leixing" is fixed at
        // 1.
        JSONObject json = new JSONObject();
        try {
            json.put("userid", mUserid);
            json.put("yuangongid", yuanGongId);
            json.put("citycode", mCityCode);
            json.put("index", mSecondHouseId);
            json.put("leixing", 1);
            // "time" is the date view's text as set in onActivityResult, year-month-day without
            // zero padding, so month 3 is written as 3, not 03.
            json.put("time", mTvAppointmentSeeHouseDate.getText().toString().trim());
            json.put("nicheng", mEtAppointmentSeeHouseName.getText().toString().trim());
            json.put("shoujihao", mTvAppointmentSeeHousePhoneNumber.getText().toString().trim());
            LogUtil.e("约看看房参数=" + json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * 预约看房的选择经纪人
     */

    public void chooseAppointmentTakeLook(List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> list) {
        //经纪人选项：门店.姓名
        List<String> xianshi = new ArrayList<>();
        // Each option is the store and the agent name joined by a dot, built in list order so a
        // picker index maps straight back to the list.
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).getXingming();
            xianshi.add(list.get(i).getMendian() + "." + s);
        }
        // Only the first-level index options1 is used, because the picker is given a single flat
        // list.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mTvAppointmentSeeHouseTakelook.setText(list.get(options1).getMendian() + "." + list.get(options1).getXingming());
            // Picking again overwrites the previous agent's text, employee id and chat id.
            yuanGongId = list.get(options1).getYuangongid();
            mYxId = list.get(options1).getYx();
        }).setTitleText("").setCancelColor(ColorUtil.getColor(R.color.app_theme_color)).setSubmitColor(ColorUtil.getColor(R.color.app_theme_color)).build();
        pvOptions.setPicker(xianshi);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves any earlier date untouched.
        if (requestCode == 2040 && resultCode == 2041 && data != null) {
            // A missing extra defaults to 0; a year of 0 makes submit ask for a date again.
            selectyear = data.getIntExtra("selectyear", 0);
            selectmonth = data.getIntExtra("selectmonth", 0);
            selectday = data.getIntExtra("selectday", 0);
            mTvAppointmentSeeHouseDate.setText(selectyear + "-" + selectmonth + "-" + selectday);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null if createView never ran, so unbinding is skipped then.
        if (bind != null) {
            bind.unbind();
        }
    }
}
