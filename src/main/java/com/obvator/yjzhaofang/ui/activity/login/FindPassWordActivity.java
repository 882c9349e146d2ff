/*
 * A password-recovery screen: the user types a formatted phone number, asks for an SMS
 * verification code, and submits a new password along with that code. Three text watchers keep the
 * submit button's background in step with whether all three fields are ready. Asking for a code
 * starts a countdown driven by a Handler, and the shared countSeconds field both drives the label
 * and blocks repeat requests until it is back at 60. On submit, the fields are checked in order, a
 * device id is created in preferences if none exists, and a JSON body is posted. A successful
 * reply that carries data stores a logged-in user model and the phone number, then closes the
 * screen.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.application.BqFangAppApplication;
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

import java.util.UUID;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPassWordActivity extends BaseActivity {
    @BindView(R.id.et_find_input_iphone_number)
    EditText mEtFindInputIphoneNumber;//手机号码
    @BindView(R.id.tv_find_get_verification_code)
    TextView mTvFindGetVerificationCode;//获取验证码
    @BindView(R.id.et_find_input_verification_code)
    EditText mEtFindInputVerificationCode;//验证码
    @BindView(R.id.et_find_input_pass_word)
    EditText mEtFindInputPassWord;//新密码
    @BindView(R.id.bt_find_user_pass_word_submit)
    Button mBtFindUserPassWord;//确定提交
    private View inflate;
    /**
     * Countdown state for the code button: 60 means idle, so a new code may be requested. Any
     * lower value means a countdown is running. mCountHandler counts it down to 0 and then sets it
     * back to 60.
     */
    private int countSeconds = 60;
    /**
     * Both ids are loaded once in createView and sent only in the password-reset body.
     */
    private String mJpushId;
    private String mUserid;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private ZpPhoneEditText mZpPhoneEditText;//电话号码转换
    private Dialog loadingDialog;

    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * A result that arrives with this request code and grants every permission runs the submit
     * flow again.
     */
    public final int OPEN_SET_REQUEST_CODE = 100;

    @Override
    public View createView() {
        inflate = LayoutInflater.from(this).inflate(R.layout.activity_find_pass_word, null);
        ButterKnife.bind(this, inflate);
        setBlackStatus("找回密码");
        // No user model is saved on first use, so mUserid stays null. Android's JSONObject.put
        // drops a key whose value is null, so the reset body then has no "userid" field.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        // The default is "", so mJpushId is never null.
        mJpushId = (String) SharedPreferencesUtil.getParam(this, "jpushid", "");
        if (object != null)
            mUserid = object.getUserId();
        return inflate;
    }

    @Override
    public void initAction() {
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The watchers test the raw field for 13 characters, whereas the code request tests the
        // text returned by getPhoneText for 11.
        mZpPhoneEditText = new ZpPhoneEditText(this);
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        initInputListeners(); //输入时相关操作
    }


    private void initInputListeners() {
        //1.手机号码输入监听
        mEtFindInputIphoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Highlights only when the untrimmed phone text is exactly 13 characters and the
                // other two fields are non-empty after trimming. For example, 12 characters keeps
                // the plain background. Only the look changes: the button stays clickable and
                // findPassWordSubmit does its own checks.
                if (s.toString().length() == 13 && mEtFindInputVerificationCode.getText().toString().trim().length() > 0 && mEtFindInputPassWord.getText().toString().trim().length()>0) {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //2.验证码
        mEtFindInputVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher reads its own field from s and the other two from their views, so
                // an edit in any field rechecks all three conditions.
                if (s.toString().length()>0&&mEtFindInputIphoneNumber.getText().toString().trim().length()==13 && mEtFindInputPassWord.getText().toString().trim().length()>0) {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //3.新密码
        mEtFindInputPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the code check, the password length is not tested here. The stricter rule
                // is applied only at submit.
                if (s.toString().length()>0 && mEtFindInputVerificationCode.getText().toString().trim().length() > 0 && mEtFindInputIphoneNumber.getText().toString().trim().length()==13) {
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else
                    mBtFindUserPassWord.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_find_get_verification_code, R.id.bt_find_user_pass_word_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_find_get_verification_code: //获取验证码
                // countSeconds equals 60 only when no countdown is running, so a second tap during
                // the countdown only shows a toast.
                if (countSeconds == 60) {
                    String phoneText = mZpPhoneEditText.getPhoneText(mEtFindInputIphoneNumber.getText().toString().trim());
                    if(!TextUtils.isEmpty(phoneText)&&phoneText.length()==11){
                        // The countdown starts before the request is sent and is not cancelled if
                        // the request fails, so the user waits the full period either way.
                        startCountBack();
                        getFindMobileValidationCode(phoneText);
                    }else{
                        ToastUtils.show( "请输入正确的手机号");
                    }
                } else {
                    ToastUtils.show( "不能重复发送验证码");
                }
                break;
            case R.id.bt_find_user_pass_word_submit:
                findPassWordSubmit();
                break;
        }
    }

    /**
     * Checks run in this order: phone, code and password must be non-empty, then the password must
     * pass GeneralUtil.validatePhonePass. The first failure shows its toast and stops. The phone
     * number is checked only for emptiness here, not for its length.
     */
    private void findPassWordSubmit() {
        if (!TextUtils.isEmpty(mEtFindInputIphoneNumber.getText().toString().trim())) {
            if (!TextUtils.isEmpty(mEtFindInputVerificationCode.getText().toString().trim())) {
                if(!TextUtils.isEmpty(mEtFindInputPassWord.getText().toString().trim())){
                    if(GeneralUtil.validatePhonePass(mEtFindInputPassWord.getText().toString().trim())) {
                        /***
                         * 设备id为空 赋值
                         */
                        if (TextUtils.isEmpty((String) SharedPreferencesUtil.getParam(this, "shebeiid", ""))) {
                            // A device id is created once as an uppercase random UUID and stored
                            // before the body is built, because addJsonFindPassWord reads it back
                            // from preferences.
                            SharedPreferencesUtil.setParam(BqFangAppApplication.context, "shebeiid", UUID.randomUUID().toString().toUpperCase());
                        }
                        // The dialog is opened before the request and closed in both the success
                        // and the error callback.
                        loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                        RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonFindPassWord());
                        mRetrofitRequestInterface.postFindUserPassWord(reuqestBody).enqueue(new ExtedRetrofitCallback<LoginQuickBean>() {
                            @Override
                            public void responseSuccess(LoginQuickBean loginQuickBean) {
                                if(loadingDialog!=null)
                                    DialogLogingUtil.closeDialog(loadingDialog);
                                // If the reply succeeds but has no data, the dialog closes and the
                                // screen stays open with no message. A failed reply shows the
                                // server's message.
                                if (loginQuickBean.isSuccess()) {
                                    if(loginQuickBean.getData()!=null){
                                        LoginStateBean loginModel = new LoginStateBean();
                                        loginModel.setUserId(loginQuickBean.getData().getRowid());
                                        // Marks the user as logged in, with the returned rowid as
                                        // the user id, so later reads of "user_model" see this
                                        // account.
                                        loginModel.setLoginState(1);
                                        SharedPreferencesUtil.setObject(FindPassWordActivity.this, "user_model", loginModel);
                                        // Stores the phone number as typed, with any formatting,
                                        // not the converted text that was sent to the server.
                                        SharedPreferencesUtil.setParam(FindPassWordActivity.this, "phoneNumber", mEtFindInputIphoneNumber.getText().toString().trim());
                                        finish();
                                    }
                                }else
                                    ToastUtils.show( loginQuickBean.getMes());
                            }
                            @Override
                            public void responseError() {
                                super.responseError();
                                if(loadingDialog!=null)
                                    DialogLogingUtil.closeDialog(loadingDialog);
                            }

                            @Override
                            public Class getClazz() {
                                return LoginQuickBean.class;
                            }
                        });
                    }else
                        ToastUtils.show( "密码最少8位数字+字母");
                }else
                    ToastUtils.show( "密码不能为空");
            } else
                ToastUtils.show( "验证码不能为空");
        } else
            ToastUtils.show( "手机号不能为空");
    }

    private JSONObject addJsonFindPassWord() {
        String shebeiid = (String) SharedPreferencesUtil.getParam(this, "shebeiid", "");
        JSONObject addEntity = new JSONObject();//设置json字段
        try {
            // The phone is sent in the converted form from getPhoneText, matching the code
            // request.
            addEntity.put("phone", mZpPhoneEditText.getPhoneText(mEtFindInputIphoneNumber.getText().toString().trim()));
            addEntity.put("code", mEtFindInputVerificationCode.getText().toString().trim());
            addEntity.put("password", mEtFindInputPassWord.getText().toString().trim());
            addEntity.put("userid", mUserid);
            addEntity.put("registrationid", mJpushId);
            addEntity.put("shebei", GeneralUtil.model);
            addEntity.put("shebeiid", shebeiid);
        } catch (JSONException e) {
            // On a JSONException the partly filled object is still returned and posted.
            e.printStackTrace();
        }
        return addEntity;
    }

    /**
     * 获取验证码
     */
    private void getFindMobileValidationCode(String phoneText) {
        // onClick already rejects empty input, so this branch only matters for other callers.
        if (!TextUtils.isEmpty(phoneText)) {
            RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonFindVerificationCode());
            RetrofitUtils.getRetrofitRequestInterface().getVerificationCode(reuqestBody).enqueue(new ExtedRetrofitCallback<LoginSendMsgBean>() {
                @Override
                public void responseSuccess(LoginSendMsgBean bean) {
                    LogUtil.e(bean.getMes() + bean.isSuccess());
                    // Only a successful reply shows a toast. A failure is only logged above, and
                    // the countdown keeps running.
                    if (bean.isSuccess()) {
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

    //添加json
    private JSONObject addJsonFindVerificationCode() {
        JSONObject addEntity = new JSONObject();//设置json字段
        try {
            addEntity.put("type", 2);
            addEntity.put("phone", mZpPhoneEditText.getPhoneText(mEtFindInputIphoneNumber.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("wrui", "jsonObject==" + addEntity.toString());
        return addEntity;
    }

    /**
     * 验证码倒计时
     */
    private void startCountBack() {
        // Posts the first message from the UI thread. The handler then schedules itself every 1000
        // ms.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: the first message turns 60 into 59 and shows "59s重新获取". After 59 more ticks
            // the label shows "0s重新获取". The next tick finds 0, sets 60 again and restores the
            // label, about 60 seconds after the tap.
            if (countSeconds > 0) {
                --countSeconds;
                mTvFindGetVerificationCode.setText(countSeconds + "s重新获取");
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                mTvFindGetVerificationCode.setText("获取验证码");
            }
        }
    };

    /**
     * 判断是否缺少其中某一权限
     */
    public boolean lacksPermission(String[] permissions) {
        // Returns true at the first permission that is not granted. An empty array returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            if (grantResults.length > 0) {
                // A single denied entry stops the check with a toast, so submit runs again only
                // when every requested permission was granted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show( "请开启设备存储权限");
                        Log.i("wrui", "权限开启失败");
                        return;
                    }
                }
                findPassWordSubmit();
                Log.i("wrui", "权限开启成功");
            } else {
                ToastUtils.show( "请开启设备存储权限");
                Log.i("wrui", "权限开启失败 ");
            }
        }
    }

}
