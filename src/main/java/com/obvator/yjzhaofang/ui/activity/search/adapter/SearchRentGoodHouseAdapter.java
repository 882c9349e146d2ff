/*
 * Binds a list of rental search results to a RecyclerView with four row kinds, chosen for each
 * item by its datatype field: agent cards, rental listings in two holder classes that share one
 * layout, and a one-line recommendation row. getItemViewType maps each bean to a type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the bean at
 * the same position. The adapter keeps the caller's own List object, which
 * setGoodHouseRentListData hands over and which the "more" and "refresh" methods then grow or
 * refill in place. Login state read from shared preferences decides whether the chat and call taps
 * act or open the login screen.
 */
package com.obvator.yjzhaofang.ui.activity.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.model.SearchRentHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder tells the four holder classes apart
 * with instanceof checks instead of generic typing.
 */
public class SearchRentGoodHouseAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate layouts, load images with Glide, read preferences and start every activity
     * launched from a row.
     */
    private Context mContext;
    /**
     * Holds the caller's list by reference, not a copy. It is null until setGoodHouseRentListData
     * runs, and while it is null the adapter reports zero items.
     */
    private List<SearchRentHouseBean.DataBean.ZufangBean> mZufangBeanList;
    /**
     * Last user id read from preferences; it is passed to the tracking calls after a chat or a
     * call.
     */
    private String mUserId;
    private Activity mActivity;
    /**
     * The click handlers treat 1 as logged in. It stays 0 until a stored user object is found, and
     * it keeps its old value if that object later disappears.
     */
    private int loginState;
    private BiaoQianAdapter biaoQianAdapter;

    /**
     * Only stores the two references; the list stays unset until setGoodHouseRentListData is
     * called.
     */
    public SearchRentGoodHouseAdapter(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    // 创建视图，主要加载Item布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The login state and user id are re-read from preferences each time a holder is created,
        // and again when a chat or call button is tapped, so a later login is seen on the next
        // tap.
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        // A missing user object leaves the earlier id and state as they were instead of resetting
        // them.
        if (user != null) {
            mUserId = user.getUserId();
            loginState = user.getLoginState();
        }

        // viewType comes from getItemViewType, so datatype 1 gives the agent card layout.
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_card2, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_TOP) {
            // Top and bottom rows inflate the same listing layout; only the holder class differs,
            // and that is what sends them to separate branches in onBindViewHolder.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rent_good_house, parent, false);
            return new SearchRentGoodHouseAdapter.ViewHolder(view);
        } else if (viewType == TYPE_CENTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent, false);
            return new CenterViewHolder(view);
        } else {
            // Reached for TYPE_BOTTOM and for any other type value.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rent_good_house, parent, false);
            return new SearchRentGoodHouseAdapter.BottomViewHolder(view);
        }

    }

    // 绑定视图，主要设置显示的数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //租房数据赋值
        if (mZufangBeanList != null) {
            // Agent card rows reuse listing fields: fengmian is the avatar, xiaoqu goes to the
            // house name view, fangxing to the agent name view, danwei to the junjia view and
            // mianji to the mengdian view. Below, fangshi serves as the chat account and chaoxiang
            // as the phone number.
            if (holder instanceof TitleViewHolder) {
                SearchRentHouseBean.DataBean.ZufangBean dataBean = mZufangBeanList.get(position);
                // CircleCrop gives a round avatar. Unlike the listing rows, no placeholder or
                // error image is set here.
                Glide.with(mContext).load(dataBean.getFengmian()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((TitleViewHolder) holder).mCivAgentCardIcon);
                ((TitleViewHolder) holder).mTvAgentCardHouseName.setText(dataBean.getXiaoqu());
                ((TitleViewHolder) holder).mTvAgentCardName.setText(dataBean.getFangxing());
                ((TitleViewHolder) holder).mTvAgentCardHouseJunjia.setText(dataBean.getDanwei());
                ((TitleViewHolder) holder).mTvAgentCardMengdian.setText(dataBean.getMianji());
                ((TitleViewHolder) holder).mIvAgentCradXiaoxi.setOnClickListener(view -> {
                    // Re-reads preferences so that a login made after this row was bound counts on
                    // this tap.
                    refreshLoginState();
                    if (loginState == 1) { //已登录
                        // An empty or null fangshi makes the tap do nothing, whereas the call
                        // button below shows a toast when its value is empty.
                        if (!TextUtils.isEmpty(dataBean.getFangshi())) {
                            SessionHelper.startP2PSession(mContext, dataBean.getFangshi());
                            //埋点统计
                            MaiDianActionUtils.maiDianAction(mUserId, 1, 3, 2, "", "");
                        }
                    } else {
                        // Any state other than 1 opens the login screen instead of the chat.
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }

                });
                ((TitleViewHolder) holder).mIvAgentCardcallPhone.setOnClickListener(view -> {
                    refreshLoginState();
                    if (loginState == 1) { //已登录
                        if (!TextUtils.isEmpty(dataBean.getChaoxiang())) {
                            // In this row type, chaoxiang holds the number to dial.
                            GeneralUtil.callPhone(dataBean.getChaoxiang(), mContext);
                            //埋点统计
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 3, 2, "", "");
                        } else {
                            // Shown when chaoxiang is null or empty, since TextUtils.isEmpty
                            // treats both the same way.
                            ToastUtils.show("拨打的手机号码不能为空");
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                });

                ((TitleViewHolder) holder).mRlAgentCard.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext, AgentStoreActivity.class);
                    intent.putExtra("agentname", dataBean.getFangxing());
                    intent.putExtra("agentid", dataBean.getIndex());
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof ViewHolder) {
                // This element may be null; the null case takes the else branch at the end, which
                // makes the no-data layout visible.
                SearchRentHouseBean.DataBean.ZufangBean dataBean = mZufangBeanList.get(position);
                if (dataBean != null) {
                    // The placeholder drawable is also the error image, so a failed or missing URL
                    // shows the same drawable that appears while loading.
                    Glide.with(mContext).load(dataBean.getFengmian()).apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))).into(((ViewHolder) holder).mIvRentGoodHouseListIcon);

                    // Rows with yanxuan set to 1 get an inline icon drawn in front of the title
                    // text.
                    if (dataBean.getYanxuan() == 1) {
                        Drawable drawable = mContext.getDrawable(R.drawable.icon_tag_yanxuan_w);
                        // An ImageSpan draws its drawable within the bounds set on it, so the
                        // bounds are set here to the drawable's minimum width and height.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        String content = "  " + dataBean.getBiaoti();// 前面第一个空格是用于给后面的图标预留位置,第二个空格用于和后面的文本拉开距离
                        SpannableString spannableString = new SpannableString(content);
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                        // Only index 0 is covered, so the icon replaces the first space. For
                        // example, the title "AB" becomes the four-character string "  AB", drawn
                        // as icon, space, A, B.
                        spannableString.setSpan(imageSpan, 0, 1, 1);
                        ((ViewHolder) holder).mTvRentGoodHouseListName.setText(spannableString);
                    } else {
                        ((ViewHolder) holder).mTvRentGoodHouseListName.setText(dataBean.getBiaoti());
                    }

                    ((ViewHolder) holder).mTvHomeRentGoodHouseListHuxing.setText(dataBean.getFangxing() + "|" + dataBean.getMianji() + "|" + dataBean.getChaoxiang() + "|" + dataBean.getXiaoqu());
                    ((ViewHolder) holder).mTvRentGoodHouseListPrice.setText(dataBean.getZujin());
                    ((ViewHolder) holder).tv_home_to_rent_house_list_price_danwei.setText(dataBean.getDanwei());

                    // vr takes precedence: a row with both vr and quanjing at 1 plays the golden
                    // animation, and a row with neither hides the container. Every bind sets the
                    // animation again and restarts its loop.
                    if (dataBean.getVr() == 1) { // 高清vr
                        ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                        ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                        ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                    } else if (dataBean.getQuanjing() == 1) { // 普通vr
                        ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                        ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                        ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                    } else {// 不显示
                        ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                    }
                    ((ViewHolder) holder).mIvHomeToRentHousesListVideo.setVisibility(dataBean.getShipin() == 1 ? View.VISIBLE : View.GONE);

                    // size() is called on this list directly, so the bean has to supply a list,
                    // which may be empty.
                    List<String> biaoQians = dataBean.getBiaoqian();
                    // With no tags the nested list is emptied, so a recycled holder does not keep
                    // the previous row's tags.
                    if (biaoQians.size() != 0) {
                        // 用于弹性布局的标签
                        BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                        // A new tag adapter and layout manager are built on every bind. Tags are
                        // laid out in rows that wrap onto new lines, and the outer list handles
                        // all vertical scrolling.
                        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                            // 禁止滑动
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(manager2);
                        biaoQianAdapter.setBiaoQianData(biaoQians);
                        ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                    } else {
                        ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                    }
                    ((ViewHolder) holder).mRlHomeToRentHousesList.setOnClickListener(view -> {
                        // Opens the detail screen with the bean's index passed as zufangid.
                        Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                        intent.putExtra("zufangid", dataBean.getIndex());
                        mContext.startActivity(intent);
                    });
                } else {
                    //没有数据，则显示无数据提示
                    ((ViewHolder) holder).mLlRentGoodHousesListNoData.setVisibility(View.VISIBLE);
                }

            } else if (holder instanceof CenterViewHolder) {
                // Recommendation rows show only the fangxing text and get no click handler.
                SearchRentHouseBean.DataBean.ZufangBean dataBean = mZufangBeanList.get(position);
                ((CenterViewHolder) holder).mTvTuiJianText.setText(dataBean.getFangxing());
            } else if (holder instanceof BottomViewHolder) {
                //租房数据赋值
                SearchRentHouseBean.DataBean.ZufangBean dataBean = mZufangBeanList.get(position);
                // Same steps as the ViewHolder branch above, applied to BottomViewHolder. Both
                // holders look up the same views in the same layout, so each binding step here has
                // a twin in that branch.
                if (dataBean != null) {
                    Glide.with(mContext).load(dataBean.getFengmian()).apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))).into(((BottomViewHolder) holder).mIvRentGoodHouseListIcon);

                    // Same inline icon handling as for top rows: the two leading spaces hold the
                    // icon and the gap after it.
                    if (dataBean.getYanxuan() == 1) {
                        Drawable drawable = mContext.getDrawable(R.drawable.icon_tag_yanxuan_w);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        String content = "  " + dataBean.getBiaoti();// 前面第一个空格是用于给后面的图标预留位置,第二个空格用于和后面的文本拉开距离
                        SpannableString spannableString = new SpannableString(content);
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                        spannableString.setSpan(imageSpan, 0, 1, 1);
                        ((BottomViewHolder) holder).mTvRentGoodHouseListName.setText(spannableString);
                    } else {
                        ((BottomViewHolder) holder).mTvRentGoodHouseListName.setText(dataBean.getBiaoti());
                    }

                    ((BottomViewHolder) holder).mTvHomeRentGoodHouseListHuxing.setText(dataBean.getFangxing() + "|" + dataBean.getMianji() + "|" + dataBean.getChaoxiang() + "|" + dataBean.getXiaoqu());
                    ((BottomViewHolder) holder).mTvRentGoodHouseListPrice.setText(dataBean.getZujin());
                    ((BottomViewHolder) holder).tv_home_to_rent_house_list_price_danwei.setText(dataBean.getDanwei());
                    // Same precedence as above: vr first, then quanjing, otherwise the container
                    // is hidden.
                    if (dataBean.getVr() == 1) { // 高清vr
                        ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                    } else if (dataBean.getQuanjing() == 1) { // 普通vr
                        ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                    } else {// 不显示
                        ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                    }
                    ((BottomViewHolder) holder).mIvHomeToRentHousesListVideo.setVisibility(dataBean.getShipin() == 1 ? View.VISIBLE : View.GONE);

                    List<String> biaoQians = dataBean.getBiaoqian();
                    // This also throws on a null tag list, and with no tags it clears any earlier
                    // tags.
                    if (biaoQians.size() != 0) {
                        // 用于弹性布局的标签
                        BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                        // As in the top branch, each bind replaces the tag adapter and layout
                        // manager, so a recycled row shows only its current tags.
                        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                            // 禁止滑动
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(manager2);
                        biaoQianAdapter.setBiaoQianData(biaoQians);
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);

                    } else {
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                    }

                    ((BottomViewHolder) holder).mRlHomeToRentHousesList.setOnClickListener(view -> {
                        // Same detail-screen launch as for top rows, keyed by zufangid.
                        Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                        intent.putExtra("zufangid", dataBean.getIndex());
                        mContext.startActivity(intent);
                    });
                } else {
                    //没有数据，则显示无数据提示
                    ((BottomViewHolder) holder).mLlRentGoodHousesListNoData.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * Values returned by getItemViewType. datatype 1, 2 and 3 map to the first three, and every
     * other value maps to TYPE_BOTTOM.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    public static final int TYPE_BOTTOM = 4;

    // 根据数据类型返回条目类型
    @Override
    public int getItemViewType(int position) {
        // Reads the bean directly, so it relies on the list being set and the element at this
        // position being non-null.
        SearchRentHouseBean.DataBean.ZufangBean dataBean = mZufangBeanList.get(position);
        // For example, datatype 3 gives TYPE_CENTER, while datatype 0 or 5 falls through to
        // TYPE_BOTTOM.
        if (dataBean.getDatatype() == 1) {
            return TYPE_TITLE;
        } else if (dataBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (dataBean.getDatatype() == 3) {
            return TYPE_CENTER;
        } else {
            return TYPE_BOTTOM;
        }
    }

    // 获取item列表个数
    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before data arrives.
        return mZufangBeanList == null ? 0 : mZufangBeanList.size();
    }

    /**
     * Stores the reference without calling any notify method, unlike the two methods below. Rows
     * appear once the adapter is attached or notified.
     */
    public void setGoodHouseRentListData(List<SearchRentHouseBean.DataBean.ZufangBean> dataBeans) {
        mZufangBeanList = dataBeans;
    }

    /**
     * Appends in place to the list given to setGoodHouseRentListData, so that call must have come
     * first with a non-null list, and the caller's list object changes as well.
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void setRentGoodHouseListMoreData(List<SearchRentHouseBean.DataBean.ZufangBean> dataBeans) {
        mZufangBeanList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object instead of replacing the reference, then rebinds all
     * rows. It needs the earlier set call in the same way.
     */
    public void setRentGoodHouseListRefreshData(List<SearchRentHouseBean.DataBean.ZufangBean> dataBeans) {
        mZufangBeanList.clear();
        mZufangBeanList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Used by both click handlers. It does the same read as onCreateViewHolder and keeps the last
     * values when no user is stored.
     */
    private void refreshLoginState() {
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if (user != null) {
            mUserId = user.getUserId();
            loginState = user.getLoginState();
        }
    }


    /**
     * Holds the agent card views. Click listeners are set again on every bind and replace the
     * earlier ones, so a recycled card acts on the bean it currently shows.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView mTvAgentCardHouseName, mTvAgentCardHouseJunjia;
        ImageView mCivAgentCardIcon, mIvAgentCradXiaoxi, mIvAgentCardcallPhone;
        TextView mTvAgentCardName, mTvAgentCardMengdian;
        LinearLayout mLyAgentCard;
        RelativeLayout mRlAgentCard;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvAgentCardHouseName = itemView.findViewById(R.id.tv_agent_card_house_name);
            mTvAgentCardHouseJunjia = itemView.findViewById(R.id.tv_agent_card_house_junjia);
            mCivAgentCardIcon = itemView.findViewById(R.id.civ_agent_card_icon);
            mTvAgentCardName = itemView.findViewById(R.id.tv_agent_card_name);
            mTvAgentCardMengdian = itemView.findViewById(R.id.tv_agent_card_mengdian);
            mIvAgentCradXiaoxi = itemView.findViewById(R.id.iv_agent_crad_xiaoxi);
            mIvAgentCardcallPhone = itemView.findViewById(R.id.iv_agent_cardcall_phone);
            mLyAgentCard = itemView.findViewById(R.id.ly_agent_card);
            mRlAgentCard = itemView.findViewById(R.id.rl_agent_card);


        }
    }

    /**
     * Listing row views for TYPE_TOP. The no-data layout here is made visible only when the bound
     * element is null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlRentGoodHousesListNoData;
        ImageView mIvRentGoodHouseListIcon;
        ImageView mTvRentGoodHouseListTuijian;
        TextView mTvRentGoodHouseListName;
        LinearLayout mLlRentGoodHouseListName;
        TextView mTvHomeRentGoodHouseListHuxing;
        TextView mTvRentGoodHouseListPrice;
        LinearLayout mLlRentGoodHouseListInfo;
        RelativeLayout mRlHomeToRentHousesList;
        LottieAnimationView mIvRentGoodHousesListQuanJing;
        ImageView mIvHomeToRentHousesListVideo;
        RelativeLayout rl_quanjing;
        RecyclerView mRySecondHouseBiaoqian;
        TextView tv_home_to_rent_house_list_price_danwei;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlRentGoodHousesListNoData = itemView.findViewById(R.id.ll_rent_good_houses_list_no_data);
            mIvRentGoodHouseListIcon = itemView.findViewById(R.id.iv_rent_good_house_list_icon);
            mTvRentGoodHouseListTuijian = itemView.findViewById(R.id.tv_rent_good_house_list_tuijian);
            mTvRentGoodHouseListName = itemView.findViewById(R.id.tv_rent_good_house_list_name);
            mLlRentGoodHouseListName = itemView.findViewById(R.id.ll_rent_good_house_list_name);
            mTvHomeRentGoodHouseListHuxing = itemView.findViewById(R.id.tv_home_rent_good_house_list_huxing);
            mTvRentGoodHouseListPrice = itemView.findViewById(R.id.tv_rent_good_house_list_price);
            mLlRentGoodHouseListInfo = itemView.findViewById(R.id.ll_rent_good_house_list_info);
            mRlHomeToRentHousesList = itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            mIvRentGoodHousesListQuanJing = itemView.findViewById(R.id.iv_rent_good_houses_list_quanjing);
            mIvHomeToRentHousesListVideo = itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mIvHomeToRentHousesListVideo = itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            tv_home_to_rent_house_list_price_danwei = itemView.findViewById(R.id.tv_home_to_rent_house_list_price_danwei);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
        }
    }


    /**
     * Holds the single text view of the recommendation row.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTuiJianText;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTuiJianText = itemView.findViewById(R.id.tv_tuijian_text);
        }
    }

    /**
     * Matches ViewHolder field for field and looks up the same ids, since both are inflated from
     * item_rent_good_house.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlRentGoodHousesListNoData;
        ImageView mIvRentGoodHouseListIcon;
        ImageView mTvRentGoodHouseListTuijian;
        TextView mTvRentGoodHouseListName;
        LinearLayout mLlRentGoodHouseListName;
        TextView mTvHomeRentGoodHouseListHuxing;
        TextView mTvRentGoodHouseListPrice;
        LinearLayout mLlRentGoodHouseListInfo;
        RelativeLayout mRlHomeToRentHousesList;
        LottieAnimationView mIvRentGoodHousesListQuanJing;
        ImageView mIvHomeToRentHousesListVideo;
        RelativeLayout rl_quanjing;
        RecyclerView mRySecondHouseBiaoqian;
        TextView tv_home_to_rent_house_list_price_danwei;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);

            mLlRentGoodHousesListNoData = itemView.findViewById(R.id.ll_rent_good_houses_list_no_data);

            mIvRentGoodHouseListIcon = itemView.findViewById(R.id.iv_rent_good_house_list_icon);
            mTvRentGoodHouseListTuijian = itemView.findViewById(R.id.tv_rent_good_house_list_tuijian);
            mTvRentGoodHouseListName = itemView.findViewById(R.id.tv_rent_good_house_list_name);
            mLlRentGoodHouseListName = itemView.findViewById(R.id.ll_rent_good_house_list_name);
            mTvHomeRentGoodHouseListHuxing = itemView.findViewById(R.id.tv_home_rent_good_house_list_huxing);
            mTvRentGoodHouseListPrice = itemView.findViewById(R.id.tv_rent_good_house_list_price);
            mLlRentGoodHouseListInfo = itemView.findViewById(R.id.ll_rent_good_house_list_info);
            mRlHomeToRentHousesList = itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            mIvRentGoodHousesListQuanJing = itemView.findViewById(R.id.iv_rent_good_houses_list_quanjing);
            mIvHomeToRentHousesListVideo = itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            tv_home_to_rent_house_list_price_danwei = itemView.findViewById(R.id.tv_home_to_rent_house_list_price_danwei);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);

        }
    }

}
