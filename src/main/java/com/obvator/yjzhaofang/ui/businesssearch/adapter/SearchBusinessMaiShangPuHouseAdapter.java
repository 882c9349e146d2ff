/*
 * Shows a mixed list of commercial property search results in a RecyclerView, with one row kind
 * per item picked from the item's datatype. getItemViewType maps datatype 1, 2 and 3 to the title,
 * shop and text rows, and any other value to the bottom shop row. onCreateViewHolder inflates the
 * layout for that kind, and onBindViewHolder fills it from the same list position. The adapter
 * holds one list that callers set, extend or replace through three setters, and a login state read
 * from the "user_model" preference object. Row clicks open a chat session, the dialer, an agent
 * store screen or a shop detail screen.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.businesssearch.model.BusinessSearchHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

import java.util.List;

public class SearchBusinessMaiShangPuHouseAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Holds the list the caller passed in, not a copy, so the append and refresh setters change
     * that caller's list too. It stays null until setBusinessHouseListData runs.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeanList;

    /**
     * Only the value 1 lets the chat button open a session; 0 is both the default and the value
     * used when no stored login object exists.
     */
    private int loginState;
    private String mUserId;
    /**
     * The view types are what getItemViewType returns, and they are not the raw datatype values.
     * Datatype 1, 2 and 3 map to 1, 2 and 3, and every other datatype maps to TYPE_BOTTOM.
     */
    public static final int TYPE_TITLE = 1;//这个是标题
    public static final int TYPE_TOP = 2;//租商铺的类型
    public static final int TYPE_CENTER = 3;//推荐文字的类型
    public static final int TYPE_BOTTOM = 4;//最下面楼盘的类型

    /**
     * Only the context is stored here. getItemCount reports 0 until a list is set.
     */
    public SearchBusinessMaiShangPuHouseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Unlike the read in onCreateViewHolder, this resets the user id to null and the state to 0
     * when no stored object exists, so a logout made after the holder was created is seen at click
     * time.
     */
    private void refreshLoginState() {
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        mUserId = loginStateBean != null ? loginStateBean.getUserId() : null;
        loginState = loginStateBean != null ? loginStateBean.getLoginState() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder = null;
        // Login state is read when a holder is created, and read again when chat or phone is
        // clicked, so those handlers use the current state. If the stored object is null here,
        // the fields keep their earlier values, or their defaults of null and 0.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if(loginStateBean!=null){
            mUserId = loginStateBean.getUserId();
            loginState = loginStateBean.getLoginState();
        }
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_card2, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == TYPE_TOP) {//租商铺的类型
            view = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
            holder = new ViewHolder(view);
        } else if (viewType == TYPE_CENTER) {//推荐文字的类型
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent, false);
            holder = new CenterViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
            holder = new BottomViewHolder(view);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no list the method binds nothing. getItemCount is 0 in that case, so no bind is
        // normally requested.
        if (mShangyeBeanList != null) {
            if (holder instanceof TitleViewHolder) {
                // The click lambdas below capture this bean, so each rebind of a recycled holder
                // replaces the listeners with ones for the new position.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
                // The placeholder drawable shows while the cover loads, and GlideRoundTransform is
                // applied to the loaded image.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.zhanweitu_f5_bg)
                        .transform(new GlideRoundTransform(mContext));
                Glide.with(mContext).load(shangyeBean.getFengmian())
                        .apply(options)
                        .into(((TitleViewHolder) holder).mCivAgentCardIcon);
                ((TitleViewHolder) holder).mTvAgentCardHouseName.setText(shangyeBean.getLoupan());
                ((TitleViewHolder) holder).mTvAgentCardName.setText(shangyeBean.getDizhi());
                ((TitleViewHolder) holder).mTvAgentCardHouseJunjia.setText(shangyeBean.getJiage());
                ((TitleViewHolder) holder).mTvAgentCardMengdian.setText(shangyeBean.getMianji());

                ((TitleViewHolder) holder).mIvAgentCradXiaoxi.setOnClickListener(v -> {//聊天
                    // The state is read again on each tap, so a login or logout since the holder
                    // was built is used.
                    refreshLoginState();
                    if(loginState ==1){
                        // When logged in but getZushou is empty, the tap does nothing and shows no
                        // toast. The analytics call runs only after a session was started.
                        if(!TextUtils.isEmpty(shangyeBean.getZushou())){
                            SessionHelper.startP2PSession(mContext, shangyeBean.getZushou());
                            // The phone handler makes the same call with 2 in place of 1 as the
                            // second argument.
                            MaiDianActionUtils.maiDianAction(mUserId,1,3,4,"","");
                        }
                    }else {
                        ToastUtils.show("登录后才可以聊天哦");
                    }
                });

                ((TitleViewHolder) holder).mIvAgentCardcallPhone.setOnClickListener(v -> {//打电话
                    // The state is refreshed here only so the analytics call gets the current user
                    // id. The dial goes ahead whether or not the user is logged in.
                    refreshLoginState();
                    // getQuyu supplies the number to dial; a null or empty value shows a toast
                    // that the number must not be empty.
                    if(!TextUtils.isEmpty(shangyeBean.getQuyu())){
                        GeneralUtil.callPhone(shangyeBean.getQuyu(), mContext);
                        MaiDianActionUtils.maiDianAction(mUserId,2,3,4,"","");     
                    }else {
                        ToastUtils.show("拨打的手机号码不能为空");
                    }
                });

                ((TitleViewHolder) holder).mRlAgentCard.setOnClickListener(v -> {
                    // Passes getDizhi as "agentname" and getIndex as "agentid" to
                    // AgentStoreActivity.
                    Intent intent = new Intent();
                    intent.setClass(mContext, AgentStoreActivity.class);
                    intent.putExtra("agentname",shangyeBean.getDizhi());
                    intent.putExtra("agentid",shangyeBean.getIndex());
                    mContext.startActivity(intent);

                });


            } else if (holder instanceof ViewHolder) {
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.zhanweitu_f5_bg)
                        .transform(new GlideRoundTransform(mContext));
                Glide.with(mContext).load(shangyeBean.getFengmian())
                        .apply(options)
                        .into(((ViewHolder) holder).mIvShangyeZuShangpuListIcon);
                ((ViewHolder) holder).mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan()+"|"+shangyeBean.getMianji());
                ((ViewHolder) holder).mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
                ((ViewHolder) holder).mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());
                //标签
                List<String> biaoqianlist = shangyeBean.getBiaoqian();
                int size =biaoqianlist.size();
                // More than four tags show the first four, so the four tag views never keep the
                // text and visibility left over from the last item this recycled holder showed.
                switch (size){
                    // The hidden views keep their old text. This does no harm, because later cases
                    // always set the text before making a view visible.
                    case 0:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 1:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    // For example, two tags "A" and "B" put A in view 1 and B in view 2, and hide
                    // views 3 and 4.
                    case 2:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(biaoqianlist.get(1));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(biaoqianlist.get(1));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(biaoqianlist.get(2));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 4:
                    // Six tags fill views 1 to 4 from the first four. The detail screen still
                    // receives all six through the joined "biaoqian" extra.
                    default:
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(biaoqianlist.get(1));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(biaoqianlist.get(2));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setText(biaoqianlist.get(3));
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                }
                ((ViewHolder) holder).mRlShangyeZuShangpuList.setOnClickListener(v -> {
                    // Tags are sent as one comma-joined string, so ["A","B","C"] arrives as
                    // "A,B,C". A tag that itself contains a comma cannot be told apart after the
                    // join.
                    Intent intent = new Intent(mContext,MaiShangPuDetailsActivity.class);
                    intent.putExtra("maishangpuid",shangyeBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof CenterViewHolder) {
                // Text rows reuse the getFengmian field as their display text, while the other
                // rows load that same field as an image URL.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
                ((CenterViewHolder) holder).mTvTuiJianText.setText(shangyeBean.getFengmian());
            } else if (holder instanceof BottomViewHolder) {//最后下面的楼盘
                // Mirrors the shop-row branch field for field, since both holders wrap the same
                // layout.
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.zhanweitu_f5_bg)
                        .transform(new GlideRoundTransform(mContext));
                Glide.with(mContext).load(shangyeBean.getFengmian())
                        .apply(options)
                        .into(((BottomViewHolder) holder).mIvShangyeZuShangpuListIcon);
                ((BottomViewHolder) holder).mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan()+"|"+shangyeBean.getMianji());
                ((BottomViewHolder) holder).mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
                ((BottomViewHolder) holder).mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());
                //标签
                List<String> biaoqianlist = shangyeBean.getBiaoqian();
                int size =biaoqianlist.size();
                // This follows the same tag rule as the shop row above.
                switch (size){
                    case 0:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 1:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 2:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(biaoqianlist.get(1));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 3:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(biaoqianlist.get(1));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(biaoqianlist.get(2));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                        break;
                    case 4:
                    default:
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setText(biaoqianlist.get(0));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setText(biaoqianlist.get(1));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setText(biaoqianlist.get(2));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setText(biaoqianlist.get(3));
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                        break;
                }
                ((BottomViewHolder) holder).mRlShangyeZuShangpuList.setOnClickListener(v -> {
                    // Sends the same extras as the shop row, so the detail screen cannot tell
                    // which kind of row opened it.
                    Intent intent = new Intent(mContext,MaiShangPuDetailsActivity.class);
                    intent.putExtra("maishangpuid",shangyeBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                    mContext.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is created or bound before data is set.
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    /**
     * Stores the reference without calling notifyDataSetChanged. An attached RecyclerView shows
     * the new data only once something else notifies it.
     */
    public void setBusinessHouseListData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyeBeanList) {
        mShangyeBeanList = shangyeBeanList;

    }

    /**
     * Needs a non-null, modifiable list set first, because it appends in place. The whole list is
     * then redrawn, not just the inserted range.
     */
    public void setRentGoodHouseListMoreData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyeBeanList) {
        //向现有列表中添加数据
        mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so passing the very list the adapter already holds leaves it empty.
     */
    public void setRentGoodHouseListRefreshData(List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyeBeanList) {
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so the list is non-null here. A datatype
        // of 0 or 5, for example, yields TYPE_BOTTOM.
        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
        if (shangyeBean.getDatatype() == 1) {
            return TYPE_TITLE;//这个是标题
        } else if (shangyeBean.getDatatype() == 2) {
            return TYPE_TOP;//租商铺的类型
        } else if (shangyeBean.getDatatype() == 3) {
            return TYPE_CENTER;//推荐文字的类型
        } else {
            return TYPE_BOTTOM;//最下面楼盘的类型
        }
    }

    /**
     * Binds the agent card layout, but onBindViewHolder fills it with property fields: the cover
     * as icon, getLoupan, getDizhi, getJiage and getMianji.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        /*经纪人第一种类型*/
        //楼盘名字
        TextView mTvAgentCardHouseName;
        //楼盘价格
        TextView mTvAgentCardHouseJunjia;
        //经纪人头像
        CircleImageView mCivAgentCardIcon;
        //地址
        TextView mTvAgentCardName;
        //面积
        TextView mTvAgentCardMengdian;
        //拨打电话
        ImageView mIvAgentCardcallPhone;
        //进入聊天界面
        ImageView mIvAgentCradXiaoxi;
        //跳转经纪人门店
        RelativeLayout mRlAgentCard;
        //经纪人名片
        LinearLayout mLyAgentCard;


        /**
         * Looks up each child once per holder, so binding does no view searches.
         */
        public TitleViewHolder(View view) {
            super(view);
            mTvAgentCardHouseName = view.findViewById(R.id.tv_agent_card_house_name);
            mTvAgentCardHouseJunjia = view.findViewById(R.id.tv_agent_card_house_junjia);
            mCivAgentCardIcon = view.findViewById(R.id.civ_agent_card_icon);
            mTvAgentCardName = view.findViewById(R.id.tv_agent_card_name);
            mTvAgentCardMengdian = view.findViewById(R.id.tv_agent_card_mengdian);
            mIvAgentCradXiaoxi = view.findViewById(R.id.iv_agent_crad_xiaoxi);
            mIvAgentCardcallPhone = view.findViewById(R.id.iv_agent_cardcall_phone);
            mLyAgentCard = view.findViewById(R.id.ly_agent_card);
            mRlAgentCard = view.findViewById(R.id.rl_agent_card);

    }
}
    /**
     * Holder for datatype 2 rows. It shares the item_zu_shangpu layout and its view ids with
     * BottomViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /*租商铺第二种类型*/
        // 租铺图标
        ImageView  mIvShangyeZuShangpuListIcon;
        //这个是名字
        TextView mTvShangyeZuShangpuListName;
        //这个是标签
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        //这个是地址
        TextView  mTvShangyeZuShangpuListDizhi;
        //这个是价格
        TextView  mTvShangyeZuShangpuListPrice;
        //信息区域
        LinearLayout mLlShangyeZuShangpuListInfo;
        //租铺大包裹
        RelativeLayout mRlShangyeZuShangpuList;



        /**
         * The four tag views are fixed here, which is why the bind step caps shown tags at four.
         */
        public ViewHolder(View view) {
            super(view);
            mIvShangyeZuShangpuListIcon = view.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = view.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);

            mTvShangyeZuShangpuListDizhi = view.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = view.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = view.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = view.findViewById(R.id.rl_shangye_zu_shangpu_list);


        }
    }


    /**
     * Holder for datatype 3 rows, which carry one line of text and have no click handling.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {

    // 推荐文字
    TextView mTvTuiJianText;

    /**
     * Only the single text view is looked up.
     */
    public CenterViewHolder(View view) {
        super(view);
        mTvTuiJianText = view.findViewById(R.id.tv_tuijian_text);
    }
}
    /**
     * Holder for the fallback view type. It has the same fields as ViewHolder, so a change to the
     * item_zu_shangpu layout ids affects both holders.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        // 租铺图标
        ImageView  mIvShangyeZuShangpuListIcon;
        //这个是名字
        TextView mTvShangyeZuShangpuListName;
        //这个是标签
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        //这个是地址
        TextView  mTvShangyeZuShangpuListDizhi;
        //这个是价格
        TextView  mTvShangyeZuShangpuListPrice;
        //信息区域
        LinearLayout mLlShangyeZuShangpuListInfo;
        //租铺大包裹
        RelativeLayout mRlShangyeZuShangpuList;


        /**
         * Finds the same ids as the ViewHolder constructor. This holder gets a separate class so
         * the bind step can tell its type apart with instanceof.
         */
        public BottomViewHolder(View view) {
            super(view);
            mIvShangyeZuShangpuListIcon = view.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = view.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = view.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);

            mTvShangyeZuShangpuListDizhi = view.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = view.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = view.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = view.findViewById(R.id.rl_shangye_zu_shangpu_list);

        }
    }

}
