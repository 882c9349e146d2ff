/*
 * Drives the account registration screen. It inflates and binds the form, reads the stored user
 * model and push id, and keeps the submit button's background in step with the phone, code,
 * password and agreement inputs. Tapping the code link starts a countdown on mCountHandler and
 * posts an SMS-code request. Tapping submit re-checks the inputs, makes sure a device id is
 * stored, posts the registration and, on success, saves the login state and opens the next screen.
 * countSeconds is shared between the click handler and the countdown, and only the value 60 lets a
 * new code be sent.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.activity.RecommendedAgentActivity;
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

/**
 * 注册界面
 */
public class RegisteredActivity extends BaseActivity {


    @BindView(R.id.et_registered_input_number)
    EditText mEtRegisteredInputNumber;
    @BindView(R.id.tv_registered_get_verification_code)
    TextView mTvRegisteredGetVerificationCode;
    @BindView(R.id.et_registered_input_sms_code)
    EditText mEtRegisteredInputSmsCode;
    @BindView(R.id.et_registered_input_password)
    EditText mEtRegisteredInputPassword;
    @BindView(R.id.bt_registered_login_submit)
    Button mBtRegisteredLoginSubmit;
    @BindView(R.id.cb_registered_agreed_agreement)
    CheckBox mCbRegisteredAgreedAgreement;
    @BindView(R.id.tv_registered_agreed_agreement1)
    TextView mTvRegisteredAgreedAgreement1;
    @BindView(R.id.tv_registered_agreed_agreement2)
    TextView mTvRegisteredAgreedAgreement2;

    /**
     * Seconds left in the resend countdown. 60 is the idle value that onClick checks before
     * sending a code, and mCountHandler restores it when the countdown ends.
     */
    private int countSeconds = 60;
    private View inflate;
    private RetrofitRequestInterface mRequestInterface;
    private ZpPhoneEditText mZpPhoneEditText;
    /**
     * Push registration id read from preferences in createView, defaulting to an empty string, and
     * sent as registrationid in the registration body.
     */
    private String mJpushId;
    /**
     * Id from a previously stored user model. It stays null when none is stored, and
     * JSONObject.put with a null value then removes the userid key from the registration body.
     */
    private String mUserid;
    /**
     * Loading dialog shown while the registration request is in flight; both the success and the
     * error callback close it.
     */
    private Dialog loadingDialog;

