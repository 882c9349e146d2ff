/*
 * Books a viewing of a shop for sale. createView builds the form and a white title bar. initAction
 * reads the user id and city from preferences and the listing id, one tag, the agent list and the
 * listing details from the intent, then fetches the contact name and phone; the page appears on
 * either outcome. The date comes back from ChooseDateActivityDialog and the agent from a picker.
 * Submit checks both, shows a loading dialog and posts the JSON. On success it opens a chat with
 * the agent, hands a listing card message to UserInfoHelper and, 2 seconds later, sends the
 * booking text and closes the chat and this screen.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ChooseDateActivityDialog;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预约看买商铺：填写联系人、日期和带看经纪人，提交后给经纪人发房源卡片和预约信息。
 */
public class AppointmentSeeMaiShangPuHouseActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtAppointmentSeeHouseName;
    private TextView mTvAppointmentSeeHousePhoneNumber;
    private TextView mTvAppointmentSeeHouseDate;
    private TextView mTvAppointmentSeeHouseTakelook;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Stays null when no user_model is stored.
     */
    private String mUserid;
    private String mCityCode;
    /**
     * The listing id from the intent; sent as index and set on the card.
     */
    private String mSecondHouseId;
    /**
     * Set together with mYxId by the agent picker; submit needs both.
     */
    private String yuanGongId;
    private String mYxId;
    /**
     * Stay 0 until a date comes back; submit checks only the year.
     */
    private int selectyear;
    private int selectmonth;
    private int selectday;
    private Dialog loadingDialog;
    /**
     * A one-element array holding the "biaoqian" extra, used as the card's tags; its element is
     * null if the extra is absent.
     */
    private String[] biaoqianArray;
    /**
     * Agents offered by the picker, taken from the intent.
     */
    private List<MaiShangPuDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * Listing details read when the card is built.
     */
    private MaiShangPuDetailsBean.DataBean mDataBean;

    @Override
    public View createView() {
        // Inflated with no root, so BaseActivity gives the page its MATCH_PARENT params.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_appointment_see_house, null);
        mEtAppointmentSeeHouseName = (EditText) view.findViewById(R.id.et_appointment_see_house_name);
        mTvAppointmentSeeHousePhoneNumber = (TextView) view.findViewById(R.id.tv_appointment_see_house_phone_number);
        mTvAppointmentSeeHouseDate = (TextView) view.findViewById(R.id.tv_appointment_see_house_date);
        mTvAppointmentSeeHouseTakelook = (TextView) view.findViewById(R.id.tv_appointment_see_house_takelook);
        mTvAppointmentSeeHouseDate.setOnClickListener(this);
        mTvAppointmentSeeHouseTakelook.setOnClickListener(this);
        view.findViewById(R.id.bt_submit_appointment_see_house).setOnClickListener(this);
        // Works here because BaseActivity finds the title views before it calls createView.
        setBlackStatus("预约看房");
        setDividerShow(false);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        LoginStateBean userInfo = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userInfo != null) {
            mUserid = userInfo.getUserId();
        }
        // Empty when no city has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mSecondHouseId = getIntent().getStringExtra("secondhouseid");
        biaoqianArray = new String[]{getIntent().getStringExtra("biaoqian")};
        // The starting intent must carry extras; getExtras() returns null otherwise and this line
        // throws.
        mDianpingBeans = (List<MaiShangPuDetailsBean.DataBean.DianpingBean>) getIntent().getExtras().getSerializable("takelookhouse");
        mDataBean = (MaiShangPuDetailsBean.DataBean) getIntent().getExtras().getSerializable("maishangpuHouseDetailsBeanData");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The page stays behind the spinner until this request answers.
        getYongHuInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appointment_see_house_date:
                // 2040 is matched in onActivityResult, together with result code 2041.
                startActivityForResult(new Intent(this, ChooseDateActivityDialog.class), 2040);
                break;
            case R.id.tv_appointment_see_house_takelook:
                chooseAppointmentTakeLook(mDianpingBeans);
                break;
            case R.id.bt_submit_appointment_see_house:
                // The agent is checked before the date, so only the first missing choice is
                // reported.
                if (yuanGongId == null || mYxId == null) {
                    ToastUtils.show("请选择带看经纪人");
                    break;
                }
                if (selectyear == 0) {
                    ToastUtils.show("请选择看房日期");
                    break;
                }
                // Created before the request and closed in both callbacks.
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
                // Shown before the fields are filled, so the page appears even when the body is
                // null.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (successData != null) {
                    mEtAppointmentSeeHouseName.setText(successData.getData().getChenghu());
                    // The phone is a TextView, so it shows only the stored number.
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
                // An error still reveals the page, with empty fields; only the name can then be
                // typed in.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    /**
     * 提交预约看房信息，成功后打开与经纪人的聊天并发送房源卡片和预约文本
     */
    private void postAppointmentSeeHouseInfo() {
        mRequestInterface.postAppointmentSeeHouse(RequestUtil.getReuqestBody(getAppointmentParameter())).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean successData) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A reply that arrives but reports failure just closes the dialog.
                if (successData != null && successData.isSuccess()) {
                    ToastUtils.show("预约提交成功，并已通知带看经纪人，请耐心等待回复。");
                    // Opens the chat with the agent's IM account; this screen stays open beneath
                    // it until the delayed step below.
                    SessionHelper.startP2PSession(AppointmentSeeMaiShangPuHouseActivity.this, mYxId);
                    UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(mYxId, SessionTypeEnum.P2P));
                    UserInfoHelper.setFlag(true);
                    // Fields that a shop listing lacks are set to empty strings.
                    MyOrderAttachment order = new MyOrderAttachment();
                    order.setRoomCharId(mSecondHouseId);
                    order.setRoomName(mDataBean.getMingcheng());
                    order.setRoomPrice(mDataBean.getShoujia());
                    order.setRoomType("买商铺");
                    order.setRoomAverage("");
                    order.setRoomInfo(mDataBean.getMianji());
                    order.setRoomOpen("");
                    order.setRoomUse("");
                    order.setRoomWord(biaoqianArray);
                    // The first photo becomes the card picture; with none, the picture is an empty
                    // string.
                    if (mDataBean.getMeiti().getZhaopian() != null && mDataBean.getMeiti().getZhaopian().size() > 0) {
                        order.setRoomPicUrl(mDataBean.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        order.setRoomPicUrl("");
                    }
                    // Built as a P2P custom message addressed to the agent's IM account.
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(mYxId, SessionTypeEnum.P2P, order));
                    // Runs after 2000 ms on the thread that handled the reply, which is the main
                    // thread because ExtedRetrofitCallback posts there.
                    new Handler().postDelayed(() -> {
                        // Built when the delay ends, so it reads the form as it is then; month and
                        // day are plain ints without zero padding.
                        String inputContent = "预约看房\n" + "期望日期：" + selectyear + "年" + selectmonth + "月" + selectday + "日\n"
                                + "联系人：" + mEtAppointmentSeeHouseName.getText().toString().trim() + "\n"
                                + "联系方式：" + mTvAppointmentSeeHousePhoneNumber.getText().toString().trim();
                        IMMessage textMessage = MessageBuilder.createTextMessage(mYxId, SessionTypeEnum.P2P, inputContent);
                        NIMClient.getService(MsgService.class).sendMessage(textMessage, false);
                        // The chat activity's static instance is closed first, then this screen.
                        if (P2PMessageActivity.instance != null) {
                            P2PMessageActivity.instance.finish();
                        }
                        finish();
                    }, 2000);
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
     * 预约带看参数
     */
    private JSONObject getAppointmentParameter() {
        // On Android's org.json, put with a null value removes the key, so a null user or agent id
        // is left out of the body.
        JSONObject json = new JSONObject();
        try {
            json.put("userid", mUserid);
            json.put("yuangongid", yuanGongId);
            json.put("citycode", mCityCode);
            json.put("index", mSecondHouseId);
            // Always 1 for this screen.
            json.put("leixing", 1);
            // Sends the date text set in onActivityResult, in the form year-month-day without zero
            // padding.
            json.put("time", mTvAppointmentSeeHouseDate.getText().toString().trim());
            json.put("nicheng", mEtAppointmentSeeHouseName.getText().toString().trim());
            json.put("shoujihao", mTvAppointmentSeeHousePhoneNumber.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 选择带看经纪人：门店.姓名
     */
    public void chooseAppointmentTakeLook(List<MaiShangPuDetailsBean.DataBean.DianpingBean> list) {
        // Labels are built in list order, so the picker's index maps straight back to the same
        // agent.
        List<String> xianshi = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xianshi.add(list.get(i).getMendian() + "." + list.get(i).getXingming());
        }
        // The picker has an empty title, and its cancel and submit buttons use the theme colour.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            mTvAppointmentSeeHouseTakelook.setText(list.get(options1).getMendian() + "." + list.get(options1).getXingming());
            yuanGongId = list.get(options1).getYuangongid();
            mYxId = list.get(options1).getYx();
        }).setTitleText("").setCancelColor(ColorUtil.getColor(R.color.app_theme_color)).setSubmitColor(ColorUtil.getColor(R.color.app_theme_color)).build();
        pvOptions.setPicker(xianshi);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2040 with result 2041 and data updates the date; a cancel keeps the earlier
        // choice.
        if (requestCode == 2040 && resultCode == 2041 && data != null) {
            selectyear = data.getIntExtra("selectyear", 0);
            selectmonth = data.getIntExtra("selectmonth", 0);
            selectday = data.getIntExtra("selectday", 0);
            // This text is what gets sent as time in the booking request.
            mTvAppointmentSeeHouseDate.setText(selectyear + "-" + selectmonth + "-" + selectday);
        }
    }
}
