/*
 * Shows and edits the logged-in user's profile. createView binds the views, registers for bus
 * events and gets the request interface, then initAction reads the stored user id and
 * recommendation flag and fetches profile data into the rows. Row taps open editor screens with
 * request codes 2088, 2090 and 2100, and onActivityResult writes their results back into the
 * labels; other taps open web pages or the account-closing screen. An avatar change goes through
 * getFile's permission checks, sometimes by way of onRequestPermissionsResult, then the picture
 * selector; the cropped image is shown and uploaded. Logout resets the stored login state and chat
 * state, then returns to the login screen.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.model.login.LoginQuickBean;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.CloseAccountStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.UserInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.ActionSheetDialog;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ConstantUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.GlideEngine;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 修改我的个人信息界面
 */
public class UpdatePersonalInformationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    /**
     * Every field marked BindView is filled by ButterKnife.bind in createView, so these fields are
     * null before that call and are released by bind.unbind() in onDestroy.
     */
    @BindView(R.id.civ_person_information_upload_head_photo)
    CircleImageView mCivPersonInformationUploadHeadPhoto;
    @BindView(R.id.tv_person_information_name)
    TextView mTvPersonInformationName;
    @BindView(R.id.rl_person_information_name)
    RelativeLayout mRlPersonInformationName;
    @BindView(R.id.tv_person_information_phone)
    TextView mTvPersonInformationPhone;
    @BindView(R.id.rl_person_information_phone)
    RelativeLayout mRlPersonInformationPhone;
    @BindView(R.id.tv_person_information_recommended_person_name)
    TextView mTvPersonInformationRecommendedPersonName;
    @BindView(R.id.rl_person_information_recommended_person_name)
    RelativeLayout mRlPersonInformationRecommendedPersonName;
    @BindView(R.id.tv_person_information_update_password)
    TextView mTvPersonInformationUpdatePassword;
    @BindView(R.id.rl_person_information_update_password)
    RelativeLayout mRlPersonInformationUpdatePassword;
    @BindView(R.id.rl_person_interview_induction)
    RelativeLayout mRlPersonInterviewInduction;
    @BindView(R.id.tv_person_information_loginout)
    TextView mTvPersonInformationLoginout;
    @BindView(R.id.sw_tuijian_setting)
    androidx.appcompat.widget.SwitchCompat mSwTuiJianSetting;
    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @BindView(R.id.tv_user_policy)
    TextView mTvUserPolicy;

    /**
     * Replaced with a new dialog for each selected image in onActivityResult;
     * postUserHeadPhotoData's callbacks close whichever dialog this field holds when the response
     * arrives.
     */
    private Dialog loadingDialog;
    /**
     * Set in createView; getUserInfoData, postUserHeadPhotoData and loginOutApp all call through
     * it, so none of them may run before createView.
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    @BindView(R.id.tv_person_information_recommended_person_icon)
    CircleImageView mTvPersonInformationRecommendedPersonIcon;
    @BindView(R.id.iv_recommended_agent_view)
    ImageView mIvRecommendedAgentView;
    @BindView(R.id.rl_zhu_xiao)
    RelativeLayout mRlZhuXiao;
    @BindView(R.id.tv_close_account)
    TextView mTvCloseAccount;

    private Unbinder bind;
    /**
     * Filled from the stored "user_model" object in initAction; if no object is stored it stays
     * null, and the logout branch in onClick then refuses because TextUtils.isEmpty treats null as
     * empty.
     */
    private String userid;
    private String userName;


    /**
     * Binds the inflated view (not the activity window) to the annotated fields, registers with
     * EventBus so closeAccount can receive events, and caches the request interface; onDestroy
     * undoes the binding and the registration.
     */
    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_personal_information, null);

        /* 1. 绑定 Activity */
        bind = ButterKnife.bind(this, view);
        // Must stay balanced by the unregister in onDestroy, or the bus keeps a reference to this
        // activity after it finishes.
        EventBus.getDefault().register(this);

        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        return view;
    }

    @Override
    public void initAction() {

        userName = (String) SharedPreferencesUtil.getParam(this, "username", "");

        // The null check covers a missing stored model; userid then stays null and the profile
        // request is sent with null.
        LoginStateBean loginstatebean = (LoginStateBean) SharedPreferencesUtil.getObject(UpdatePersonalInformationActivity.this, "user_model");
        if (loginstatebean != null) {
            userid = loginstatebean.getUserId();
        }
        // The switch is set from the saved flag (default false) before the listener is attached,
        // so restoring the saved state does not run onCheckedChanged, show a toast or rewrite the
        // preference.
        boolean tui_jian = (boolean) SharedPreferencesUtil.getParam(UpdatePersonalInformationActivity.this, "tuijian_flag", false);
        mSwTuiJianSetting.setChecked(tui_jian);
        mSwTuiJianSetting.setOnCheckedChangeListener(this);

        setDividerShow(false);
        setBlackStatus("我的个人信息");

        // Runs last because the request needs the userid read above.
        getUserInfoData();

    }

    /**
     * Loads the profile and fills the nickname, phone, avatar and recommender rows; if isSuccess()
     * is false or data is null, the labels keep their layout defaults.
     */
    private void getUserInfoData() {

        mRetrofitRequestInterface.getUserInfoData(userid).enqueue(new ExtedRetrofitCallback<UserInfoBean>() {
            @Override
            public void responseSuccess(UserInfoBean userInfoBean) {
                // The network state is reported before the success flag is checked, so a reply
                // with isSuccess() false still counts as a completed request.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (userInfoBean.isSuccess()) {
                    UserInfoBean.DataBean data = userInfoBean.getData();
                    if (data != null) {

                        mTvPersonInformationName.setText(data.getNicheng());
                        mTvPersonInformationPhone.setText(data.getShoujihao());
                        //显示用户头像
                        Glide.with(UpdatePersonalInformationActivity.this).load(data.getTouxiang()).apply(new RequestOptions().
                                transform(new GlideCircularTransform(UpdatePersonalInformationActivity.this)).placeholder(R.drawable.icon_touxiang)).into(mCivPersonInformationUploadHeadPhoto);
                        //判断是否有推荐数据
                        if (!TextUtils.isEmpty(data.getTuijian().getXingming())) {
                            // Label is the store value, a dot, then the person's name; for example
                            // "X" and "Y" give "X.Y".
                            mTvPersonInformationRecommendedPersonName.setText(data.getTuijian().getMengdian() + "." + data.getTuijian().getXingming());
                            // The placeholder drawable shows while the recommender's image loads
                            // or if it fails.
                            Glide.with(UpdatePersonalInformationActivity.this).load(data.getTuijian().getTouxiang()).apply(new RequestOptions().
                                    transform(new GlideCircularTransform(UpdatePersonalInformationActivity.this)).placeholder(R.drawable.icon_touxiang)).into(mTvPersonInformationRecommendedPersonIcon);
                            //有数据隐藏箭头赋值推荐人头像
                            mIvRecommendedAgentView.setVisibility(View.GONE);
                            //设置推荐人Menu没有点击事件
                            mRlPersonInformationRecommendedPersonName.setOnClickListener(null);
                            //设置推荐人头像显示
                            mTvPersonInformationRecommendedPersonIcon.setVisibility(View.VISIBLE);
                        } else {
                            //显示箭头隐藏推荐人头像
                            mIvRecommendedAgentView.setVisibility(View.VISIBLE);
                            // INVISIBLE keeps the icon's space in the row. This branch leaves the
                            // row's bound click handler in place, so tapping still opens
                            // RecommendedAgentActivity; the other branch replaces it with null, so
                            // an existing recommender can't be changed from here.
                            mTvPersonInformationRecommendedPersonIcon.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }

            // Supplies the response type to ExtedRetrofitCallback.
            @Override
            public Class getClazz() {
                return UserInfoBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }


    /**
     * A single handler for all listed ids; a view id missing from this list never reaches the
     * switch. The Intent built here is reused by whichever branch runs.
     */
    @OnClick({R.id.civ_person_information_upload_head_photo, R.id.rl_person_information_name, R.id.rl_person_information_phone, R.id.rl_person_information_update_password, R.id.tv_person_information_loginout, R.id.rl_person_information_recommended_person_name, R.id.tv_user_agreement, R.id.tv_user_policy, R.id.rl_person_interview_induction, R.id.rl_zhu_xiao, R.id.tv_close_account})
    public void onClick(View view) {

        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.rl_zhu_xiao:

                new AlertDialog.Builder(UpdatePersonalInformationActivity.this).setTitle("确定注销吗?")
                        .setMessage("注销该账号")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).create().show();

                break;
            case R.id.rl_person_information_update_password:
                intent.setClass(UpdatePersonalInformationActivity.this, UpdataPassWordActivity.class);
                startActivity(intent);
                break;
            // Both sheet items call getFile with the index they receive; getFile acts only on 1
            // (camera) and 2 (gallery), and any other value does nothing.
            case R.id.civ_person_information_upload_head_photo:

                //弹出选择图片的菜单
                new ActionSheetDialog(UpdatePersonalInformationActivity.this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getFile(which);
                            }
                        })
                        .addSheetItem("从相册选择照片", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getFile(which);
                            }
                        })
                        .show();
                break;
            case R.id.rl_person_information_name:
                intent.setClass(UpdatePersonalInformationActivity.this, UpdatePersonInformationNameActivity.class);//修改我的个人信息中的名字
                // The current nickname is trimmed and passed so the editor opens with it; the
                // edited value comes back under the same "nicheng" key.
                intent.putExtra("nicheng", mTvPersonInformationName.getText().toString().trim());
                // 2088 must match the case in onActivityResult that copies the new nickname into
                // the label.
                startActivityForResult(intent, 2088);//请求到修改个人信息昵称界面code
                break;
            case R.id.rl_person_information_phone:
                intent.setClass(UpdatePersonalInformationActivity.this, UpdateUserPhoneNumberActivity.class);//修改用户手机号码界面
                // 2090 is matched in onActivityResult, where the returned "newphonenumber" extra
                // replaces the phone label.
                startActivityForResult(intent, 2090);
                break;
            case R.id.rl_person_information_recommended_person_name:
                intent.setClass(UpdatePersonalInformationActivity.this, RecommendedAgentActivity.class);//设置推荐经纪人界面
                // 2100 is matched in onActivityResult, which shows the returned recommender name
                // and icon.
                startActivityForResult(intent, 2100);
                break;
            case R.id.tv_person_information_loginout:
                // Logout needs a non-empty userid; a null or "" id only shows the toast.
                if (!TextUtils.isEmpty(userid)) {
                    loginOutApp();
                } else {
                    ToastUtils.show("登录成功后才可以退出");
                }
                break;
            case R.id.tv_close_account:
                // Account closing happens in CloseAccountActivity; this screen finishes when
                // closeAccount receives a bean whose isClose() is true.
                intent.setClass(UpdatePersonalInformationActivity.this, CloseAccountActivity.class);
                startActivity(intent);
                break;
            //用户协议
            case R.id.tv_user_agreement:

                intent.setClass(UpdatePersonalInformationActivity.this, LoadingdWebViewActivity.class);
                // Passes only a key under "weburl"; LoadingdWebViewActivity decides which page
                // that key loads.
                intent.putExtra("weburl", "loginagreement2");
                startActivity(intent);

                break;
            //隐私政策
            case R.id.tv_user_policy:
                intent.setClass(UpdatePersonalInformationActivity.this, LoadingdWebViewActivity.class);
                intent.putExtra("weburl", "loginagreement1");
                startActivity(intent);
                break;
            default:
        }


    }

    /**
     * Request codes for onRequestPermissionsResult: MY_PERMISSION_APPLY drives the gallery flow
     * and MY_PERMISSION_APPLY_1 drives both stages of the camera flow, so the two values must
     * differ.
     */
    public final int MY_PERMISSION_APPLY = 0x01;
    public final int MY_PERMISSION_APPLY_1 = 0x02;
    /**
     * The gallery needs only the storage pair; permissions_1 adds the camera to that same pair.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    String[] permissions_1 = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * For the camera (1), storage is checked first and the full camera set second. On a fresh
     * install, storage is requested first; its result handler then requests the camera set, and
     * takePic runs only once all three are granted. If storage is already granted but the camera
     * is not, the first check passes and all three are requested at once. For the gallery (2),
     * only storage is checked.
     */
    private void getFile(int index) {


        switch (index) {
            //选择拍照
            case 1:
                //判断存储是否具有权限
                if (lacksPermission(permissions)) {
                    permissionsTipsDialog("用于App写入/下载/保存/读取、文件等信息", "存储权限");
                    // The storage request uses the camera request code so its result continues
                    // into the camera stage rather than opening the gallery.
                    ActivityCompat.requestPermissions(this, permissions, MY_PERMISSION_APPLY_1);
                } else {
                    //判断相机是否具有权限
                    if (lacksPermission(permissions_1)) {
                        permissionsTipsDialog("用于您完成音视频信息发布等相关功能", "相机权限");
                        ActivityCompat.requestPermissions(this, permissions_1, MY_PERMISSION_APPLY_1);
                    } else {
                        takePic();
                    }
                }
                break;
            //选择相册
            case 2:
                //判断存储是否具有权限
                if (lacksPermission(permissions)) {
                    permissionsTipsDialog("用于App写入/下载/保存/读取、文件等信息", "存储权限");
                    ActivityCompat.requestPermissions(this, permissions, MY_PERMISSION_APPLY);
                } else {
                    gallery();
                }
                break;

        }


    }


    /**
     * Builds the transparent tips dialog that names the permission and its purpose, shown
     * alongside the system prompt. Each call replaces titleDialog, so the result handler can
     * dismiss only the most recent one.
     */
    private void permissionsTipsDialog(String tipsMessage, String permission) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_permission_tips, null);
        builder.setView(inflate);
        titleDialog = builder.create();
        TextView mTvPermission_use_map = (TextView) inflate.findViewById(R.id.tv_permission_use_map);
        TextView mTvPermission_name = (TextView) inflate.findViewById(R.id.tv_permission_name);
        mTvPermission_use_map.setText(tipsMessage);
        mTvPermission_name.setText(permission);

        android.view.Window window = titleDialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;

            // Pins the wrap-content dialog to the top edge of the screen rather than the default
            // centre.
            params.gravity = Gravity.TOP | Gravity.CLIP_HORIZONTAL;
            window.setAttributes(params);

        }
        titleDialog.show();
    }

    /**
     * Null until the first tips dialog is shown; onRequestPermissionsResult checks for null before
     * dismissing it.
     */
    private AlertDialog titleDialog;

    //判断是否缺少权限
    public boolean lacksPermission(String permission[]) {

        // Returns true at the first permission not granted, so ["A","B"] with only A granted
        // returns true on B. An empty array returns false.
        for (String permissionItem : permission) {
            if (ContextCompat.checkSelfPermission(this, permissionItem) !=
                    PackageManager.PERMISSION_GRANTED) {

                return true;
            }
        }
        return false;
    }

    /**
     * Inside this method the parameter named permissions hides the field of the same name;
     * permissions_1 still refers to the field.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSION_APPLY_1:
                if (titleDialog != null && titleDialog.isShowing()) {
                    titleDialog.dismiss();
                }
                // An empty grantResults array (an interrupted request) only dismisses the tips
                // dialog, and nothing else follows.
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        // Any single denial ends the flow with a toast; nothing asks again until
                        // the user taps the avatar again.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.show("请开启相机和存储权限，用于App写入/下载/保存/读取、文件等信息");
                            return;
                        }
                    }
                    Log.i("wrui", "权限开启成功");
                    //判断相机权限
                    if (lacksPermission(permissions_1)) {
                        permissionsTipsDialog("用于您完成音视频信息发布等相关功能", "相机权限");
                        ActivityCompat.requestPermissions(this, permissions_1, MY_PERMISSION_APPLY_1);
                    } else {
                        takePic();
                    }

                }

                break;
            case MY_PERMISSION_APPLY:
                if (titleDialog != null && titleDialog.isShowing()) {
                    titleDialog.dismiss();
                }
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Log.i("wrui", "权限开启失败1");
                            // The toast shows only when the system will not show a rationale
                            // again, which is the case once the user has chosen not to be asked
                            // again.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ToastUtils.show("请开启权限，用于App写入/下载/保存/读取、文件等信息");
                            }
                            return;
                        }
                    }
                    Log.i("wrui", "权限开启成功");

                    gallery();

                }

                break;
        }

    }


    /**
     * 相册
     */
    private void gallery() {
        // Opens the gallery for one image, cropped to 400x400 with a draggable, freely resized
        // frame; the result returns to onActivityResult under ConstantUtil.Pic_OK.
        PictureSelector.create(UpdatePersonalInformationActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .isZoomAnim(true)
                .cropImageWideHigh(400, 400)//裁剪宽高
                .enableCrop(true)// 是否裁剪
                .maxSelectNum(1)// 最大图片选择数量 int
                .cutOutQuality(100)// 裁剪输出质量
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .scaleEnabled(true)//裁剪是否可放大缩小图片  true or false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)  true or false
                .forResult(ConstantUtil.Pic_OK);//结果回调onActivityResult code

    }


    /**
     * 拍照
     */
    private void takePic() {

        // Same crop settings as gallery but starts from the camera; the result returns under
        // ConstantUtil.Camea_OK.
        PictureSelector.create(UpdatePersonalInformationActivity.this)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .isZoomAnim(true)
                .cutOutQuality(100)// 裁剪输出质量
                .cropImageWideHigh(400, 400)//裁剪宽高
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .scaleEnabled(true)//裁剪是否可放大缩小图片  true or false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)  true or false
                .forResult(ConstantUtil.Camea_OK);//结果回调code

    }

    /**
     * resultCode is not checked. The three editor cases guard only on data being null, so an
     * editor that returns without data leaves its label unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode : " + requestCode);

        switch (requestCode) {
            case 2088://请求修改个人信息昵称界面

                if (data != null) {
                    String nicheng = data.getStringExtra("nicheng");
                    // getStringExtra returns null if the extra is missing, and
                    // TextView.setText(null) then shows empty text.
                    mTvPersonInformationName.setText(nicheng);//将修改昵称后返回的字符串赋值到界面上
                }
                break;
            case 2090://请求修改用户电话号码界面

                if (data != null) {
                    String newphonenumber = data.getStringExtra("newphonenumber");
                    mTvPersonInformationPhone.setText(newphonenumber);//将修改的手机号码返回显示到界面上
                }
                break;
            case 2100://设置推荐经纪人界面Code

                if (data != null) {
                    String recommendedname = data.getStringExtra("recommendedname");
                    String recommendedicon = data.getStringExtra("recommendedicon");
                    // Shows the icon and hides the arrow like the recommender branch of
                    // getUserInfoData, but leaves the row's click handler in place.
                    mTvPersonInformationRecommendedPersonIcon.setVisibility(View.VISIBLE);
                    mIvRecommendedAgentView.setVisibility(View.GONE);
                    //显示用户头像
                    Glide.with(UpdatePersonalInformationActivity.this).load(recommendedicon).apply(new RequestOptions().
                            transform(new GlideCircularTransform(UpdatePersonalInformationActivity.this)).placeholder(R.drawable.icon_touxiang)).into(mTvPersonInformationRecommendedPersonIcon);
                    mTvPersonInformationRecommendedPersonName.setText(recommendedname);
                }

                break;
            // Pic_OK is the gallery request code passed to forResult. The preview shows the cropped
            // path, but the upload only happens when the media was actually cropped.
            case ConstantUtil.Pic_OK:

                // 图片选择结果回调
                List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                // maxSelectNum(1) in gallery means one item is expected, but each returned item
                // goes through display and upload.
                for (LocalMedia media : selectList1) {
                    Log.i("wrui", "压缩::" + media.getCompressPath());
                    Log.i("wrui", "原图::" + media.getPath());
                    if (media.isCut()) {
                        Log.i("wrui", "裁剪::" + media.getCutPath());
                    }
                    Log.i("wrui", "是否开启原图::" + media.isOriginal());
                    Log.i("wrui", "原图路径::" + media.getOriginalPath());
                    Log.i("wrui", "Android Q 特有Path::" + media.getAndroidQToPath());

                    //显示用户头像
                    Glide.with(UpdatePersonalInformationActivity.this).load(media.getCutPath()).apply(new RequestOptions().
                            transform(new GlideCircularTransform(UpdatePersonalInformationActivity.this)).placeholder(R.drawable.icon_touxiang)).into(mCivPersonInformationUploadHeadPhoto);


                    try {
                        // The loading dialog is created before the isCut check, so a new one is
                        // made for every item, cropped or not.
                        loadingDialog = DialogLogingUtil.createLoadingDialog(UpdatePersonalInformationActivity.this, "");
                        if (media.isCut()) {
                            //上传用户头像数据
                            postUserHeadPhotoData(media.getCutPath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("wrui发送异常" + e.toString());
                    }

                }
                break;
            // Camea_OK is the camera request code, handled the same way as the gallery result.
            case ConstantUtil.Camea_OK://拍照处理

                // Same display and upload steps as the gallery case, with fewer paths logged.
                List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList2) {
                    Log.i("wrui", "原图::" + media.getPath());
                    Log.i("wrui", "原图路径::" + media.getOriginalPath());
                    Log.i("wrui", "Android Q 特有Path::" + media.getAndroidQToPath());

                    if (media.isCut()) {
                        Log.i("wrui", "裁剪::" + media.getCutPath());

                    }
                    //显示用户头像
                    Glide.with(UpdatePersonalInformationActivity.this).load(media.getCutPath()).apply(new RequestOptions().
                            transform(new GlideCircularTransform(UpdatePersonalInformationActivity.this)).placeholder(R.drawable.icon_touxiang)).into(mCivPersonInformationUploadHeadPhoto);

                    try {
                        loadingDialog = DialogLogingUtil.createLoadingDialog(UpdatePersonalInformationActivity.this, "");
                        if (media.isCut()) {
                            //上传用户头像数据
                            postUserHeadPhotoData(media.getCutPath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("wrui发送异常" + e.toString());
                    }
                }
                break;
        }
    }


    /**
     * 上传用户头像数据
     *
     * @param photopath 头像文件路径
     * @throws Exception 读取文件失败
     */
    private void postUserHeadPhotoData(String photopath) throws Exception {
        // Reads the whole file into memory and hex-encodes it, so a 1024-byte image becomes a
        // 2048-character string. Two form parts are both named "headimg": the hex text and the
        // file itself. readStream errors propagate to the catch blocks in onActivityResult.
        byte[] result = readStream(photopath);
        String hex = byte2hex(result);
        LogUtil.e("图片的字符串是=" + hex);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(photopath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("headimg", hex);
        builder.addFormDataPart("headimg", file.getName(), fileBody);
        // Only the built parts are passed on; the request interface adds them to the upload call
        // with userid.
        List<MultipartBody.Part> parts = builder.build().parts();

        mRetrofitRequestInterface.postUpdataHeadPhotoData(userid, parts).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                // The dialog is closed before the success check, so a reply with isSuccess() false
                // closes it without any message.
                DialogLogingUtil.closeDialog(loadingDialog);
                if (baseJsonBean.isSuccess()) {
                    ToastUtils.show("更新头像成功");
                }
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                // Closes the loading dialog after the base error handling runs, so a failed upload
                // does not leave it open.
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });

    }

    /**
     * Writes two lowercase hex digits per byte. The & 0XFF turns a negative byte such as -1 into
     * 255 ("ff"), and single digits are padded, so 10 becomes "0a". An empty array gives "".
     */
    private String byte2hex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        String tmp = "";
        for (int n = 0; n < b.length; n++) {
            tmp = (Integer.toHexString(b[n] & 0XFF));
            if (tmp.length() == 1) {
                sb.append("0" + tmp);
            } else {
                sb.append(tmp);
            }
        }
        return sb.toString();
    }


    /**
     * 退出登录
     */
    private void loginOutApp() {

        // On a reply with non-null data, saves a LoginStateBean with the same userid and state 0
        // over "user_model", blanks the stored password, phone and name, logs out of the chat
        // service, clears its caches and opens LoginActivity. A reply with null data changes
        // nothing, and there is no responseError override here.
        mRetrofitRequestInterface.postUserLoginOut(userid).enqueue(new ExtedRetrofitCallback<LoginQuickBean>() {
            @Override
            public void responseSuccess(LoginQuickBean loginQuickBean) {
                if (loginQuickBean.getData() != null) {
                    LoginStateBean bean = new LoginStateBean();
                    bean.setUserId(userid);
                    bean.setLoginState(0);
                    //根据注销状态标志判断当前登录状态为未登录状态,重新保存到缓存中
                    SharedPreferencesUtil.setObject(UpdatePersonalInformationActivity.this, "user_model", bean);
                    SharedPreferencesUtil.setParam(UpdatePersonalInformationActivity.this, "userpassword", "");
                    SharedPreferencesUtil.setParam(UpdatePersonalInformationActivity.this, "phoneNumber", "");
                    SharedPreferencesUtil.setParam(UpdatePersonalInformationActivity.this, "username", "");
                    // The chat service is logged out before its local caches and observers are
                    // cleared in clearIMInfo.
                    NIMClient.getService(AuthService.class).logout();
                    clearIMInfo();
                    Preferences.exitString();
                    Intent intent = new Intent();
                    intent.setClass(UpdatePersonalInformationActivity.this, LoginActivity.class);
                    startActivity(intent);
                    ToastUtils.show("退出成功");
                    // Finishing after starting LoginActivity removes this screen from the back
                    // stack, so Back does not return to the profile of the logged-out user.
                    finish();
                }
            }

            @Override
            public Class getClazz() {
                return LoginQuickBean.class;
            }
        });
    }

    /**
     * Clears the chat UI data cache and the app's demo cache, resets the login-sync observer and
     * destroys the drop manager, in that order.
     */
    public void clearIMInfo() {
        // 清理缓存&注销监听&清除状态
        DataCacheManager.clearDataCache();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();
        DropManager.getInstance().destroy();
    }

    /**
     * Copies the file in 1024-byte chunks, so a 2500-byte file reads 1024, 1024 and 452 bytes
     * before read returns -1. An unreadable path throws from the FileInputStream constructor to
     * the caller.
     */
    public static byte[] readStream(String path) throws Exception {
        FileInputStream fs = new FileInputStream(path);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = fs.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        fs.close();
        return outStream.toByteArray();
    }


    /**
     * Saves the new switch state to "tuijian_flag" and confirms it with a toast; it fires only
     * after initAction attaches it, so the initial restore does not trigger it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtil.setParam(UpdatePersonalInformationActivity.this, "tuijian_flag", true);
            ToastUtils.show("已为您开启个性化推荐，设置后您将会收到个性化推荐");

        } else {
            SharedPreferencesUtil.setParam(UpdatePersonalInformationActivity.this, "tuijian_flag", false);
            ToastUtils.show("已为您关闭个性化推荐，设置后您将收不到个性化推荐");
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread. A null bean or one whose
     * isClose() is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeAccount(CloseAccountStateBean bean) {

        if (bean != null && bean.isClose()) {
            finish();
        }
    }

    /**
     * Unregisters so the bus no longer delivers CloseAccountStateBean here. The null check on bind
     * covers the case where createView never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (bind != null) {
            bind.unbind();
        }
    }
}
