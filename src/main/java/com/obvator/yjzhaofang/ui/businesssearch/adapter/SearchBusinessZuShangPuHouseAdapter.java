/*
 * Feeds a RecyclerView a mixed list of commercial-listing items, where each item's getDatatype()
 * picks one of four row kinds: an agent-style card, listing rows above a text-only row, that text
 * row, and listing rows below it. getItemViewType maps the data type to a view-type constant.
 * onCreateViewHolder inflates the matching layout and reads the stored login object from
 * SharedPreferences, and onBindViewHolder fills the row and sets its click handlers. The item list
 * is shared state: setBusinessHouseListData must supply it before the load-more or refresh
 * methods, which change it in place and redraw. Clicks start a chat, place a call, or open the
 * agent-store or detail activity, and chat and call also send a tracking call through
 * MaiDianActionUtils.
 */
package com.obvator.yjzhaofang.ui.businesssearch.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.businesssearch.model.BusinessSearchHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

import java.util.List;

/**
 * 商业搜索中租商铺列表的适配器
 */
public class SearchBusinessZuShangPuHouseAdapter extends RecyclerView.Adapter {

    /**
     * Context used to inflate rows, build Glide requests, read SharedPreferences and start
     * activities; the adapter holds it for its whole life.
     */
    private Context mContext;

    /**
     * View-type constants returned by getItemViewType. TYPE_TITLE, TYPE_TOP and TYPE_CENTER match
     * data types 1, 2 and 3, while TYPE_BOTTOM covers data type 4 and every other value.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    public static final int TYPE_BOTTOM = 4;

    /**
     * Backing list for every row. It stays null until setBusinessHouseListData is called, and the
     * adapter keeps the caller's list reference rather than a copy.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeanList;

    /**
     * These two fields are refreshed from the saved "user_model" each time a holder is created,
     * and again when chat or call is tapped, so those clicks use the current login.
     */
    private String mUserId;
    private int loginState;

    /**
     * Only stores the context; no data is set here, so the list shows zero rows until
     * setBusinessHouseListData supplies one.
     */
    public SearchBusinessZuShangPuHouseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Login state is re-read on every holder creation, not once in the constructor, and again
        // by the chat and call clicks. If the stored object is missing, the previous values stay
        // unchanged.
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if (user != null) {
            mUserId = user.getUserId();
            loginState = user.getLoginState();
        }

