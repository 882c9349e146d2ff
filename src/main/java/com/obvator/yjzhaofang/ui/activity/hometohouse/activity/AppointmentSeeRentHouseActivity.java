/*
 * Lets a user book a viewing of a rental listing, then opens a one-to-one chat with the chosen
 * agent. initAction reads the saved user id and city code from shared preferences, and the listing
 * id, agent list and listing details from the intent extras. It then prefills the name and phone
 * from a server request. The date activity (request 2040, result 2041) and the options picker set
 * the date fields and the two agent ids. Submit checks both, posts the booking and, on success,
 * opens the chat, stores a custom listing message through UserInfoHelper, and two seconds later
 * sends a text summary and closes both screens.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.RentHouseDetailsBean;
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

public class AppointmentSeeRentHouseActivity extends BaseActivity {

    /**
     * Filled by the generated binding class; the phone field is a TextView whose text is set only
     * from the prefill response, so the user cannot edit it here.
     */
    @BindView(R.id.et_appointment_see_house_name)
    EditText mEtAppointmentSeeHouseName;
    @BindView(R.id.tv_appointment_see_house_phone_number)
    TextView mTvAppointmentSeeHousePhoneNumber;
    @BindView(R.id.tv_appointment_see_house_date)
    TextView mTvAppointmentSeeHouseDate;
    /**
     * Shows the agent chosen in the picker callback, as store and name joined by a dot.
     */
    @BindView(R.id.tv_appointment_see_house_takelook)
    TextView mTvAppointmentSeeHouseTakelook;
    @BindView(R.id.bt_submit_appointment_see_house)
    Button mBtSubmitAppointmentSeeHouse;

    /**
     * Kept so onDestroy can release the view references taken in createView.
     */
    private Unbinder mBind;
    private String mCityCode;
    private Dialog loadingDialog;

    private RetrofitRequestInterface mRequestInterface;
    private String mUserid;
    private String mPhoneNumber;
    /**
     * Comes from the "secondhouseid" extra; it is sent as "index" in the booking and used as the
     * room id of the chat attachment.
     */
    private String mSecondHouseId;
    /**
     * Both this and yuanGongId stay null until an agent is picked in the picker, and submit is
     * refused while either is null.
     */
    private String mYxId;  //网易云信id 和经纪人id区分
    private String yuanGongId;
    /**
     * Set only from the date dialog result; they stay 0 until a date is picked, and submitting is
     * refused until then.
     */
    private int selectyear;
    private int selectmonth;
    private int selectday;


    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_appointment_see_house, null);
        // Binds against the inflated tree rather than the window, so the view fields can be used
        // as soon as this returns.
        mBind = ButterKnife.bind(this, inflate);
        setBlackStatus("预约看房");
        setDividerShow(false);
        return inflate;
    }

    @Override
    public void initAction() {
        super.initAction();
        // With no saved login object, mUserid stays null and is passed as is to both the prefill
        // and the booking requests.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (object != null) {
            mUserid = object.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mSecondHouseId = getIntent().getStringExtra("secondhouseid");

        // Both extras must be Serializable values put by the caller; the list feeds the agent
        // picker and the details feed the chat attachment.
        mDianpingBeans = (List<RentHouseDetailsBean.DataBean.DianpingBean>) getIntent().getExtras().getSerializable("takelookhouse");
        mDataBean = (RentHouseDetailsBean.DataBean) getIntent().getExtras().getSerializable("rentHouseDetailsBeanData");

        // Must be set before getYongHuInfo, which uses it straight away.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        getYongHuInfo();

    }

    private List<RentHouseDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    private RentHouseDetailsBean.DataBean mDataBean;

    @OnClick({R.id.tv_appointment_see_house_date, R.id.tv_appointment_see_house_takelook, R.id.bt_submit_appointment_see_house})
    public void onClick(View view) {
        // Created on every click, though only the date case uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_appointment_see_house_date:  //日期选择弹窗
                intent.setClass(AppointmentSeeRentHouseActivity.this, ChooseDateActivityDialog.class);
                // The request code 2040 is matched in onActivityResult together with result code
                // 2041.
                startActivityForResult(intent, 2040);
                break;

            case R.id.tv_appointment_see_house_takelook:  //带看经纪人弹窗
                chooseAppointmentTakeLook(mDianpingBeans);
                break;

            case R.id.bt_submit_appointment_see_house:  //提交预约
                // The agent is checked before the date, so with neither chosen only the agent
                // prompt shows.
                if (mYxId == null || yuanGongId == null) {
                    ToastUtils.show("请选择带看经纪人");
                    break;
                }
                // Only the year is tested; zero is the unset default and also the fallback when
                // the result intent lacks the extra.
                if (selectyear == 0) {
                    ToastUtils.show("请选择看房日期");
                    break;
                }
                // Created before the request starts and closed in both the success and error
                // callbacks.
                loadingDialog = DialogLogingUtil.createLoadingDialog(AppointmentSeeRentHouseActivity.this, "");
                postAppointmentSeeHouseInfo();
                break;
        }
    }

    /*获取用户信息*/
    private void getYongHuInfo() {
        mRequestInterface.getAppointmentSeeHouseXinXi(mUserid)
                .enqueue(new ExtedRetrofitCallback<AppointmentSeeHouseXinXiBean>() {
                    @Override
                    public void responseSuccess(AppointmentSeeHouseXinXiBean object) {
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                        if (object != null) {
                            // Assumes the response always carries a data object once the outer
                            // object is non-null.
                            mEtAppointmentSeeHouseName.setText(object.getData().getChenghu());
                            mTvAppointmentSeeHousePhoneNumber.setText(object.getData().getShoujihao());
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return AppointmentSeeHouseXinXiBean.class;
                    }

                    @Override
                    public void responseError() {
                        super.responseError();
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                    }
                });
    }

    /*提交预约*/
    private void postAppointmentSeeHouseInfo() {

        // The body is built from the field values as they are at the moment of submitting.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getAppointmentParameter());

        mRequestInterface.postAppointmentSeeHouse(reuqestBody)
                .enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
                    @Override
                    public void responseSuccess(BaseJsonBean object) {
                        // Closed before the result is inspected, so it goes away whether the
                        // booking succeeded or not.
                        DialogLogingUtil.closeDialog(loadingDialog);

                        if (object != null) {
                            // When the server reports failure, nothing is shown and the user stays
                            // on the form.
                            if (object.isSuccess()) {

                                /*预约成功，跳转到聊天界面*/
                                ToastUtils.show("预约提交成功，并已通知带看经纪人，请耐心等待回复。");

                                //准备跳转网易云信
                                SessionHelper.startP2PSession(
                                        AppointmentSeeRentHouseActivity.this, mYxId);

                                // The title, flag and pending custom message are all handed to
                                // UserInfoHelper statics after the chat session is started.
                                UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(mYxId,
                                        SessionTypeEnum.P2P));

                                UserInfoHelper.setFlag(true);

                                //自定义房源消息，id是二次房源id
                                MyOrderAttachment myAttachment = new MyOrderAttachment();
                                myAttachment.setRoomCharId(mSecondHouseId);//房源id
                                myAttachment.setRoomName(mDataBean.getMingcheng());//房源名称
                                // Rent and unit are joined with no separator, so "3000" and "X"
                                // give "3000X".
                                myAttachment.setRoomPrice(mDataBean.getZujin()+mDataBean.getDanwei()); //租金
                                myAttachment.setRoomType("租房");
                                myAttachment.setRoomAverage("");
                                // Three values joined by "|", e.g. "a", "b" and "c" give "a|b|c".
                                myAttachment.setRoomInfo(mDataBean.getFangxing()+"|"+mDataBean.getMianji()+"|"+mDataBean.getChaoxiang());//房型|面积|朝向
                                myAttachment.setRoomOpen("");           //开盘日期
                                myAttachment.setRoomUse("");     //使用时间
                                // Only the first photo's address is used; a null or empty photo
                                // list gives an empty address.
                                if (mDataBean.getMeiti().getZhaopian() != null && mDataBean.getMeiti().getZhaopian().size()>0){
                                    myAttachment.setRoomPicUrl(mDataBean.getMeiti().getZhaopian().get(0).getDizhi());   //房源图片
                                } else {
                                    myAttachment.setRoomPicUrl("");
                                }
                                //房源标签，最多取两个
                                if (mDataBean.getBiaoqian() != null && mDataBean.getBiaoqian().size()>0) {
                                    // One tag gives a one-item array, and two or more give the
                                    // first two (five tags yield tags 0 and 1). A null or empty
                                    // list skips the switch, so setRoomWord is not called.
                                    switch (mDataBean.getBiaoqian().size()) {
                                        case 2:
                                            myAttachment.setRoomWord(new String[]{mDataBean.getBiaoqian().get(0),mDataBean.getBiaoqian().get(1)});
                                            break;
                                        case 1:
                                            myAttachment.setRoomWord(new String[]{mDataBean.getBiaoqian().get(0)});
                                            break;
                                        case 0:
                                            myAttachment.setRoomWord(new String[]{""});
                                            break;
                                        default:
                                            myAttachment.setRoomWord(new String[]{mDataBean.getBiaoqian().get(0), mDataBean.getBiaoqian().get(1)});
                                            break;
                                    }
                                }

                                // Built here but not sent; it is only stored through
                                // UserInfoHelper.
                                IMMessage imMessage = MessageBuilder.createCustomMessage(mYxId,
                                        SessionTypeEnum.P2P, myAttachment);
                                UserInfoHelper.setImMessage(imMessage);

                                // Runs after 2000 ms on the looper of the thread that runs this
                                // callback. The summary reads the picked year, month and day as
                                // plain ints, with no zero padding, and the name and phone fields
                                // as they are at that moment.
                                new Handler().postDelayed(() -> {
                                    //自定义预约看房消息
                                    String appointmentXinxi = "预约看房" + "\n" + "期望日期 " + selectyear + "年" + selectmonth + "月" + selectday + "日"
                                            + "\n" + "联系人：" + mEtAppointmentSeeHouseName.getText().toString().trim()
                                            + "\n" + "联系方式：" + mTvAppointmentSeeHousePhoneNumber.getText().toString().trim();

                                    IMMessage imMessage1 = MessageBuilder.createTextMessage(mYxId, SessionTypeEnum.P2P, appointmentXinxi);
                                    NIMClient.getService(MsgService.class).sendMessage(imMessage1, false);

                                    // Ends the chat screen through its static instance when that
                                    // screen exists by then.
                                    if (P2PMessageActivity.instance != null) {
                                        // Closes the chat screen first, then this form, so the
                                        // user goes back past both.
                                        P2PMessageActivity.instance.finish();
                                    }
                                    finish();
                                }, 2000);



                            }
                        }
                    }

                    @Override
                    public void responseError() {
                        // On error the dialog is closed, no message is shown, and the form stays
                        // filled for another try.
                        DialogLogingUtil.closeDialog(loadingDialog);
                    }

                    @Override
                    public Class getClazz() {
                        return BaseJsonBean.class;
                    }
                });
    }

    /*请求参数*/
    private JSONObject getAppointmentParameter() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", mUserid);
            jsonObject.put("yuangongid", yuanGongId);
            jsonObject.put("citycode", mCityCode);  //城市code
            jsonObject.put("index", mSecondHouseId);    //二次房源index
            // Sent as the fixed value 1 on every booking from this screen.
            jsonObject.put("leixing", 1);
            // The date is sent as the text written in onActivityResult, in year-month-day form
            // without padding.
            jsonObject.put("time", mTvAppointmentSeeHouseDate.getText().toString().trim()); //看房时间
            jsonObject.put("nicheng", mEtAppointmentSeeHouseName.getText().toString().trim());   //预约人姓名
            jsonObject.put("shoujihao", mTvAppointmentSeeHousePhoneNumber.getText().toString().trim());

            LogUtil.e("约看看房参数=" + jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 选择可预约带看的经纪人
     */
    public void chooseAppointmentTakeLook(List<RentHouseDetailsBean.DataBean.DianpingBean> dianpingBeans) {

        // Labels are built in the same order as dianpingBeans, so the picker's options1 index
        // points straight back into that list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dianpingBeans.size(); i++) {
            String name = dianpingBeans.get(i).getXingming();
            list.add(dianpingBeans.get(i).getMendian() + "." + name);
        }

        // Only the first-level index is used; the agent's display text and both ids are set
        // together from the same entry.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            mTvAppointmentSeeHouseTakelook.setText(dianpingBeans.get(options1).getMendian() + "." + dianpingBeans.get(options1).getXingming());
            yuanGongId = dianpingBeans.get(options1).getYuangongid();  //经纪人id
            mYxId = dianpingBeans.get(options1).getYx();   //网易云信id
        })
                .setTitleText("")
                .setCancelColor(ColorUtil.getColor(R.color.app_theme_color))
                .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color))
                .build();
        // A single flat list makes this a one-column picker.
        pvOptions.setPicker(list);
        pvOptions.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result, such as a cancel, leaves the earlier selection
        // untouched.
        if (requestCode == 2040 && resultCode == 2041) {
            if (data != null) {
                // A missing extra falls back to 0, and a year of 0 is treated by submit as no date
                // chosen.
                selectyear = data.getIntExtra("selectyear", 0);
                selectmonth = data.getIntExtra("selectmonth", 0);
                selectday = data.getIntExtra("selectday", 0);
                // For example, year 7, month 3, day 9 shows "7-3-9", and this text is what the
                // booking sends as "time".
                mTvAppointmentSeeHouseDate.setText(selectyear + "-" + selectmonth + "-" + selectday);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if createView never ran.
        if (mBind != null) {
            mBind.unbind();
        }
    }


}
