/*
 * Plays a vertical list of short videos handed over as a sticky EventBus list, and handles the
 * actions the video view reports back. onCreate registers with EventBus before calling setData, so
 * the sticky list is delivered into shipinList first; setData then turns it into VideoModel items
 * and jumps to the tapped position. Taps arrive in onItemClickListener, which starts Retrofit
 * requests. Their callbacks close the shared loadingDialog and then open a bottom sheet (comments
 * or a house card) or a P2P chat. A chat can carry a house card message, sent once per agent
 * within a two-minute window tracked in SharedPreferences, and that card is reported to the
 * backend through postActionData.
 */
package com.obvator.yjzhaofang.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MessageDataBean;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.shortvideo.model.VideoModel;
import com.obvator.yjzhaofang.shortvideo.view.SuperShortVideoView;
import com.obvator.yjzhaofang.ui.activity.adapter.VideoPingLunAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.model.ErShouFangCardDataBean;
import com.obvator.yjzhaofang.ui.activity.model.PingLunRecordBean;
import com.obvator.yjzhaofang.ui.activity.model.XingFangCardDataBean;
import com.obvator.yjzhaofang.ui.activity.model.ZuFangCardDataBean;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.VideoWatchDataBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.AndroidWorkaround;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayKanDianVideoActivity extends FragmentActivity implements SuperShortVideoView.OnItemClickListener{

    /**
     * Read from the "position" extra in onCreate; it is -1 when the extra is absent and is passed
     * unchanged to the view's onItemClick once the list has been set.
     */
    private int mPosition;              //@param mPosition点击视频的位置
    /**
     * Obtained in onCreate before setData runs. All requests in this class go through it except
     * postActionData, which uses the uikit module's own Retrofit interface.
     */
    private RetrofitRequestInterface requestInterface;
    private SuperShortVideoView mSuperShortVideoView;  //@param ShortVideoView（短视频播放）
    /**
     * Filled by the sticky videoData subscriber while register runs in onCreate. It stays null
     * when no non-empty list was posted, and setData then shows nothing.
     */
    private List<VideoWatchDataBean.Data.Shipin> shipinList;
    /**
     * Shared by the request paths. The caller creates the dialog just before a request and the
     * success callback closes it. Only the most recently created dialog is held here.
     */
    private Dialog loadingDialog;
    /**
     * Null when no login object is stored under "user_model". Android's JSONObject.put removes a
     * key whose value is null, so request bodies then carry no userid.
     */
    private String mUserId;
    /**
     * Replaced by the Gson result on each card send, so this initial empty list is not what the
     * check reads. It holds the yx values read back from the stored yxList.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Overwritten in onCreate by the "estIndex" extra, which is null when absent.
     * TextUtils.isEmpty treats null and "" alike, so in both cases the per-video leixing decides
     * the card type.
     */
    private String mEstIndex = "";
    /**
     * Read only when mEstIndex is non-empty. A value of 1 takes the getZuFangCardData path and 2
     * takes getErShouFangCradData. Any other value, including the default 0, makes the chat tap do
     * nothing.
     */
    private int mHouseType;

    /**
     * Sets up the window and bars, registers for EventBus, reads the login and the extras, and
     * calls setData last. Registration must come before setData. With ThreadMode.MAIN on the main
     * thread, the sticky list is handed to videoData during register, so shipinList is already
     * filled when setData reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_play_kandian_video);
        // The content view is passed to AndroidWorkaround only on devices that report a navigation
        // bar.
        if(AndroidWorkaround.checkDeviceHasNavigationBar(this)){
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Must stay ahead of setData below. If registration moved after setData, shipinList would
        // still be null when setData reads it and the player would stay empty.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .transparentNavigationBar()
                .transparentBar()             //透明状态栏和导航栏，不写默认状态栏为透明色，导航栏为黑色（设置此方法，fullScreen()方法自动为true）
                .keyboardEnable(true)         //解决软键盘与底部输入框冲突问题，默认为false
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)  //单独指定软键盘模式
                .init();
        //初始化视频控件
        mSuperShortVideoView = (SuperShortVideoView) findViewById(R.id.super_short_video_view_play_fragment);
        // The view reports its action codes back to onItemClickListener in this activity.
        mSuperShortVideoView.setOnItemClickListener(this);
        // The on-screen back button and the hardware back key in onKeyDown both release the player
        // before finish. onStop only pauses it.
        findViewById(R.id.ib_back_play).setOnClickListener(v -> {
            mSuperShortVideoView.releasePlayer();
            finish();
        });
        // Saved login object. When it is absent, mUserId stays null and later request bodies omit
        // userid.
        LoginStateBean userInfo = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if(userInfo != null){
            mUserId = userInfo.getUserId();
        }
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position", -1);
        mEstIndex = intent.getStringExtra("estIndex");
        // Defaults to 0, which matches neither mHouseType branch in onItemClickListener.
        mHouseType = intent.getIntExtra("houseType",0);
        Log.i("wrui","mPosition: ="+mPosition);
        requestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // Runs after register, so the sticky list has already arrived by this point.
        setData();
    }

    /**
     * Sticky subscriber: EventBus replays the last posted list of this type on register, so the
     * list reaches this activity even though it was posted before the activity existed. A null or
     * empty list is ignored and leaves any earlier value in place.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void videoData(List<VideoWatchDataBean.Data.Shipin> shipinList){
        if(shipinList != null && shipinList.size()>0){
            Log.i("wrui","videoData: ="+shipinList.size());
            this.shipinList = shipinList;
        }
    }
    /**
     * Converts each Shipin into a VideoModel in list order, so an index in the view matches the
     * same index in shipinList and mPosition addresses both. Nothing is built when the view or the
     * list is missing.
     */
    private void setData(){
        if (mSuperShortVideoView!=null){
            if (shipinList!=null&&shipinList.size()>0){
                List<VideoModel> dataSource = new ArrayList<>();
                for (int i = 0; i < shipinList.size(); i++) {
                    VideoModel item =new VideoModel();
                    // The cover image is used both as the placeholder and as the cover, so a frame
                    // shows before the video itself loads.
                    item.placeholderImage=shipinList.get(i).getFengmian();
                    item.coverPictureUrl = shipinList.get(i).getFengmian();
                    item.index = shipinList.get(i).getIndex();
                    item.title = shipinList.get(i).getBiaoti();
                    item.videoURL =shipinList.get(i).getDizhi();
                    item.leixing = shipinList.get(i).getLeixing();
                    item.objindex = shipinList.get(i).getObjindex();
                    item.guanlian = shipinList.get(i).getGuanlian();
                    // Each Shipin must carry a non-null agent object, because getJingjiren() is
                    // dereferenced for five fields here.
                    item.empIndex = shipinList.get(i).getJingjiren().getIndex();
                    item.touxiang = shipinList.get(i).getJingjiren().getTouxiang();
                    item.xingming = shipinList.get(i).getJingjiren().getXingming();
                    item.mengdian = shipinList.get(i).getJingjiren().getMengdian();
                    item.shoujihao = shipinList.get(i).getJingjiren().getShoujihao();
                    item.yx = shipinList.get(i).getJingjiren().getYx();
                    item.dianzan = shipinList.get(i).isDianzan();
                    item.dianzanshu = shipinList.get(i).getDianzanshu();
                    item.pinglunshu = shipinList.get(i).getPinglunshu();
                    dataSource.add(item);
                }
                // The data is set first, because the delayed jump below needs the items to be in
                // place.
                mSuperShortVideoView.setDataSource(dataSource);
                // Posted 100 ms later so the view can lay out its items before it is asked to move
                // to the video at index mPosition and play it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //******************定位到指定播放位置的方法******************
                        mSuperShortVideoView.onItemClick(mPosition);
                    }
                },100);
            }
        }
    }

    /**
     * Only pauses playback. The player is released on the two back paths instead.
     */
    @Override
    public void onStop() {
        super.onStop();
        mSuperShortVideoView.pause();
    }

    /**
     * Consumes the back key by returning true after releasing the player and finishing. Every
     * other key falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            mSuperShortVideoView.releasePlayer();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * removeAllStickyEvents clears every sticky event on the default bus, not just the video list,
     * so the list is not replayed to later subscribers once this screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * typeClick is an action code coming from the video view. 1 opens a chat with the agent, 2 likes,
     * 3 shows the comments, 4 posts a comment, 5 shows the house card, and 6 only records a
     * tracking action.
     */
    @Override
    public void onItemClickListener(int typeClick, String videoIndex, boolean dianzan, int playtime, String pinglun, int leixing, String objIndex, String yx, String yuangongId, String yuangongName) {
        // When mEstIndex is set, mHouseType chooses the card request for every video; otherwise
        // each video's own leixing chooses it.
        if(typeClick == 1){
            if(!TextUtils.isEmpty(mEstIndex)){
                // A mHouseType other than 1 or 2 starts no request and creates no loading dialog,
                // so the tap has no visible effect.
                if(mHouseType == 1){
                    // The loading dialog is created before the request so the response callback,
                    // or the empty-objIndex branch, has a dialog to close.
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                    getZuFangCardData(objIndex, yx, yuangongId, videoIndex, yuangongName);
                }else if(mHouseType == 2){
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                    getErShouFangCradData(objIndex, yx, yuangongId, videoIndex, yuangongName);
                }
            }else{
                // leixing 1 and 2 pick the ZuFang and ErShouFang requests. Any other value,
                // including 0, falls through to the XingFang request.
                if(leixing == 1){
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                    getZuFangCardData(objIndex, yx, yuangongId, videoIndex, yuangongName);
                }else if(leixing == 2){
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                    getErShouFangCradData(objIndex, yx, yuangongId, videoIndex, yuangongName);
                }else {
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                    getXingFangCradData(objIndex, yx, yuangongId, videoIndex, yuangongName);
                }
            }
        }else if(typeClick == 2){
            // No loading dialog is created here, because postDianZanData's callback does not close
            // one.
            postDianZanData(videoIndex, dianzan, playtime, pinglun);
        }else if(typeClick == 3){
            loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
            // Records are looked up by objIndex, not videoIndex. videoIndex, dianzan and playtime
            // are carried along so the sheet can post a new comment for the same video.
            getVideoPingLunRecord(objIndex, videoIndex, dianzan, playtime);
        }else if(typeClick == 4){
            loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
            // pinglun is the text typed in the video view. postPinLunata's success callback closes
            // the dialog created on the line above.
            postPinLunata(videoIndex, dianzan, playtime, pinglun);
        }else if(typeClick == 5){
            // Passing "showcard" in the yx slot switches the card callbacks from opening a chat to
            // showing the card dialog. For example, leixing 2 with a non-empty objIndex ends in
            // ShowErShouFangCardDialog. This branch looks only at leixing, never at mEstIndex or
            // mHouseType.
            if(leixing == 1){
                loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                getZuFangCardData(objIndex,"showcard", yuangongId, videoIndex, yuangongName);
            }else if(leixing == 2){
                loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                getErShouFangCradData(objIndex,"showcard", yuangongId, videoIndex, yuangongName);
            }else {
                loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
                getXingFangCradData(objIndex,"showcard", yuangongId, videoIndex, yuangongName);
            }
        }else if (typeClick == 6){
            // Only records a tracking action; no request or dialog is started. The first code here
            // is 2, where the chat paths record 1.
            MaiDianActionUtils.maiDianAction(mUserId, 2, 4, 7, videoIndex, yuangongId);
        }
    }
    /**
     * 评论记录
     * @param objIndex 关联index
     * @param videoIndex 视频index
     * @param dianzan 是否点赞
     * @param playtime 播放时长
     */
    private void getVideoPingLunRecord(String objIndex, String videoIndex, boolean dianzan, int playtime) {
        // Fetches the records and builds the whole bottom sheet inside the callback. The sheet's
        // send action calls postPinLunata with the same videoIndex, so a comment typed there goes
        // to the video the sheet was opened for.
        requestInterface.getPingLunRecordData(objIndex,mUserId).enqueue(new ExtedRetrofitCallback<PingLunRecordBean>() {
            @Override
            public void responseSuccess(PingLunRecordBean response) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // With a null response or null data, the loading dialog is already closed and no
                // sheet appears.
                if (response!=null){
                    if (response.getData() != null){
                        // A local raw List that shadows the dataList field. It only feeds the
                        // count label and the adapter.
                        List dataList = response.getData();
                        BottomSheetDialog dialog = new BottomSheetDialog(PlayKanDianVideoActivity.this, R.style.BottomSheetDialog);
                        dialog.setCancelable(true);
                        View view = LayoutInflater.from(PlayKanDianVideoActivity.this)
                                .inflate(R.layout.video_ping_lun, null);
                        dialog.setContentView(view);
                        // The inflated view's parent is the sheet container, and its behavior is
                        // fetched so the sheet can be forced open.
                        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
                        dialog.show();
                        // Set after show so the sheet opens at full height instead of stopping at
                        // its peek height.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        RecyclerView ry_video_ping_lun = dialog.findViewById(R.id.ry_video_pinglun);   //该控件 可以将recyclerview 的条目一条一条陈列起来
                        TextView tv_all_ping_lun_size = dialog.findViewById(R.id.tv_all_ping_lun_size); //评论总条数
                        EditText mEtPingLunList = dialog.findViewById(R.id.et_ping_lun_list);   //发布评论输入框
                        TextView tvPingLunList = dialog.findViewById(R.id.tv_ping_lun_list);  //悬浮在最下面发布评论框
                        //发布评论框
                        tvPingLunList.setOnClickListener(v -> {
                            // An empty IM account is treated as logged out. The user is sent to
                            // LoginActivity and the input field stays hidden.
                            if (TextUtils.isEmpty(Preferences.getUserAccount())) {
                                Intent intent = new Intent();
                                intent.setClass(PlayKanDianVideoActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Swaps the placeholder bar for the real input and focuses it.
                                // showSoftInput acts on the focused view, so focus is requested
                                // before the keyboard is opened.
                                tvPingLunList.setVisibility(View.GONE);
                                mEtPingLunList.setVisibility(View.VISIBLE);
                                mEtPingLunList.setFocusable(true);
                                mEtPingLunList.setFocusableInTouchMode(true);
                                mEtPingLunList.requestFocus();
                                mEtPingLunList.requestFocusFromTouch();
                                //打开软键盘
                                InputMethodManager imm =
                                        (InputMethodManager) mEtPingLunList.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(mEtPingLunList,0);
                            }
                        });
                        //关闭Dialog
                        dialog.findViewById(R.id.iv_close_ping_lun).setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        // The count comes from the fetched list; for example, five records show
                        // 全部评论(5).
                        tv_all_ping_lun_size.setText("全部评论("+dataList.size()+")");
                        VideoPingLunAdapter mAdapter = new VideoPingLunAdapter(PlayKanDianVideoActivity.this);
                        ry_video_ping_lun.setLayoutManager(new LinearLayoutManager(PlayKanDianVideoActivity.this));
                        mAdapter.setVideoPingLunData(dataList);
                        ry_video_ping_lun.setAdapter(mAdapter);

                        /**
                         * 设置输入框样式，mEtPingLunList控件折行显示，键盘动作键为发送
                         */
                        mEtPingLunList.setInputType(InputType.TYPE_CLASS_TEXT);
                        // Turning off horizontal scrolling together with up to 6 lines lets long
                        // text wrap instead of running sideways. The send key comes from
                        // IME_ACTION_SEND and is handled by the listener below.
                        mEtPingLunList.setHorizontallyScrolling(false);
                        mEtPingLunList.setImeOptions(EditorInfo.IME_ACTION_SEND);
                        mEtPingLunList.setMaxLines(6);
                        //输入框监听事件
                        mEtPingLunList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Returning false leaves the default editor handling in place
                                // after the comment is sent.
                                if(actionId==EditorInfo.IME_ACTION_SEND){
                                    // Blank input only shows a toast and posts nothing.
                                    if (!TextUtils.isEmpty(v.getText().toString())){
                                        //隐藏软键盘
                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(mEtPingLunList.getWindowToken(), 0);
                                        // A new loading dialog replaces the held reference, and
                                        // postPinLunata's callback closes it.
                                        loadingDialog = DialogLogingUtil.createLoadingDialog(PlayKanDianVideoActivity.this,"请稍等");
                                        postPinLunata(videoIndex, dianzan, playtime, v.getText().toString());
                                        // The field is cleared as soon as the request is queued,
                                        // before any response arrives.
                                        mEtPingLunList.setText("");
                                    }else {
                                        ToastUtils.show("请输入评论内容");
                                    }
                                }
                                return false;
                            }
                        });
                    }
                }
            }
            @Override
            public Class getClazz() {
                return PingLunRecordBean.class;
            }
        });
    }

    /**租房
     * 选择查询出推荐房源的信息
     */
    private void getZuFangCardData(String objIndex, String yx, String yuangongId, String videoIndex, String yuangongName) {
        // An empty objIndex means there is no listing to fetch. The chat opens directly with yx,
        // titled with the agent name, and no card is built or recorded.
        if(!TextUtils.isEmpty(objIndex)){
            requestInterface.getZuFangCardInfo(objIndex).enqueue(new ExtedRetrofitCallback<ZuFangCardDataBean>() {
                @Override
                public void responseSuccess(ZuFangCardDataBean response) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                    if(response != null && response.getData() != null){
                        ZuFangCardDataBean.Data data = response.getData();
                        // A yx equal to "showcard" marks the card-only path coming from typeClick
                        // 5. Any other value is used as the agent's IM account for the chat.
                        if("showcard".equals(yx)){
                            ShowZuFangCardDialog(data, yuangongId);
                        }else {
                            // The chat action is recorded before the card message is built.
                            MaiDianActionUtils.maiDianAction(mUserId, 1, 4, 7, videoIndex, yuangongId);
                            /**
                             * 即时通讯发送自定义信息
                             */
                            sendZuFangCustomMessage(yx,data,yuangongId);
                        }
                    }
                }

                @Override
                public Class getClazz() {
                    return ZuFangCardDataBean.class;
                }
            });
        }else {
            // The caller's loading dialog is closed here, because no request callback will run to
            // close it.
            DialogLogingUtil.closeDialog(loadingDialog);
            SessionHelper.startP2PSession(this, yx);
            UserInfoHelper.setTitle(yuangongName);
        }
    }
    /**
     * 二手房
     */
    private void getErShouFangCradData(String objIndex, String yx, String yuangongId, String videoIndex, String yuangongName) {
        // Same flow as getZuFangCardData, but with the ErShouFang card request, its card dialog
        // and its message builder.
        if(!TextUtils.isEmpty(objIndex)){
            requestInterface.getErShouFangCardInfo(objIndex).enqueue(new ExtedRetrofitCallback<ErShouFangCardDataBean>() {
                @Override
                public void responseSuccess(ErShouFangCardDataBean response) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                    if(response != null && response.getData() != null){
                        ErShouFangCardDataBean.Data data = response.getData();
                        if("showcard".equals(yx)){
                            ShowErShouFangCardDialog(data, yuangongId);
                        }else {
                            MaiDianActionUtils.maiDianAction(mUserId, 1, 4, 7, videoIndex, yuangongId);
                            /**
                             * 即时通讯发送自定义信息
                             */
                            sendErShouFangCustomMessage(yx,data,yuangongId);
                        }
                    }
                }

                @Override
                public Class getClazz() {
                    return ErShouFangCardDataBean.class;
                }
            });
        }else {
            DialogLogingUtil.closeDialog(loadingDialog);
            SessionHelper.startP2PSession(this, yx);
            UserInfoHelper.setTitle(yuangongName);
        }
    }
    /**
     * 新房
     */
    private void getXingFangCradData(String objIndex, String yx, String yuangongId, String videoIndex, String yuangongName) {
        // Same flow as getZuFangCardData, but with the XinFang card request, ShowXinFangCardDialog
        // and sendXingFangCustomMessage.
        if(!TextUtils.isEmpty(objIndex)){
            requestInterface.getXinFangCardInfo(objIndex).enqueue(new ExtedRetrofitCallback<XingFangCardDataBean>() {
                @Override
                public void responseSuccess(XingFangCardDataBean response) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                    if(response != null && response.getData() != null){
                        XingFangCardDataBean.Data data = response.getData();
                        if("showcard".equals(yx)){
                            ShowXinFangCardDialog(data, yuangongId);
                        }else {
                            MaiDianActionUtils.maiDianAction(mUserId, 1, 4, 7, videoIndex, yuangongId);
                            /**
                             * 即时通讯发送自定义信息
                             */
                            sendXingFangCustomMessage(yx,data,yuangongId);
                        }
                    }
                }
                @Override
                public Class getClazz() {
                    return XingFangCardDataBean.class;
                }
            });
        }else {
            DialogLogingUtil.closeDialog(loadingDialog);
            SessionHelper.startP2PSession(this, yx);
            UserInfoHelper.setTitle(yuangongName);
        }
    }
    /**
     * 租房卡片Dialog
     */
    private void ShowZuFangCardDialog(ZuFangCardDataBean.Data data, String yuangongId) {
        // Builds a new sheet on each call from the video_bottom_house_dialog layout, which all
        // three card dialogs share. They differ only in which fields they hide, show and fill.
        BottomSheetDialog dialog = new BottomSheetDialog(PlayKanDianVideoActivity.this, R.style.BottomSheetDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.video_bottom_house_dialog);
        dialog.show();
        //关闭Dialog
        dialog.findViewById(R.id.iv_close_card_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        ImageView ivTopImage = dialog.findViewById(R.id.iv_card_house_icon);
        ImageView tvTuijian = dialog.findViewById(R.id.tv_card_house_tuijian);
        RelativeLayout rlQuanjing = dialog.findViewById(R.id.rl_card_house_quanjing);
        LottieAnimationView tvQuanjing = dialog.findViewById(R.id.tv_card_house_quanjing);
        ImageView ivVideo = dialog.findViewById(R.id.iv_card_house_video);
        TextView tvName = dialog.findViewById(R.id.tv_card_house_name);
        TextView tvHuxing = dialog.findViewById(R.id.tv_card_house_huxing);
        RecyclerView ry_card_house_biaoqian = dialog.findViewById(R.id.ry_card_house_biaoqian);
        TextView tvHousePricce = dialog.findViewById(R.id.tv_card_house_price);
        TextView tvDanwei = dialog.findViewById(R.id.tv_card_house_danwei);
        TextView tvSellTable = dialog.findViewById(R.id.tv_new_house_sell_table);
        TextView tv_new_house_kaopan_time = dialog.findViewById(R.id.tv_new_house_kaopan_time);

        //房源介绍跳转详情
        dialog.findViewById(R.id.rl_house_info).setOnClickListener(v -> {
            dialog.dismiss();
            //跳转出租详情
            Intent intent = new Intent(this, RentHouseDetailsActivity.class);
            // The detail screen receives the listing index and the agent id. The index key differs
            // per card type: zufangid here, with ershoufangid and xinfangid in the other two
            // dialogs.
            intent.putExtra("zufangid", data.getIndex());
            intent.putExtra("yuangongId", yuangongId);
            startActivity(intent);
        });
        // Hides the fields this card does not use and shows the unit next to the rent.
        tvTuijian.setVisibility(View.GONE);
        tvSellTable.setVisibility(View.GONE);
        tv_new_house_kaopan_time.setVisibility(View.GONE);
        tvDanwei.setVisibility(View.VISIBLE);
        // The placeholder and error drawables are the same, so a missing or failed cover shows
        // that background. Rounded corners come from GlideRoundTransform.
        Glide.with(this).load(data.getFengmian())
                .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg)
                        .transform(new GlideRoundTransform(this))).into(ivTopImage);
        // Layout, area, orientation and community are joined with " | ", giving the form "fangxing
        // | mianji | chaoxiang | xiaoqu".
        tvHuxing.setText(data.getFangxing() + " | " + data.getMianji() + " | " + data.getChaoxiang() + " | " + data.getXiaoqu());
        tvHousePricce.setText(data.getZujin());
        tvDanwei.setText(data.getDanwei());
        // VR takes precedence over panorama. With both flags at 1, golden_vrdata plays; with only
        // quanjing at 1, vrdata plays; with neither, the badge area is hidden.
        if(data.getVr() == 1){
            rlQuanjing.setVisibility(View.VISIBLE);
            tvQuanjing.setAnimation(R.raw.golden_vrdata);
            tvQuanjing.loop(true);
            tvQuanjing.playAnimation();
        }else if(data.getQuanjing() == 1){
            rlQuanjing.setVisibility(View.VISIBLE);
            tvQuanjing.setAnimation(R.raw.vrdata);
            tvQuanjing.loop(true);
            tvQuanjing.playAnimation();
        }else{
            rlQuanjing.setVisibility(View.GONE);
        }
        // The video icon shows only when shipin equals 1.
        ivVideo.setVisibility(data.getShipin() == 1 ? View.VISIBLE : View.GONE);
        //房源标签是否是严选房源 === 1
        if(data.getYanxuan() == 1){
            // setBounds is required because an image span draws with the drawable's bounds, and a
            // freshly fetched drawable's bounds are empty.
            Drawable drawable = getDrawable(R.drawable.icon_tag_yanxuan_w);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            // Two leading spaces: the span covers the first one with the icon, and the second
            // separates the icon from the title.
            SpannableString spannableString = new SpannableString("  "+data.getBiaoti());
            CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(centerAlignImageSpan,0,1, 1);
            tvName.setText(spannableString);
        }else {
            tvName.setText(data.getBiaoti());
        }
        List<String> biaoqianList = data.getBiaoqian();
        // With a null or empty tag list, the RecyclerView gets no adapter and shows nothing.
        if(biaoqianList != null && biaoqianList.size() != 0){
            BiaoQianAdapter mBiaoQianAdapter = new BiaoQianAdapter(
                    PlayKanDianVideoActivity.this);
            // Flexbox rows wrap tags onto new lines. Vertical scrolling is turned off so the tag
            // list does not scroll inside the sheet.
            ry_card_house_biaoqian.setLayoutManager(new FlexboxLayoutManager(PlayKanDianVideoActivity.this, FlexDirection.ROW, FlexWrap.WRAP){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mBiaoQianAdapter.setBiaoQianData(biaoqianList);
            ry_card_house_biaoqian.setAdapter(mBiaoQianAdapter);
        }

    }
    /**
     * 新房卡片Dialog
     */
    private void ShowXinFangCardDialog(XingFangCardDataBean.Data data, String yuangongId) {
            BottomSheetDialog dialog = new BottomSheetDialog(PlayKanDianVideoActivity.this, R.style.BottomSheetDialog);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.video_bottom_house_dialog);
            dialog.show();
            //关闭Dialog
            dialog.findViewById(R.id.iv_close_card_dialog).setOnClickListener(v -> {
                dialog.dismiss();
            });
            ImageView ivTopImage = dialog.findViewById(R.id.iv_card_house_icon);
            ImageView tvTuijian = dialog.findViewById(R.id.tv_card_house_tuijian);
            RelativeLayout rlQuanjing = dialog.findViewById(R.id.rl_card_house_quanjing);
            LottieAnimationView tvQuanjing = dialog.findViewById(R.id.tv_card_house_quanjing);
            ImageView ivVideo = dialog.findViewById(R.id.iv_card_house_video);
            TextView tvName = dialog.findViewById(R.id.tv_card_house_name);
            TextView tvHuxing = dialog.findViewById(R.id.tv_card_house_huxing);
            RecyclerView ry_card_house_biaoqian = dialog.findViewById(R.id.ry_card_house_biaoqian);
            TextView tv_card_house_price = dialog.findViewById(R.id.tv_card_house_price);
            TextView tvDanwei = dialog.findViewById(R.id.tv_card_house_danwei);
            TextView tvSellTable = dialog.findViewById(R.id.tv_new_house_sell_table);
            TextView tv_new_house_kaopan_time = dialog.findViewById(R.id.tv_new_house_kaopan_time);
            //房源介绍跳转详情
            dialog.findViewById(R.id.rl_house_info).setOnClickListener(v -> {
                dialog.dismiss();
                //跳转新房详情
                Intent intent = new Intent(this, NewHouseDetailsActivity.class);
                // This card also passes mianji to NewHouseDetailsActivity, which the other two
                // detail screens do not receive.
                intent.putExtra("xinfangid", data.getIndex());
                intent.putExtra("mianji",data.getMianji());
                intent.putExtra("yuangongId", yuangongId);
                startActivity(intent);
            });
            // This card hides the panorama badge and the unit and shows the opening time and sell
            // type, the reverse of the ZuFang card.
            tvTuijian.setVisibility(View.GONE);
            rlQuanjing.setVisibility(View.GONE);
            tvDanwei.setVisibility(View.GONE);
            tv_new_house_kaopan_time.setVisibility(View.VISIBLE);
            tvSellTable.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(this))).into(ivTopImage);
            // The title is the loupan name, and this card adds no yanxuan icon.
            tvName.setText(data.getLoupan());

            // City, district and area are joined with " | ", unlike the layout-based line on the
            // other two cards.
            tvHuxing.setText(data.getChengshi() + " | " + data.getQuyu() + " | " + data.getMianji());
            tvSellTable.setText(data.getLeixing());
            ivVideo.setVisibility(data.getShipin() == 1 ? View.VISIBLE : View.GONE);
            List<String> biaoqianList = data.getBiaoqian();
            if(biaoqianList != null && biaoqianList.size() >0){
                BiaoQianAdapter mBiaoQianAdapter = new BiaoQianAdapter(
                        PlayKanDianVideoActivity.this);
                ry_card_house_biaoqian.setLayoutManager(new FlexboxLayoutManager(PlayKanDianVideoActivity.this, FlexDirection.ROW, FlexWrap.WRAP){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mBiaoQianAdapter.setBiaoQianData(biaoqianList);
                ry_card_house_biaoqian.setAdapter(mBiaoQianAdapter);
            }
            tv_new_house_kaopan_time.setText(data.getKaipan());
            // The price is jiage with 元/平 appended; for example, a jiage of 15000 shows 15000元/平.
            tv_card_house_price.setText(data.getJiage() + "元/平" );
    }
    /**
     * 二手房卡片Dialog
     */
    private void ShowErShouFangCardDialog(ErShouFangCardDataBean.Data data, String yuangongId) {
        BottomSheetDialog dialog = new BottomSheetDialog(PlayKanDianVideoActivity.this, R.style.BottomSheetDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.video_bottom_house_dialog);
        dialog.show();
        //关闭Dialog
        dialog.findViewById(R.id.iv_close_card_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        ImageView ivTopImage = dialog.findViewById(R.id.iv_card_house_icon);
        ImageView tvTuijian = dialog.findViewById(R.id.tv_card_house_tuijian);
        RelativeLayout rlQuanjing = dialog.findViewById(R.id.rl_card_house_quanjing);
        LottieAnimationView tvQuanjing = dialog.findViewById(R.id.tv_card_house_quanjing);
        ImageView ivVideo = dialog.findViewById(R.id.iv_card_house_video);
        TextView tvName = dialog.findViewById(R.id.tv_card_house_name);
        TextView tvHuxing = dialog.findViewById(R.id.tv_card_house_huxing);
        RecyclerView ry_card_house_biaoqian = dialog.findViewById(R.id.ry_card_house_biaoqian);
        TextView tvHousePrice = dialog.findViewById(R.id.tv_card_house_price);
        TextView tvDanwei = dialog.findViewById(R.id.tv_card_house_danwei);
        TextView tvSellTable = dialog.findViewById(R.id.tv_new_house_sell_table);
        TextView tv_new_house_kaopan_time = dialog.findViewById(R.id.tv_new_house_kaopan_time);
        //房源介绍跳转详情
        dialog.findViewById(R.id.rl_house_info).setOnClickListener(v -> {
            dialog.dismiss();
            //跳转二手房详情
            Intent intent = new Intent(this, SecondHouseDetailsActivity.class);
            intent.putExtra("ershoufangid", data.getIndex());
            intent.putExtra("yuangongId", yuangongId);
            startActivity(intent);
        });
        // Second-hand houses reuse the opening-time field to show the average price. The badge is
        // set visible here and then decided again by the VR and panorama flags below.
        tvTuijian.setVisibility(View.GONE);
        rlQuanjing.setVisibility(View.VISIBLE);
        tvDanwei.setVisibility(View.GONE);
        tv_new_house_kaopan_time.setVisibility(View.VISIBLE);
        tvSellTable.setVisibility(View.GONE);
        Glide.with(this).load(data.getFengmian())
                .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg)
                        .transform(new GlideRoundTransform(this))).into(ivTopImage);
        //房源标签是否是严选房源 === 1
        if(data.getYanxuan() == 1){
            Drawable drawable = getDrawable(R.drawable.icon_tag_yanxuan_w);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            SpannableString spannableString = new SpannableString("  "+data.getBiaoti());
            CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(centerAlignImageSpan,0,1, 1);
            tvName.setText(spannableString);
        }else {
            tvName.setText(data.getBiaoti());
        }

        // Uses the same four-part info line as the ZuFang card.
        tvHuxing.setText(data.getFangxing() + " | " + data.getMianji() + " | " + data.getChaoxiang() + " | " + data.getXiaoqu());
        // The sale price gets 万 appended; for example, a shoujia of 120 shows 120万.
        tvHousePrice.setText(data.getShoujia() + "万");
        tv_new_house_kaopan_time.setText(data.getJunjia());
        if(data.getVr() == 1){
            rlQuanjing.setVisibility(View.VISIBLE);
            tvQuanjing.setAnimation(R.raw.golden_vrdata);
            tvQuanjing.loop(true);
            tvQuanjing.playAnimation();
        }else if(data.getQuanjing() == 1){
            rlQuanjing.setVisibility(View.VISIBLE);
            tvQuanjing.setAnimation(R.raw.vrdata);
            tvQuanjing.loop(true);
            tvQuanjing.playAnimation();
        }else{
            rlQuanjing.setVisibility(View.GONE);
        }
        ivVideo.setVisibility(data.getShipin() == 1 ? View.VISIBLE : View.GONE);
        List<String> biaoqianList = data.getBiaoqian();
        if(biaoqianList != null && biaoqianList.size() != 0){
            ry_card_house_biaoqian.setLayoutManager(new FlexboxLayoutManager(PlayKanDianVideoActivity.this, FlexDirection.ROW, FlexWrap.WRAP){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            BiaoQianAdapter mBiaoQianAdapter = new BiaoQianAdapter(
                    PlayKanDianVideoActivity.this);
            mBiaoQianAdapter.setBiaoQianData(biaoqianList);
            ry_card_house_biaoqian.setAdapter(mBiaoQianAdapter);
        }
    }


    /**
     * 点赞接口
     * @param index
     * @param dianzan
     * @param playtime
     * @param pinglun
     */
    private void postDianZanData(String index, boolean dianzan, int playtime, String pinglun) {
        // No loading dialog is involved. On success the server's message is shown as a toast, and
        // a response that is not successful shows nothing here.
        RequestBody requestBody = RequestUtil.getReuqestBody(getDianZanParameter(index, dianzan, playtime));
        requestInterface.postVdDianZanData(requestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean response) {
                if(response != null && response.isSuccess()){
                    Log.i("wrui","responseSuccess: Success");
                    ToastUtils.show(response.getMes());
                }
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }
        });
    }
    /**
     * 点赞接口请求所需参数
     * @param index
     * @param dianzan
     * @param playtime
     * @return
     */
    private JSONObject getDianZanParameter(String index, boolean dianzan, int playtime){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("index",index);
            jsonObject.put("userid", mUserId);
            // type is 0 when dianzan is true and 1 when it is false. For example, a dianzan of
            // false sends type 1.
            jsonObject.put("type",dianzan ? 0 : 1);
            jsonObject.put("haomiao",0);
            jsonObject.put("pinglun","");

        } catch (JSONException e) {
            // On a JSONException the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * 获取悬浮发布评论功能发布评论
     * @param index
     * @param dianzan
     * @param playtime
     * @param pinglun
     */
    private void postPinLunata(String index, boolean dianzan, int playtime, String pinglun) {
        // Both callers create loadingDialog just before calling, and the success callback closes
        // it.
        RequestBody requestBody = RequestUtil.getReuqestBody(getPinLunParameter(index, dianzan, playtime, pinglun));
        requestInterface.postVdpinLunData(requestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean response) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (response != null && response.isSuccess()){
                    Log.i("wrui","responseSuccess: Success");
                    // Two toasts are shown in a row: a fixed success text first, then the server's
                    // message.
                    ToastUtils.show("评论成功");
                    ToastUtils.show(response.getMes());
                }
            }
            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }
        });

    }
    /**
     * 获取发布评论所需参数
     * @param index
     * @param dianzan
     * @param playtime
     * @param pinglun
     * @return
     */
    private JSONObject getPinLunParameter(String index, boolean dianzan, int playtime, String pinglun){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("index",index);
            jsonObject.put("userid", mUserId);
            // type is fixed at 0 for a comment, whatever dianzan is, and pinglun carries the text.
            jsonObject.put("type",0);
            jsonObject.put("haomiao",0);
            jsonObject.put("pinglun",pinglun);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * 发送租房卡片
     * @param yuangongyx
     * @param data
     * @param yuangongId
     */
    private void sendZuFangCustomMessage(String yuangongyx, ZuFangCardDataBean.Data data, String yuangongId) {
        // Stores the current time as fasongTime2 and then reads both times back. fasongTime1
        // defaults to 0 when it has never been stored, so the gap is then the full current time in
        // milliseconds and the list is cleared.
        SharedPreferencesUtil.setParam(this, "fasongTime2", new Date(System.currentTimeMillis()).getTime());   //当前发送成功时间
        long fasongtime1 =(long) SharedPreferencesUtil.getParam(this, "fasongTime1", (long)0);  //上一次发送成功时间
        long fasongtime2 =(long) SharedPreferencesUtil.getParam(this, "fasongTime2", (long)0);  //当前发送成功时间
        SharedPreferences sp1 =  this.getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String diedata = sp1.getString("yxList", "");
        Gson gson1 = new Gson();
        // The yx values already sent a card are stored as JSON under yxList. Gson returns null for
        // an empty string, so dataList can be null from here on.
        dataList = gson1.fromJson(diedata, new TypeToken<List<String>>() {}.getType()); //yx集合

        // For example, fasongTime1 of 1,000,000 and fasongTime2 of 1,130,000 differ by 130,000 ms,
        // which is over the 120,000 ms limit, so the list is cleared and yxList is saved empty.
        if(fasongtime2-fasongtime1>120000){   //每隔两分钟清空yxList, 毫秒计数
            LogUtil.e("wrui=清空人员");

            if(dataList!=null){
                dataList.clear();

                //数据存储
                SharedPreferences.Editor editor = sp1.edit();
                String yxList = "";
                // Saved as "" rather than "[]", so the next read gives null again.
                editor.putString("yxList", yxList);
                editor.commit();
                LogUtil.e("wrui="+"dataList.clear()");
            }
        }

        // A null list counts as not containing the agent.
        boolean contains =  false;
        if(dataList!=null){
            contains = dataList.contains(yuangongyx);   //yx集合是否包含本次员工yx
        }

        // If the agent is already in the list, the chat opens without building a new card.
        if(contains){
            SessionHelper.startP2PSession(this, yuangongyx);
        }else {
            // Otherwise the chat opens, the title and flag are set on UserInfoHelper, and a card
            // message is built and handed over.
            SessionHelper.startP2PSession(this, yuangongyx);
            UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(yuangongyx, SessionTypeEnum.P2P));
            UserInfoHelper.setFlag(true);

            MyOrderAttachment attachment = new MyOrderAttachment();
            attachment.setRoomCharId(data.getIndex());
            attachment.setRoomName(data.getBiaoti());
            // The rent and its unit are joined with no separator into a single price string.
            attachment.setRoomPrice(data.getZujin() + data.getDanwei());
            attachment.setRoomType("租房");
            attachment.setRoomAverage("");
            // The info line here is joined with a bare "|", without the spaces used on the card
            // dialog.
            attachment.setRoomInfo(data.getFangxing() + "|" + data.getMianji() + "|" + data.getChaoxiang());
            attachment.setRoomOpen("");
            attachment.setRoomUse("");
            attachment.setEmpIndex(yuangongId);
            // An empty or null cover becomes "", so the picture field is set to a non-null value
            // on both branches.
            if(!TextUtils.isEmpty(data.getFengmian())){
                attachment.setRoomPicUrl(data.getFengmian());
            }else {
                attachment.setRoomPicUrl("");
            }
            //最多取前两个标签
            if (data.getBiaoqian() != null && data.getBiaoqian().size() > 0){
                switch (data.getBiaoqian().size()){
                    case 0:
                        attachment.setRoomWord(new String[]{""});
                        break;
                    case 1:
                        attachment.setRoomWord(new String[]{data.getBiaoqian().get(0)});
                        break;
                    case 2:
                        attachment.setRoomWord( new String[]{data.getBiaoqian().get(0), data.getBiaoqian().get(1)});
                        break;
                    default:
                        attachment.setRoomWord(new String[]{data.getBiaoqian().get(0), data.getBiaoqian().get(1)});
                        break;
                }
            }
            // The message is built for the agent's yx as a P2P session and handed to
            // UserInfoHelper; this method does not send it. Its session id and attachment string
            // are then passed to postActionData.
            IMMessage message = MessageBuilder.createCustomMessage(yuangongyx, SessionTypeEnum.P2P, attachment);
            UserInfoHelper.setImMessage(message);
            //上报后台记录自定义消息
            postActionData(message.getSessionId(), message.getAttachStr());
        }
    }

    /**
     * 发送二手房卡片
     * @param yuangongyx
     * @param data
     * @param yuangongId
     */
    private void sendErShouFangCustomMessage(String yuangongyx, ErShouFangCardDataBean.Data data, String yuangongId) {
        // Same window and list logic as sendZuFangCustomMessage. It reads and writes the same
        // fasongTime and yxList keys, so all three card types share one window and one list.
        SharedPreferencesUtil.setParam(this, "fasongTime2", new Date(System.currentTimeMillis()).getTime());   //当前发送成功时间
        long fasongtime1 =(long) SharedPreferencesUtil.getParam(this, "fasongTime1", (long)0);  //上一次发送成功时间
        long fasongtime2 =(long) SharedPreferencesUtil.getParam(this, "fasongTime2", (long)0);  //当前发送成功时间
        SharedPreferences sp1 = this.getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String diedata = sp1.getString("yxList", "");
        Gson gson1 = new Gson();
        dataList = gson1.fromJson(diedata, new TypeToken<List<String>>() {}.getType()); //yx集合

        if(fasongtime2-fasongtime1>120000){   //每隔两分钟清空yxList, 毫秒计数
            LogUtil.e("wrui=清空人员");

            if(dataList!=null){
                dataList.clear();

                //数据存储
                SharedPreferences.Editor editor = sp1.edit();
                String yxList = "";
                editor.putString("yxList", yxList);
                editor.commit();
                LogUtil.e("wrui="+"dataList.clear()");
            }
        }

        boolean contains =  false;
        if(dataList!=null){
            contains = dataList.contains(yuangongyx);   //yx集合是否包含本次员工yx
        }

        if(contains){
            SessionHelper.startP2PSession(this, yuangongyx);
        }else {
            SessionHelper.startP2PSession(this, yuangongyx);
            UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(yuangongyx, SessionTypeEnum.P2P));
            UserInfoHelper.setFlag(true);

            MyOrderAttachment attachment = new MyOrderAttachment();
            attachment.setRoomCharId(data.getIndex());
            attachment.setRoomName(data.getBiaoti());
            // The sale price with 万 appended is used as the card's price.
            attachment.setRoomPrice(data.getShoujia() + "万");
            attachment.setRoomType("二手房");
            // Only this card type fills roomAverage, with the average price; the other two set it
            // to "".
            attachment.setRoomAverage(data.getJunjia());
            attachment.setRoomInfo(data.getFangxing() + "|" + data.getMianji() + "|" + data.getChaoxiang());
            attachment.setRoomOpen("");
            attachment.setRoomUse("");
            attachment.setEmpIndex(yuangongId);
            if(!TextUtils.isEmpty(data.getFengmian())){
                attachment.setRoomPicUrl(data.getFengmian());
            }else {
                attachment.setRoomPicUrl("");
            }
            //最多取前两个标签
            if (data.getBiaoqian() != null && data.getBiaoqian().size() > 0){
                switch (data.getBiaoqian().size()){
                    case 0:
                        attachment.setRoomWord(new String[]{""});
                        break;
                    case 1:
                        attachment.setRoomWord(new String[]{data.getBiaoqian().get(0)});
                        break;
                    case 2:
                        attachment.setRoomWord( new String[]{data.getBiaoqian().get(0), data.getBiaoqian().get(1)});
                        break;
                    default:
                        attachment.setRoomWord(new String[]{data.getBiaoqian().get(0), data.getBiaoqian().get(1)});
                        break;
                }
            }
            IMMessage message = MessageBuilder.createCustomMessage(yuangongyx, SessionTypeEnum.P2P, attachment);
            UserInfoHelper.setImMessage(message);
            //上报后台记录自定义消息
            postActionData(message.getSessionId(), message.getAttachStr());
        }
    }

    /**
     * 发送新房卡片
     * @param yuangongyx
     * @param data
     * @param yuangongId
     */
    private void sendXingFangCustomMessage(String yuangongyx, XingFangCardDataBean.Data data, String yuangongId) {
        // Same window and list logic as sendZuFangCustomMessage, on the shared keys.
        SharedPreferencesUtil.setParam(this, "fasongTime2", new Date(System.currentTimeMillis()).getTime());   //当前发送成功时间
        long fasongtime1 =(long) SharedPreferencesUtil.getParam(this, "fasongTime1", (long)0);  //上一次发送成功时间
        long fasongtime2 =(long) SharedPreferencesUtil.getParam(this, "fasongTime2", (long)0);  //当前发送成功时间
        SharedPreferences sp1 =  this.getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String diedata = sp1.getString("yxList", "");
        Gson gson1 = new Gson();
        dataList = gson1.fromJson(diedata, new TypeToken<List<String>>() {}.getType()); //yx集合

        if(fasongtime2-fasongtime1>120000){   //每隔两分钟清空yxList, 毫秒计数
            LogUtil.e("wrui=清空人员");

            if(dataList!=null){
                dataList.clear();

                //数据存储
                SharedPreferences.Editor editor = sp1.edit();
                String yxList = "";
                editor.putString("yxList", yxList);
                editor.commit();
                LogUtil.e("wrui="+"dataList.clear()");
            }
        }

        boolean contains =  false;
        if(dataList!=null){
            contains = dataList.contains(yuangongyx);   //yx集合是否包含本次员工yx
        }

        if(contains){
            SessionHelper.startP2PSession(this, yuangongyx);
        }else {
            SessionHelper.startP2PSession(this, yuangongyx);
            UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(yuangongyx, SessionTypeEnum.P2P));
            UserInfoHelper.setFlag(true);

            MyOrderAttachment attachment = new MyOrderAttachment();
            attachment.setRoomCharId(data.getIndex());
            // The loupan name is the card title, and city, district and area form the info line.
            attachment.setRoomName(data.getLoupan());
            // The price per square metre is stored with 元/平 appended, matching the card dialog.
            attachment.setRoomPrice(data.getJiage() + "元/平");
            attachment.setRoomType("新房");
            attachment.setRoomAverage("");
            attachment.setRoomInfo(data.getChengshi() + "|" + data.getQuyu() + "|" + data.getMianji());
            attachment.setRoomOpen("");
            attachment.setRoomUse("");
            attachment.setEmpIndex(yuangongId);
            if(!TextUtils.isEmpty(data.getFengmian())){
                attachment.setRoomPicUrl(data.getFengmian());
            }else {
                attachment.setRoomPicUrl("");
            }
            //最多取前两个标签
            if (data.getBiaoqian() != null && data.getBiaoqian().size() > 0){
                switch (data.getBiaoqian().size()){
                    case 0:
                        attachment.setRoomWord(new String[]{""});
                        break;
                    case 1:
                        attachment.setRoomWord(new String[]{data.getBiaoqian().get(0)});
                        break;
                    case 2:
                        attachment.setRoomWord( new String[]{data.getBiaoqian().get(0), data.getBiaoqian().get(1)});
                        break;
                    default:
                        attachment.setRoomWord(new String[]{data.getBiaoqian().get(0), data.getBiaoqian().get(1)});
                        break;
                }
            }
            IMMessage message = MessageBuilder.createCustomMessage(yuangongyx, SessionTypeEnum.P2P, attachment);
            UserInfoHelper.setImMessage(message);
            //上报后台记录自定义消息
            postActionData(message.getSessionId(), message.getAttachStr());
        }
    }
    /**
     * 发送自定义消息后上报后台记录
     * @param sessionId
     * @param attachStr
     */
    public void postActionData(String sessionId, String attachStr) {
        // account is the current IM login. The sessionId, which is the agent's yx, is recorded as
        // emp_yxid and account as user_yxid.
        final String account = NimUIKit.getAccount();
        final String message = attachStr;
        String type = "custom";
        JSONObject jsonObject = recordSave(sessionId, account, message, type);//json对象
        // The body is built here as UTF-8 JSON rather than through RequestUtil.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Goes through the uikit's Retrofit interface, and on success only writes a log line.
        com.netease.nim.uikit.network.RetrofitUtils.getRetrofitRequestInterface().postActionIm(requestBody)
                .enqueue(new com.netease.nim.uikit.network.ExtedRetrofitCallback<MessageDataBean>() {
            @Override
            public void responseSuccess(MessageDataBean response) {
                Log.i("wrui","responseSuccess: 自定义消息后台统计成功");
            }

            @Override
            public Class getClazz() {
                return MessageDataBean.class;
            }
        });
    }
    /**
     * type is fixed at 1, and medium_type carries the kind passed by the caller, "custom" from
     * postActionData. If a put fails, the error is printed and the partly filled map is returned.
     */
    public JSONObject recordSave(String emp_yxid, String user_yxid, String message, String medium_type) {

        JSONObject map = new JSONObject();

        try {
            map.put("emp_yxid", emp_yxid);//员工yxid
            map.put("user_yxid", user_yxid);//客户yxid
            map.put("message", message);//消息内容
            map.put("type", 1);
            map.put("medium_type", medium_type);    //消息类别
        } catch (Exception e) {

            e.printStackTrace();
        }
        return map;

    }
}