        // Chooses the layout by view type. TYPE_TOP and the final else both inflate
        // item_zu_shangpu but wrap it in different holder classes, so RecyclerView pools them
        // separately by view type. Any view type other than 1 to 3 falls through to a
        // BottomViewHolder.
        if (type == TYPE_TITLE) {
            //卡片样式的item
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_agent_card2, viewGroup, false);
            // Inflating with attachToRoot false lets RecyclerView add the view itself while the
            // parent's layout params still apply.
            return new TitleViewHolder(inflate);
        } else if (type == TYPE_TOP) {
            //推荐上面的商铺item
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, viewGroup, false);
            return new ViewHolder(inflate);
        } else if (type == TYPE_CENTER) {
            //推荐文字
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, viewGroup, false);
            return new CenterViewHolder(inflate);
        } else {
            //推荐下面的商铺item
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, viewGroup, false);
            return new BottomViewHolder(inflate);
        }
    }

    /**
     * Binds by holder class, which follows from the view type getItemViewType chose for this
     * position. Each branch fetches the item at the position itself and sets every view and
     * listener it owns, because a recycled holder still carries the previous item's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound while no list has been set; getItemCount also reports 0 in that case.
        if (mShangyeBeanList != null) {
            if (holder instanceof TitleViewHolder) {
                TitleViewHolder mTitleViewHolder = (TitleViewHolder) holder;
                BusinessSearchHouseBean.DataBean.ShangyeBean mShangyeBean = mShangyeBeanList.get(position);

                // Glide shows the zhanweitu_f5_bg placeholder until the getFengmian() image loads,
                // then applies GlideRoundTransform. Glide.with(mContext) ties the request to that
                // context's lifecycle.
                Glide.with(mContext)
                        .load(mShangyeBean.getFengmian())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(mTitleViewHolder.mCivAgentCardIcon);
                // Card text comes straight from the bean. getLoupan(), getDizhi(), getJiage() and
                // getMianji() fill the four text views with no formatting.
                mTitleViewHolder.mTvAgentCardHouseName.setText(mShangyeBean.getLoupan());
                mTitleViewHolder.mTvAgentCardName.setText(mShangyeBean.getDizhi());
                mTitleViewHolder.mTvAgentCardHouseJunjia.setText(mShangyeBean.getJiage());
                mTitleViewHolder.mTvAgentCardMengdian.setText(mShangyeBean.getMianji());

                //消息按钮：登录后发起聊天
                mTitleViewHolder.mIvAgentCradXiaoxi.setOnClickListener(v -> {
                    // Login is read again at click time, because the user may have logged in or
                    // out after this row was bound. If the stored object is gone, the last values
                    // read are kept.
                    LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (user != null) {
                        mUserId = user.getUserId();
                        loginState = user.getLoginState();
                    }
                    // A chat starts only when loginState is exactly 1. Any other value shows the
                    // toast, including the default 0 when no login object was ever read. With
                    // loginState 1 but an empty getZushou(), the click does nothing at all. The
                    // tracking call passes 1 as its second argument here, where the call button
                    // passes 2.
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(mShangyeBean.getZushou())) {
                            SessionHelper.startP2PSession(mContext, mShangyeBean.getZushou());
                            MaiDianActionUtils.maiDianAction(mUserId, 1, 3, 4, "", "");
                        }
                    } else {
                        ToastUtils.show("登录后才可以聊天哦");
                    }
                });

                //电话按钮：拨打电话
                mTitleViewHolder.mIvAgentCardcallPhone.setOnClickListener(v -> {
                    // This is the same fresh read as the chat button, but the call is not gated on
                    // loginState. The refreshed mUserId only feeds the tracking call below.
                    LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (user != null) {
                        mUserId = user.getUserId();
                        loginState = user.getLoginState();
                    }
                    // The getQuyu() value is what goes to GeneralUtil.callPhone. A null or empty
                    // value shows the toast instead and skips the tracking call.
                    if (!TextUtils.isEmpty(mShangyeBean.getQuyu())) {
                        GeneralUtil.callPhone(mShangyeBean.getQuyu(), mContext);
                        MaiDianActionUtils.maiDianAction(mUserId, 2, 3, 4, "", "");
                    } else {
                        ToastUtils.show("拨打的手机号码不能为空");
                    }
                });

                //整条item设置监听事件
                mTitleViewHolder.mRlAgentCard.setOnClickListener(v -> {
                    // Tapping the card opens AgentStoreActivity with getDizhi() as "agentname" and
                    // getIndex() as "agentid". The lambda captures this bind's bean, and
                    // setOnClickListener replaces any listener left by the row's previous item.
                    Intent intent = new Intent();
                    intent.setClass(mContext, AgentStoreActivity.class);
                    intent.putExtra("agentname", mShangyeBean.getDizhi());
                    intent.putExtra("agentid", mShangyeBean.getIndex());
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof ViewHolder) {
                ViewHolder mViewHolder = (ViewHolder) holder;
                BusinessSearchHouseBean.DataBean.ShangyeBean mShangyeBean = mShangyeBeanList.get(position);

                // This is the same Glide request as the card icon, with the same placeholder and
                // transform, loaded into the listing image.
                Glide.with(mContext)
                        .load(mShangyeBean.getFengmian())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(mViewHolder.mIvShangyeZuShangpuListIcon);

                // Name and area are joined with a bar, so a loupan of "A" and a mianji of "80"
                // show as "A|80".
                mViewHolder.mTvShangyeZuShangpuListName.setText(mShangyeBean.getLoupan() + "|" + mShangyeBean.getMianji());

                mViewHolder.mTvShangyeZuShangpuListDizhi.setText(mShangyeBean.getDizhi());

                mViewHolder.mTvShangyeZuShangpuListPrice.setText(mShangyeBean.getJiage());

                // getBiaoqian() is used without a null check, so every item bound as a listing row
                // needs a non-null tag list.
                List<String> mBiaoqianList = mShangyeBean.getBiaoqian();
                int mBiaoqianListSize = mBiaoqianList.size();

                // Every case sets all four tag views explicitly because holders are recycled. A
                // row with fewer tags must hide views that an earlier item made visible. For
                // example, 2 tags shows views 1 and 2 and hides views 3 and 4; more than four
                // tags show the first four.
                switch (mBiaoqianListSize) {
                    // No text is set here because all four tag views are hidden.
                    case 0:
                        mViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        mViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        mViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        mViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 1:
                        mViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));

                        mViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        mViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        mViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 2:
                        mViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));
                        mViewHolder.mTvShangyeZuShangpuTyep2.setText(mBiaoqianList.get(1));

                        mViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        mViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        mViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));
                        mViewHolder.mTvShangyeZuShangpuTyep2.setText(mBiaoqianList.get(1));
                        mViewHolder.mTvShangyeZuShangpuTyep3.setText(mBiaoqianList.get(2));

                        mViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;

                    case 4:
                    // Case 4 and default share one body. A list size cannot be negative, so the
                    // size here is at least 4 and get(3) is in range.
                    default:
                        mViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));
                        mViewHolder.mTvShangyeZuShangpuTyep2.setText(mBiaoqianList.get(1));
                        mViewHolder.mTvShangyeZuShangpuTyep3.setText(mBiaoqianList.get(2));
                        mViewHolder.mTvShangyeZuShangpuTyep4.setText(mBiaoqianList.get(3));

                        mViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        mViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                }
                // Opens ZuShangPuDetailsActivity with getIndex() as "zushangpuid" and the tags
                // joined by commas as "biaoqian"; for example, tags ["a", "b"] become "a,b". The
                // whole tag list is joined, not only the four tags shown.
                mViewHolder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                    Intent mIntent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                    mIntent.putExtra("zushangpuid", mShangyeBean.getIndex());
                    mIntent.putExtra("biaoqian", TextUtils.join(",", mShangyeBean.getBiaoqian()));
                    mContext.startActivity(mIntent);
                });
            } else if (holder instanceof CenterViewHolder) {
                //中间推荐内容
                CenterViewHolder mCenterViewHolder = (CenterViewHolder) holder;
                // Center rows show the getFengmian() value as label text, the same field the other
                // row kinds load as an image.
                BusinessSearchHouseBean.DataBean.ShangyeBean mShangyeBean = mShangyeBeanList.get(position);
                mCenterViewHolder.mTvTuiJianText.setText(mShangyeBean.getFengmian());
            } else if (holder instanceof BottomViewHolder) {
                // This branch mirrors the ViewHolder branch line for line, so keep the two in step
                // when changing either.
                BottomViewHolder mBottomViewHolder = (BottomViewHolder) holder;
                BusinessSearchHouseBean.DataBean.ShangyeBean mShangyeBean = mShangyeBeanList.get(position);

                Glide.with(mContext)
                        .load(mShangyeBean.getFengmian())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(mBottomViewHolder.mIvShangyeZuShangpuListIcon);

                mBottomViewHolder.mTvShangyeZuShangpuListName.setText(mShangyeBean.getLoupan() + "|" + mShangyeBean.getMianji());

                mBottomViewHolder.mTvShangyeZuShangpuListDizhi.setText(mShangyeBean.getDizhi());

                mBottomViewHolder.mTvShangyeZuShangpuListPrice.setText(mShangyeBean.getJiage());

                List<String> mBiaoqianList = mShangyeBean.getBiaoqian();
                int mBiaoqianListSize = mBiaoqianList.size();

                // The upper listing rows' tag rule applies here too: the first min(size, 4) tag
                // views get text and are shown, and the rest are hidden.
                switch (mBiaoqianListSize) {
                    case 0:
                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 1:
                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));

                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 2:
                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setText(mBiaoqianList.get(1));

                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setText(mBiaoqianList.get(1));
                        mBottomViewHolder.mTvShangyeZuShangpuTyep3.setText(mBiaoqianList.get(2));

                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;

                    case 4:
                    default:
                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setText(mBiaoqianList.get(0));
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setText(mBiaoqianList.get(1));
                        mBottomViewHolder.mTvShangyeZuShangpuTyep3.setText(mBiaoqianList.get(2));
                        mBottomViewHolder.mTvShangyeZuShangpuTyep4.setText(mBiaoqianList.get(3));

                        mBottomViewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        mBottomViewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                }

                // Same detail-screen intent as the upper rows, so both listing groups open the
                // same activity with the same extras.
                mBottomViewHolder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                    Intent mIntent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                    mIntent.putExtra("zushangpuid", mShangyeBean.getIndex());
                    mIntent.putExtra("biaoqian", TextUtils.join(",", mShangyeBean.getBiaoqian()));
                    mContext.startActivity(mIntent);
                });
            }
        }
    }

    /**
     * The row count is the list size, or 0 while no list has been set.
     */
    @Override
    public int getItemCount() {
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    /**
     * 设置列表数据
     */
    public void setBusinessHouseListData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyeBeanList) {
        // Stores the caller's list reference without notifying. The load-more and refresh methods
        // later add to and clear this same list object, so the caller's list changes with them.
        this.mShangyeBeanList = shangyeBeanList;
    }

    /**
     * 加载更多
     */
    public void setRentGoodHouseListMoreData(final List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyeBeanList) {
        // Appends to the current list, so setBusinessHouseListData must have run first.
        // notifyDataSetChanged then redraws every row, not just the appended range.
        this.mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    /**
     * 刷新
     */
    public void setRentGoodHouseListRefreshData(final List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyeBeanList) {
        // Clears and then refills the same list object. Because clear() runs first, the argument
        // must be a different list object from the one held, or it is emptied before addAll copies
        // it.
        this.mShangyeBeanList.clear();
        this.mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    /**
     * Maps each item's getDatatype() to a view type: 1 gives TYPE_TITLE, 2 gives TYPE_TOP, 3 gives
     * TYPE_CENTER, and anything else, such as 0 or 4, gives TYPE_BOTTOM. RecyclerView asks only
     * for positions below getItemCount, which is 0 while the list is null.
     */
    @Override
    public int getItemViewType(int position) {
        BusinessSearchHouseBean.DataBean.ShangyeBean mShangyeBean = mShangyeBeanList.get(position);
        if (mShangyeBean.getDatatype() == 1) {
            return TYPE_TITLE;
        } else if (mShangyeBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (mShangyeBean.getDatatype() == 3) {
            return TYPE_CENTER;
        } else {
            return TYPE_BOTTOM;
        }
    }

    /**
     * Holder for the item_agent_card2 card row. It looks up its views once in the constructor, so
     * binding does no findViewById calls.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Target of the getFengmian() image load.
         */
        CircleImageView mCivAgentCardIcon;

        TextView mTvAgentCardName, mTvAgentCardMengdian, mTvAgentCardHouseName, mTvAgentCardHouseJunjia;

        LinearLayout mLyAgentCard;

        /**
         * Chat and call buttons; onBindViewHolder sets their listeners on each bind.
         */
        ImageView mIvAgentCradXiaoxi, mIvAgentCardcallPhone;

        /**
         * Root of the card, which opens AgentStoreActivity when tapped.
         */
        RelativeLayout mRlAgentCard;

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
            mRlAgentCard = itemView.findViewById(R.id.rl_agent_card);
        }
    }

    /**
     * Holder for listing rows of data type 2. Its view ids match BottomViewHolder's because both
     * inflate item_zu_shangpu.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 封面图
         */
        ImageView mIvShangyeZuShangpuListIcon;
        /**
         * 名字和面积
         */
        TextView mTvShangyeZuShangpuListName;
        /**
         * 标签 没有标签的话全部gone，有几个标签就显示几个
         */
        TextView mTvShangyeZuShangpuTyep1, mTvShangyeZuShangpuTyep2, mTvShangyeZuShangpuTyep3, mTvShangyeZuShangpuTyep4;
        /**
         * 地址
         */
        TextView mTvShangyeZuShangpuListDizhi;
        /**
         * 价格
         */
        TextView mTvShangyeZuShangpuListPrice;
        /**
         * 下半部分内容
         */
        LinearLayout mLlShangyeZuShangpuListInfo;

        /**
         * Clickable container that opens ZuShangPuDetailsActivity for this row's item.
         */
        RelativeLayout mRlShangyeZuShangpuList;

        /**
         * Looks up all views once. The ids must exist in item_zu_shangpu, or the fields stay null
         * and binding fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mIvShangyeZuShangpuListIcon = itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            mTvShangyeZuShangpuListDizhi = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);

        }
    }

    /**
     * Holder for listing rows of data type 4 or any unmatched type. It has the same fields and ids
     * as ViewHolder, and it is a separate class so onBindViewHolder can tell the two row groups
     * apart with instanceof.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * 封面图
         */
        ImageView mIvShangyeZuShangpuListIcon;
        /**
         * 名字和面积
         */
        TextView mTvShangyeZuShangpuListName;
        /**
         * 标签 没有标签的话全部gone，有几个标签就显示几个
         */
        TextView mTvShangyeZuShangpuTyep1, mTvShangyeZuShangpuTyep2, mTvShangyeZuShangpuTyep3, mTvShangyeZuShangpuTyep4;
        /**
         * 地址
         */
        TextView mTvShangyeZuShangpuListDizhi;
        /**
         * 价格
         */
        TextView mTvShangyeZuShangpuListPrice;
        /**
         * 下半部分内容
         */
        LinearLayout mLlShangyeZuShangpuListInfo;

        RelativeLayout mRlShangyeZuShangpuList;

        /**
         * Performs the same lookups in the same layout as ViewHolder's constructor.
         */
        public BottomViewHolder(View itemView) {
            super(itemView);
            mIvShangyeZuShangpuListIcon = (ImageView) itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = (TextView) itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = (TextView) itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = (TextView) itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = (TextView) itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = (TextView) itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            mTvShangyeZuShangpuListDizhi = (TextView) itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = (TextView) itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = (LinearLayout) itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = (RelativeLayout) itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);

        }
    }

    /**
     * Holder for the text-only row of data type 3, inflated from item_search_house_tuijian.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the center item's getFengmian() value as text.
         */
        TextView mTvTuiJianText;

        public CenterViewHolder(View itemView) {
            super(itemView);
            mTvTuiJianText = (TextView) itemView.findViewById(R.id.tv_tuijian_text);
        }
    }
}
