/*
 * Lets a logged-in user change their phone number: the user requests an SMS code for a new number,
 * then submits the number together with that code. initAction reads the stored user id and adds
 * text watchers that switch the submit button's highlight, and onClick handles the three buttons.
 * The code button starts a 60-second countdown kept in countSeconds and driven by mCountHandler,
 * and the same field blocks repeat sends. After a successful submit, the number is saved in
 * preferences and returned to the caller as the activity result before the activity finishes.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.model.login.LoginSendMsgBean;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.ZpPhoneEditText;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserPhoneNumberActivity extends BaseActivity {
    @BindView(R.id.et_updata_input_phone_number)
    EditText mEtUpdataInputPhoneNumber;
    @BindView(R.id.tv_updata_get_verification_code)
    TextView mTvUpdataGetVerificationCode;
    @BindView(R.id.et_updata_input_sms_code)
    EditText mEtUpdataInputSmsCode;
    @BindView(R.id.bt_updata_login_submit)
    Button mBtUpdataLoginSubmit;
    @BindView(R.id.tv_update_phone_number_cancel)
    TextView mTvUpdatePhoneNumberCancel;

    /**
     * Root view inflated in createView. ButterKnife binds the annotated fields against it, so
     * those fields are null until then, and null again after onDestroy unbinds them.
     */
    private View inflate;
    /**
     * Kept so onDestroy can clear the bindings.
     */
    private Unbinder bind;
    /**
     * Used only for getPhoneText, which turns the field's text into the number that is checked for
     * 11 characters and sent in both requests.
     */
    private ZpPhoneEditText mZpPhoneEditText;
    /**
     * Stays null if no "user_model" object is stored.
     */
    private String userid;
    private Dialog loadingDialog;
    private RetrofitRequestInterface mRequestInterface;

    @Override
    public View createView() {
        inflate = LayoutInflater.from(this).inflate(R.layout.activity_update_user_phonenumber, null);
        bind = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void initAction() {
        //网络可用
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);

        // Reads the login object saved under "user_model". Without it, userid stays null, and
        // org.json's put with a null value stores no mapping, so the submit body then has no
        // userid.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            userid = loginStateBean.getUserId();
        }
        mZpPhoneEditText = new ZpPhoneEditText(this);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setBlackStatus("");
        setTitleLayout(View.GONE);
        setDividerShow(false);

        // Both watchers apply the same rule, so the button reflects the current pair of fields
        // whichever one changes: highlighted when the phone text is 13 long and the code is
        // non-empty, plain otherwise. The drawable only changes how the button looks; clicks still
        // go through.
        mEtUpdataInputPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length of 13 is checked on the raw text, not on the 11 digits checked in
                // onClick, so the highlight expects the field to hold separator characters as
                // formatted input.
                if (s.toString().length() == 13 && mEtUpdataInputSmsCode.getText().toString().trim().length() > 0) {
                    mBtUpdataLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else {
                    mBtUpdataLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtUpdataInputSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the phone-field watcher, checked from the code field's side.
                if (s.toString().length() > 0 && mEtUpdataInputPhoneNumber.getText().toString().trim().length() == 13) {
                    mBtUpdataLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else {
                    mBtUpdataLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is set in createView, and this check covers the activity being destroyed before
        // createView ran.
        if (bind != null) {
            bind.unbind();
        }
    }

    @OnClick({R.id.tv_updata_get_verification_code, R.id.bt_updata_login_submit, R.id.tv_update_phone_number_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_updata_login_submit:
                // The loading dialog is shown before any validation. Every path through
                // UpdataUserPhoneNumber closes it, either at once on empty input or in the
                // response callbacks.
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                UpdataUserPhoneNumber();
                break;
            case R.id.tv_update_phone_number_cancel:
                finish();
                break;
            case R.id.tv_updata_get_verification_code:
                // countSeconds equals 60 only while no countdown is running, so a second tap
                // during the countdown gets the "can't resend" toast instead of another request.
                if (countSeconds == 60) {
                    String newPhone = mZpPhoneEditText.getPhoneText(mEtUpdataInputPhoneNumber.getText().toString().trim());
                    if (!TextUtils.isEmpty(newPhone)) {
                        if (newPhone.length() == 11) {
                            // The countdown starts before the request is sent, and a failed
                            // request does not cancel it.
                            startCountBack();
                            // The raw field text is passed only for the emptiness check; the
                            // request body reads the field again through getPhoneText.
                            getRegisteredMobileValidationCode(mEtUpdataInputPhoneNumber.getText().toString().trim());
                        } else {
                            ToastUtils.show("请输入正确的手机号");
                        }
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.show("不能重复发送验证码");
                }
                break;

        }
    }

    /**
     * Checks only that both fields are non-blank, then posts the body built by
     * addJsonRegisteredQuickLogin. Only the code button's path checks the 11-digit length.
     */
    private void UpdataUserPhoneNumber() {
        if (!TextUtils.isEmpty(mEtUpdataInputPhoneNumber.getText().toString().trim())) {
            if (!TextUtils.isEmpty(mEtUpdataInputSmsCode.getText().toString().trim())) {
                RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonRegisteredQuickLogin());
                mRequestInterface.postUpdataUserPhoneNumber(reuqestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
                    @Override
                    public void responseSuccess(BaseJsonBean baseJsonBean) {
                        DialogLogingUtil.closeDialog(loadingDialog);
                        // onDestroy's unbind sets the bound views to null, so a response that
                        // arrives after the activity is gone stops here, once the dialog has been
                        // closed.
                        if (mEtUpdataInputPhoneNumber == null) {
                            return;
                        }
                        if (baseJsonBean.isSuccess()) {
                            SharedPreferencesUtil.setParam(UpdateUserPhoneNumberActivity.this, "phoneNumber", mEtUpdataInputPhoneNumber.getText().toString().trim());
                            ToastUtils.show("修改手机号成功");
                            Intent intent = new Intent();
                            intent.putExtra("newphonenumber", mEtUpdataInputPhoneNumber.getText().toString().trim());
                            // Result code 2091 and the extra "newphonenumber" carry the trimmed
                            // field text as shown, which is the same value saved under
                            // "phoneNumber", not the getPhoneText value.
                            setResult(2091, intent);
                            finish();
                        } else {
                            // A rejected update keeps the activity open and shows the server's
                            // message.
                            ToastUtils.show(baseJsonBean.getMes());
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return BaseJsonBean.class;
                    }

                    @Override
                    public void responseError() {
                        // The dialog closes after the base class's error handling has run.
                        super.responseError();
                        DialogLogingUtil.closeDialog(loadingDialog);
                    }
                });
            } else {
                DialogLogingUtil.closeDialog(loadingDialog);
                ToastUtils.show("验证码不能为空");
            }

        } else {
            DialogLogingUtil.closeDialog(loadingDialog);
            ToastUtils.show("手机号不能为空");
        }
    }

    /**
     * Sends the code request. Success only shows a toast, and a failed send leaves the countdown
     * running.
     */
    private void getRegisteredMobileValidationCode(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonRegisteredVerificationCode());
            RetrofitUtils.getRetrofitRequestInterface().getVerificationCode(reuqestBody).enqueue(new ExtedRetrofitCallback<LoginSendMsgBean>() {
                @Override
                public void responseSuccess(LoginSendMsgBean loginSendMsgBean) {
                    LogUtil.e(loginSendMsgBean.getMes() + loginSendMsgBean.isSuccess());
                    if (loginSendMsgBean.isSuccess()) {
                        ToastUtils.show("发送验证码成功");
                    }
                }

                @Override
                public Class getClazz() {
                    return LoginSendMsgBean.class;
                }
            });
        } else {
            ToastUtils.show("号码不能为空");
        }
    }

    /**
     * 60秒的倒计时
     */
    private int countSeconds = 60;
    /**
     * Each message lowers countSeconds by one and schedules the next message a second later. The
     * first tick turns 60 into 59 and shows "59s重新获取". After the tick that reaches 0, the next
     * message resets the value to 60 and restores the button text.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds > 0) {
                --countSeconds;
                // Once unbind has set the view to null, no further tick is scheduled, so the
                // countdown stops and countSeconds keeps its current value.
                if (mTvUpdataGetVerificationCode != null) {

                    mTvUpdataGetVerificationCode.setText(countSeconds + "s重新获取");
                    mCountHandler.sendEmptyMessageDelayed(0, 1000);

                }
            } else {
                // Resetting to 60 reopens the send button: its click checks countSeconds == 60.
                countSeconds = 60;
                if (mTvUpdataGetVerificationCode != null) {
                    mTvUpdataGetVerificationCode.setText("获取验证码");
                }
            }
        }
    };

    /**
     * 启动倒计时
     */
    private void startCountBack() {
        // Posts the first tick on the UI thread; every later tick is scheduled by the handler
        // itself.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Builds the send-code body from a fixed type value and the number returned by getPhoneText.
     */
    private JSONObject addJsonRegisteredVerificationCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 4);
            jsonObject.put("phone", mZpPhoneEditText.getPhoneText(mEtUpdataInputPhoneNumber.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("jdoe", "jsonObject==" + jsonObject.toString());
        return jsonObject;
    }

    /**
     * Builds the submit body from the stored user id, the number as getPhoneText returns it, and
     * the typed code.
     */
    private JSONObject addJsonRegisteredQuickLogin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userid);
            jsonObject.put("phone", mZpPhoneEditText.getPhoneText(mEtUpdataInputPhoneNumber.getText().toString().trim()));
            // The code is sent as typed, so leading zeros are kept.
            jsonObject.put("code", mEtUpdataInputSmsCode.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the verification code is left out of the log
        Log.e("jdoe", "jsonObject==" + jsonObject.optString("userid") + "," + jsonObject.optString("phone"));
        return jsonObject;
    }
}
