/*
 * Resets a password through phone verification: the user types a phone number, asks the server to
 * send a code, then submits that code with a new password. Three text watchers restyle the submit
 * button as the fields fill, and the code link starts a 60-second countdown run by mCountHandler,
 * whose countSeconds also blocks repeat requests. Submitting checks the fields in order and posts
 * them through the Retrofit interface. On success it saves a logged-in state and the phone number
 * to shared preferences and closes. onDestroy drops pending countdown ticks and unbinds the views.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.app.Dialog;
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
import com.obvator.yjzhaofang.model.login.LoginQuickBean;
import com.obvator.yjzhaofang.model.login.LoginSendMsgBean;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.ZpPhoneEditText;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码界面
 */
public class UpdataPassWordActivity extends BaseActivity {


    @BindView(R.id.et_find_input_iphone_number)
    EditText mEtFindInputIphoneNumber;
    @BindView(R.id.tv_find_get_verification_code)
    TextView mTvFindGetVerificationCode;
    @BindView(R.id.et_find_input_verification_code)
    EditText mEtFindInputVerificationCode;
    @BindView(R.id.et_find_input_pass_word)
    EditText mEtFindInputPassWord;
    @BindView(R.id.bt_find_user_pass_word_submit)
    Button mBtFindUserPassWord;
    @BindView(R.id.tv_update_password_cancel)
    TextView mTvUpdatePasswordCancel;
    private View inflate;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private Unbinder bind;
    /**
     * Loading dialog created on each submit click; every exit of findPassWordSubmit and its
     * success callback closes it.
     */
    private Dialog loadingDialog;
    private ZpPhoneEditText mZpPhoneEditText;

    /**
     * Equals 60 only while no countdown is running, so onClick uses it as the idle test; a running
     * countdown holds 59 down to 0.
     */
    private int countSeconds = 60;

