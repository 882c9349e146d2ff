/*
 * Lets a logged-in user book a viewing of one rental shop listing with one of its agents, then
 * hands the booking over to a one-to-one chat with that agent. initAction reads the user id and
 * city code from shared preferences and the listing id, tag, agent list and listing data from the
 * launching intent, then loads the user's name and phone into the form. The date comes back from
 * ChooseDateActivityDialog through onActivityResult, and the agent comes from the picker in
 * chooseAppointmentTakeLook. onClick posts the booking only once both are set. A successful post
 * opens the chat session and hands a listing card to UserInfoHelper. Two seconds later it sends a
 * text summary and closes this screen.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuShangPuDetailsBean;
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
 * @explain:预约看租商铺房页面
 */
public class AppointmentSeeZuShangPuHouseActivity extends BaseActivity {
    /**
     * Contact name, prefilled by getYongHuInfo and editable; its trimmed text is sent as nicheng
     * and repeated in the chat summary.
     */
    @BindView(R.id.et_appointment_see_house_name)
    EditText mEtAppointmentSeeHouseName;
    /**
     * Phone shown from getYongHuInfo and reused as shoujihao and in the chat summary.
     */
    @BindView(R.id.tv_appointment_see_house_phone_number)
    TextView mTvAppointmentSeeHousePhoneNumber;
    /**
     * Shows the picked date as year-month-day without zero padding, so month 3 and day 5 appear as
     * 3 and 5; this text, not the int fields, is posted as time.
     */
    @BindView(R.id.tv_appointment_see_house_date)
    TextView mTvAppointmentSeeHouseDate;
    @BindView(R.id.tv_appointment_see_house_takelook)
    TextView mTvAppointmentSeeHouseTakelook;
    @BindView(R.id.bt_submit_appointment_see_house)
    Button mBtSubmitAppointmentSeeHouse;
    /**
     * Set in initAction before getYongHuInfo runs; both network calls use it.
     */
    private RetrofitRequestInterface mRequestInterface;
    private String mUserid;
    /**
     * Staff id of the chosen agent, posted as yuangongid; null until the picker confirms a row.
     */
    private String yuanGongId;
    private String mCityCode;
    private List<ZuShangPuDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    private Dialog loadingDialog;
    /**
     * Chat account of the chosen agent; it receives the session, the card and the text message.
     */
    private String mYxId;
    private Unbinder bind;
    /**
     * Zero means no date has been picked yet; onClick checks only this field for that.
     */
    private int selectyear;
    private int selectmonth;
    private int selectday;
    /**
     * Listing id from the extra secondhouseid, posted as index and set on the chat card.
     */
    private String mSecondHouseId;
    private String biaoqian;
    /**
     * Wraps the single tag string in a one-element array for the card's setRoomWord; the element
     * is null if the extra was absent.
     */
    private String[] biaoqianArray;
    private ZuShangPuDetailsBean.DataBean mDataBean;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_appointment_see_house, null);
        // Keeps the Unbinder so onDestroy can clear the bound fields and click listeners.
        bind = ButterKnife.bind(this, view);
        setBlackStatus("预约看房");
        setDividerShow(false);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        // 用户信息
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        // Without a stored login, mUserid stays null for both the lookup and the post.
        if (null != object) {
            mUserid = object.getUserId();
        }
        // 城市编码
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        // 房子ID
        mSecondHouseId = this.getIntent().getStringExtra("secondhouseid");
        // 房子标签
        biaoqian = this.getIntent().getStringExtra("biaoqian");
        biaoqianArray = new String[]{biaoqian};
        LogUtil.e("wrui" + biaoqianArray[0]);
        // 带看经纪人
        mDianpingBeans = (List<ZuShangPuDetailsBean.DataBean.DianpingBean>) this.getIntent().getExtras().getSerializable("takelookhouse");
        // 商铺房户数据
        mDataBean = (ZuShangPuDetailsBean.DataBean) this.getIntent().getExtras().getSerializable("zushangpuHouseDetailsBeanData");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // 获取用户信息
        getYongHuInfo();
    }


    @OnClick({R.id.tv_appointment_see_house_date,R.id.tv_appointment_see_house_takelook,R.id.bt_submit_appointment_see_house})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // 点击选择日期控件
            case R.id.tv_appointment_see_house_date:
                intent.setClass(this, ChooseDateActivityDialog.class);
                // Request code 2040 is the value onActivityResult checks before reading the date
                // extras.
                startActivityForResult(intent, 2040);
                break;
            // 点击选择经纪人控件
            case R.id.tv_appointment_see_house_takelook:
                // This also sets yuanGongId and mYxId. Until an agent is chosen, both stay null and
                // submitting is refused.
                chooseAppointmentTakeLook(mDianpingBeans);
                break;

            // 提交预约看房信息
            case R.id.bt_submit_appointment_see_house:
                // Agent is checked before date; each failure shows a toast and leaves without
                // posting.
                if (yuanGongId == null || mYxId == null) {
                    ToastUtils.show("请选择带看经纪人");
                    break;
                }
                if (selectyear == 0) {
                    ToastUtils.show("请选择看房日期");
                    break;
                }
                // Held in a field so whichever callback of postAppointmentSeeHouseInfo fires can
                // close it.
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                postAppointmentSeeHouseInfo();
                break;
        }
    }



    /**
     * @explain:获取预约看房用户信息
     */
    private void getYongHuInfo() {
        // Fills name and phone from the server record for mUserid; a null body leaves both fields
        // as they were.
        mRequestInterface.getAppointmentSeeHouseXinXi(mUserid).enqueue(new ExtedRetrofitCallback<AppointmentSeeHouseXinXiBean>() {
            @Override
            public void responseSuccess(AppointmentSeeHouseXinXiBean appointmentSeeHouseXinXiBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (null != appointmentSeeHouseXinXiBean) {
                    mEtAppointmentSeeHouseName.setText(appointmentSeeHouseXinXiBean.getData().getChenghu());
                    mTvAppointmentSeeHousePhoneNumber.setText(appointmentSeeHouseXinXiBean.getData().getShoujihao());
                }
            }

            @Override
            public Class getClazz() {
                return AppointmentSeeHouseXinXiBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                // The error path reports the same Success state as the success path, after the
                // base error handling.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }


    /**
     * @explain:post预约看房信息
     */
    private void postAppointmentSeeHouseInfo() {
        // Reads the form at submit time, so edits made to the name before pressing submit are what
        // get posted.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getAppointmentParameter());
        mRequestInterface.postAppointmentSeeHouse(reuqestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // Only a body whose isSuccess is true starts the chat hand-off; any other result
                // just closes the dialog.
                if (null != baseJsonBean && baseJsonBean.isSuccess()) {

                    ToastUtils.show("预约提交成功，并已通知带看经纪人，请耐心等待回复。");
                    SessionHelper.startP2PSession(AppointmentSeeZuShangPuHouseActivity.this, mYxId);
                    //设置标题名称
                    UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(mYxId, SessionTypeEnum.P2P));
                    //设置聊天界面 顶部砌体信息
                    UserInfoHelper.setFlag(true);
                    //发送房源详情信息
                    MyOrderAttachment order = new MyOrderAttachment();
                    order.setRoomCharId(mSecondHouseId);
                    // The card takes name, rent and area from the listing data passed in the
                    // intent.
                    order.setRoomName(mDataBean.getMingcheng());
                    order.setRoomPrice(mDataBean.getZujin());
                    order.setRoomType("租商铺");
                    // Values this listing type lacks are set to empty strings.
                    order.setRoomAverage("");
                    order.setRoomInfo(mDataBean.getMianji());
                    order.setRoomOpen("");
                    order.setRoomUse("");
                    order.setRoomWord(biaoqianArray);
                    // The first photo address becomes the card picture, or an empty string when
                    // the photo list is null or empty.
                    if (null != mDataBean.getMeiti().getZhaopian() && mDataBean.getMeiti().getZhaopian().size() > 0) {
                        order.setRoomPicUrl(mDataBean.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        order.setRoomPicUrl("");
                    }
                    //发送自定义消息-房源详情
                    IMMessage customMessage = MessageBuilder.createCustomMessage(mYxId, SessionTypeEnum.P2P, order);
                    // The card message is built here but not sent; it is handed to UserInfoHelper.
                    UserInfoHelper.setImMessage(customMessage);

                    // After a fixed 2000 ms, sends the booking summary as plain text, closes any
                    // open P2PMessageActivity and finishes this screen.
                    new Handler().postDelayed(() -> {
                        //发送文本消息-预约看房信息
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("预约看房").append("\n");
                        // Uses the int fields from onActivityResult, so month 3 and day 5 print as
                        // 3月5日.
                        buffer.append("期望日期：").append(selectyear + "年").append(selectmonth + "月").append(selectday + "日").append("\n");
                        buffer.append("联系人：").append(mEtAppointmentSeeHouseName.getText().toString().trim()).append("\n");
                        buffer.append("联系方式：").append(mTvAppointmentSeeHousePhoneNumber.getText().toString().trim());
                        IMMessage textMessage = MessageBuilder.createTextMessage(mYxId, SessionTypeEnum.P2P, buffer.toString());
                        // 发送消息
                        NIMClient.getService(MsgService.class).sendMessage(textMessage, false);
                        // instance is a static field on P2PMessageActivity, so this can close the
                        // chat screen that startP2PSession opened above.
                        if (P2PMessageActivity.instance != null && !P2PMessageActivity.instance.isFinishing()) {
                            P2PMessageActivity.instance.finish();
                        }
                        finish();
                    }, 2000);

                }
            }

            @Override
            public void responseError() {
                // Only the dialog is closed on failure; the form keeps its values so submit can be
                // pressed again.
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }
        });
    }


    /**
     * @explain:封装预约看房提交的参数
     */
    private JSONObject getAppointmentParameter() {
        JSONObject obj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a missing login or agent leaves
            // userid or yuangongid out instead of sending null.
            obj.put("userid", mUserid);
            obj.put("yuangongid", yuanGongId);
            obj.put("citycode", mCityCode);
            obj.put("index", mSecondHouseId);
            // leixing is always 1 for requests from this screen.
            obj.put("leixing", 1);
            obj.put("time", mTvAppointmentSeeHouseDate.getText().toString().trim());
            obj.put("nicheng", mEtAppointmentSeeHouseName.getText().toString().trim());
            obj.put("shoujihao", mTvAppointmentSeeHousePhoneNumber.getText().toString().trim());
            LogUtil.e("约看看房参数=" + obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * @explain:选取带看经纪人的数据
     */
    public void chooseAppointmentTakeLook(List<ZuShangPuDetailsBean.DataBean.DianpingBean> beanList) {

        // Each label is mendian, a dot, then xingming; row i here matches entry i of beanList,
        // which the pick callback relies on.
        ArrayList<String> xingmingList = new ArrayList<String>();
        for (int i = 0; i < beanList.size(); i++) {
            String xingming = beanList.get(i).getXingming();
            xingmingList.add(beanList.get(i).getMendian() + "." + xingming);
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mTvAppointmentSeeHouseTakelook.setText(beanList.get(options1).getMendian() + "." + beanList.get(options1).getXingming());
            // 员工ID
            yuanGongId = beanList.get(options1).getYuangongid();
            // 云信ID
            mYxId = beanList.get(options1).getYx();

        })
                .setTitleText("")
                .setCancelColor(ColorUtil.getColor(R.color.app_theme_color))
                .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color))
                .build();

        pvOptions.setPicker(xingmingList);//添加数据1
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 2040 returning result code 2041 with data updates the date; a cancelled
        // picker keeps the previous choice.
        if (requestCode == 2040 && resultCode == 2041 && data != null) {
            // A missing extra reads as 0, and a year of 0 keeps submit blocked.
            selectyear = data.getIntExtra("selectyear", 0);
            selectmonth = data.getIntExtra("selectmonth", 0);
            selectday = data.getIntExtra("selectday", 0);
            mTvAppointmentSeeHouseDate.setText(selectyear + "-" + selectmonth + "-" + selectday);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null only when createView never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
