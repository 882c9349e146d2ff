/*
 * Shows one agent's store page. createView inflates and binds the layout and gets the Retrofit
 * interface. initAction reads the saved login from SharedPreferences and the agent id and name
 * from the intent, then requests the store details, whose callback stores the data and fills the
 * header, review list, stats and follow icon. Later clicks depend on the shared fields
 * agentStoreDetailsBeanData, loginState, mUserId and isGuanZhu: chat and phone need the details
 * loaded, the follow button picks an add or remove request by isGuanZhu, and the avatar opens a
 * full-size viewer.
 */
package com.obvator.yjzhaofang.agent.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.adapter.AgentStoreRecommendedHouseAdapter;
import com.obvator.yjzhaofang.agent.model.AgentStoreDetailsBean;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.activity.ShowPhotoActivity;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.ImagesBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.HuiHuaListActivity;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class AgentStoreActivity extends BaseActivity {
    @BindView(R.id.civ_agent_store_icon)
    ImageView mCivAgentStoreIcon;
    @BindView(R.id.tv_agent_store_mengdian)
    TextView mTvAgentStoreMengdian;
    @BindView(R.id.tv_agent_store_agent_name)
    TextView mTvAgentStoreAgentName;
    @BindView(R.id.tv_agent_store_address_service_length)
    TextView mTvAgentStoreAddressServiceLength;
    @BindView(R.id.ry_agent_store_recommended_house)
    RecyclerView mRyAgentStoreRecommendedHouse;
    /**
     * Holds the agent's latest reviews; it is created and attached to the RecyclerView in
     * initAction before the details request starts.
     */
    private AgentStoreRecommendedHouseAdapter mStoreRecommendedHouseAdapter;
    /**
     * Every request on this page, the details load and both follow calls, goes through this one
     * interface.
     */
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Read from the "agentid" intent extra and sent with the details request; the follow requests
     * use the returned index instead.
     */
    private String mAgentId;
    private String mUserId;//个人的id
    @BindView(R.id.bt_agent_store_phone_chat)
    Button mBtAgentStorePhoneChat;
    @BindView(R.id.bt_agent_store_online_q)
    Button mBtAgentStoreOnlineQ;
    @BindView(R.id.rl_agent_store_focus)
    LinearLayout mTvAgentStoreFocus;//关注羚羊的按钮
    @BindView(R.id.iv_agent_guanzhu)
    ImageView mIvAgentGuanZhu;//关注和未关注状态的按钮图片
    @BindView(R.id.tv_shujuliang1)
    TextView mTvShuJuLiang1;
    @BindView(R.id.tv_shujuliang2)
    TextView mTvShuJuLiang2;
    @BindView(R.id.tv_shujuliang3)
    TextView mTvShuJuLiang3;
    @BindView(R.id.tv_shujuliang4)
    TextView mTvShuJuLiang4;
    @BindView(R.id.tv_shujuxiang1)
    TextView mTvShuJuXiang1;
    @BindView(R.id.tv_shujuxiang2)
    TextView mTvShuJuXiang2;
    @BindView(R.id.tv_shujuxiang3)
    TextView mTvShuJuXiang3;
    @BindView(R.id.tv_shujuxiang4)
    TextView mTvShuJuXiang4;
    private boolean isGuanZhu;//是否关注羚羊
    private int mType = 5;//用户和羚羊关注的标识
    private String mAgentName;//羚羊的名字
    /**
     * Stays null until the details request succeeds with a body, so chat, phone and follow all
     * depend on that first load.
     */
    private AgentStoreDetailsBean.DataBean agentStoreDetailsBeanData;//羚羊的详情信息
    private Dialog loadingDialog;//正在加载动画
    /**
     * 1 means logged in. Any other value, including the default 0 when no user is saved, is
     * treated as logged out.
     */
    private int loginState;//用户是否已经登陆
    @BindView(R.id.civ_agent_store_icon1)
    ImageView mCivAgentStoreIcon1;
    /**
     * A one-image list built in setAgentStoreView and passed to the photo viewer as the "imgs"
     * extra.
     */
    private ImagesBean imagesBeen;
    private List<ImagesBean.ImagesBeanList> mImagesBeanList;
    private String newToux;
    private Unbinder bind;

    @Override
    public View createView() {
        // Inflated without a parent and bound against this root, so the @BindView fields resolve
        // to views inside it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_agent_store, null);
        bind = ButterKnife.bind(this, inflate);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return inflate;
    }

    @Override
    public void initAction() {
        super.initAction();
        // When no "user_model" is saved, mUserId stays null and loginState stays 0, so the whole
        // page behaves as logged out.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(AgentStoreActivity.this, "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }
        mAgentId = getIntent().getStringExtra("agentid");
        mAgentName = getIntent().getStringExtra("agentname");
        setBlackStatus(mAgentName + "的商店");
        setDividerShow(false);

        // The right-side title icon is built in code with 50 px of right padding; tapping it opens
        // the conversation list.
        ImageView imageView = new ImageView(this);
        imageView.setPadding(0, 0, 50, 0);
        imageView.setImageResource(R.drawable.icon_tip);
        setLlRightTitle(imageView);

        mStoreRecommendedHouseAdapter = new AgentStoreRecommendedHouseAdapter(this);
        mRyAgentStoreRecommendedHouse.setLayoutManager(new LinearLayoutManager(this));
        mRyAgentStoreRecommendedHouse.setAdapter(mStoreRecommendedHouseAdapter);
        imageView.setOnClickListener((view) -> {
            Intent intent = new Intent();
            intent.setClass(AgentStoreActivity.this, HuiHuaListActivity.class);
            startActivity(intent);
        });
        // Sent after the adapter is attached, so the success callback can hand reviews straight to
        // it.
        getAgentStoreDetails();
    }

    /**
     * 获取羚羊的详情信息
     */
    private void getAgentStoreDetails() {
        // mUserId is null for a logged-out user; the returned follow flag is only read when
        // loginState is 1.
        Call<BaseJsonBean> agentStoreDetailsInfo = mRequestInterface.getAgentStoreDetailsInfo(mUserId, mAgentId);
        agentStoreDetailsInfo.enqueue(new ExtedRetrofitCallback<AgentStoreDetailsBean>() {
            @Override
            public Class getClazz() {
                return AgentStoreDetailsBean.class;
            }

            @Override
            public void responseSuccess(AgentStoreDetailsBean data) {
                // ButterKnife's unbind in onDestroy nulls the bound views, so a response that
                // arrives after the page closes is dropped here instead of touching them.
                if (mCivAgentStoreIcon == null) {
                    return;
                }
                // A null body leaves the page unfilled but still switches the network state to
                // success.
                if (data != null) {
                    agentStoreDetailsBeanData = data.getData();
                    setAgentStoreView(agentStoreDetailsBeanData);
                }
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }

            @Override
            public void responseError() {
                super.responseError();
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    /**
     * 往页面上填充数据
     */
    private void setAgentStoreView(AgentStoreDetailsBean.DataBean data) {
        // Loads the avatar cropped to a circle, showing the default avatar while loading and when
        // the load fails.
        Glide.with(this).load(data.getTouxiang())
                .apply(new RequestOptions()
                        .transform(new GlideCircularTransform(this))
                        .placeholder(R.drawable.icon_touxiang))
                .error(R.drawable.icon_touxiang)
                .into(mCivAgentStoreIcon);
        boolean empty = TextUtils.isEmpty(data.getMengdian());
        mTvAgentStoreMengdian.setVisibility(View.GONE);
        mTvAgentStoreAgentName.setText(data.getXingming());
        mTvAgentStoreMengdian.setText(data.getMengdian());
        //这里是简介
        mTvAgentStoreAddressServiceLength.setText(data.getJianjie());
        //最新点评列表
        List<AgentStoreDetailsBean.DataBean.DianpingBean> dianping = data.getDianping();
        // Shows at most 20 reviews: with 35 reviews, subList(0, 20) passes the first 20 as a view
        // of the same list. A null or empty list leaves the adapter untouched.
        if (dianping != null && dianping.size() > 0) {
            if (dianping.size() > 20) {
                mStoreRecommendedHouseAdapter.setAgentRecommendedData(dianping.subList(0, 20));
            } else {
                mStoreRecommendedHouseAdapter.setAgentRecommendedData(dianping);
            }
        }

        // Rebuilt on every load, so the viewer always gets a single-image list for the current
        // avatar.
        imagesBeen = new ImagesBean();
        mImagesBeanList = new ArrayList<>();
        ImagesBean.ImagesBeanList imageBean = new ImagesBean.ImagesBeanList();
        int length = data.getTouxiang() == null ? 0 : data.getTouxiang().length();
        // Drops the last 8 characters of the avatar URL and appends ".jpg" to make the full-size
        // image URL. For example, a 30-character URL keeps its first 22 characters. A missing or
        // shorter avatar URL has no full-size image: newToux is then null and the icon opens nothing.
        newToux = length < 8 ? null : data.getTouxiang().substring(0, length - 8);
        LogUtil.e("wruinewToux-" + newToux);
        imageBean.setUrl(newToux + ".jpg");
        mImagesBeanList.add(imageBean);
        imagesBeen.setImages(mImagesBeanList);
        //是否关注
        if (loginState == 1) {
            if (data.getGuanzhu() == 1) {
                //已关注
                mIvAgentGuanZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                isGuanZhu = true;
            } else {
                //未关注
                mIvAgentGuanZhu.setImageResource(R.drawable.icon_guanzhu);
                isGuanZhu = false;
            }
        } else {
            //未关注
            mIvAgentGuanZhu.setImageResource(R.drawable.icon_guanzhu);
            isGuanZhu = false;
        }
        List<String> shujuxiang = data.getShujuxiang();
        List<String> shujuliang = data.getShujuliang();
        // Labels and values fill four fixed slots by position, from item 0 in the first slot to
        // item 3 in the fourth; a null or empty list keeps the layout's own text.
        if (shujuxiang != null && shujuxiang.size() > 0) {
            mTvShuJuXiang1.setText(shujuxiang.get(0));
            mTvShuJuXiang2.setText(shujuxiang.get(1));
            mTvShuJuXiang3.setText(shujuxiang.get(2));
            mTvShuJuXiang4.setText(shujuxiang.get(3));
        }
        if (shujuliang != null && shujuliang.size() > 0) {
            mTvShuJuLiang1.setText(shujuliang.get(0));
            mTvShuJuLiang2.setText(shujuliang.get(1));
            mTvShuJuLiang3.setText(shujuliang.get(2));
            mTvShuJuLiang4.setText(shujuliang.get(3));
        }
    }

    /**
     * One handler serves the chat, phone, follow and avatar views and switches on the clicked
     * view's id.
     */
    @OnClick({R.id.bt_agent_store_online_q, R.id.bt_agent_store_phone_chat, R.id.rl_agent_store_focus, R.id.civ_agent_store_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_agent_store_online_q:
                // Nothing happens before the details load. After that, a logged-out user gets a
                // toast, and a logged-in user opens a one-to-one session only when the yx value is
                // non-empty.
                if (agentStoreDetailsBeanData != null) {
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(agentStoreDetailsBeanData.getYx())) {
                            SessionHelper.startP2PSession(AgentStoreActivity.this, agentStoreDetailsBeanData.getYx());
                        }
                    } else {
                        ToastUtils.show("登录后才可以聊天哦");
                    }
                }
                break;
            case R.id.bt_agent_store_phone_chat:
                // Calling also waits for the details; an empty phone number shows a toast instead
                // of dialling.
                if (agentStoreDetailsBeanData != null) {
                    if (!TextUtils.isEmpty(agentStoreDetailsBeanData.getShoujihao())) {
                        GeneralUtil.callPhone(agentStoreDetailsBeanData.getShoujihao(), AgentStoreActivity.this);
                    } else {
                        ToastUtils.show("拨打的手机号码不能为空");

                    }
                }
                break;
            case R.id.rl_agent_store_focus:
                // A logged-in user gets a loading dialog that both follow callbacks close on
                // success or error. A logged-out user is sent to the login screen, and the follow
                // state is not changed.
                if (loginState == 1) {
                    loadingDialog = DialogLogingUtil.createLoadingDialog(AgentStoreActivity.this, "请稍等");
                    if (isGuanZhu) {
                        agentQuXiaoGuanZhu();
                    } else {
                        agentJiaGuanZhu();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(AgentStoreActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.civ_agent_store_icon:
                // The viewer opens only for a logged-in user id and after the details have loaded
                // with an avatar URL of at least 8 characters, which is when newToux is set.
                if (!TextUtils.isEmpty(mUserId) && newToux != null) {
                    // The viewer opens from onResourceReady, so it appears only after the
                    // full-size image loads. A failed load returns false and opens nothing.
                    // Returning false from onResourceReady still lets Glide set the image on the
                    // target view.
                    Glide.with(this).load(newToux + ".jpg").listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Intent intent = new Intent();
                            intent.setClass(AgentStoreActivity.this, ShowPhotoActivity.class);
                            intent.putExtra("imgs", imagesBeen);
                            startActivity(intent);
                            return false;
                        }
                    }).into(mCivAgentStoreIcon1);
                }
                break;
        }
    }

    /**
     * 羚羊加关注
     */
    private void agentJiaGuanZhu() {
        // The request body carries the user id, type and agent index. Only a body with success set
        // flips isGuanZhu and the icon; any other result just closes the dialog and leaves the
        // state as it was.
        JSONObject jiaGuanZhuAgentParameter = getJiaGuanZhuAgentParameter();
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jiaGuanZhuAgentParameter);
        Call<BaseJsonBean> houseGuanZhu = mRequestInterface.getHouseGuanZhu(reuqestBody);
        houseGuanZhu.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }

            @Override
            public void responseSuccess(JiaGuanZhuBean data) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (data != null && data.isSuccess()) {
                    isGuanZhu = true;
                    // The view may already be unbound if the page closed while the request was in
                    // flight.
                    if (mIvAgentGuanZhu != null) {
                        mIvAgentGuanZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                    }
                    // Tells any EventBus subscribers that the follow state changed, using 4 as the
                    // event's type.
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * 取消羚羊的关注
     */
    private void agentQuXiaoGuanZhu() {
        // Sends the same body as the follow request but to the unfollow endpoint; success sets
        // isGuanZhu back to false.
        JSONObject jiaGuanZhuAgentParameter = getJiaGuanZhuAgentParameter();
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jiaGuanZhuAgentParameter);
        Call<BaseJsonBean> houseGuanZhu = mRequestInterface.getHouseQuXiaoGuanZhu(reuqestBody);
        houseGuanZhu.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }

            @Override
            public void responseSuccess(JiaGuanZhuBean data) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (data != null && data.isSuccess()) {
                    isGuanZhu = false;
                    if (mIvAgentGuanZhu != null) {
                        mIvAgentGuanZhu.setImageResource(R.drawable.icon_guanzhu);
                    }
                    // Posts the same event as a follow, so subscribers learn of both changes the
                    // same way.
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                    ToastUtils.show("取消关注成功");
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * 用户的id、关注类型和羚羊的index，作为关注请求的参数
     */
    private JSONObject getJiaGuanZhuAgentParameter() {
        // type is always mType, 5, and index comes from the loaded details. With org.json, putting
        // a null mUserId removes the "userid" key instead of storing a null. Any exception is
        // printed and the object is returned with whatever keys were already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index",agentStoreDetailsBeanData.getIndex());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound views, which the request callbacks check before updating the
        // page.
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
}
