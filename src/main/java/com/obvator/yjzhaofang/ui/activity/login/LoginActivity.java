/*
 * Runs the login screen, where a user signs in either with a phone number and SMS verification
 * code or with an account and password, picked by the two mode tabs that set loginType. Text
 * watchers and the agreement checkbox only swap the submit button's background between a
 * highlighted and a plain drawable; loginSubmit repeats the real checks when the button is tapped.
 * A successful server login stores the user id and login state in shared preferences, then logs
 * into the NimUIKit instant-messaging session with the returned yx value. After that login, the
 * screen opens MainActivity or RecommendedAgentActivity depending on whether empid is empty. When
 * started with the KICK_OUT extra set, it also shows a blocking dialog whose confirm button wipes
 * the stored session and exits.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.application.BqFangAppApplication;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.model.login.LoginQuickBean;
import com.obvator.yjzhaofang.model.login.LoginSendMsgBean;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.activity.RecommendedAgentActivity;
import com.obvator.yjzhaofang.ui.viewutil.ZpPhoneEditText;
import com.obvator.yjzhaofang.utils.ActivityManagerUtil;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;
import com.obvator.yjzhaofang.yunxin.config.preference.UserPreferences;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for every tappable view wired in initView, so onClick dispatches
 * on the view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Intent extra key written by start and read by onParseIntent; its boolean value decides
     * whether the kicked-out dialog is shown.
     */
    private static final String KICK_OUT = "KICK_OUT";
    private TextView mTvPhoneQuickLogin;
    /**
     * Login mode: 9 after the account/password tab is tapped, 6 after the verification-code tab.
     * The watchers and loginSubmit only test for 9, so the initial -1 behaves exactly like the
     * verification-code mode.
     */
    private int loginType = -1;
    private TextView mTvAccountPassWordLogin;
    private LinearLayout mLyPhoneQuickLoginType;
    private Button mBtLoginSubmit;
    private TextView mTvPhoneFormat;
    private EditText mEtPhoneNumber;
    private TextView mTvGetVerificationCode;
    private EditText mEtSetVerificationCode, mEtSetPassWord;
    /**
     * Read from the "jpushid" preference with an empty default and sent as registrationid in both
     * login bodies.
     */
    private String mJpushId;
    private TextView mTvForgetPassword;
    /**
     * User id taken from a previously stored "user_model" object; stays null when none is stored,
     * and is reused when the kicked-out dialog writes the logged-out state.
     */
    private String mUserid;
    private View inflate;
    private ImageView mIvLoginViewClose;
    private CheckBox mCbLoginAgreedAgreement;
    private TextView mTvLoginGoToRegistered;
    private LinearLayout mLyLoginAgreedAgreement, mLyLoginType;
    private RelativeLayout mRlLoginTitle;
    /**
     * Shared by the submit and code-request paths; each create overwrites it, and every exit path
     * of a request closes whichever dialog it currently holds.
     */
    private Dialog loadingDialog;
    /**
     * mBackFlag comes from the "backFlag" extra, which start sets to 1; any non-zero value makes
     * the close icon open MainActivity instead of finishing. loginRequest holds the pending
     * instant-messaging login future returned in loginYunXin.
     */
    private int mBackFlag;public AbortableFuture<LoginInfo> loginRequest;
    /**
     * Created in code and never placed in the layout; it is used only for getPhoneText, which
     * turns the raw phone field text into the number sent to the server.
     */
    private ZpPhoneEditText mZpPhoneEditText;
    private TextView mTvLoginAgreedAgreement2;
    private TextView mTvLoginAgreedAgreement1;
    private TextView mTvPhoneFrontView;
    private View mViewPassWordBellow;
    private View mViewVerificationCodeBellow;
    /**
     * Countdown state for the code button: 60 means idle and is the only value at which a new code
     * may be requested; the handler counts it down to 0 and then restores 60.
     */
    private int countSeconds = 60;
    public final int OPEN_SET_REQUEST_CODE = 100;

    /**
     * Binds all view fields from the freshly inflated root, then checks the launch intent for the
     * kicked-out case before handing the root to the base class.
     */
    @Override
    public View createView() {
        inflate = View.inflate(this, R.layout.activity_login, null);
        initView();
        onParseIntent();
        return inflate;
    }

    private void initView() {
        mRlLoginTitle = (RelativeLayout) inflate.findViewById(R.id.rl_login_title);
        mIvLoginViewClose = (ImageView) inflate.findViewById(R.id.iv_login_view_close);
        mTvLoginGoToRegistered = (TextView) inflate.findViewById(R.id.tv_login_goto_registered);
        mLyLoginType = (LinearLayout) inflate.findViewById(R.id.ly_login_type);
        mTvPhoneQuickLogin = (TextView) inflate.findViewById(R.id.tv_phone_quick_login);
        mTvAccountPassWordLogin = (TextView) inflate.findViewById(R.id.tv_account_password_login);
        mLyPhoneQuickLoginType = (LinearLayout) inflate.findViewById(R.id.ly_phone_quick_login_type);
        mTvPhoneFormat = (TextView) inflate.findViewById(R.id.tv_phone_format);
        mTvPhoneFrontView = (TextView) inflate.findViewById(R.id.tv_phone_front_view);
        mEtPhoneNumber = (EditText) inflate.findViewById(R.id.et_phone_number);
        mTvGetVerificationCode = (TextView) inflate.findViewById(R.id.tv_get_verification_code);
        mEtSetVerificationCode = (EditText) inflate.findViewById(R.id.et_set_verification_code);
        mEtSetPassWord = (EditText) inflate.findViewById(R.id.et_set_pass_word);
        mBtLoginSubmit = (Button) inflate.findViewById(R.id.bt_login_submit);
        mTvForgetPassword = (TextView) inflate.findViewById(R.id.tv_forget_password);
        mCbLoginAgreedAgreement = (CheckBox) inflate.findViewById(R.id.cb_login_agreed_agreement);
        mViewPassWordBellow = inflate.findViewById(R.id.view_pass_word_bellow);
        mViewVerificationCodeBellow = inflate.findViewById(R.id.view_verification_code_bellow);
        mTvLoginAgreedAgreement1 = (TextView) inflate.findViewById(R.id.tv_login_agreed_agreement1);
        mTvLoginAgreedAgreement2 = (TextView) inflate.findViewById(R.id.tv_login_agreed_agreement2);
        mLyLoginAgreedAgreement = (LinearLayout) inflate.findViewById(R.id.ly_login_agreed_agreement);
        mZpPhoneEditText = new ZpPhoneEditText(this);

        mTvLoginGoToRegistered.setOnClickListener(this);
        mTvPhoneQuickLogin.setOnClickListener(this);
        mTvAccountPassWordLogin.setOnClickListener(this);
        mTvForgetPassword.setOnClickListener(this);
        mBtLoginSubmit.setOnClickListener(this);
        mTvGetVerificationCode.setOnClickListener(this);
        mIvLoginViewClose.setOnClickListener(this);
        mTvLoginAgreedAgreement1.setOnClickListener(this);
        mTvLoginAgreedAgreement2.setOnClickListener(this);
        // Re-evaluates the button highlight when the agreement box changes: it lights only when
        // checked, a code has been typed and the raw phone text is exactly 13 characters;
        // unchecking always returns the plain drawable. The password field is not consulted here.
        mCbLoginAgreedAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (mEtSetVerificationCode.getText().toString().length() > 0
                        && mEtPhoneNumber.getText().toString().length() == 13) {
                    mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else {
                    mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            } else {
                mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
            }

        });
    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("");
        setDividerShow(false);
        // Defaults to 0 when the activity was not opened through start, which makes the close icon
        // simply finish.
        mBackFlag = getIntent().getIntExtra("backFlag", 0);
        mJpushId = (String) SharedPreferencesUtil.getParam(LoginActivity.this, "jpushid", "");
        // A stored login model, if present, supplies mUserid for the login request bodies; with
        // none, mUserid stays null.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(LoginActivity.this, "user_model");
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId();
        }
        ((ViewGroup) mRlLoginTitle.getParent()).removeView(mRlLoginTitle);/*切换布局*/
        // The title bar was detached from its inflated parent just above because an Android view
        // can have only one parent; handing it to the base title container while still attached
        // would throw IllegalStateException.
        setRlBaseTitleLayout(mRlLoginTitle);

        // Phone watcher: in account mode (loginType 9) the button lights when the raw text is 13
        // characters and the password is non-empty; in any other mode it also needs a non-empty
        // code and the agreement box checked. Example: typing the 13th character with code "1234"
        // entered but the box unchecked leaves the plain drawable.
        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (loginType == 9) {
                    if (s.toString().length() == 13 && mEtSetPassWord.getText().toString().trim().length() > 0) {
                        mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                    } else {
                        mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                    }
                } else {
                    if (s.toString().length() == 13 && mEtSetVerificationCode.getText().toString().trim().length() > 0) {
                        if (mCbLoginAgreedAgreement.isChecked()) {
                            mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                        } else {
                            mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                        }
                    } else {
                        mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Code watcher: lights the button only when the new code text is non-empty, the trimmed
        // phone text is 13 characters and the agreement box is checked; it does not look at
        // loginType.
        mEtSetVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && mEtPhoneNumber.getText().toString().trim().length() == 13) {
                    if (mCbLoginAgreedAgreement.isChecked()) {
                        mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                    } else {
                        mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                    }
                } else {
                    mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Password watcher: needs only a non-empty password and a 13-character raw phone text,
        // without checking the agreement box. Clearing the fields on a tab switch fires these
        // watchers with empty text, which resets the button to the plain drawable.
        mEtSetPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0 && mEtPhoneNumber.getText().toString().length() == 13) {
                    mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_hight_theme));
                } else {
                    mBtLoginSubmit.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_theme));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
    }

    /*传入json 得到RequestBody对象*/
    public static RequestBody getReuqestBody(JSONObject obj) {
        // Serializes the JSON object into a request body tagged as UTF-8 JSON; every login and
        // code request in this class builds its body this way.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
    }


    @Override
    public void onClick(View view) {
        // A fresh Intent per click; only the navigation cases give it a target, while the mode,
        // submit and code cases leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_login_goto_registered:/*注册*/
                intent.setClass(this, RegisteredActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_account_password_login:/*账号密码登录*/
                // Switching to account mode clears all three fields, hides the code-related views
                // and the agreement row, and shows the password row and the forgot-password link.
                loginType = 9;
                mEtPhoneNumber.setHint("请输入账号");
                mEtPhoneNumber.setText("");
                mEtSetVerificationCode.setText("");
                mEtSetPassWord.setText("");
                mTvPhoneQuickLogin.setTextColor(ColorUtil.getColor(R.color.gray_9d9d9d));
                mTvAccountPassWordLogin.setTextColor(ColorUtil.getColor(R.color.black));
                mLyPhoneQuickLoginType.setVisibility(View.INVISIBLE);
                mTvPhoneFormat.setVisibility(View.GONE);
                mTvGetVerificationCode.setVisibility(View.GONE);
                mEtSetVerificationCode.setVisibility(View.GONE);
                mTvPhoneFrontView.setVisibility(View.GONE);
                mEtSetPassWord.setVisibility(View.VISIBLE);
                mTvForgetPassword.setVisibility(View.VISIBLE);
                mLyLoginAgreedAgreement.setVisibility(View.GONE);
                mViewVerificationCodeBellow.setVisibility(View.GONE);
                mViewPassWordBellow.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_phone_quick_login:/*验证码登录*/
                // Switching back to code mode clears the fields the same way and reverses each
                // visibility change of the account branch, so the two cases must be kept in step
                // when views are added.
                loginType = 6;
                mEtPhoneNumber.setHint("请输入手机号");
                mEtPhoneNumber.setText("");
                mEtSetVerificationCode.setText("");
                mEtSetPassWord.setText("");
                mTvPhoneQuickLogin.setTextColor(ColorUtil.getColor(R.color.black));
                mTvAccountPassWordLogin.setTextColor(ColorUtil.getColor(R.color.gray_9d9d9d));
                mEtSetPassWord.setVisibility(View.GONE);
                mTvForgetPassword.setVisibility(View.GONE);
                mLyLoginAgreedAgreement.setVisibility(View.VISIBLE);
                mTvPhoneFrontView.setVisibility(View.VISIBLE);
                mLyPhoneQuickLoginType.setVisibility(View.VISIBLE);
                mTvPhoneFormat.setVisibility(View.VISIBLE);
                mTvGetVerificationCode.setVisibility(View.VISIBLE);
                mEtSetVerificationCode.setVisibility(View.VISIBLE);
                mViewPassWordBellow.setVisibility(View.GONE);
                mViewVerificationCodeBellow.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_forget_password:/*找回密码*/
                intent.setClass(this, FindPassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_login_submit:/*登录*/
                // The dialog is created before validation; loginSubmit closes it on each rejected
                // input, and the request callbacks close it once the server answers.
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                loginSubmit();
                break;
            case R.id.iv_login_view_close:  // 判断跳转
                // A non-zero backFlag (set to 1 by start) opens MainActivity without finishing
                // this screen; 0 just finishes.
                if (mBackFlag != 0) {
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.tv_get_verification_code:
                // A request is allowed only while the countdown is idle at 60, and the number from
                // getPhoneText must be exactly 11 characters. The countdown is started before the
                // request is sent, independent of its outcome.
                if (countSeconds == 60) {
                    String phoneText = mZpPhoneEditText.getPhoneText(mEtPhoneNumber.getText().toString().trim());
                    if (!TextUtils.isEmpty(phoneText) && phoneText.length() == 11) {
                        startCountBack();
                        loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                        getMobileValidationCode(phoneText);
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.show("不能重复发送验证码");
                }
                break;
            case R.id.tv_login_agreed_agreement1:/*用户协议 1*/
                intent.setClass(this, LoadingdWebViewActivity.class);
                // The "weburl" extra carries the fixed key "loginagreement1" rather than an
                // address.
                intent.putExtra("weburl", "loginagreement1");
                startActivity(intent);
                break;
            case R.id.tv_login_agreed_agreement2:/*用户协议 2*/
                intent.setClass(this, LoadingdWebViewActivity.class);
                intent.putExtra("weburl", "loginagreement2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /*判断登录到登录*/
    private void loginSubmit() {
        // Account mode requires a non-empty number from getPhoneText and a non-empty trimmed
        // password; no length check is made here, unlike the code-request path.
        if (loginType == 9) {
            String editStr = mZpPhoneEditText.getPhoneText(mEtPhoneNumber.getText().toString().trim());
            if (!TextUtils.isEmpty(editStr) && !TextUtils.isEmpty(mEtSetPassWord.getText().toString().trim())) {
                // Generates a device id once: if the "shebeiid" preference is empty, an uppercase
                // random UUID is stored under that key, which the JSON builder then reads for the
                // request body.
                String shebeiid = (String) SharedPreferencesUtil.getParam(LoginActivity.this, "shebeiid", "");
                if (TextUtils.isEmpty(shebeiid)) {
                    SharedPreferencesUtil.setParam(BqFangAppApplication.context, "shebeiid", UUID.randomUUID().toString().toUpperCase());
                }
                accountLoginApp();
            } else {
                DialogLogingUtil.closeDialog(loadingDialog);
                ToastUtils.show("账号或密码不能为空");
            }
        } else {
            // Code mode checks the phone, then the code, then the agreement box, so only the first
            // missing item is reported; each rejection closes the loading dialog opened in
            // onClick.
            if (!TextUtils.isEmpty(mEtPhoneNumber.getText().toString().trim())) {
                if (!TextUtils.isEmpty(mEtSetVerificationCode.getText().toString().trim())) {
                    if (mCbLoginAgreedAgreement.isChecked()) {
                        String shebeiid = (String) SharedPreferencesUtil.getParam(LoginActivity.this, "shebeiid", "");
                        if (TextUtils.isEmpty(shebeiid)) {
                            SharedPreferencesUtil.setParam(BqFangAppApplication.context, "shebeiid", UUID.randomUUID().toString().toUpperCase());
                        }
                        quickLoginApp();
                    } else {
                        DialogLogingUtil.closeDialog(loadingDialog);
                        ToastUtils.show("请勾选同意用户使用协议");
                    }
                } else {
                    DialogLogingUtil.closeDialog(loadingDialog);
                    ToastUtils.show("验证码不能为空");
                }
            } else {
                DialogLogingUtil.closeDialog(loadingDialog);
                ToastUtils.show("手机号码不能为空");
            }

        }
    }

    /*---登录接口 账号密码登录---*/
    private void accountLoginApp() {
        // Posts account and password; on a successful response with data, the login state is
        // persisted before the instant-messaging login starts, so the stored user id is in place
        // whatever that second login returns.
        RequestBody requestBody = getReuqestBody(addJsonOrdinaryLogin());
        RetrofitUtils.getRetrofitRequestInterface().postUserOrdinaryLogin(requestBody).enqueue(new ExtedRetrofitCallback<LoginQuickBean>() {
            @Override
            public void responseSuccess(LoginQuickBean peojBaseEntity) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A false isSuccess shows the server's message; a true isSuccess with null data
                // only closes the dialog.
                if (peojBaseEntity.isSuccess()) {
                    if (peojBaseEntity.getData() != null) {
                        LoginStateBean loginStateBean = new LoginStateBean();
                        loginStateBean.setUserId(peojBaseEntity.getData().getRowid());/*保存当前用户id*/
                        loginStateBean.setLoginState(1);
                        SharedPreferencesUtil.setObject(LoginActivity.this, "user_model", loginStateBean);/*保存当前登录状态*/
                        SharedPreferencesUtil.setParam(LoginActivity.this, "userpassword", mEtSetPassWord.getText().toString().toCharArray());/*储存密码*/
                        SharedPreferencesUtil.setParam(LoginActivity.this, "phoneNumber", mEtPhoneNumber.getText().toString().trim());
                        // The yx value is passed as both the instant-messaging account and its
                        // token; empid decides the screen opened after that login succeeds.
                        loginYunXin(peojBaseEntity.getData().getYx(), peojBaseEntity.getData().getYx(), peojBaseEntity.getData().getEmpid());
                    }
                } else {
                    ToastUtils.show(peojBaseEntity.getMes());
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);

            }

            @Override
            public Class getClazz() {
                return LoginQuickBean.class;
            }
        });
    }

    /*---登录接口 验证码登录---*/
    private void quickLoginApp() {
        // Same flow as accountLoginApp, but it posts the phone and code and stores the code under
        // "yanzhengma" instead of a password.
        RequestBody requestBody = getReuqestBody(addJsonQuickLogin());
        RetrofitUtils.getRetrofitRequestInterface().postQuickUserInfo(requestBody).enqueue(new ExtedRetrofitCallback<LoginQuickBean>() {
            @Override
            public void responseSuccess(LoginQuickBean peojBaseEntity) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (peojBaseEntity.isSuccess()) {
                    if (peojBaseEntity.getData() != null) {
                        LoginStateBean loginStateBean = new LoginStateBean();
                        loginStateBean.setUserId(peojBaseEntity.getData().getRowid());/*保存当前用户id*/
                        loginStateBean.setLoginState(1);
                        SharedPreferencesUtil.setObject(LoginActivity.this, "user_model", loginStateBean);/*保存当前登录状态*/
                        SharedPreferencesUtil.setParam(LoginActivity.this, "yanzhengma", mEtSetVerificationCode.getText().toString().trim());/*储存验证码*/
                        SharedPreferencesUtil.setParam(LoginActivity.this, "phoneNumber", mEtPhoneNumber.getText().toString().trim());
                        loginYunXin(peojBaseEntity.getData().getYx(), peojBaseEntity.getData().getYx(), peojBaseEntity.getData().getEmpid());
                    }
                } else {
                    ToastUtils.show(peojBaseEntity.getMes());
                }
            }

            @Override
            public Class getClazz() {
                return LoginQuickBean.class;
            }

            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });

    }

    /**
     * Logs into the instant-messaging service. The account and token are captured for onSuccess,
     * which caches the account, persists both values and applies notification settings before
     * routing.
     */
    private void loginYunXin(final String account, final String token, String empid) {
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i(TAG, "login success");
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);
                // 初始化消息提醒配置
                initNotificationConfig();
                /*员工id不为空则进入主界面，否则进入推荐经纪人界面*/
                if (!TextUtils.isEmpty(empid)){
                    // Both branches start the next screen and then finish the login screen, so
                    // back navigation does not return here; TextUtils.isEmpty also treats a null
                    // empid as empty.
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("loginToMain", true);
                    startActivity(intent);
                    LoginActivity.this.finish();
                }else {
                    Intent intent = new Intent(LoginActivity.this,RecommendedAgentActivity.class);
                    intent.putExtra("isRecommended",true);
                    startActivity(intent);
                    LoginActivity.this.finish();
                }

            }

            @Override
            public void onFailed(int code) {
                // Codes 302 and 404 share a fixed message resource; any other code is shown as a
                // number, e.g. 500 gives "登录失败: 500". The loading dialog was already closed by the
                // server callback.
                if (code == 302 || code == 404) {
                    ToastHelper.showToast(LoginActivity.this, R.string.login_failed);
                } else {
                    ToastHelper.showToast(LoginActivity.this, "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions show a generic resource message and leave the user on the login
                // screen.
                ToastHelper.showToast(LoginActivity.this, R.string.login_exception);
            }
        });
    }

    /*---获取手机验证码接口---*/
    private void getMobileValidationCode(String phone) {
        // The phone argument is only tested for emptiness; the body itself is rebuilt from the
        // phone field by addJsonVerificationCode.
        if (!TextUtils.isEmpty(phone)) {
            RequestBody requestBody = getReuqestBody(addJsonVerificationCode());
            RetrofitUtils.getRetrofitRequestInterface().getVerificationCode(requestBody).enqueue(new ExtedRetrofitCallback<LoginSendMsgBean>() {
                @Override
                public void responseSuccess(LoginSendMsgBean peojBaseEntity) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                    if (peojBaseEntity.isSuccess()) {
                        ToastUtils.show("发送验证码成功");
                    }
                }
                @Override
                public Class getClazz() {
                    return LoginSendMsgBean.class;
                }

                @Override
                public void responseError() {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            });
        } else {
            ToastUtils.show("号码不能为空");
        }


    }

    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it runs on the main looper and may update the code button text directly. Each
     * message either decrements and reschedules itself one second later, or resets the countdown.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace from idle: the first tick turns 60 into 59 and shows "59s重新获取"; the tick that
            // reaches 0 still reschedules, and the next tick sees 0, restores 60 and the original
            // label, so the button unlocks about 60 seconds after the tap.
            if (countSeconds > 0) {
                countSeconds--;
                mTvGetVerificationCode.setText(countSeconds + "s重新获取");
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                mTvGetVerificationCode.setText("获取验证码");
            }
        }
    };

    /**
     * Starts the countdown by sending the first message at once; runOnUiThread keeps that send on
     * the main thread.
     */
    private void startCountBack() {  //倒计时
        LoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }


    /*-------------------json数据-------------------*/
    /*获取验证码json*/
    private JSONObject addJsonVerificationCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the fixed type value 3 together with the number from getPhoneText.
            jsonObject.put("type", 3);
            jsonObject.put("phone", mZpPhoneEditText.getPhoneText(mEtPhoneNumber.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("wrui", "jsonObject==" + jsonObject.toString());
        return jsonObject;
    }

    /*快速登录json*/
    private JSONObject addJsonQuickLogin() {
        String shebeiid = (String) SharedPreferencesUtil.getParam(LoginActivity.this, "shebeiid", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", mZpPhoneEditText.getPhoneText(mEtPhoneNumber.getText().toString().trim()));
            jsonObject.put("code", mEtSetVerificationCode.getText().toString().trim());
            // org.json removes a key when put receives null, so "userid" is left out of the body
            // when no previous user model was stored; an empty mJpushId is still sent.
            jsonObject.put("userid", mUserid);
            jsonObject.put("registrationid", mJpushId);
            jsonObject.put("shebei", GeneralUtil.model);
            jsonObject.put("shebeiid", shebeiid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("wrui", "jsonObject==" + jsonObject.toString());
        return jsonObject;
    }

    /*账号登陆json*/
    private JSONObject addJsonOrdinaryLogin() {
        // Mirrors addJsonQuickLogin with the trimmed password in place of the code and the same
        // null rule for "userid"; it writes no log line.
        String shebeiid = (String) SharedPreferencesUtil.getParam(LoginActivity.this, "shebeiid", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", mZpPhoneEditText.getPhoneText(mEtPhoneNumber.getText().toString().trim()));
            jsonObject.put("password", mEtSetPassWord.getText().toString().trim());
            jsonObject.put("userid", mUserid);
            jsonObject.put("registrationid", mJpushId);
            jsonObject.put("shebei", GeneralUtil.model);
            jsonObject.put("shebeiid", shebeiid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Called only from the instant-messaging login success callback, after DemoCache has the
     * account.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Applies the stored notification toggle, then the stored status-bar config; when none is
     * stored yet, DemoCache's config is saved first so later reads find it.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * Entry point for the kicked-out case: CLEAR_TOP with SINGLE_TOP removes activities above an
     * existing login screen in the task and reuses it rather than stacking a new one, and backFlag
     * 1 makes the close icon open MainActivity.
     */
    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        intent.putExtra("backFlag", 1);
        context.startActivity(intent);
    }


    private void onParseIntent() {
        Intent intent = getIntent();
        // Defaults to false, so a normal launch skips the dialog entirely.
        boolean kickOut = intent.getBooleanExtra(KICK_OUT, false);
        if (kickOut) {
            // Maps the kicking client type to a label: 16, 4 and 32 each select their own string,
            // and any other value falls back to the default label.
            int type = NIMClient.getService(AuthService.class).getKickedClientType();
            Log.i("wrui", "onParseIntent: type=" + type);
            String client;
            switch (type) {
                case 16:
                    client = "网页端";
                    break;

                case 4:
                    client = "电脑端";
                    break;

                case 32:
                    client = "服务端";
                    break;
                default:
                    client = "移动端";
                    break;

            }

            // A local view, separate from the inflate field, holding the dialog layout.
            View inflate = View.inflate(this, R.layout.xia_xian_dialog, null);
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).create();
            TextView tv_xia_xian_title = inflate.findViewById(R.id.tv_xia_xian_title);
            TextView tv_xia_xian_info = inflate.findViewById(R.id.tv_xia_xian_info);
            TextView tv_xia_xian_sure = inflate.findViewById(R.id.tv_xia_xian_sure);

            // Confirm writes a logged-out model (state 0) that keeps the same user id, blanks the
            // stored password, phone and username, logs out of the instant-messaging service,
            // clears its caches, then calls ActivityManagerUtil's exit and clears the Retrofit
            // cache.
            tv_xia_xian_sure.setOnClickListener(view -> {
                dialog.dismiss();
                LoginStateBean loginStateBean = new LoginStateBean();
                loginStateBean.setUserId(mUserid);
                loginStateBean.setLoginState(0);
                SharedPreferencesUtil.setObject(LoginActivity.this, "user_model", loginStateBean);
                SharedPreferencesUtil.setParam(LoginActivity.this, "userpassword", "");
                SharedPreferencesUtil.setParam(LoginActivity.this, "phoneNumber", "");
                SharedPreferencesUtil.setParam(LoginActivity.this, "username", "");
                NIMClient.getService(AuthService.class).logout();
                clearIMInfo();
                Preferences.exitString();
                ActivityManagerUtil.getInstance().exit();
                RetrofitUtils.clearCache();
            });
            tv_xia_xian_title.setText(R.string.kickout_notify);
            tv_xia_xian_info.setText(String.format(getString(R.string.kickout_content), client));
            dialog.show();
            // Not cancelable, so back or an outside tap cannot dismiss it; the confirm button is
            // the only way out.
            dialog.setCancelable(false);
            // Width and content are set after show because AlertDialog installs its own content
            // when shown, and setContentView afterwards replaces it with the inflated view. The
            // width is 80% of the screen, e.g. 1080 px gives 864 px.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(lp);
            window.setContentView(inflate);

        }
    }

    /*---------------------清除云信相关信息---------------------*/
    public void clearIMInfo() {
        // Resets the cached instant-messaging data, DemoCache, the login sync observer and the
        // drop manager; called from the kicked-out confirm action.
        DataCacheManager.clearDataCache();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();
        DropManager.getInstance().destroy();
    }


}
