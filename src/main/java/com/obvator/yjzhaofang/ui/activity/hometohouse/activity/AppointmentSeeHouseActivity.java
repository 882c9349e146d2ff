/*
 * Shows a form for booking a viewing of a second-hand house: the contact name and phone are filled
 * in from a server lookup, the date comes back from a date-picker activity, and the accompanying
 * agent is picked from a list passed in the launching intent. initAction reads the logged-in user
 * id, the city code and the house data, then wires text watchers that recolour the submit button.
 * onClick checks that both date and agent are filled, then posts a JSON body. On a successful
 * reply the screen opens a chat with the chosen agent, stores a house card message for that
 * session, and two seconds later sends a text summary and closes. The picker callback and
 * onActivityResult set the fields (yuanGongId, mYxId, the selected date parts) that the submit
 * path reads later.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseDetailsBean;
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

public class AppointmentSeeHouseActivity extends BaseActivity {

    /**
     * Unbinder returned by ButterKnife.bind in createView and released in onDestroy.
     */
    private Unbinder bind;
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
    private Dialog loadingDialog;
    private RetrofitRequestInterface mRequestInterface;
    private String mUserid;
    private String mCityCode;
    private String mPhoneNumber;
    private String mSecondHouseId;
    /**
     * Agents offered in the picker, taken from the "takelook" extra; the picker callback indexes
     * this list by the chosen position.
     */
    private List<SecondHouseDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * Staff id of the picked agent, set by the picker callback and sent as yuangongid; it stays
     * null until an agent is picked.
     */
    private String yuanGongId;
    /**
     * Messaging account of the picked agent; after a successful booking the chat is opened with
     * it, and both the card and the text summary are addressed to it.
     */
    private String mYxId;
    /**
     * Date parts returned by the date dialog. They start at 0 and feed the chat summary directly,
     * separately from the date text field.
     */
    private int selectyear;
    private int selectmonth;
    private int selectday;
    /**
     * House details from the launching intent, used only to fill the house card after a successful
     * booking.
     */
    private SecondHouseDetailsBean.DataBean mDataBean;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_appointment_see_house, null);
        // Binding against the inflated view fills the annotated view fields and attaches the click
        // handlers.
        bind = ButterKnife.bind(this, view);
        setBlackStatus("预约看房");
        setDividerShow(false);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        // With no stored login model, mUserid stays null and is passed that way to both the lookup
        // and the booking body.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mSecondHouseId = getIntent().getStringExtra("secondhouseid");
        // The agent list and the house details arrive as Serializable extras under these keys.
        mDianpingBeans = (List<SecondHouseDetailsBean.DataBean.DianpingBean>) getIntent().getExtras().getSerializable("takelookhouse");
        mDataBean = (SecondHouseDetailsBean.DataBean)getIntent().getExtras().getSerializable("secondHouseDetailsBeanData");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The two watchers mirror each other. Each checks its own new text together with the other
        // field, so the button turns orange only when both date and agent are non-empty, and turns
        // back to purple when either is cleared. The colour is only a hint; onClick repeats the
        // check before submitting.
        mTvAppointmentSeeHouseDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the new date text; the agent text is trimmed before it is
                // tested.
                if (!TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(mTvAppointmentSeeHouseTakelook.getText().toString().trim())) {
                    mBtSubmitAppointmentSeeHouse.setBackgroundResource(R.drawable.shape_button_orange_theme);
                } else {
                    mBtSubmitAppointmentSeeHouse.setBackgroundResource(R.drawable.shape_gujia_list_table_purple);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mTvAppointmentSeeHouseTakelook.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(mTvAppointmentSeeHouseDate.getText().toString().trim())) {
                    mBtSubmitAppointmentSeeHouse.setBackgroundResource(R.drawable.shape_button_orange_theme);
                } else {
                    mBtSubmitAppointmentSeeHouse.setBackgroundResource(R.drawable.shape_gujia_list_table_purple);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Fills the contact fields after the watchers are in place.
        getYongHuInfo();
    }

    /**
     * One handler serves three views; the binding class routes their clicks here.
     */
    @OnClick({R.id.tv_appointment_see_house_date, R.id.tv_appointment_see_house_takelook, R.id.bt_submit_appointment_see_house})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_appointment_see_house_date:
                intent.setClass(this, ChooseDateActivityDialog.class);
                // Request code 2040 is matched in onActivityResult, which also expects result code
                // 2041.
                startActivityForResult(intent, 2040);
                break;
            case R.id.tv_appointment_see_house_takelook:
                chooseAppointmentTakeLook(mDianpingBeans);
                break;
            case R.id.bt_submit_appointment_see_house:
                // Stops submission when either field is blank, for example when a date is chosen
                // but no agent.
                if (TextUtils.isEmpty(mTvAppointmentSeeHouseDate.getText().toString().trim()) || TextUtils.isEmpty(mTvAppointmentSeeHouseTakelook.getText().toString().trim())) {
                    ToastUtils.show("请选择预约日期或带看经纪人");
                } else {
                    // The loading dialog is kept in a field so that either callback of the post
                    // can close it.
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                    postAppointmentSeeHouseInfo();
                }
                break;
        }
    }

    /**
     * Fetches the user's stored name and phone and writes them into the two contact fields.
     * Success and error both report Success to netWorkState, so a failed lookup still shows the
     * form, with the contact fields left as they were.
     */
    private void getYongHuInfo() {
        mRequestInterface.getAppointmentSeeHouseXinXi(mUserid).enqueue(new ExtedRetrofitCallback<AppointmentSeeHouseXinXiBean>() {
            @Override
            public Class getClazz() {
                return AppointmentSeeHouseXinXiBean.class;
            }

            @Override
            public void responseSuccess(AppointmentSeeHouseXinXiBean bean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (bean != null) {
                    mEtAppointmentSeeHouseName.setText(bean.getData().getChenghu());
                    mTvAppointmentSeeHousePhoneNumber.setText(bean.getData().getShoujihao());
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    /**
     * Posts the booking built by getAppointmentParameter. The chat steps run only when the server
     * marks the reply as successful; a non-success reply just closes the loading dialog and leaves
     * the form open.
     */
    private void postAppointmentSeeHouseInfo() {
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getAppointmentParameter());
        mRequestInterface.postAppointmentSeeHouse(reuqestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }

            @Override
            public void responseSuccess(BaseJsonBean bean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (bean != null) {
                    if (bean.isSuccess()) {
                        ToastUtils.show("预约提交成功，并已通知带看经纪人，请耐心等待回复。");
                        // Opens a one-to-one chat with the agent's account, then sets that
                        // session's title and flag through UserInfoHelper.
                        SessionHelper.startP2PSession(AppointmentSeeHouseActivity.this, mYxId);//单聊
                        UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(mYxId, SessionTypeEnum.P2P));
                        UserInfoHelper.setFlag(true);

                        // The house card is built from mDataBean. The price gets a 万 suffix, and
                        // the info line joins layout, area and orientation with "|", so values A,
                        // 89 and B give "A|89|B".
                        MyOrderAttachment myOrder = new MyOrderAttachment();
                        myOrder.setRoomCharId(mSecondHouseId);
                        myOrder.setRoomName(mDataBean.getMingcheng());
                        myOrder.setRoomPrice(mDataBean.getShoujia()+"万");
                        myOrder.setRoomType("二手房");
                        myOrder.setRoomAverage(mDataBean.getDanjia());
                        myOrder.setRoomInfo(mDataBean.getFangxing()+"|"+mDataBean.getMianji()+"|"+mDataBean.getChaoxiang());
                        myOrder.setRoomOpen("");
                        myOrder.setRoomUse("");
                        // The first photo's address becomes the card image; with no photos the
                        // image is an empty string.
                        if(mDataBean.getMeiti().getZhaopian() != null && mDataBean.getMeiti().getZhaopian().size() > 0){
                            myOrder.setRoomPicUrl(mDataBean.getMeiti().getZhaopian().get(0).getDizhi());
                        }else{
                            myOrder.setRoomPicUrl("");
                        }
                        List<String> biaoqian = mDataBean.getBiaoqian();
                        // Copies at most the first two tags into the card, so tags [a, b, c] give
                        // [a, b]. When the tag list is null or empty, roomWord is not set.
                        if(mDataBean.getBiaoqian() != null && mDataBean.getBiaoqian().size() > 0){
                            int biaoqianSize = mDataBean.getBiaoqian().size();
                            switch (biaoqianSize){
                                case 0:
                                    myOrder.setRoomWord(new String[]{""});
                                    break;
                                case 1:
                                    myOrder.setRoomWord(new String[]{biaoqian.get(0)});
                                    break;
                                case 2:
                                    myOrder.setRoomWord(new String[]{biaoqian.get(0),biaoqian.get(1)});
                                    break;
                                default:
                                    myOrder.setRoomWord(new String[]{biaoqian.get(0),biaoqian.get(1)});
                                    break;
                            }
                        }
                        // The card is wrapped as a custom message to the agent and handed to
                        // UserInfoHelper instead of being sent here.
                        IMMessage imMessage = MessageBuilder.createCustomMessage(mYxId, SessionTypeEnum.P2P,myOrder);
                        UserInfoHelper.setImMessage(imMessage);

                        // After 2000 ms the block builds the summary from the stored year, month
                        // and day ints plus the current contact fields, sends it as text to the
                        // agent, and closes this screen.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            String content =
                                    "预约看房" + "\n" + "期望日期：" + selectyear + "年" + selectmonth + "月" + selectday +
                                            "日" + "\n" + "联系人：" + mEtAppointmentSeeHouseName.getText().toString().trim() +
                                            "\n" + "联系方式：" + mTvAppointmentSeeHousePhoneNumber.getText().toString().trim();
                            IMMessage message = MessageBuilder.createTextMessage(mYxId, SessionTypeEnum.P2P, content);
                            NIMClient.getService(MsgService.class).sendMessage(message, false);
                            // The static chat-screen instance is null when no chat screen is
                            // alive, which is why it is checked before finish.
                            if (P2PMessageActivity.instance != null) {
                                P2PMessageActivity.instance.finish();
                            }
                            finish();
                        }, 2000);

                    }

                }
            }

            // On failure only the loading dialog is closed, and the form keeps its input for
            // another try.
            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * Builds the booking body from the stored ids and the current form text. leixing is always 1
     * here. "index" carries the house id from the intent, and "time" is the text set by
     * onActivityResult, whose month and day are not zero-padded.
     */
    private JSONObject getAppointmentParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserid);
            jsonObject.put("yuangongid", yuanGongId);
            jsonObject.put("citycode", mCityCode);
            jsonObject.put("index", mSecondHouseId);
            jsonObject.put("leixing", 1);
            jsonObject.put("time", mTvAppointmentSeeHouseDate.getText().toString().trim());
            jsonObject.put("nicheng", mEtAppointmentSeeHouseName.getText().toString().trim());
            jsonObject.put("shoujihao", mTvAppointmentSeeHousePhoneNumber.getText().toString().trim());
            LogUtil.e("约看看房参数=" + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Labels each agent as store name, a dot, then agent name, in list order, so the picker's
     * first-column index options1 maps straight back to the same entry in the list. Picking an
     * entry sets the shown text, yuanGongId and mYxId together.
     */
    public void chooseAppointmentTakeLook(final List<SecondHouseDetailsBean.DataBean.DianpingBean> mDianpingBeans) {
        List<String> mDianping = new ArrayList<>();
        for (int i = 0; i < mDianpingBeans.size(); i++) {
            String xingming = mDianpingBeans.get(i).getXingming();
            mDianping.add(mDianpingBeans.get(i).getMendian() + "." + xingming);
        }
        // Only options1 is read because setPicker is given a single column.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            mTvAppointmentSeeHouseTakelook.setText(mDianpingBeans.get(options1).getMendian() + "." + mDianpingBeans.get(options1).getXingming());
            yuanGongId = mDianpingBeans.get(options1).getYuangongid();
            mYxId = mDianpingBeans.get(options1).getYx();
        })
                .setTitleText("")
                .setCancelColor(ColorUtil.getColor(R.color.app_theme_color))
                .setSubmitColor(ColorUtil.getColor(R.color.app_theme_color))
                .build();
        pvOptions.setPicker(mDianping);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts a result only for request 2040 with result code 2041 and a non-null Intent; any
        // other result leaves the previous date text and parts unchanged. Missing extras fall back
        // to 0.
        if (requestCode == 2040) {
            if (resultCode == 2041) {
                if (data != null) {
                    selectyear = data.getIntExtra("selectyear", 0);
                    selectmonth = data.getIntExtra("selectmonth", 0);
                    selectday = data.getIntExtra("selectday", 0);
                    // Writes the date as year-month-day, so year Y, month 5 and day 8 give
                    // "Y-5-8". Setting this text fires the date watcher, which can turn the button
                    // orange.
                    mTvAppointmentSeeHouseDate.setText(selectyear + "-" + selectmonth + "-" + selectday);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after the base class's teardown.
        if (bind != null) bind.unbind();
    }
}