    /**
     * Each message is one tick of the countdown. Trace: the first message turns 60 into 59 and
     * shows "59s…", then the tick repeats every second. The tick that sees 0 resets the count to
     * 60 and restores the label, so a new request is accepted after about 60 seconds. The next
     * tick is only scheduled while the label view is still bound.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds > 0) {
                countSeconds--;
                if (mTvFindGetVerificationCode != null) {
                    mTvFindGetVerificationCode.setText(countSeconds + "s重新获取");
                    mCountHandler.sendEmptyMessageDelayed(0, 1000);
                }
            } else {
                countSeconds = 60;
                mTvFindGetVerificationCode.setText("获取验证码");
            }
        }
    };

    @Override
    public View createView() {
        inflate = LayoutInflater.from(this).inflate(R.layout.activity_updata_pass_word, null);
        // Binding fills the @BindView fields from the inflated layout, so they are null until this
        // runs.
        bind = ButterKnife.bind(this, inflate);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        setDividerShow(false);
        return inflate;
    }

    @Override
    public void initAction() {
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mZpPhoneEditText = new ZpPhoneEditText(UpdataPassWordActivity.this);
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);

        // All three watchers apply one rule from the side of the field that changed. The button
        // gets the highlight background only when the phone text is exactly 13 characters and the
        // other two fields are non-empty after trimming. This changes only the background; the
        // click handler and findPassWordSubmit still do the real checks.
        mEtFindInputIphoneNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone length test uses the raw field text (13 characters), while the
                // code-request branch tests the value from getPhoneText for 11 characters.
                if (s.toString().length() == 13 && mEtFindInputVerificationCode.getText().toString().trim().length() > 0 && mEtFindInputPassWord.getText().toString().trim().length() > 0) {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtFindInputVerificationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && mEtFindInputIphoneNumber.getText().toString().trim().length() == 13 && mEtFindInputPassWord.getText().toString().trim().length() > 0) {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtFindInputPassWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && mEtFindInputVerificationCode.getText().toString().trim().length() > 0 && mEtFindInputIphoneNumber.getText().toString().trim().length() == 13) {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.bt_find_user_pass_word_submit, R.id.tv_find_get_verification_code, R.id.tv_update_password_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_find_user_pass_word_submit:
                // Shown before validation; findPassWordSubmit closes it on each failed check and
                // in the success callback.
                loadingDialog = DialogLogingUtil.createLoadingDialog(UpdataPassWordActivity.this, "");
                findPassWordSubmit();
                break;
            case R.id.tv_find_get_verification_code:
                // A request is only allowed when no countdown is running. Both the number check
                // and the request use the converted number from getPhoneText, not the raw text.
                if (countSeconds == 60) {
                    String phoneNumber = mZpPhoneEditText.getPhoneText(mEtFindInputIphoneNumber.getText().toString().trim());
                    if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
                        // The countdown starts before the request is sent, so it runs even if
                        // sending the code fails.
                        startCountBack();
                        getFindMobileValidationCode(phoneNumber);
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.show("不能重复发送验证码");
                }
                break;
            case R.id.tv_update_password_cancel:
                finish();
                break;
        }
    }

    /**
     * 找回密码
     */
    private void findPassWordSubmit() {
        // Checks run in order: phone, code, password, then password format through
        // GeneralUtil.validatePhonePass. Only the first failing check shows its message, and each
        // failing branch closes the loading dialog.
        if (!TextUtils.isEmpty(mEtFindInputIphoneNumber.getText().toString().trim())) {
            if (!TextUtils.isEmpty(mEtFindInputVerificationCode.getText().toString().trim())) {
                if (!TextUtils.isEmpty(mEtFindInputPassWord.getText().toString().trim())) {
                    if (GeneralUtil.validatePhonePass(mEtFindInputPassWord.getText().toString().trim())) {
                        RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonFindPassWord());
                        mRetrofitRequestInterface.postFindUserPassWord(reuqestBody).enqueue(new ExtedRetrofitCallback<LoginQuickBean>() {
                            @Override
                            public void responseSuccess(LoginQuickBean loginQuickBean) {
                                DialogLogingUtil.closeDialog(loadingDialog);
                                // ButterKnife's unbind in onDestroy nulls the bound views, so this
                                // stops a late response from touching a destroyed screen. The
                                // dialog is closed first so it never stays open.
                                if (mEtFindInputIphoneNumber == null) {
                                    return;
                                }
                                if (loginQuickBean.isSuccess()) {
                                    // A successful response with null data shows nothing and
                                    // leaves the screen open.
                                    if (loginQuickBean.getData() != null) {
                                        ToastUtils.show("密码修改成功");
                                        LoginStateBean loginStateBean1 = new LoginStateBean();
                                        // Saves the returned row id with login state 1 under
                                        // "user_model", which leaves the user logged in after the
                                        // reset.
                                        loginStateBean1.setUserId(loginQuickBean.getData().getRowid());
                                        loginStateBean1.setLoginState(1);
                                        SharedPreferencesUtil.setObject(UpdataPassWordActivity.this, "user_model", loginStateBean1);
                                        // Stores the raw field text, not the getPhoneText form
                                        // that was sent to the server.
                                        SharedPreferencesUtil.setParam(UpdataPassWordActivity.this, "phoneNumber", mEtFindInputIphoneNumber.getText().toString().trim());
                                        finish();
                                    }
                                } else {
                                    ToastUtils.show(loginQuickBean.getMes());
                                }
                            }

                            @Override
                            public Class getClazz() {
                                return LoginQuickBean.class;
                            }
                        });
                    } else {
                        DialogLogingUtil.closeDialog(loadingDialog);
                        ToastUtils.show("密码最少8位数字+字母");
                    }
                } else {
                    DialogLogingUtil.closeDialog(loadingDialog);
                    ToastUtils.show("密码不能为空");
                }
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
     * Builds the reset body from the trimmed fields, with the phone passed through getPhoneText.
     * If put throws, the object is returned holding only the keys added before the failure.
     */
    private JSONObject addJsonFindPassWord() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", mZpPhoneEditText.getPhoneText(mEtFindInputIphoneNumber.getText().toString().trim()));
            jsonObject.put("code", mEtFindInputVerificationCode.getText().toString().trim());
            jsonObject.put("password", mEtFindInputPassWord.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The phone argument only drives the empty check. The request body is rebuilt from the input
     * field by addJsonFindVerificationCode.
     */
    private void getFindMobileValidationCode(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonFindVerificationCode());
            RetrofitUtils.getRetrofitRequestInterface().getVerificationCode(reuqestBody).enqueue(new ExtedRetrofitCallback<LoginSendMsgBean>() {
                @Override
                public void responseSuccess(LoginSendMsgBean loginSendMsgBean) {
                    // Logs every response; the user only sees a toast when the send succeeds.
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

    private JSONObject addJsonFindVerificationCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Fixed type value 2 sent alongside the phone number.
            jsonObject.put("type", 2);
            jsonObject.put("phone", mZpPhoneEditText.getPhoneText(mEtFindInputIphoneNumber.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("wrui", "jsonObject==" + jsonObject.toString());
        return jsonObject;
    }

    private void startCountBack() {
        // Posts the first tick at once, with no delay, so the label changes to 59 right after the
        // click.
        UpdataPassWordActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending tick, so the handler stops rescheduling itself after
        // the screen is destroyed.
        mCountHandler.removeCallbacksAndMessages(null);
        if (bind != null) {
            bind.unbind();
        }
    }
}
