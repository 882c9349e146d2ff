/*
 * Builds the account tab. It shows the user's name, avatar, counts and a version label, and sends
 * taps on its icons, labels and rows to other screens. onCreateView binds the views, wires the
 * click handler and fills in text from stored preferences. onResume rereads the stored user model
 * each time and asks the server for a profile summary, first fetching a temporary user id when
 * none is stored. The summary response fills the views through setMyFragmentViewData, and the
 * temporary id response also submits the stored push registration id. The fields userid,
 * loginState and data are shared by onClick and the network callbacks, and an EventBus event
 * triggers a fresh summary request.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.FocusAgentActivity;
import com.obvator.yjzhaofang.model.login.LoginSucessNoticeService;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.TradingContract.activity.TradingContractActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.GuanZhuListActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.GuanZhuNewHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.GuanZhuRentHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.GuanZhuShangYeBanGongActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.GuanZhuXiaoQuHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.model.JPushRegistrationBean;
import com.obvator.yjzhaofang.ui.activity.model.TemporaryUserBean;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiHouseOneActivity;
import com.obvator.yjzhaofang.ui.jianyi.activity.FanKuaiJianYiActivity;
import com.obvator.yjzhaofang.ui.seehouserecord.activity.SeeHouseRecordActivity;
import com.obvator.yjzhaofang.ui.updateuserinfo.activity.ShowPhotoActivity;
import com.obvator.yjzhaofang.ui.updateuserinfo.activity.UpdatePersonalInformationActivity;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.ImagesBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.ui.weituo.activity.MyWeiTuoActivity;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoChuZuActivity;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoMaiFangActivity;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.UpdataMangerUtil;
import com.obvator.yjzhaofang.zhengjian.activity.YeZhuZiJianActivity;
import com.obvator.yjzhaofang.zhengjian.activity.ZhengJianListActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * des:我的fragment界面
 */
