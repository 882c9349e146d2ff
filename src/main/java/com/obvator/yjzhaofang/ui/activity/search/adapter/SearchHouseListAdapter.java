/*
 * Backs a RecyclerView of search results in which each ErshoufangBean's getDatatype picks one of
 * four row types. A value of 1 gives an agent card and 3 gives a single line of text. A value of 2
 * and any value other than 1–3 share one house-listing layout, bound through ViewHolder or
 * BottomViewHolder. setGoodHouseTwoSecondListData hands in the list, and the more and refresh
 * setters later change that same list in place and notify the view; getItemViewType,
 * onCreateViewHolder and onBindViewHolder then read it by position. The user id and login state
 * are cached from the "user_model" preference and reread by refreshLoginState when a chat or call
 * button is clicked, so those clicks either act or open LoginActivity.
 */
package com.obvator.yjzhaofang.ui.activity.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.model.SearchSecondHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

import java.util.List;

/**
 * The adapter is declared without a holder type, so onBindViewHolder tells rows apart by the
 * runtime class of the holder, using instanceof, rather than by the view type number.
 */
public class SearchHouseListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied: setSecondGoodHouseListMoreData and
     * setSecondGoodHouseListRefreshData change the caller's own list in place, so that list must
     * be mutable. It stays null until setGoodHouseTwoSecondListData runs.
     */
    private List<SearchSecondHouseBean.DataBean.ErshoufangBean> mErshoufangBeanList;

    private Context mContext;
    private Activity mActivity;
    /**
     * 1 is the only value treated as logged in; any other value, including the starting 0, sends
     * chat and call clicks to LoginActivity.
     */
    private int loginState;
    /**
     * Passed as the first argument of both tracking calls; it stays null if no user_model has been
     * read yet.
     */
    private String mUserId;

    private BiaoQianAdapter biaoQianAdapter;

    /**
     * No list is set here, so getItemCount returns 0 until setGoodHouseTwoSecondListData is
     * called. mContext is the one used for inflation, Glide, drawables and starting activities.
     */
    public SearchHouseListAdapter(Context context, Activity second_good_house_activity) {
        mContext = context;
        mActivity = second_good_house_activity;
    }

    /**
     * Row types returned by getItemViewType for getDatatype 1, 2 and 3; TYPE_BOTTOM covers every
     * other value.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    public static final int TYPE_BOTTOM = 4;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The login state is read from preferences each time a holder is created, not on every
        // bind. The click listeners below read it again from preferences when they run, so they see
        // the current state. If no user_model is saved, both fields keep their earlier values,
        // which start as 0 and null.
        LoginStateBean stateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if (stateBean != null) {
            mUserId = stateBean.getUserId();
            loginState = stateBean.getLoginState();
        }

        // TYPE_TOP and the final else both inflate item_second_good_house, but they return
        // different holder classes, and that class is what picks the bind branch. Any unknown type
        // also lands in the else and becomes a bottom row.
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_card, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_good_house, parent, false);
            return new ViewHolder(view);
        } else if (viewType == TYPE_CENTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent, false);
            return new CenterViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_good_house, parent, false);
            return new BottomViewHolder(view);
        }
    }

    /**
     * Each optional view is set to visible or gone on every bind, in both directions, so a
     * recycled holder keeps nothing from the row it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list binds nothing; getItemCount reports 0 in that case.
        if (mErshoufangBeanList != null) {
            if (holder instanceof TitleViewHolder) {
                // The agent card is filled from house bean fields: getFengmian as a circle-cropped
                // image, and getXiaoqu, getFangxing, getJunjia and getMianji as its texts.
                SearchSecondHouseBean.DataBean.ErshoufangBean bean = mErshoufangBeanList.get(position);
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // Forced visible on each bind, whatever the inflated layout sets.
                titleViewHolder.mLyAgentCardInfo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getFengmian()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(titleViewHolder.mCivAgentCardIcon);
                titleViewHolder.mTvAgentCardHouseName.setText(bean.getXiaoqu());
                titleViewHolder.mTvAgentCardName.setText(bean.getFangxing());
                titleViewHolder.mTvAgentCardHouseJunjia.setText(bean.getJunjia());
                titleViewHolder.mTvAgentCardName.setText(bean.getFangxing());
                titleViewHolder.mTvAgentCardMengdian.setText(bean.getMianji());

                // Listeners are replaced on every bind, so each lambda captures the bean of the
                // row now shown rather than that of a row the holder showed earlier.
                titleViewHolder.mIvAgentCradXiaoxi.setOnClickListener(v -> {
                    // Rereads the preference at click time, so a login made after this holder was
                    // created is seen here.
                    refreshLoginState();
                    if (loginState == 1) {
                        // The value from getShoujia is what is passed to startP2PSession; if it is
                        // empty, a logged-in click does nothing.
                        if (!TextUtils.isEmpty(bean.getShoujia())) {
                            SessionHelper.startP2PSession(mContext, bean.getShoujia());
                            // Tracking event; it differs from the call button's event only in its
                            // second argument, 1 instead of 2.
                            MaiDianActionUtils.maiDianAction(mUserId, 1, 3, 1, "", "");
                        }
                    } else {
                        // Any loginState other than 1 opens LoginActivity instead of the chat.
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }

                });
                //打电话
                titleViewHolder.mIvAgentCardcallPhone.setOnClickListener(view -> {
                    refreshLoginState();
                    // Same login gate as the chat button, after the same preference reread.
                    if (loginState == 1) {
                        // getChaoxiang supplies the number passed to GeneralUtil.callPhone;
                        // TextUtils.isEmpty also covers null, so a missing value shows the toast
                        // instead.
                        if (!TextUtils.isEmpty(bean.getChaoxiang())) {
                            GeneralUtil.callPhone(bean.getChaoxiang(), mContext);
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 3, 1, "", "");
                        } else {
                            ToastUtils.show("拨打的手机号码不能为空");
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }

                });
                // Opening the agent store needs no login check, unlike the two buttons above;
                // getFangxing is sent as agentname and getIndex as agentid.
                titleViewHolder.mRlAgentCard.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext, AgentStoreActivity.class);
                    intent.putExtra("agentname", bean.getFangxing());
                    intent.putExtra("agentid", bean.getIndex());
                    mContext.startActivity(intent);
                });

            } else if (holder instanceof ViewHolder) {
                SearchSecondHouseBean.DataBean.ErshoufangBean bean = mErshoufangBeanList.get(position);
                // Placeholder and error use the same drawable, so a missing or failed image looks
                // the same as one still loading.
                Glide.with(mContext).load(bean.getFengmian())
                        .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(((ViewHolder) holder).mIvSecondGoodHouseIcon);
                // When getShikan is 1 an icon is drawn in front of the title. The text gets two
                // leading spaces and the image span replaces only the first, so the second stays
                // as a gap. For a title "AB" the text becomes "  AB": the icon covers index 0, and
                // index 1 is a space before A.
                if (bean.getShikan() == 1) {
                    Drawable drawable = mContext.getDrawable(R.drawable.icon_spot_nor);
                    // An ImageSpan draws its drawable within the drawable's bounds, so they are
                    // set first; 48 by 16 dp is converted to pixels for the screen density.
                    drawable.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                    SpannableString spannableString = new SpannableString("  " + bean.getBiaoti());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    spannableString.setSpan(span, 0, 1, 1);
                    ((ViewHolder) holder).mTvSecondGoodHouseListName.setText(spannableString);
                } else {
                    ((ViewHolder) holder).mTvSecondGoodHouseListName.setText(bean.getBiaoti());
                }
                ((ViewHolder) holder).mTvSecondGoodHouseListHuxing.setText(bean.getFangxing() + "|" + bean.getMianji() + "|" + bean.getChaoxiang() + "|" + bean.getXiaoqu());
                ((ViewHolder) holder).mTvSecondGoodHouseListPrice.setText(bean.getShoujia() + "万");
                // Order matters: a row flagged by both getYanxuan and getZhenxuan, or by
                // getZhenxuan alone, shows entrust; only getYanxuan alone shows
                // icon_tag_yanxuan_w. The final else hides the badge so a recycled holder drops
                // the earlier row's icon.
                if (bean.getYanxuan() == 1 && bean.getZhenxuan() == 1) {
                    ((ViewHolder) holder).iv_zhenxuan_yanxuan_icon.setImageResource(R.drawable.entrust);
                    ((ViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.VISIBLE);
                }else if (bean.getYanxuan() == 1) {
                    ((ViewHolder) holder).iv_zhenxuan_yanxuan_icon.setImageResource(R.drawable.icon_tag_yanxuan_w);
                    ((ViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.VISIBLE);
                }else if (bean.getZhenxuan() == 1){
                    ((ViewHolder) holder).iv_zhenxuan_yanxuan_icon.setImageResource(R.drawable.entrust);
                    ((ViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.VISIBLE);
                }else{
                    ((ViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.GONE);
                }

                // setCompoundDrawables uses the drawable's own bounds, so they are set here. 40 by
                // 40 is raw pixels, not dp, so the icon's size varies with screen density. The
                // drawable is fetched again on each bind.
                Drawable jd = ColorUtil.getResources().getDrawable(R.drawable.icon_price_down);
                jd.setBounds(0, 0, 40, 40);
                ((ViewHolder) holder).mTvSecondHouseJiang.setCompoundDrawables(jd, null, null, null);
                ((ViewHolder) holder).mTvSecondHouseJiang.setText(bean.getJiangjia());
                ((ViewHolder) holder).mLySecondHouseJiang.setVisibility(TextUtils.isEmpty(bean.getJiangjia()) ? View.GONE : View.VISIBLE);
                ((ViewHolder) holder).mTvSecondGoodHouseListSquarePrice.setText(bean.getJunjia());

                // Logs the vr flag under the devlog tag on every bind of a top row.
                Log.i("devlog", "onBindViewHolder: =" + bean.getVr());
                // getVr takes precedence over getQuanjing: with both at 1, the golden_vrdata
                // animation plays. Each visible case loads, loops and starts the Lottie animation;
                // with neither flag set, the whole container is hidden.
                if (bean.getVr() == 1) {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
                } else if (bean.getQuanjing() == 1) {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
                } else {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                }
                ((ViewHolder) holder).mIvHomeToSecondHousesListVideo.setVisibility(bean.getShipin() == 1 ? View.VISIBLE : View.GONE);

                // 标签
                List<String> biaoQianDataList = bean.getBiaoqian();
                // A fresh tag adapter and layout manager are attached on every bind. When the tag
                // list is empty the adapter is removed, so no tags from an earlier row remain.
                if (biaoQianDataList.size() != 0) {
                    // This local adapter, not the field of the same name, is the one attached to
                    // the row's tag list.
                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                    // Tags flow in rows and wrap onto new lines; vertical scrolling is turned off
                    // so the tag list does not scroll on its own inside the outer list.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {  //禁止recyclerview滚动
                            return false;
                        }
                    };
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(flexboxLayoutManager);
                    // Data is set before the adapter is attached, so the first layout pass already
                    // has the tags.
                    biaoQianAdapter.setBiaoQianData(biaoQianDataList);
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                } else {
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                }
                ((ViewHolder) holder).mRlSecondGoodHouseList.setOnClickListener(v -> {
                    // Tapping a house row opens its details with getIndex under the ershoufangid
                    // extra; no login check is made.
                    Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                    intent.putExtra("ershoufangid", bean.getIndex());
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof CenterViewHolder) {
                // Center rows show only getFangxing as text, and no click listener is set on them.
                SearchSecondHouseBean.DataBean.ErshoufangBean bean = mErshoufangBeanList.get(position);
                ((CenterViewHolder) holder).mTvTuiJianText.setText(bean.getFangxing());
            } else if (holder instanceof BottomViewHolder) {
                // Bottom rows fill the same views as top rows in the same way, without the log
                // line; keep the two branches in step when changing how a listing looks.
                SearchSecondHouseBean.DataBean.ErshoufangBean bean = mErshoufangBeanList.get(position);
                Glide.with(mContext).load(bean.getFengmian())
                        .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(((BottomViewHolder) holder).mIvSecondGoodHouseIcon);
                if (bean.getShikan() == 1) {
                    Drawable drawable = mContext.getDrawable(R.drawable.icon_spot_nor);
                    drawable.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                    SpannableString spannableString = new SpannableString("  " + bean.getBiaoti());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    spannableString.setSpan(span, 0, 1, 1);
                    ((BottomViewHolder) holder).mTvSecondGoodHouseListName.setText(spannableString);
                } else {
                    ((BottomViewHolder) holder).mTvSecondGoodHouseListName.setText(bean.getBiaoti());
                }
                if (bean.getYanxuan() == 1 && bean.getZhenxuan() == 1) {
                    ((BottomViewHolder) holder).iv_zhenxuan_yanxuan_icon.setImageResource(R.drawable.entrust);
                    ((BottomViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.VISIBLE);
                }else if (bean.getYanxuan() == 1) {
                    ((BottomViewHolder) holder).iv_zhenxuan_yanxuan_icon.setImageResource(R.drawable.icon_tag_yanxuan_w);
                    ((BottomViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.VISIBLE);
                }else if (bean.getZhenxuan() == 1){
                    ((BottomViewHolder) holder).iv_zhenxuan_yanxuan_icon.setImageResource(R.drawable.entrust);
                    ((BottomViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.VISIBLE);
                }else{
                    ((BottomViewHolder) holder).iv_zhenxuan_yanxuan_icon.setVisibility(View.GONE);
                }

                ((BottomViewHolder) holder).mTvSecondGoodHouseListHuxing.setText(bean.getFangxing() + "|" + bean.getMianji() + "|" + bean.getChaoxiang() + "|" + bean.getXiaoqu());
                ((BottomViewHolder) holder).mTvSecondGoodHouseListPrice.setText(bean.getShoujia() + "万");
                ((BottomViewHolder) holder).mTvSecondGoodHouseListSquarePrice.setText(bean.getJunjia());

                Drawable jd = ColorUtil.getResources().getDrawable(R.drawable.icon_price_down);
                jd.setBounds(0, 0, 40, 40);
                ((BottomViewHolder) holder).mTvSecondHouseJiang.setCompoundDrawables(jd, null, null, null);
                ((BottomViewHolder) holder).mTvSecondHouseJiang.setText(bean.getJiangjia());
                ((BottomViewHolder) holder).mLySecondHouseJiang.setVisibility(TextUtils.isEmpty(bean.getJiangjia()) ? View.GONE : View.VISIBLE);

                // The else below has no braces, so only the hide call depends on it; the video
                // icon line after it runs for every bottom row.
                if (bean.getVr() == 1) {
                    ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                    ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                    ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
                } else if (bean.getQuanjing() == 1) {
                    ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                    ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                    ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
                } else
                    ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                ((BottomViewHolder) holder).mIvHomeToSecondHousesListVideo.setVisibility(bean.getShipin() == 1 ? View.VISIBLE : View.GONE);

                // 标签
                List<String> biaoQianDataList = bean.getBiaoqian();
                // getBiaoqian must not return null, since size() is called on it directly; an
                // empty list detaches the tag adapter so no earlier row's tags remain.
                if (biaoQianDataList.size() != 0) {
                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {  //禁止recyclerview滚动
                            return false;
                        }
                    };
                    ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(flexboxLayoutManager);
                    biaoQianAdapter.setBiaoQianData(biaoQianDataList);
                    ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                } else {
                    ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                }
                ((BottomViewHolder) holder).mRlSecondGoodHouseList.setOnClickListener(v -> {
                    // Same details screen and extra as top rows.
                    Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                    intent.putExtra("ershoufangid", bean.getIndex());
                    mContext.startActivity(intent);
                });
            }
        }
    }


    /**
     * Copies the user id and login state from the saved user_model; when nothing is saved, both
     * fields keep the values they were last given.
     */
    private void refreshLoginState() {
        LoginStateBean stateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if (stateBean != null) {
            mUserId = stateBean.getUserId();
            loginState = stateBean.getLoginState();
        }
    }

    /**
     * Returns 0 while no list has been set; otherwise the size of the shared list, which the more
     * and refresh setters change in place.
     */
    @Override
    public int getItemCount() {
        if (mErshoufangBeanList != null) {
            return mErshoufangBeanList.size();
        } else {
            return 0;
        }
    }


    /**
     * Swaps the list reference without calling notifyDataSetChanged, so a caller that sets it
     * after the first layout must notify the view itself. It must run before the more and refresh
     * setters, which call methods on this list.
     */
    public void setGoodHouseTwoSecondListData(List<SearchSecondHouseBean.DataBean.ErshoufangBean> ershoufangList) {
        mErshoufangBeanList = ershoufangList;
    }

    /**
     * Holder for TYPE_TOP rows; every view is looked up once when the holder is created, so binds
     * need no findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSecondGoodHouseIcon;
        ImageView mTvSecondGoodHouseListTuijian;
        TextView mTvSecondGoodHouseListName;
        LinearLayout mLlSecondGoodHouseListName;
        TextView mTvSecondGoodHouseListHuxing;
        TextView mTvSecondGoodHouseListPrice;
        TextView mTvSecondGoodHouseListSquarePrice;
        LinearLayout mLlSecondGoodHouseListInfo;
        RelativeLayout mRlSecondGoodHouseList;
        LottieAnimationView mIvSecondGoodHousesListQuanJing;
        ImageView mIvHomeToSecondHousesListVideo;
        TextView mTvSecondHouseJiang;
        View mView1;
        LinearLayout mLySecondHouseJiang;

        RecyclerView mRySecondHouseBiaoqian;
        RelativeLayout rl_quanjing;
        ImageView iv_zhenxuan_yanxuan_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvSecondGoodHouseIcon = itemView.findViewById(R.id.iv_second_good_house_icon);
            mTvSecondGoodHouseListTuijian = itemView.findViewById(R.id.tv_second_good_house_list_tuijian);
            mTvSecondGoodHouseListName = itemView.findViewById(R.id.tv_second_good_house_list_name);
            mLlSecondGoodHouseListName = itemView.findViewById(R.id.ll_second_good_house_list_name);
            mTvSecondGoodHouseListHuxing = itemView.findViewById(R.id.tv_second_good_house_list_huxing);
            mTvSecondGoodHouseListPrice = itemView.findViewById(R.id.tv_second_good_house_list_price);
            mTvSecondGoodHouseListSquarePrice = itemView.findViewById(R.id.tv_second_good_house_list_square_price);
            mLlSecondGoodHouseListInfo = itemView.findViewById(R.id.ll_second_good_house_list_info);
            mRlSecondGoodHouseList = itemView.findViewById(R.id.rl_second_good_house_list);
            mIvSecondGoodHousesListQuanJing = itemView.findViewById(R.id.iv_second_good_houses_list_quanjing);
            mIvHomeToSecondHousesListVideo = itemView.findViewById(R.id.iv_home_to_second_houses_list_video);
            mTvSecondHouseJiang = itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = itemView.findViewById(R.id.ly_second_house_jiang);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
            iv_zhenxuan_yanxuan_icon = itemView.findViewById(R.id.iv_zhenxuan_yanxuan_icon);
        }
    }

    /**
     * Holder for TYPE_TITLE rows, over the item_agent_card layout; its buttons get their listeners
     * in onBindViewHolder.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        ImageView mCivAgentCardIcon;
        TextView mTvAgentCardName;
        TextView mTvAgentCardMengdian;
        ImageView mIvAgentCradXiaoxi;
        ImageView mIvAgentCardcallPhone;
        RelativeLayout mRlAgentCard;
        TextView mTvAgentCardHouseName;
        TextView mTvAgentCardHouseJunjia;
        LinearLayout mLyAgentCard;
        LinearLayout mLyAgentCardInfo;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTvAgentCardHouseName = itemView.findViewById(R.id.tv_agent_card_house_name);
            mTvAgentCardHouseJunjia = itemView.findViewById(R.id.tv_agent_card_house_junjia);
            mCivAgentCardIcon = itemView.findViewById(R.id.civ_agent_card_icon);
            mTvAgentCardName = itemView.findViewById(R.id.tv_agent_card_name);
            mTvAgentCardMengdian = itemView.findViewById(R.id.tv_agent_card_mengdian);
            mIvAgentCradXiaoxi = itemView.findViewById(R.id.iv_agent_crad_xiaoxi);
            mIvAgentCardcallPhone = itemView.findViewById(R.id.iv_agent_cardcall_phone);
            mLyAgentCard = itemView.findViewById(R.id.ly_agent_card);
            mLyAgentCardInfo = itemView.findViewById(R.id.ly_agent_card_info);
            mRlAgentCard = itemView.findViewById(R.id.rl_agent_card);
        }
    }

    /**
     * Holder for TYPE_CENTER rows, over item_search_house_tuijian, with one text view.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTuiJianText;

        public CenterViewHolder(View itemView) {
            super(itemView);
            mTvTuiJianText = itemView.findViewById(R.id.tv_tuijian_text);
        }
    }

    /**
     * Same fields and ids as ViewHolder over the same layout; as a separate class, it lets the
     * instanceof checks in onBindViewHolder tell bottom rows from top rows.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSecondGoodHouseIcon;
        ImageView mTvSecondGoodHouseListTuijian;
        TextView mTvSecondGoodHouseListName;
        LinearLayout mLlSecondGoodHouseListName;
        TextView mTvSecondGoodHouseListHuxing;
        TextView mTvSecondGoodHouseListPrice;
        TextView mTvSecondGoodHouseListSquarePrice;
        LinearLayout mLlSecondGoodHouseListInfo;
        RelativeLayout mRlSecondGoodHouseList;
        LottieAnimationView mIvSecondGoodHousesListQuanJing;
        ImageView mIvHomeToSecondHousesListVideo;
        TextView mTvSecondHouseJiang;
        View mView1;
        LinearLayout mLySecondHouseJiang;

        RecyclerView mRySecondHouseBiaoqian;
        RelativeLayout rl_quanjing;
        ImageView iv_zhenxuan_yanxuan_icon;

        public BottomViewHolder(View itemView) {
            super(itemView);
            mIvSecondGoodHouseIcon = itemView.findViewById(R.id.iv_second_good_house_icon);
            mTvSecondGoodHouseListTuijian = itemView.findViewById(R.id.tv_second_good_house_list_tuijian);
            mTvSecondGoodHouseListName = itemView.findViewById(R.id.tv_second_good_house_list_name);
            mLlSecondGoodHouseListName = itemView.findViewById(R.id.ll_second_good_house_list_name);
            mTvSecondGoodHouseListHuxing = itemView.findViewById(R.id.tv_second_good_house_list_huxing);
            mTvSecondGoodHouseListPrice = itemView.findViewById(R.id.tv_second_good_house_list_price);
            mTvSecondGoodHouseListSquarePrice = itemView.findViewById(R.id.tv_second_good_house_list_square_price);
            mLlSecondGoodHouseListInfo = itemView.findViewById(R.id.ll_second_good_house_list_info);
            mRlSecondGoodHouseList = itemView.findViewById(R.id.rl_second_good_house_list);
            mIvSecondGoodHousesListQuanJing = itemView.findViewById(R.id.iv_second_good_houses_list_quanjing);
            mIvHomeToSecondHousesListVideo = itemView.findViewById(R.id.iv_home_to_second_houses_list_video);
            mTvSecondHouseJiang = itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = itemView.findViewById(R.id.ly_second_house_jiang);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
            iv_zhenxuan_yanxuan_icon = itemView.findViewById(R.id.iv_zhenxuan_yanxuan_icon);
        }
    }

    /**
     * Appends a further page to the shared list, which setGoodHouseTwoSecondListData must already
     * have set to a non-null, mutable list. notifyDataSetChanged rebinds every visible row, not
     * only the new ones.
     */
    public void setSecondGoodHouseListMoreData(List<SearchSecondHouseBean.DataBean.ErshoufangBean> ershoufangList) {
        mErshoufangBeanList.addAll(ershoufangList);
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the same list object, so the list first handed to
     * setGoodHouseTwoSecondListData now holds the new contents too.
     */
    public void setSecondGoodHouseListRefreshData(List<SearchSecondHouseBean.DataBean.ErshoufangBean> ershoufangList) {
        mErshoufangBeanList.clear();
        mErshoufangBeanList.addAll(ershoufangList);
        notifyDataSetChanged();
    }

    /**
     * RecyclerView calls this only for positions below getItemCount, so the list is non-null here.
     * For example, getDatatype 3 gives TYPE_CENTER, while 0 or 5 both give TYPE_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {
        SearchSecondHouseBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
        if (ershoufangBean.getDatatype() == 1) {
            return TYPE_TITLE;
        } else if (ershoufangBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (ershoufangBean.getDatatype() == 3) {
            return TYPE_CENTER;
        } else
            return TYPE_BOTTOM;
    }

}
