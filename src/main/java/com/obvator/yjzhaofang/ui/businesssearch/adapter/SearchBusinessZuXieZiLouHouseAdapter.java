/*
 * Shows a mixed list of business search results in a RecyclerView, where each item's datatype
 * picks one of four row layouts. The caller supplies the list through setBusinessHouseListData,
 * and the two More/Refresh methods then change that same list in place. getItemViewType maps each
 * item to a row type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills the holder from the item at the same position. The card row can open a
 * chat, place a call or open a store screen, and the two listing rows open a details screen. The
 * chat and call clicks reread the stored login and write it into fields that all rows share.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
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
 * The adapter's generic type is the raw RecyclerView.Adapter, so every bind branch tests the
 * holder with instanceof and casts it before it can reach the row's views.
 */
public class SearchBusinessZuXieZiLouHouseAdapter extends RecyclerView.Adapter {

    /**
     * This context inflates layouts, loads images and starts activities. Because no Intent here
     * adds FLAG_ACTIVITY_NEW_TASK, it needs to be an Activity context for startActivity to work.
     */
    private Context mContext;
    /**
     * This is the caller's own list, held by reference, and it stays null until
     * setBusinessHouseListData is called. Each element becomes exactly one row at the same index,
     * with no header or footer offset.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeanList;
    /**
     * This is the last stored user id that was read, and it is passed as the first argument to
     * MaiDianActionUtils.maiDianAction after a chat or a call.
     */
    private String mUserId;
    /**
     * This starts at Java's default of 0 and only changes when a stored "user_model" object is
     * found. Chat is allowed only when it equals 1, so it stays blocked until a stored login
     * reports 1.
     */
    private int loginState;

    // 列表类型
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    /**
     * onCreateViewHolder also uses TYPE_BOTTOM as its fallback, so any view type other than 1, 2
     * or 3 gets a BottomViewHolder.
     */
    public static final int TYPE_BOTTOM = 4;

    /**
     * The list stays null after construction, so getItemCount returns 0 and nothing binds until
     * setBusinessHouseListData supplies data.
     */
    public SearchBusinessZuXieZiLouHouseAdapter(Context context) {
        mContext = context;
    }