public class MyFragment extends ImmersionFragment implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreateView fills the fields marked with BindView, and unbind in
     * onDestroy clears them again. The network callbacks test mTvUsernameOrLogin for null to tell
     * whether the views are still bound.
     */
    @BindView(R.id.tv_username_or_login)
    TextView mTvUsernameOrLogin;
    @BindView(R.id.iv_seetting)
    ImageView mIvSeetTing;
    @BindView(R.id.tv_my_user_info)
    TextView mTvMyUserInfo;
    @BindView(R.id.civ_my_touxiang)
    CircleImageView mCivMyTouxiang;
    @BindView(R.id.tv_my_fragment_dingyue)
    TextView mTvMyFragmentDingyue;
    @BindView(R.id.tv_my_fragment_see_house_record)
    TextView mTvMyFragmentSeeHouseRecord;
    @BindView(R.id.iv_my_fragment_see_fang_jindu)
    ImageView mIvMyFragmentSeeFangJindu;
    @BindView(R.id.tv_my_fragment_see_house)
    TextView mTvMyFragmentSeeHouse;
    @BindView(R.id.tv_my_fragment_weituo1)
    TextView mTvMyFragmentWeituo1;
    @BindView(R.id.tv_my_fragment_mai_fang)
    TextView mTvMyFragmentMaiFang;
    @BindView(R.id.iv_my_fragment_wo_jindu)
    ImageView mIvMyFragmentWoJindu;
    @BindView(R.id.tv_my_fragment_my_dingdu)
    TextView mTvMyFragmentMyDingdu;
    @BindView(R.id.tv_my_fragment_weituo)
    TextView mTvMyFragmentWeituo;
    @BindView(R.id.iv_my_fragment_wei_tuo)
    ImageView mIvMyFragmentWeiTuo;
    @BindView(R.id.tv_my_fragment_wei_tuo)
    TextView mTvMyFragmentWei_Tuo;
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.iv_er_shou_fang_guanzhu)
    ImageView mIvErShouFangGuanZhu;
    @BindView(R.id.iv_er_xin_fang_guanzhu)
    ImageView IvErXinShouFangGuanZhu;

    @BindView(R.id.iv_er_zu_fang_guanzhu)
    ImageView IvErZuShouFangGuanZhu;

    @BindView(R.id.iv_er_xiao_qu_guanzhu)
    ImageView IvErXiaoQuGuanZhu;

    @BindView(R.id.ly_my_fragment_dingzhi)
    LinearLayout mLyMyFragmentDingZhi;
    @BindView(R.id.tv_my_fragment_zongdingzhi)
    TextView mTvMyFragmentZongdingzhi;
    @BindView(R.id.iv_zijian_tips)
    ImageView mIvZiJianTips;
    @BindView(R.id.iv_my_fragment_wo_dingdan)
    ImageView mIvMyFragmentWoDingDan;
    @BindView(R.id.tv_my_fragment_ershoufang)
    TextView mTvMyFragmentErshoufang;
    @BindView(R.id.iv_my_fragment_ban_gong_guanzhu)
    ImageView mIvMyFragmentBanGongGuanZhu;

    @BindView(R.id.my_fragment_versioncode)
    TextView my_fragment_versioncode;

    @BindView(R.id.tv_my_fragment_chu_zu)
    TextView mTvMyFragmentChuZu;
    @BindView(R.id.iv_my_fragment_chu_zu)
    ImageView mIvMyFragmentChuZu;
    @BindView(R.id.iv_my_fragment_mai_fang)
    ImageView mIvMyFragmentMaiFang;
    @BindView(R.id.tv_my_fragment_xiaoqu)
    TextView mTvMyFragmentXiaoqu;
    @BindView(R.id.tv_my_fragment_xinfang)
    TextView mTvMyFragmentXinfang;
    @BindView(R.id.tv_my_fragment_zufangfang)
    TextView mTvMyFragmentZufangfang;
    @BindView(R.id.tv_my_fragment_ban_gong)
    TextView mTvMyFragmentBanGong;
    @BindView(R.id.tv_my_fragment_agent)
    TextView mTvMyFragmentAgent;

    @BindView(R.id.ly_1)
    LinearLayout ly_1;
    @BindView(R.id.ly_2)
    LinearLayout ly_2;
    @BindView(R.id.ly_3)
    LinearLayout ly_3;
    @BindView(R.id.ly_4)
    LinearLayout ly_4;
    @BindView(R.id.ly_5)
    LinearLayout ly_5;
    @BindView(R.id.ly_6)
    LinearLayout ly_6;

    @BindView(R.id.ly_my_1)
    LinearLayout ly_my_1;
    @BindView(R.id.ly_my_2)
    LinearLayout ly_my_2;
    @BindView(R.id.ly_my_3)
    LinearLayout ly_my_3;
    @BindView(R.id.ly_my_4)
    LinearLayout ly_my_4;
    @BindView(R.id.ly_my_5)
    LinearLayout ly_my_5;
    @BindView(R.id.ly_my_6)
    LinearLayout ly_my_6;
    @BindView(R.id.ly_my_framgment_contract)
    LinearLayout mLyMyFramgmentContract;
    @BindView(R.id.iv_my_fragment_jiao_yi)
    ImageView mIvMyFragmentJiaoYi;
    /**
     * Number shown inside the contract badge; setMyFragmentViewData writes the qianyue count here
     * only when that count is above zero.
     */
    @BindView(R.id.tv_notice_remind_message_number)
    TextView mTvNoticeRemindMessageNumber;
    /**
     * Container of the contract badge, made visible or GONE by setMyFragmentViewData depending on
     * the qianyue count.
     */
    @BindView(R.id.ry_trading_contract_remind_num)
    RelativeLayout mRyTradingContractRemindNum;
    @BindView(R.id.tv_my_fragment_zhengjian_upload)
    TextView mTvMyFragmentZhengJianUpload;
    @BindView(R.id.tv_my_fragment_yezhu_zijian)
    TextView mTvMyFragmentYeZhuZiJian;

    @BindView(R.id.iv_my_fragment_zhengjian_upload)
    ImageView mIvMyFragmentZhengJianUpload;
    @BindView(R.id.iv_my_fragment_zu_yue)
    ImageView mIvMyFragmentZuYue;
    @BindView(R.id.iv_my_fragment_jianyi)
    ImageView mIvMyFragmentJianyi;
    @BindView(R.id.tv_my_fragment_jianyi)
    TextView mTvMyFragmentJianyi;

    /**
     * initView finds this same view again by id and uses it only to attach the click listener.
     */
    private TextView tvUserNameOrLogin;
    private String userName;
    /**
     * Starts null, so a first onResume with no stored user model requests a temporary id.
     * Afterwards it holds the id from the stored model, real or temporary. onResume and the
     * EventBus handler send it with the summary request, and the push registration body carries
     * it.
     */
    private String userid = null;

    /**
     * Last summary payload from the server, null until the first successful response. The
     * profile-editing taps in onClick act only when it is non-null and has a non-empty nickname.
     */
    private LoginSucessNoticeService.DataBean data;
    /**
     * Avatar wrapper passed to ShowPhotoActivity as the imgs extra; it stays null until
     * setMyFragmentViewData has run once.
     */
    private ImagesBean imagesBeen;

    private List<ImagesBean.ImagesBeanList> mImagesBeanList;
    /**
     * Copied from the stored user model: 1 for a real login and 0 for a temporary one. The default
     * 0 applies while no model is stored, so the screen starts in the logged-out layout. onResume
     * and setMyFragmentViewData test for exactly 1, while most onClick cases test for 0, so any
     * other value shows the logged-out texts but still lets taps through to the target screens.
     */
    private int loginState;
    /**
     * 根布局view
     */
    private View inflate;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroy can release the bindings.
     */
    private Unbinder bind;
    /**
     * Retrofit service used by all three requests in this class. It is created in onCreateView,
     * before initView and initData, so it exists before onResume can fire a request.
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private String appversioncode;

    /**
     * The order here matters. The views must be bound before initView attaches listeners to them
     * and before initData writes text, and the Retrofit service must exist before onResume issues
     * requests. The root is inflated with attachToRoot false and returned, so the framework
     * attaches it to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_my, container, false);
        LogUtil.e("执行onCreateView");
        // The isRegistered check is needed because EventBus throws if the same subscriber
        // registers twice. That would happen if the view is recreated while this fragment instance
        // lives on. Registration is what delivers events to guanZhuUpdataStateEventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bind = ButterKnife.bind(this, inflate);
        /*初始化*/
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        initView();
        initData();
        return inflate;
    }

    /**
     * Runs on every return to this screen, so the name and counts refresh after the user comes
     * back from login or from any screen opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("执行onResume");
        // Makes the status and navigation bars transparent with dark status text, and uses mView1
        // as the spacer under the status bar so the layout does not slide beneath it.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .transparentStatusBar()
                .transparentNavigationBar()
                .keyboardEnable(false)
                .fullScreen(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(mView1).init();    //解决状态栏和布局重叠问题
        /*每次都重新读取登录状态*/
        userName = (String) SharedPreferencesUtil.getParam(getContext(), "username", "");
        // If no model is stored, userid and loginState keep whatever values they already had from
        // an earlier read.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (object != null) {
            userid = object.getUserId();
            loginState = object.getLoginState();
        }
        // There are three paths. A real login requests the summary with the stored id. A guest
        // without an id first fetches a temporary id, and that callback then requests the summary.
        // A guest whose stored id is a temporary one saved earlier requests the summary directly.
        // Example: on a first launch with nothing stored, userid is null and loginState is 0, so
        // getTemporaryUserData runs.
        if (loginState == 1) {
            // The stored username appears at once; the summary response later replaces it with the
            // server nickname.
            mTvUsernameOrLogin.setText(userName);
            mTvMyUserInfo.setText("查看并编辑个人资料");
            loginSucessNoticeSerive(userid);
        } else {
            mTvUsernameOrLogin.setText("注册/登录");
            mTvMyUserInfo.setText("评估我现在的房子多少钱");

            /*这里又需要判断UserId是否是空，有就直接调用，否则就进行获取*/
            if (TextUtils.isEmpty(userid)) {
                getTemporaryUserData();
            } else {
                loginSucessNoticeSerive(userid);
            }

        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Writes the first texts from stored preferences as soon as the view exists. onResume
        // repeats the same login check and then adds the network refresh.
        LogUtil.e("执行initData");
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (object != null) {
            userid = object.getUserId();
            loginState = object.getLoginState();
        }
        userName = (String) SharedPreferencesUtil.getParam(getContext(), "username", "");
        appversioncode = (String) SharedPreferencesUtil.getParam(getContext(), "appversioncode", "");
        // The label is the version name from UpdataMangerUtil with a v prefix.
        my_fragment_versioncode.setText("App版本号：v" + UpdataMangerUtil.getVersionName(getContext()));

        if (loginState == 1) {
            mTvUsernameOrLogin.setText(userName);
            mTvMyUserInfo.setText("查看并编辑个人资料");

        } else {
            mTvUsernameOrLogin.setText("注册/登录");
            mTvMyUserInfo.setText("评估我现在的房子多少钱");
        }
    }


    /**
     * 初始化
     */

    private void initView() {
        // Makes this fragment the single click handler for every tappable view, and onClick tells
        // them apart by view id. The user name view and the settings icon are looked up again with
        // findViewById, which gives the same views ButterKnife already bound.
        tvUserNameOrLogin = (TextView) inflate.findViewById(R.id.tv_username_or_login);
        mIvSeetTing = (ImageView) inflate.findViewById(R.id.iv_seetting);
        tvUserNameOrLogin.setOnClickListener(this);
        mIvSeetTing.setOnClickListener(this);
        /*点击事件*/
        mLyMyFragmentDingZhi.setOnClickListener(this);
        mIvErShouFangGuanZhu.setOnClickListener(this);
        IvErXinShouFangGuanZhu.setOnClickListener(this);
        IvErZuShouFangGuanZhu.setOnClickListener(this);
        IvErXiaoQuGuanZhu.setOnClickListener(this);
        mIvMyFragmentBanGongGuanZhu.setOnClickListener(this);
        mIvMyFragmentMaiFang.setOnClickListener(this);
        mIvMyFragmentChuZu.setOnClickListener(this);
        mIvMyFragmentWeiTuo.setOnClickListener(this);
        mTvMyFragmentSeeHouse.setOnClickListener(this);
        mTvMyFragmentSeeHouseRecord.setOnClickListener(this);
        mTvMyFragmentWeituo.setOnClickListener(this);
        mTvMyFragmentWeituo1.setOnClickListener(this);
        mTvMyFragmentDingyue.setOnClickListener(this);
        mIvMyFragmentSeeFangJindu.setOnClickListener(this);
        mIvMyFragmentJiaoYi.setOnClickListener(this);
        mIvMyFragmentZuYue.setOnClickListener(this);
        mIvMyFragmentWoDingDan.setOnClickListener(this);
        mLyMyFramgmentContract.setOnClickListener(this);
        mTvMyFragmentMaiFang.setOnClickListener(this);
        mTvMyFragmentChuZu.setOnClickListener(this);
        mTvMyFragmentWei_Tuo.setOnClickListener(this);
        mTvMyUserInfo.setOnClickListener(this);
        mCivMyTouxiang.setOnClickListener(this);
        mTvMyFragmentErshoufang.setOnClickListener(this);
        mTvMyFragmentMyDingdu.setOnClickListener(this);
        mIvMyFragmentWoJindu.setOnClickListener(this);
        mTvMyFragmentYeZhuZiJian.setOnClickListener(this);
        mIvMyFragmentZhengJianUpload.setOnClickListener(this);
        mTvMyFragmentZhengJianUpload.setOnClickListener(this);
        my_fragment_versioncode.setOnClickListener(this);
        mIvMyFragmentJianyi.setOnClickListener(this);
        mTvMyFragmentJianyi.setOnClickListener(this);

        ly_1.setOnClickListener(this);
        ly_2.setOnClickListener(this);
        ly_3.setOnClickListener(this);
        ly_4.setOnClickListener(this);
        ly_5.setOnClickListener(this);
        ly_6.setOnClickListener(this);
        ly_my_1.setOnClickListener(this);
        ly_my_2.setOnClickListener(this);
        ly_my_3.setOnClickListener(this);
        ly_my_4.setOnClickListener(this);
        ly_my_5.setOnClickListener(this);
        ly_my_6.setOnClickListener(this);

    }


    /**
     * Most cases follow one gate: with loginState 0 the user goes to LoginActivity with backFlag
     * 4, otherwise the target screen opens. Several view ids share a case, so an icon, its label
     * and a row open the same screen. loginState is the value from the last onResume or initData,
     * except in the two profile cases, which reread the stored model first.
     */
    @Override
    public void onClick(final View v) {
        // A new Intent is built for each tap, so extras set in one case never carry over to
        // another.
        Intent intent = new Intent();

        switch (v.getId()) {
            /*委托*/
            case R.id.tv_my_fragment_mai_fang:
            case R.id.iv_my_fragment_mai_fang:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), WeiTuoMaiFangActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_my_fragment_jiao_yi:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {

                }
                break;
            case R.id.iv_my_fragment_chu_zu:
            case R.id.tv_my_fragment_chu_zu:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), WeiTuoChuZuActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_my_fragment_ban_gong_guanzhu:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GuanZhuShangYeBanGongActivity.class);
                    // Sends guanzhutype 6, the same value ly_5 sends to this activity, so both
                    // open the same list.
                    intent.putExtra("guanzhutype", 6);
                    startActivity(intent);
                }
                break;
            case R.id.iv_my_fragment_zu_yue:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {

                }
                break;
            case R.id.iv_my_fragment_wo_jindu:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {

                }
                break;
            case R.id.iv_my_fragment_see_fang_jindu:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {

                }
                break;
            case R.id.iv_my_fragment_wo_dingdan:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {

                }
                break;
            case R.id.iv_my_fragment_wei_tuo:
            case R.id.tv_my_fragment_wei_tuo:
            case R.id.tv_my_fragment_weituo1:
            case R.id.tv_my_fragment_weituo:
            // ly_my_3 and four icon or label ids all lead to MyWeiTuoActivity.
            case R.id.ly_my_3:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), MyWeiTuoActivity.class);
                    startActivity(intent);
                }
                break;
            /*关注*/
            case R.id.iv_er_shou_fang_guanzhu:
            case R.id.ly_1:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GuanZhuListActivity.class);
                    // Each followed-item screen gets a guanzhutype extra. GuanZhuListActivity gets
                    // 1, here and from the ershoufang label. GuanZhuRentHouseActivity gets 2,
                    // GuanZhuNewHouseActivity 3, GuanZhuXiaoQuHouseActivity 4 and
                    // GuanZhuShangYeBanGongActivity 6.
                    intent.putExtra("guanzhutype", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_my_fragment_ershoufang:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GuanZhuListActivity.class);
                    intent.putExtra("guanzhutype", 1);
                    startActivity(intent);
                }
                break;

            case R.id.iv_er_xin_fang_guanzhu:
            case R.id.ly_2:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GuanZhuNewHouseActivity.class);
                    intent.putExtra("guanzhutype", 3);
                    startActivity(intent);
                }
                break;
            case R.id.iv_er_zu_fang_guanzhu:
            case R.id.ly_3:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GuanZhuRentHouseActivity.class);
                    intent.putExtra("guanzhutype", 2);
                    startActivity(intent);
                }
                break;
            case R.id.iv_er_xiao_qu_guanzhu:
            case R.id.ly_4:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GuanZhuXiaoQuHouseActivity.class);
                    intent.putExtra("guanzhutype", 4);
                    startActivity(intent);
                }
                break;
            case R.id.ly_5:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GuanZhuShangYeBanGongActivity.class);
                    intent.putExtra("guanzhutype", 6);
                    startActivity(intent);
                }
                break;
            case R.id.ly_6:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    // FocusAgentActivity gets no guanzhutype extra, unlike the other followed-item
                    // screens.
                    intent.setClass(getContext(), FocusAgentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_my_fragment_dingyue:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {

                }
                break;
            /*带看*/
            case R.id.tv_my_fragment_see_house_record:
            case R.id.tv_my_fragment_see_house:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    // Both the record link and the count label open SeeHouseRecordActivity.
                    intent.setClass(getContext(), SeeHouseRecordActivity.class);
                    startActivity(intent);
                }
                break;
            /*个人的信息*/
            case R.id.iv_seetting://设置
            case R.id.tv_my_user_info://编辑资料
                // Rereads the stored model so the check uses the latest saved login state, not the
                // one cached at the last onResume.
                LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
                if (object != null) {
                    userid = object.getUserId();
                    loginState = object.getLoginState();
                }
                if (loginState == 1) {
                    // Editing needs the nickname from the last summary. While data is null or the
                    // nickname is empty, a logged-in tap does nothing at all.
                    if (data != null && !TextUtils.isEmpty(data.getNicheng())) {
                        intent.setClass(getContext(), UpdatePersonalInformationActivity.class);
                        intent.putExtra("nicheng", data.getNicheng());
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                }
                break;
            /*登录*/
            case R.id.tv_username_or_login://注册登录
                // Same reread and nickname rule as the settings case. Here, though, any state
                // other than 0 counts as logged in, whereas that case requires exactly 1.
                LoginStateBean modeStage = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
                if (modeStage != null) {
                    userid = modeStage.getUserId();
                    loginState = modeStage.getLoginState();

                }
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    if (data != null && !TextUtils.isEmpty(data.getNicheng())) {
                        intent.setClass(getContext(), UpdatePersonalInformationActivity.class);
                        intent.putExtra("nicheng", data.getNicheng());
                        startActivity(intent);
                    }
                }

                break;
            /*证件上传*/
            case R.id.ly_my_5:
            case R.id.iv_my_fragment_zhengjian_upload:
            case R.id.tv_my_fragment_zhengjian_upload:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), ZhengJianListActivity.class);
                    startActivity(intent);
                }
                break;
            /*业主自荐*/
            case R.id.ly_my_4:
            case R.id.tv_my_fragment_yezhu_zijian:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), YeZhuZiJianActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ly_my_framgment_contract:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), TradingContractActivity.class);
                    startActivity(intent);
                }
                break;
            /*定制*/
            case R.id.ly_my_fragment_dingzhi:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), DingZhiHouseOneActivity.class);
                    // Started through the host activity, so the result for request code 2038 goes
                    // to the activity's onActivityResult, not to this fragment's.
                    getActivity().startActivityForResult(intent, 2038);
                }
                break;
            case R.id.ly_my_2:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    // ly_my_2 opens the same screen as the chu_zu icon and label.
                    intent.setClass(getContext(), WeiTuoChuZuActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ly_my_1:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    // ly_my_1 opens the same screen as the mai_fang icon and label.
                    intent.setClass(getContext(), WeiTuoMaiFangActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.civ_my_touxiang://我的头像
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), ShowPhotoActivity.class);
                    // imagesBeen stays null until a summary response has been applied, so a very
                    // early tap passes a null extra.
                    intent.putExtra("imgs", imagesBeen);
                    startActivity(intent);
                }
                break;

            case R.id.iv_my_fragment_jianyi:
            case R.id.tv_my_fragment_jianyi:
            case R.id.ly_my_6:
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), FanKuaiJianYiActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests the profile summary for the given id without blocking. A response flagged as
     * success is stored in data and drawn; one flagged unsuccessful shows its message as a toast.
     * It is called from onResume, from the temporary id callback and from the EventBus handler, so
     * several requests can be in flight, and whichever finishes last decides what data and the
     * views hold.
     */
    private void loginSucessNoticeSerive(String userId) {
        // 获取网络数据 拿到已经实例化的 apiservice 对象 调用对应的接口方法
        Call<BaseJsonBean> callNetBean = mRetrofitRequestInterface.getHasLoginSucess(userId);
        callNetBean.enqueue(new ExtedRetrofitCallback<LoginSucessNoticeService>() {

            @Override
            public void responseSuccess(LoginSucessNoticeService loginSucessNoticeService) {
                // Once onDestroy has unbound the views, ButterKnife has set these fields to null,
                // so a late response stops here instead of writing to released views.
                if (mTvUsernameOrLogin == null) {
                    return;
                }
                if (loginSucessNoticeService.isSuccess()) {
                    data = loginSucessNoticeService.getData();
                    setMyFragmentViewData(data);

                } else {
                    ToastUtils.show(loginSucessNoticeService.getMes());
                }
            }

            @Override
            public void getRequestErrorBaseJsonBean(BaseJsonBean baseJsonBean) {
                // After the parent handling, the base bean's message is shown as a toast.
                super.getRequestErrorBaseJsonBean(baseJsonBean);
                ToastUtils.show(baseJsonBean.getMes());
            }

            // Returns the class matching this callback's generic type, LoginSucessNoticeService.
            @Override
            public Class getClazz() {
                return LoginSucessNoticeService.class;
            }
        });
    }

    /**
     * 获取临时id
     */
    private void getTemporaryUserData() {
        // Asks the server for a temporary user id for a visitor who has no stored id.
        Call<BaseJsonBean> callNetBean = mRetrofitRequestInterface.getTemporaryUserInfo();
        callNetBean.enqueue(new ExtedRetrofitCallback<TemporaryUserBean>() {
            @Override
            public void responseSuccess(TemporaryUserBean temporaryUserBean) {
                if (mTvUsernameOrLogin == null) {
                    return;
                }
                LogUtil.e("wrui调用getTemporaryUserData");
                // A non-empty id is saved with state 0 before the summary request, so the next
                // onResume finds it and skips this call. An empty or missing id saves nothing, and
                // the next onResume asks again. The push registration below runs in either case,
                // but the early null-view return above skips it too.
                if (temporaryUserBean != null && !TextUtils.isEmpty(temporaryUserBean.getData())) {
                    LoginStateBean model = new LoginStateBean();
                    model.setUserId(temporaryUserBean.getData());
                    model.setLoginState(0);//0：临时登录状态，1：真实登录状态
                    SharedPreferencesUtil.setObject(getContext(), "user_model", model);
                    loginSucessNoticeSerive(temporaryUserBean.getData());
                }
                /*将推送注册id提交到后台*/
                postJPushRegistrationID();
            }

            @Override
            public Class getClazz() {
                return TemporaryUserBean.class;
            }
        });
    }

    /**
     * 加载数据
     *
     * @param data
     */
    private void setMyFragmentViewData(LoginSucessNoticeService.DataBean data) {
        //设置头像的数据对象
        imagesBeen = new ImagesBean();
        // The avatar URL is wrapped in a one-entry image list in imagesBeen for the avatar tap,
        // whatever the login state.
        mImagesBeanList = new ArrayList<>();
        ImagesBean.ImagesBeanList imagesBeanList = new ImagesBean.ImagesBeanList();
        imagesBeanList.setUrl(data.getTouxiang());
        mImagesBeanList.add(imagesBeanList);
        imagesBeen.setImages(mImagesBeanList);
        /*加载服务器数据*/
        if (loginState == 1) {//处于登录状态才显示
            // Loads the avatar URL into the round image view through the circular transform,
            // showing the default avatar drawable until it arrives. Glide.with(getActivity()) ties
            // the load to the host activity's lifecycle.
            Glide.with(getActivity())
                    .load(data.getTouxiang())
                    .apply(new RequestOptions()
                            .transform(new GlideCircularTransform(getContext()))
                            .placeholder(R.drawable.icon_touxiang)
                    )
                    .into(mCivMyTouxiang);
            // An empty nickname puts the login prompt back in place of the name. The nickname is
            // also saved as username at the end of this method, and onResume shows that saved
            // value first next time.
            if (data != null) {
                if (TextUtils.isEmpty(data.getNicheng())) {
                    mTvUsernameOrLogin.setText("注册/登录");
                } else {
                    mTvUsernameOrLogin.setText(data.getNicheng());
                }
            }

            //带看
            mTvMyFragmentSeeHouse.setText(data.getKanfang() + "");
            //委托
            mTvMyFragmentWeituo.setText(data.getWeituo() + "");
            //订阅
            mTvMyFragmentDingyue.setText(data.getDingyue() + "");
            //定制
            mTvMyFragmentZongdingzhi.setText(data.getZongdingzhi2() + "人已定制");
            //关注的二手房/小区等
            mTvMyFragmentErshoufang.setText("二手房(" + data.getGuanzhu().getErshoufang() + ")");
            // Each followed-item label embeds its count from the guanzhu sub-object. For example,
            // a xinfang count of 3 gives 新房(3).
            mTvMyFragmentXinfang.setText("新房(" + data.getGuanzhu().getXinfang() + ")");
            mTvMyFragmentZufangfang.setText("租房(" + data.getGuanzhu().getZufang() + ")");
            mTvMyFragmentXiaoqu.setText("小区(" + data.getGuanzhu().getXiaoqu() + ")");
            mTvMyFragmentBanGong.setText("商业(" + data.getGuanzhu().getShangye() + ")");
            mTvMyFragmentAgent.setText("经纪人(" + data.getGuanzhu().getJingjiren() + ")");
            //交易合同
            if (data.getQianyue() > 0) {
                // A qianyue count of 2 shows the badge with 2; a count of 0 or less hides it with
                // GONE, so it takes no space.
                mRyTradingContractRemindNum.setVisibility(View.VISIBLE);
                mTvNoticeRemindMessageNumber.setText(data.getQianyue() + "");
            } else {
                mRyTradingContractRemindNum.setVisibility(View.GONE);
            }
        } else {
            // For any state other than 1, the counters are reset to zero and the badge is hidden,
            // but the zongdingzhi2 total is still taken from the response.
            mCivMyTouxiang.setBackgroundResource(R.drawable.icon_touxiang);
            mTvUsernameOrLogin.setText("注册/登录");
            mTvMyFragmentSeeHouse.setText("0");
            mTvMyFragmentWeituo.setText("0");
            mTvMyFragmentDingyue.setText("0");
            mTvMyFragmentZongdingzhi.setText(data.getZongdingzhi2() + "人已定制");
            mTvMyFragmentErshoufang.setText("二手房(0)");
            mTvMyFragmentXinfang.setText("新房(0)");
            mTvMyFragmentZufangfang.setText("租房(0)");
            mTvMyFragmentXiaoqu.setText("小区(0)");
            mTvMyFragmentBanGong.setText("商业(0)");
            mTvMyFragmentAgent.setText("经纪人(0)");
            mRyTradingContractRemindNum.setVisibility(View.GONE);
        }
        /*自荐数据的状态*/

        mIvZiJianTips.setVisibility(data.getZijian() > 0 ? View.GONE : View.GONE);
        /*将用户的userNmae保存到本地*/
        SharedPreferencesUtil.setParam(getContext(), "username", data.getNicheng());
    }

    /**
     * Undoes the EventBus registration and view binding made in onCreateView. Both happen when the
     * fragment is destroyed, not when only its view is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * ImmersionFragment hook that sets a white status bar with dark text; onResume applies its own
     * transparent configuration as well.
     */
    @Override
    public void initImmersionBar() {
        //状态栏亮色且黑色字体
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * Sends the stored push registration id, with the current user id and phone model, to the
     * server; with no stored push id nothing is sent. A successful reply is only logged.
     */
    private void postJPushRegistrationID() {
        String jpushid = (String) SharedPreferencesUtil.getParam(getContext(), "jpushid", "");

        if (!TextUtils.isEmpty(jpushid)) {
            // 获取网络数据 拿到已经实例化的 apiservice 对象 调用对应的接口方法
            LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
            // userid is refreshed here because jPushregistrationIdPamers reads the field, not a
            // parameter. If no model is stored, the field keeps its previous value, which is null
            // on a first launch.
            if (object != null) {
                userid = object.getUserId();
            }
            RequestBody requestBody = RequestUtil.getReuqestBody(jPushregistrationIdPamers(jpushid));

            Call<BaseJsonBean> callNetBean = mRetrofitRequestInterface.postJPushRegistrationID(requestBody);
            callNetBean.enqueue(new ExtedRetrofitCallback<JPushRegistrationBean>() {
                @Override
                public void responseSuccess(JPushRegistrationBean jPushRegistrationBean) {
                    if (jPushRegistrationBean != null) {
                        boolean success = jPushRegistrationBean.isSuccess();
                        if (success) {
                            LogUtil.e("wrui极光注册提交成功");
                        }
                    }
                }

                @Override
                public Class getClazz() {
                    return JPushRegistrationBean.class;
                }

            });
        }
    }


    /**
     * 递交的参数
     *
     * @param strid 极光推送注册id
     * @return 请求参数
     */
    private JSONObject jPushregistrationIdPamers(String strid) {
        // Builds the request body with userid, registrationid and xinghao. org.json drops a key
        // whose value is null, so a null userid leaves that key out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userid);//用户id
            jsonObject.put("registrationid", strid);//唯一的ID
            jsonObject.put("xinghao", GeneralUtil.model);//手机型号
        } catch (Exception e) {
            // If a put fails, the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Any non-null GuanZhuUpdataStateBean posted on EventBus, delivered on the main thread,
     * triggers a fresh summary request with the current userid so the follow counts stay current.
     * The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void guanZhuUpdataStateEventBus(GuanZhuUpdataStateBean updataStateBean) {
        if (updataStateBean != null) {
            loginSucessNoticeSerive(userid);
        }
    }

}