    @Override
    public View createView() {
        // Inflated without a parent so the returned view can be attached by the base class.
        // ButterKnife binds the annotated fields against this view, so the fields can only be used
        // after this call.
        inflate = LayoutInflater.from(this).inflate(R.layout.activity_registered, null);
        ButterKnife.bind(this, inflate);
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        mJpushId = (String) SharedPreferencesUtil.getParam(this, "jpushid", "");
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId();
        }
        setBlackStatus("注册账号");
        return inflate;
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        // Used only to turn the phone field's text into the value that is checked for 11
        // characters and sent as phone in both request bodies.
        mZpPhoneEditText = new ZpPhoneEditText(this);
        // Request interface kept for the registration call; the code request fetches its own
        // instance instead.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        //检测手机号输入框是否有输入
        mEtRegisteredInputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each of the three watchers applies the same rule from its own field's side. The
                // raw phone text must be exactly 13 characters and the code and password must be
                // non-blank after trimming; only then does the agreement checkbox choose the
                // highlighted background. Only the background changes: the button stays clickable,
                // and registeredAndLoginSubmit repeats its own checks.
                if (s.toString().length() == 13 && mEtRegisteredInputSmsCode.getText().toString().trim().length() > 0 && mEtRegisteredInputPassword.getText().toString().trim().length() > 0) {
                    if (mCbRegisteredAgreedAgreement.isChecked()) {
                        mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                    } else {
                        mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                    }
                } else {
                    mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //检测验证码输入框是否有输入
        mEtRegisteredInputSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here s is the code field's text, so its untrimmed length is tested, while the
                // other two fields are trimmed first.
                if (s.toString().length() > 0 && mEtRegisteredInputNumber.getText().toString().trim().length() == 13 && mEtRegisteredInputPassword.getText().toString().trim().length() > 0) {
                    if (mCbRegisteredAgreedAgreement.isChecked()) {
                        mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                    } else {
                        mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                    }
                } else {
                    mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //检测密码输入框是否有输入
        mEtRegisteredInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule with s as the password text. For example, a 13-character phone, code
                // 1234 and password ab give the highlighted background only while the box is
                // checked.
                if (s.toString().length() > 0 && mEtRegisteredInputSmsCode.getText().toString().trim().length() > 0 && mEtRegisteredInputNumber.getText().toString().trim().length() == 13) {
                    if (mCbRegisteredAgreedAgreement.isChecked()) {
                        mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                    } else {
                        mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                    }
                } else {
                    mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //选中协议按钮
        mCbRegisteredAgreedAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //登陆是否可点击的规则
            if (isChecked) {
                // Checking the box re-runs the rule, because no text change fires the watchers;
                // unchecking always falls back to the plain background. The phone length is tested
                // untrimmed here, while emptiness is tested after trimming.
                if (!TextUtils.isEmpty(mEtRegisteredInputNumber.getText().toString().trim()) && mEtRegisteredInputNumber.getText().toString().length() == 13) {
                    if (!TextUtils.isEmpty(mEtRegisteredInputSmsCode.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(mEtRegisteredInputPassword.getText().toString().trim())) {
                            mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                        } else {
                            mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                        }
                    } else {
                        mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                    }
                } else {
                    mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            } else {
                mBtRegisteredLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
            }

        });

    }

    @OnClick({R.id.tv_registered_get_verification_code, R.id.bt_registered_login_submit,R.id.tv_registered_agreed_agreement1,R.id.tv_registered_agreed_agreement2})
    public void onClick(View view) {
        // One Intent serves both agreement links and is only used in those two branches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_registered_get_verification_code: //发送验证码
                // A running countdown holds countSeconds below 60, so repeated taps are refused
                // until the handler resets it.
                if (countSeconds == 60) {
                    String phoneText = mZpPhoneEditText.getPhoneText(mEtRegisteredInputNumber.getText().toString().trim());
                    // The converted phone text must be 11 characters; this check is separate from
                    // the 13-character raw-text rule used for the button background.
                    if (!TextUtils.isEmpty(phoneText) && phoneText.length() == 11) {
                        // The countdown starts before the request is sent and keeps running
                        // whether or not the request later succeeds.
                        startCountBack();
                        // Only the trimmed raw text is passed in; the request body itself re-reads
                        // the field.
                        getRegisteredMobileValidationCode(mEtRegisteredInputNumber.getText().toString().trim());
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.show("不能重复发送验证码");
                }
                break;
            case R.id.bt_registered_login_submit://注册并且登陆
                registeredAndLoginSubmit();
                break;
            case R.id.tv_registered_agreed_agreement1://用户协议
                intent.setClass(this, LoadingdWebViewActivity.class);
                // The web view screen receives an identifier under weburl rather than an address,
                // and each link passes its own.
                intent.putExtra("weburl", "loginagreement1");
                startActivity(intent);
                break;
            case R.id.tv_registered_agreed_agreement2://隐私条款
                intent.setClass(this, LoadingdWebViewActivity.class);
                intent.putExtra("weburl", "loginagreement2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 注册并且登陆
     */
    private void registeredAndLoginSubmit() {
        //判断手机号是否为空，判断验证码是否为空，判断密码是否为空，判断用户协议
        if (!TextUtils.isEmpty(mEtRegisteredInputNumber.getText().toString().trim())) {
            // The checks run in the order phone, code, password, agreement. The first one that
            // fails shows its toast and nothing is sent. Unlike the button styling, the phone
            // length is not checked here.
            if (!TextUtils.isEmpty(mEtRegisteredInputSmsCode.getText().toString().trim())) {
                if (!TextUtils.isEmpty(mEtRegisteredInputPassword.getText().toString().trim())) {
                    if (mCbRegisteredAgreedAgreement.isChecked()) {
                        // A device id must exist before addJsonRegisteredQuickLogin reads it. On
                        // the first registration an uppercase random UUID is generated and stored,
                        // and later registrations reuse it.
                        String shebeiid = (String) SharedPreferencesUtil.getParam(this, "shebeiid", "");
                        if (TextUtils.isEmpty(shebeiid)) {
                            SharedPreferencesUtil.setParam(BqFangAppApplication.context, "shebeiid", UUID.randomUUID().toString().toUpperCase());
                        }
                        // Created before the request is queued; responseSuccess and responseError
                        // both close it.
                        loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                        RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonRegisteredQuickLogin());
                        mRequestInterface.postUserRegistered(reuqestBody).enqueue(new ExtedRetrofitCallback<LoginQuickBean>() {
                            @Override
                            public Class getClazz() {
                                return LoginQuickBean.class;
                            }

                            @Override
                            public void responseSuccess(LoginQuickBean loginQuickBean) {
                                if (loadingDialog != null) {
                                    DialogLogingUtil.closeDialog(loadingDialog);
                                }
                                // When the server reports success but data is null, the dialog
                                // closes and the screen stays as it is, with no message.
                                if (loginQuickBean.isSuccess()) {
                                    if (loginQuickBean.getData() != null) {
                                        LoginStateBean loginState = new LoginStateBean();
                                        loginState.setUserId(loginQuickBean.getData().getRowid());
                                        loginState.setLoginState(1);
                                        // This stored model is what createView reads on a later
                                        // visit, which is how its user id reaches a later
                                        // registration body. The login state is set to 1.
                                        SharedPreferencesUtil.setObject(RegisteredActivity.this, "user_model", loginState);
                                        SharedPreferencesUtil.setParam(RegisteredActivity.this, "phoneNumber", mEtRegisteredInputNumber.getText().toString().trim());
                                        //已有经纪人跳转主界面，没有则跳转推荐经纪人界面
                                        if (!TextUtils.isEmpty(loginQuickBean.getData().getEmpid())) {
                                            // A non-empty empid opens MainActivity; otherwise
                                            // RecommendedAgentActivity opens with isRecommended
                                            // set to true. Both paths finish this screen, so going
                                            // back does not return to registration.
                                            Intent intent = new Intent(RegisteredActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Intent intent = new Intent(RegisteredActivity.this, RecommendedAgentActivity.class);
                                            intent.putExtra("isRecommended", true);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                } else {
                                    // A server-side failure shows the server's own message.
                                    ToastUtils.show(loginQuickBean.getMes());
                                }
                            }

                            @Override
                            public void responseError() {
                                // The base error handling runs first, then the dialog is closed.
                                super.responseError();
                                if (loadingDialog != null) {
                                    DialogLogingUtil.closeDialog(loadingDialog);
                                }
                            }
                        });
                    } else {
                        ToastUtils.show("请勾选同意用户使用协议");
                    }
                } else {
                    ToastUtils.show("密码不能为空");
                }
            } else {
                ToastUtils.show("验证码不能为空");
            }
        } else {
            ToastUtils.show("手机号不能为空");
        }
    }

    /**
     * 获取注册验证码
     *
     * @param phone 手机号码
     */
    private void getRegisteredMobileValidationCode(String phone) {
        // Only the argument's emptiness is checked. The body is built from the field by
        // addJsonRegisteredVerificationCode, so both must describe the same number.
        if (!TextUtils.isEmpty(phone)) {
            RequestBody reuqestBody = RequestUtil.getReuqestBody(addJsonRegisteredVerificationCode());
            RetrofitRequestInterface retrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
            // Only success is handled here. A failed send shows nothing from this callback and
            // does not stop the countdown.
            retrofitRequestInterface.getVerificationCode(reuqestBody).enqueue(new ExtedRetrofitCallback<LoginSendMsgBean>() {
                @Override
                public Class getClazz() {
                    return LoginSendMsgBean.class;
                }

                @Override
                public void responseSuccess(LoginSendMsgBean loginSendMsgBean) {
                    LogUtil.e(loginSendMsgBean.getMes() + loginSendMsgBean.isSuccess());
                    if (loginSendMsgBean.isSuccess()) {
                        ToastUtils.show("发送验证码成功");
                    }
                }
            });
        } else {
            ToastUtils.show("号码不能为空");
        }
    }

    /**
     * 验证码倒计时
     */
    private void startCountBack() {
        // Posting through the UI thread sends message 0 from there, and that message starts the
        // self-repeating chain of ticks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //发给handler去处理
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 倒计时处理
     */
    private Handler mCountHandler = new Handler() {
        // Created with the no-argument Handler constructor in a field initializer, so it delivers
        // messages on the thread that constructs the activity.
        @Override
        public void handleMessage(Message msg) {
            //判断秒数，秒数等于0停止handler处理
            super.handleMessage(msg);
            // Each tick decrements first, so the label shows 59s on the first tick and 0s on the
            // sixtieth. The next tick, about a second later, finds 0, restores 60 and the original
            // label, and schedules nothing further.
            if (countSeconds > 0) {
                --countSeconds;
                mTvRegisteredGetVerificationCode.setText(countSeconds + "s重新获取");
                //自己发给自己
                sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                mTvRegisteredGetVerificationCode.setText("获取验证码");
            }
        }
    };

    /**
     * 获取验证码接口参数
     */
    private JSONObject addJsonRegisteredVerificationCode() {
        JSONObject json = new JSONObject();
        try {
            // Sends a fixed type of 1 with the converted phone. A JSONException only prints its
            // trace, so a partly filled object is still returned.
            json.put("type", 1);
            json.put("phone", mZpPhoneEditText.getPhoneText(mEtRegisteredInputNumber.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 注册并登陆接口参数
     */
    private JSONObject addJsonRegisteredQuickLogin() {
        String shebeiid = (String) SharedPreferencesUtil.getParam(this, "shebeiid", "");
        JSONObject json = new JSONObject();
        try {
            // Values are read from the fields at call time; code and password are trimmed but not
            // checked further here. shebeiid is read again from preferences, which
            // registeredAndLoginSubmit has already filled if it was empty.
            json.put("phone", mZpPhoneEditText.getPhoneText(mEtRegisteredInputNumber.getText().toString().trim()));
            json.put("code", mEtRegisteredInputSmsCode.getText().toString().trim());
            json.put("password", mEtRegisteredInputPassword.getText().toString().trim());
            json.put("userid", mUserid);
            json.put("registrationid", mJpushId);
            json.put("shebei", GeneralUtil.model);
            json.put("shebeiid", shebeiid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Request code that onRequestPermissionsResult answers to; other codes are ignored there.
     */
    public final int OPEN_SET_REQUEST_CODE = 100;

    /**
     * 检测回调
     *
     * @param requestCode  标识
     * @param permissions  权限单位
     * @param grantResults 权限值
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry shows the storage-permission toast and returns at once. An empty result
        // array is treated as a failure too, and only a fully granted array logs success.
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show("请开启设备存储权限");
                        Log.i("permcheck", "权限开启失败");
                        return;
                    }
                }
                Log.i("permcheck", "权限开启成功");
            } else {
                ToastUtils.show("请开启设备存储权限");
                Log.i("permcheck", "权限开启失败 ");
            }
        }
    }
}