    /**
     * It picks the layout and holder class from the view type that getItemViewType returned for
     * the position. Holders are created only when RecyclerView has no recycled holder of that
     * type, so the login reread at the start of this method does not run on every scroll.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Login state is reread from preferences each time a holder is created, not on every bind,
        // and again by the chat and call clicks, so they use the current login. When no
        // "user_model" object is stored, both fields keep their previous values.
        RecyclerView.ViewHolder holder = null;
        View view;
        // 读取登录信息
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
            loginState = loginStateBean.getLoginState();
        }
        // TYPE_TOP and the fallback both inflate item_zu_shangpu but wrap it in different holder
        // classes. That lets them bind identically while RecyclerView keeps them in separate
        // recycle pools.
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_card2, parent,
                    false);
            holder = new TitleViewHolder(view);
        } else if (viewType == TYPE_TOP) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent,
                    false);
            holder = new ViewHolder(view);
        } else if (viewType == TYPE_CENTER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent,
                    false);

            holder = new CenterViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent,
                    false);
            holder = new BottomViewHolder(view);
        }

        return holder;

    }

    /**
     * It takes the item at the same position and fills the views of whichever holder class it
     * receives. Click listeners are set again on every bind, and each one captures that bind's
     * item, so a recycled row always acts on the item it currently shows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // With no list nothing is bound. This case cannot arise during normal layout, because
        // getItemCount returns 0 whenever the list is null.
        if (mShangyeBeanList != null) {
            if (holder instanceof TitleViewHolder) {
                // The card row maps getLoupan to the house name, getDizhi to the name field,
                // getJiage to the junjia field and getMianji to the mengdian field. The image
                // comes from getFengmian.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
                // Glide shows the zhanweitu_f5_bg placeholder until the image loads, then applies
                // GlideRoundTransform before drawing it into the circular view. Loading with
                // mContext ties the request to that context's lifecycle.
                Glide.with(mContext)
                        .load(shangyeBean.getFengmian())
                        .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(((TitleViewHolder) holder).mCivAgentCardIcon);
                ((TitleViewHolder) holder).mTvAgentCardHouseName.setText(shangyeBean.getLoupan());
                ((TitleViewHolder) holder).mTvAgentCardName.setText(shangyeBean.getDizhi());
                ((TitleViewHolder) holder).mTvAgentCardHouseJunjia.setText(shangyeBean.getJiage());
                ((TitleViewHolder) holder).mTvAgentCardMengdian.setText(shangyeBean.getMianji());
                ((TitleViewHolder) holder).mIvAgentCradXiaoxi.setOnClickListener(view -> {
                    // The login is reread at click time, because the user may have logged in or
                    // out since the holder was created. The result also updates the shared fields
                    // that every other row uses.
                    LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (loginStateBean != null) {
                        mUserId = loginStateBean.getUserId();
                        loginState = loginStateBean.getLoginState();
                    }
                    // 未登录时不给聊天
                    if (loginState == 1) {
                        // When getZushou is empty, a logged-in tap does nothing at all: no session
                        // starts, no event is sent and no toast is shown.
                        if (!TextUtils.isEmpty(shangyeBean.getZushou())) {
                            SessionHelper.startP2PSession(mContext, shangyeBean.getZushou());
                            // The event is recorded only after startP2PSession is called. The
                            // second argument is 1 here and 2 in the call handler, and the other
                            // arguments are the same in both.
                            MaiDianActionUtils.maiDianAction(mUserId, 1,
                                    3, 5, "","");
                        }
                    } else {
                        ToastUtils.show("登录后才可以聊天哦");
                    }
                });
                ((TitleViewHolder) holder).mIvAgentCardcallPhone.setOnClickListener(view -> {
                    // The call path rereads the login only to get mUserId for the event. It never
                    // checks loginState, so calls work whether or not the user is logged in.
                    LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (loginStateBean != null) {
                        mUserId = loginStateBean.getUserId();
                        loginState = loginStateBean.getLoginState();
                    }
                    // The value of getQuyu is passed to GeneralUtil.callPhone as the number. An
                    // empty or null value shows a toast instead, and no call or event happens.
                    if (!TextUtils.isEmpty(shangyeBean.getQuyu())) {
                        GeneralUtil.callPhone(shangyeBean.getQuyu(), mContext);
                        MaiDianActionUtils.maiDianAction(mUserId, 2,
                                3, 5, "","");
                    } else {
                        ToastUtils.show("拨打的手机号码不能为空");
                    }
                });

                ((TitleViewHolder) holder).mRlAgentCard.setOnClickListener(view -> {
                    // A tap on the whole card opens AgentStoreActivity with getDizhi under
                    // "agentname" and getIndex under "agentid". These are the same getters that
                    // filled the name field and that the listing rows send as "zuxiezilou".
                    Intent intent = new Intent();
                    intent.setClass(mContext, AgentStoreActivity.class);
                    intent.putExtra("agentname", shangyeBean.getDizhi());
                    intent.putExtra("agentid", shangyeBean.getIndex());
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof ViewHolder) {
                // The top listing row shows "loupan|mianji" as its title. For example, loupan "A"
                // with mianji "120" gives "A|120". Address and price are copied as they are.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);

                Glide.with(mContext)
                        .load(shangyeBean.getFengmian())
                        .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(((ViewHolder) holder).mIvShangyeZuShangpuListIcon);


                ((ViewHolder) holder).mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan()
                        + "|" + shangyeBean.getMianji());
                ((ViewHolder) holder).mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());

                ((ViewHolder) holder).mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());

                // getBiaoqian is dereferenced without a null check, so every top-row item needs a
                // tag list, even if it is empty.
                List<String> types = shangyeBean.getBiaoqian();

                // A list of five or more tags shows its first four. Every case sets all four
                // visibilities so a reused row never shows a stale tag.
                switch (types.size()) {
                    case 1:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 2:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(types.get(1));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(types.get(1));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(types.get(2));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 4:
                    // case 4 falls through into default, so any size of 4 or more runs this
                    // branch. That branch reads indices 0 to 3, which exist for every size it
                    // handles.
                    default:

                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(types.get(1));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(types.get(2));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setText(types.get(3));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                    // Zero tags hides all four tag views. This matters for recycled rows, whose
                    // tag text from an earlier bind stays in place but is no longer visible.
                    case 0:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);

                        break;
                }

                ((ViewHolder) holder).mRlShangyeZuShangpuList.setOnClickListener(view -> {
                    // 跳转到商业详情
                    Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                    // The details screen gets the item's index under "zuxiezilou" and its tags as
                    // one comma-joined string under "biaoqian".
                    intent.putExtra("zuxiezilou", shangyeBean.getIndex());
                    // TextUtils.join places a comma between the elements. For example, ["a", "b",
                    // "c"] becomes "a,b,c", one tag becomes just that tag, and an empty list
                    // becomes "".
                    intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof CenterViewHolder) {
                // The center row has no image. It puts the string from getFengmian into the
                // recommendation text view, so for this datatype that field carries display text
                // rather than an image URL.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
                ((CenterViewHolder) holder).mTvTuiJianText.setText(shangyeBean.getFengmian());
            } else if (holder instanceof BottomViewHolder) {
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);

                // The bottom row binds exactly like the top row: the same image load, the
                // "loupan|mianji" title, the same four-tag rule and the same details click. Only
                // the holder class differs.
                Glide.with(mContext)
                        .load(shangyeBean.getFengmian())
                        .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(((BottomViewHolder) holder).mIvShangyeZuShangpuListIcon);
                ((BottomViewHolder) holder).mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan()
                        + "|" + shangyeBean.getMianji());

                ((BottomViewHolder) holder).mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
                ((BottomViewHolder) holder).mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());

                // Here too getBiaoqian must not be null, and both the tag switch and the click
                // handler read it.
                List<String> types = shangyeBean.getBiaoqian();

                // Same tag rule as the top row: more than four tags show the first four.
                switch (types.size()) {
                    case 1:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 2:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(types.get(1));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(types.get(1));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(types.get(2));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 4:
                    default:

                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(types.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(types.get(1));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(types.get(2));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setText(types.get(3));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                }

                ((BottomViewHolder) holder).mRlShangyeZuShangpuList.setOnClickListener(view -> {
                    // 跳转到商业详情
                    Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                    // These extras are the same ones the top row sends, so
                    // ZuXieZiLouDetailsActivity receives identical data from either row type.
                    intent.putExtra("zuxiezilou", shangyeBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                    mContext.startActivity(intent);
                });


            }
        }
    }

    /**
     * This returns 0 before any data is set. After that it tracks the live list, so changes made
     * through the More/Refresh methods show up here right away.
     */
    @Override
    public int getItemCount() {
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    /**
     * This stores the caller's list itself and does not call notifyDataSetChanged. The caller must
     * either set it before the adapter is attached or refresh the view itself, and it must call
     * this before either method below, because both of them dereference the stored list.
     */
    public void setBusinessHouseListData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyeBeanList) {
        this.mShangyeBeanList = shangyeBeanList;
    }

