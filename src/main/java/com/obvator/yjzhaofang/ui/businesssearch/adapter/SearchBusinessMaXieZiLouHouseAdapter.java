/*
 * Feeds a RecyclerView from one list of BusinessSearchHouseBean.DataBean.ShangyeBean items, where
 * each item's getDatatype() picks the row kind: 1 gives a card with chat, call and store actions,
 * 3 gives a single text row, and 2 or any other value gives a listing row with up to four tag
 * views. getItemViewType maps the item to a type constant, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder branches on the holder class to fill it. The list is
 * handed in with setBusinessHouseListData, then grown or replaced in place by the more and refresh
 * methods. Login data read from SharedPreferences under "user_model" is cached in two fields that
 * both holder creation and the card clicks rewrite.
 */
package com.obvator.yjzhaofang.ui.businesssearch.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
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
 * Each row's look depends only on its own item's getDatatype(), so one list can mix card, listing
 * and text rows in any order; the same item object supplies both the view type and the values
 * bound into the row.
 */
public class SearchBusinessMaXieZiLouHouseAdapter extends RecyclerView.Adapter {
    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder; datatype
     * 1, 2 and 3 map to the first three, and every other datatype falls through to TYPE_BOTTOM.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    public static final int TYPE_BOTTOM = 4;

    /**
     * Null until setBusinessHouseListData is called. The adapter keeps the caller's list object
     * itself, so the more and refresh methods below change that same list in place.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeanList;
    /**
     * Used for inflating rows, for Glide loads, for reading preferences, and as the Context on
     * which detail and store screens are started directly.
     */
    private Context mContext;


    //用户id
    private String mUserId;
    //用户登录状态
    private int loginState;

    /**
     * The list stays null here, so getItemCount reports 0 and nothing is bound until data is set.
     */
    public SearchBusinessMaXieZiLouHouseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * TYPE_TOP and the fallback branch inflate the same item_zu_shangpu layout; only the holder
     * class differs, and that class alone decides which branch of onBindViewHolder fills the row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The login state is read again each time a holder is created, not each time one is bound.
        // The chat and call clicks read it again when tapped. mUserId and
        // loginState stay unchanged when no "user_model" object is stored.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }

        // The else branch below takes TYPE_BOTTOM and any other viewType value.
        if (viewType == TYPE_TITLE) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_agent_card2, viewGroup, false);
            TitleViewHolder titleViewHolder = new TitleViewHolder(inflate);
            return titleViewHolder;
        } else if (viewType == TYPE_TOP) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        } else if (viewType == TYPE_CENTER) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, viewGroup, false);
            CenterViewHolder centerViewHolder = new CenterViewHolder(inflate);
            return centerViewHolder;
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, viewGroup, false);
            BottomViewHolder bottomViewHolder = new BottomViewHolder(inflate);
            return bottomViewHolder;
        }

    }

    /**
     * Dispatch goes by holder class, not by the viewType number. Click listeners are set again on
     * every bind, so each lambda captures the item now at this position rather than one bound
     * earlier to a recycled holder. With a null list nothing is bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (mShangyeBeanList != null) {
            if (viewHolder instanceof TitleViewHolder) {
                // The position comes from RecyclerView and stays below getItemCount, so the get is
                // in range for the current list.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(i);
                // The getFengmian() value is loaded with a placeholder drawable and the
                // GlideRoundTransform into the card's CircleImageView.
                Glide.with(mContext).load(shangyeBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(((TitleViewHolder) viewHolder).mCivAgentCardIcon);
                ((TitleViewHolder) viewHolder).mTvAgentCardHouseName.setText(shangyeBean.getLoupan());
                ((TitleViewHolder) viewHolder).mTvAgentCardName.setText(shangyeBean.getDizhi());
                ((TitleViewHolder) viewHolder).mTvAgentCardHouseJunjia.setText(shangyeBean.getJiage());
                ((TitleViewHolder) viewHolder).mTvAgentCardMengdian.setText(shangyeBean.getMianji());

                ((TitleViewHolder) viewHolder).mIvAgentCradXiaoxi.setOnClickListener(view -> {
                    // Read again at tap time because the user may log in or out after the row was
                    // bound; the values found here also overwrite the fields shared with holder
                    // creation and the other click.
                    LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (userModel != null) {
                        mUserId = userModel.getUserId();
                        loginState = userModel.getLoginState();
                    }

                    // Only a stored login state of exactly 1 lets chat start. With that state but
                    // an empty getZushou() value, the tap does nothing and shows no toast.
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(shangyeBean.getZushou())) {
                            SessionHelper.startP2PSession(mContext, shangyeBean.getZushou());
                            // The tracking call runs only after a session was started, and it uses
                            // the user id refreshed just above; the chat path passes 1 as the
                            // second argument where the call path passes 2.
                            MaiDianActionUtils.maiDianAction(mUserId, 1, 3, 5, "", "");
                        }

                    } else {
                        // Reached for every login state other than 1, including when no
                        // "user_model" object was ever stored and loginState is still its default
                        // 0.
                        ToastUtils.show("登录后才可以聊天哦");
                    }
                });

                ((TitleViewHolder) viewHolder).mIvAgentCardcallPhone.setOnClickListener(view -> {
                    // This refresh supplies mUserId to the tracking call below; loginState is
                    // updated too, but the call path does not check it, so dialing proceeds
                    // whatever the login state.
                    LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (userModel != null) {
                        mUserId = userModel.getUserId();
                        loginState = userModel.getLoginState();
                    }
                    // The number dialed is the getQuyu() value; an empty or null value shows a
                    // toast instead of dialing.
                    if (!TextUtils.isEmpty(shangyeBean.getQuyu())) {
                        GeneralUtil.callPhone(shangyeBean.getQuyu(), mContext);
                        MaiDianActionUtils.maiDianAction(mUserId, 2, 3, 5, "", "");
                    } else {
                        ToastUtils.show("拨打的手机号码不能为空");
                    }
                });
                ((TitleViewHolder) viewHolder).mRlAgentCard.setOnClickListener(view -> {
                    // An explicit intent to AgentStoreActivity whose "agentname" extra is
                    // getDizhi(), the same value shown in mTvAgentCardName, and whose "agentid"
                    // extra is getIndex().
                    Intent mIntent = new Intent();
                    mIntent.setClass(mContext, AgentStoreActivity.class);
                    mIntent.putExtra("agentname", shangyeBean.getDizhi());
                    mIntent.putExtra("agentid", shangyeBean.getIndex());
                    mContext.startActivity(mIntent);
                });

            } else if (viewHolder instanceof ViewHolder) {

                // Listing row of TYPE_TOP; the BottomViewHolder branch further down binds the same
                // fields in the same way, so a change here must be repeated there to keep the two
                // row kinds alike.
                BusinessSearchHouseBean.DataBean.ShangyeBean sellBean = mShangyeBeanList.get(i);
                // Same Glide chain as the card row: placeholder while loading, then the rounded
                // transform.
                Glide.with(mContext).load(sellBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(((ViewHolder) viewHolder).mIvShangyeZuShangpuListIcon);
                ((ViewHolder) viewHolder).mTvShangyeZuShangpuListName.setText(sellBean.getLoupan() + "|" + sellBean.getMianji());
                ((ViewHolder) viewHolder).mTvShangyeZuShangpuListDizhi.setText(sellBean.getDizhi());
                ((ViewHolder) viewHolder).mTvShangyeZuShangpuListPrice.setText(sellBean.getJiage());
                // More than four tags show the first four, and every case sets all four tag
                // views. A recycled holder can still show the tags of an earlier item, so each case
                // must hide the slots it leaves empty. For example, two tags fill slots 1 and 2 and
                // set 3 and 4 to GONE.
                List<String> type = sellBean.getBiaoqian();
                // The tag count chooses how many of the four tag views get text and become
                // visible.
                int size = type.size();
                switch (size) {
                    // With no tags the four views are only hidden; their old text is kept but not
                    // shown.
                    case 0:
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 1:
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 2:
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setText(type.get(1));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setText(type.get(1));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setText(type.get(2));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    // Case 4 shares the default branch, so five or more tags show only the first
                    // four. For six tags, slots 1 to 4 get indices 0 to 3, and tags 5 and 6 are
                    // not displayed but still go into the "biaoqian" extra on click.
                    case 4:
                    default:
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setText(type.get(1));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setText(type.get(2));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setText(type.get(3));
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((ViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                }
                ((ViewHolder) viewHolder).mRlShangyeZuShangpuList.setOnClickListener(view -> {
                    // Opens MaiXieZiLouDetailsActivity for the item captured at bind time.
                    Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                    // The item's getIndex() travels under the key "maixiezilou".
                    intent.putExtra("maixiezilou", sellBean.getIndex());
                    // All tags are passed, not only the four shown, joined with commas; for
                    // example ["x", "y", "z"] becomes "x,y,z".
                    intent.putExtra("biaoqian", TextUtils.join(",", sellBean.getBiaoqian()));
                    mContext.startActivity(intent);
                });
            }else if (viewHolder instanceof CenterViewHolder){
                // The text row shows the getFengmian() value as plain text, where the other row
                // kinds load that same getter as an image.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(i);
                ((CenterViewHolder) viewHolder).mTvTuiJianText.setText(shangyeBean.getFengmian());
            }else if (viewHolder instanceof BottomViewHolder){
                // Binding here matches the ViewHolder branch field for field, including the tag
                // switch and the click target.
                BusinessSearchHouseBean.DataBean.ShangyeBean sellBeanY = mShangyeBeanList.get(i);
                // Same image loading as the other listing row.
                Glide.with(mContext).load(sellBeanY.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(((BottomViewHolder) viewHolder).mIvShangyeZuShangpuListIcon);
                ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuListName.setText(sellBeanY.getLoupan()+"|"+sellBeanY.getMianji());
                ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuListDizhi.setText(sellBeanY.getDizhi());
                ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuListPrice.setText(sellBeanY.getJiage());
                // Same tag rule as above: up to four shown, unused slots hidden so a recycled row
                // keeps no stale tags.
                List<String> type = sellBeanY.getBiaoqian();
                int size = type.size();
                switch (size) {
                    case 0:
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 1:
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 2:
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setText(type.get(1));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setText(type.get(1));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setText(type.get(2));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    // As in the other branch, more than four tags display only the first four.
                    case 4:
                    default:
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setText(type.get(0));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setText(type.get(1));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setText(type.get(2));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setText(type.get(3));
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) viewHolder).mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                }
                ((BottomViewHolder) viewHolder).mRlShangyeZuShangpuList.setOnClickListener(view -> {
                    // Same detail screen and extras as the TYPE_TOP row.
                    Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                    intent.putExtra("maixiezilou", sellBeanY.getIndex());
                    // The full tag list is joined with commas, as in the other listing branch.
                    intent.putExtra("biaoqian", TextUtils.join(",", sellBeanY.getBiaoqian()));
                    mContext.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps RecyclerView from calling getItemViewType or
        // onBindViewHolder before data arrives.
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    /**
     * Only stores the reference and does not notify, so if the adapter is already attached the new
     * list shows up at the next notify or layout.
     */
    public void setBusinessHouseListData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> data) {
        mShangyeBeanList = data;
    }

    //设置更多的adapter中的list
    public void setRentGoodHouseListMoreData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> listdata) {
        // Needs setBusinessHouseListData to have supplied a non-null list that supports addAll,
        // since the call goes straight to it; the appended items also appear in the caller's list
        // object.
        mShangyeBeanList.addAll(listdata);
        // A full rebind, so every visible row is bound again even though only the tail was added.
        notifyDataSetChanged();
    }

    //下拉刷新删除原来的数据重新从第一页获取数据
    public void setRentGoodHouseListRefreshData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> listRefreshdata) {
        // Clearing and refilling the same list object keeps the adapter and the caller sharing one
        // list; for example, a list of 20 items refreshed with 10 ends up holding just those 10.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(listRefreshdata);
        notifyDataSetChanged();
    }

    //商铺
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views of item_zu_shangpu, looked up once per holder so binding does no findViewById
         * work.
         */
        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;

        /**
         * Every id is looked up in the inflated item_zu_shangpu row; BottomViewHolder uses the
         * same ids on the same layout.
         */
        public ViewHolder(@NonNull View itemView) {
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

    //经纪人名片
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field names do not follow the bound data: the house-name view gets getLoupan(), the
         * junjia view gets getJiage(), the name view gets getDizhi(), and the mengdian view gets
         * getMianji().
         */
        TextView mTvAgentCardHouseName;
        TextView mTvAgentCardHouseJunjia;
        /**
         * Target of the Glide load in onBindViewHolder.
         */
        CircleImageView mCivAgentCardIcon;
        TextView mTvAgentCardName;
        TextView mTvAgentCardMengdian;
        /**
         * The chat icon; its click checks the stored login state before opening a session.
         */
        ImageView mIvAgentCradXiaoxi;
        /**
         * The call icon; its click dials the getQuyu() value.
         */
        ImageView mIvAgentCardcallPhone;
        LinearLayout mLyAgentCard;
        /**
         * The whole card's clickable root, which opens AgentStoreActivity.
         */
        RelativeLayout mRlAgentCard;

        /**
         * Ids are looked up in the item_agent_card2 layout inflated for TYPE_TITLE.
         */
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

    //推荐标题
    public class CenterViewHolder extends RecyclerView.ViewHolder {

        /**
         * The only view in the text row; it receives the item's getFengmian() value.
         */
        TextView mTvTuiJianText;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTuiJianText = itemView.findViewById(R.id.tv_tuijian_text);
        }
    }

    /**
     * Same fields and layout as ViewHolder; the separate class exists so onBindViewHolder, which
     * branches by class, can tell TYPE_BOTTOM rows apart from TYPE_TOP rows.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;

        /**
         * Looks up the same ids as ViewHolder in the same item_zu_shangpu layout.
         */
        public BottomViewHolder(@NonNull View itemView) {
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
     * RecyclerView calls this only for positions below getItemCount, so the list is non-null here;
     * the returned constant feeds onCreateViewHolder and decides the holder class.
     */
    @Override
    public int getItemViewType(int position) {
        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
        // getDatatype() is compared as a number; for example datatype 0 or 5 matches none of 1, 2,
        // 3 and becomes TYPE_BOTTOM, a listing row built like TYPE_TOP.
        if (shangyeBean.getDatatype() == 1) {
            return TYPE_TITLE;
        } else if (shangyeBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (shangyeBean.getDatatype() == 3) {
            return TYPE_CENTER;
        } else {
            return TYPE_BOTTOM;
        }
    }

}