    /**
     * This appends the page to the list that is already stored, which is also the caller's list,
     * and then redraws every row. Duplicate items are not filtered out, so an item sent twice
     * shows as two rows.
     */
    public void setRentGoodHouseListMoreData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> contentsBeanList) {
        this.mShangyeBeanList.addAll(contentsBeanList);

        notifyDataSetChanged();
    }

    /**
     * This empties the stored list and refills it from the argument, keeping the same list object.
     * If the argument is the stored list itself, clear() empties it first and the adapter ends up
     * with no rows.
     */
    public void setRentGoodHouseListRefreshData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> contentsBeanList) {
        this.mShangyeBeanList.clear();
        this.mShangyeBeanList.addAll(contentsBeanList);
        notifyDataSetChanged();
    }

    /**
     * This holder is used for TYPE_TOP rows. Its view lookups are the same as BottomViewHolder's,
     * because both wrap item_zu_shangpu, so the ids found here must exist in that layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;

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
     * This holder is used for TYPE_CENTER rows inflated from item_search_house_tuijian, and only
     * the text view is bound.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTuiJianText;

        public CenterViewHolder(View itemView) {
            super(itemView);
            mTvTuiJianText = itemView.findViewById(R.id.tv_tuijian_text);
        }
    }

    /**
     * This holder is used for TYPE_BOTTOM rows and for any unknown view type. It needs the same
     * ids as ViewHolder because it wraps the same layout.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;

        public BottomViewHolder(View itemView) {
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
     * This holder is used for TYPE_TITLE rows from item_agent_card2. Onto these views the bind
     * step places the image, four text fields and the chat, call and card click handlers.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView mTvAgentCardHouseName;
        TextView mTvAgentCardHouseJunjia;
        CircleImageView mCivAgentCardIcon;
        TextView mTvAgentCardName;
        TextView mTvAgentCardMengdian;
        ImageView mIvAgentCradXiaoxi;
        ImageView mIvAgentCardcallPhone;
        LinearLayout mLyAgentCard;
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
     * RecyclerView calls this only for positions below getItemCount, so it reads the stored list
     * without a null check. It is never reached while the list is null.
     */
    @Override
    public int getItemViewType(int position) {

        // The type depends only on getDatatype: 1 gives TYPE_TITLE, 2 gives TYPE_TOP, 3 gives
        // TYPE_CENTER, and every other value gives TYPE_BOTTOM.
        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
        if (shangyeBean.getDatatype() == 1) {
            return TYPE_TITLE;
        } else if (shangyeBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (shangyeBean.getDatatype() == 3) {
            return TYPE_CENTER;
        } else {
            // For example, datatype 0 or 7 gives TYPE_BOTTOM, which is then built as a
            // BottomViewHolder and bound as a listing row.
            return TYPE_BOTTOM;
        }

    }
}
