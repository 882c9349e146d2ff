/*
 * Fills each row of a RecyclerView with one listing record: the property cover, its listing state,
 * area and price text, the agent's avatar and details, and two document buttons driven by the
 * flags read through getSfz and getFcz. The owner hands in the list through setZhengJianListData
 * and may register an OnItemClickListener. Each bind sets every view's text, style and visibility
 * from one DataBean, so a recycled row never keeps another record's state. Calling the agent,
 * messaging the agent and opening a details screen are handled here. The two document buttons are
 * passed back to the listener with a type code of 1 or 2.
 */
package com.obvator.yjzhaofang.zhengjian.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;
import com.obvator.yjzhaofang.zhengjian.bean.ZhengJianListBean;

import java.util.List;

public class ZhengJianListAdapter extends RecyclerView.Adapter<ZhengJianListAdapter.ViewHolder> {
    /**
     * Used to inflate rows, load images and start every activity opened from a row.
     */
    public Context context;
    /**
     * Stays null until setZhengJianListData is called; getItemCount reports 0 meanwhile. The
     * adapter keeps the caller's reference, so later changes to that list show up on the next
     * bind.
     */
    private List<ZhengJianListBean.DataBean> mDataBeanList;
    /**
     * While null, taps on the two document buttons do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public ZhengJianListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhengjian_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this guard only matters if a bind happens
        // after the list was reset to null.
        if (mDataBeanList != null) {
            ZhengJianListBean.DataBean dataBean = mDataBeanList.get(position);
            // The cover is drawn with rounded corners and shows the placeholder while it loads.
            Glide.with(context)
                    .load(dataBean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(context)))
                    .into(holder.ivZhengjianListHouseIcon);

            // Every branch sets visibility explicitly. A row recycled from a listed item would
            // otherwise keep its label when bound to an item whose state is outside 1 to 3.
            if (dataBean.getShangjia() == 1) {//未上架
                holder.ivZhengjianListShangjiaState.setVisibility(View.VISIBLE);
                holder.ivZhengjianListShangjiaState.setText("未上架");
            } else if (dataBean.getShangjia() == 2) {//已上架
                holder.ivZhengjianListShangjiaState.setVisibility(View.VISIBLE);
                holder.ivZhengjianListShangjiaState.setText("已上架");
            } else if (dataBean.getShangjia() == 3) {//已下架
                holder.ivZhengjianListShangjiaState.setVisibility(View.VISIBLE);
                holder.ivZhengjianListShangjiaState.setText("已下架");
            } else {
                holder.ivZhengjianListShangjiaState.setVisibility(View.GONE);
            }
            holder.ivZhengjianListHouseName.setText(dataBean.getName());
            holder.tvZhengjianListMianji.setText(dataBean.getXinxi());
            holder.tvZhengjianListZongJiege.setText(dataBean.getJiage());
            holder.tvZhengjianListJunJie.setText(dataBean.getJunjia());

            // The avatar uses one drawable for both the placeholder and the error image, so a
            // missing or failed URL still shows the default head.
            Glide.with(this.context)
                    .load(dataBean.getTouxiang())
                    .apply(new RequestOptions()
                            .transform(new GlideCircularTransform(this.context))
                            .placeholder(R.drawable.icon_touxiang)
                    ).error(R.drawable.icon_touxiang)
                    .into(holder.mCivZhengJianAgentTouXiang);
            holder.mTvZhengJianAgentName.setText(dataBean.getXingming());
            holder.mTvZhengJianAgentDianName.setText(dataBean.getMengdian());
            holder.mTvZhengJianAgentTips.setText(dataBean.getBeizhu());
            // Example: sfz 1, fcz 0, shangjia 2 shows the button; sfz 1, shangjia 3 hides it; sfz
            // 0, fcz 0 hides it whatever the listing state.
            if (dataBean.getSfz() == 0 && dataBean.getFcz() == 0) {//都为0时，不显示查看房源详情
                holder.mTvZhengJianKanHouseDetail.setVisibility(View.GONE);
            } else {
                if(dataBean.getShangjia() == 2){//上架时显示查看房源详情
                    holder.mTvZhengJianKanHouseDetail.setVisibility(View.VISIBLE);
                }else{//其他状态不显示
                    holder.mTvZhengJianKanHouseDetail.setVisibility(View.GONE);
                }

            }
            // A flag of 0 selects the upload wording, the filled purple background and white text.
            // Any other value selects the view wording, the outlined background and the theme
            // colour. The property-certificate button below follows the same rule.
            holder.mTvZhengJianUploadID.setText(dataBean.getSfz() == 0 ? "上传身份证" : "查看身份证");
            if (dataBean.getSfz() == 0) {
                holder.mTvZhengJianUploadID.setBackgroundResource(R.drawable.purple_circle);
                holder.mTvZhengJianUploadID.setTextColor(ColorUtil.getColor(R.color.white));
            } else {
                holder.mTvZhengJianUploadID.setBackgroundResource(R.drawable.purple_bian_kuang);
                holder.mTvZhengJianUploadID.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            }
            holder.mTvZhengJianUploadHouse.setText(dataBean.getFcz() == 0 ? "上传房产证" : "查看房产证");
            if (dataBean.getFcz() == 0) {
                holder.mTvZhengJianUploadHouse.setBackgroundResource(R.drawable.purple_circle);
                holder.mTvZhengJianUploadHouse.setTextColor(ColorUtil.getColor(R.color.white));
            } else {
                holder.mTvZhengJianUploadHouse.setBackgroundResource(R.drawable.purple_bian_kuang);
                holder.mTvZhengJianUploadHouse.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            }
            // Listeners are set again on every bind, replacing the ones from the row's previous
            // item. This keeps each click tied to the bean now shown.
            holder.mIvAhengJianAgentIphone.setOnClickListener(v -> {
                //拨打经纪人电话
                if (!TextUtils.isEmpty(dataBean.getShoujihao())) {
                    GeneralUtil.callPhone(dataBean.getShoujihao(), context);
                } else {
                    ToastUtils.show("手机号不能为空");
                }
            });
            holder.mIvZhengJianAgentXiaoXi.setOnClickListener(v -> {
                // The login check comes before the check on the agent's account. A user who is not
                // logged in goes to LoginActivity even when that account is empty.
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {
                    if (!TextUtils.isEmpty(dataBean.getYx())) {
                        SessionHelper.startP2PSession(context, dataBean.getYx());
                    } else {
                        ToastUtils.show("云信账号为空");
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            });
            // The activity is chosen from type and, for types 3 to 5, from zushou, where 1 means
            // rental and anything else means sale. Each target gets the row's est_row_id under its
            // own extra key. Example: type 4 with zushou 2 opens MaiXieZiLouDetailsActivity with
            // the key "maixiezilou". For a type outside 1 to 5 the intent is built but nothing is
            // started.
            holder.mTvZhengJianKanHouseDetail.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (dataBean.getType() == 1) {//出租房屋详情
                    intent.putExtra("zufangid", dataBean.getEst_row_id());
                    intent.setClass(context, RentHouseDetailsActivity.class);
                    context.startActivity(intent);
                } else if (dataBean.getType() == 2) {//出售房屋详情
                    intent.putExtra("ershoufangid", dataBean.getEst_row_id());
                    intent.setClass(context, SecondHouseDetailsActivity.class);
                    context.startActivity(intent);
                } else if (dataBean.getType() == 3) {//商铺
                    if (dataBean.getZushou() == 1) {//出租商铺详情
                        intent.putExtra("zushangpuid", dataBean.getEst_row_id());
                        intent.setClass(context, ZuShangPuDetailsActivity.class);
                        context.startActivity(intent);
                    } else {//出售商铺详情
                        intent.putExtra("maishangpuid", dataBean.getEst_row_id());
                        intent.setClass(context, MaiShangPuDetailsActivity.class);
                        context.startActivity(intent);
                    }
                } else if (dataBean.getType() == 4) {//写字楼
                    if (dataBean.getZushou() == 1) {//出租写字楼详情
                        intent.putExtra("zuxiezilou", dataBean.getEst_row_id());
                        intent.setClass(context, ZuXieZiLouDetailsActivity.class);
                        context.startActivity(intent);
                    } else {//出售写字楼详情
                        intent.putExtra("maixiezilou", dataBean.getEst_row_id());
                        intent.setClass(context, MaiXieZiLouDetailsActivity.class);
                        context.startActivity(intent);
                    }
                } else if (dataBean.getType() == 5) {//厂房
                    if (dataBean.getZushou() == 1) {//出租厂房详情
                        intent.putExtra("zuchangfang", dataBean.getEst_row_id());
                        intent.setClass(context, ZuChangFangDetailsActivity.class);
                        context.startActivity(intent);
                    } else {//出售厂房详情
                        intent.putExtra("maichangfang", dataBean.getEst_row_id());
                        intent.setClass(context, MaiChangFangDetailsActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
            // The listener gets the position captured when this row was bound, plus the whole
            // list, so it can look up the bean itself. Type 1 marks the ID-card button.
            holder.mTvZhengJianUploadID.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 1, mDataBeanList);
                }
            });
            // Type 2 marks the property-certificate button.
            holder.mTvZhengJianUploadHouse.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, mDataBeanList);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before data is set.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView. The caller has to trigger a
     * notify call for rows to be redrawn.
     */
    public void setZhengJianListData(List<ZhengJianListBean.DataBean> dataBeanList) {
        mDataBeanList = dataBeanList;
    }

    /**
     * Looks up each row view once when the holder is created, so a bind only reads the cached
     * fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivZhengjianListHouseIcon;
        public TextView ivZhengjianListShangjiaState;
        public TextView ivZhengjianListHouseName;
        public TextView tvZhengjianListMianji;
        public TextView tvZhengjianListZongJiege;
        public TextView tvZhengjianListJunJie;
        public RelativeLayout mRyZhengJianAgentXinXi;
        public CircleImageView mCivZhengJianAgentTouXiang;
        public TextView mTvZhengJianAgentName;
        public TextView mTvZhengJianAgentDianName;
        public TextView mTvZhengJianAgentTips;
        public ImageView mIvAhengJianAgentIphone;
        public ImageView mIvZhengJianAgentXiaoXi;
        public TextView mTvZhengJianKanHouseDetail;
        public TextView mTvZhengJianUploadID;
        public TextView mTvZhengJianUploadHouse;


        /**
         * The IDs must exist in item_zhengjian_list. A missing one leaves its field null, and
         * onBindViewHolder would then fail when it uses that field.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivZhengjianListHouseIcon = itemView.findViewById(R.id.iv_zhengjian_list_house_icon);
            ivZhengjianListShangjiaState = itemView.findViewById(R.id.iv_zhengjian_list_shangjia_state);
            ivZhengjianListHouseName = itemView.findViewById(R.id.iv_zhengjian_list_house_name);
            tvZhengjianListMianji = itemView.findViewById(R.id.tv_zhengjian_list_mianji);
            tvZhengjianListZongJiege = itemView.findViewById(R.id.tv_zhengjian_list_zong_jiege);
            tvZhengjianListJunJie = itemView.findViewById(R.id.tv_zhengjian_list_jun_jie);
            mRyZhengJianAgentXinXi = itemView.findViewById(R.id.ry_zheng_jian_agent_xinxi);
            mCivZhengJianAgentTouXiang = itemView.findViewById(R.id.civ_zheng_jian_agent_touxiang);
            mTvZhengJianAgentName = itemView.findViewById(R.id.tv_zheng_jian_agent_name);
            mTvZhengJianAgentDianName = itemView.findViewById(R.id.tv_zheng_jian_agent_dian_name);
            mTvZhengJianAgentTips = itemView.findViewById(R.id.tv_zheng_jian_agent_tips);
            mIvAhengJianAgentIphone = itemView.findViewById(R.id.iv_zheng_jian_agent_iphone);
            mIvZhengJianAgentXiaoXi = itemView.findViewById(R.id.iv_zheng_jian_agent_xiaoxi);
            mTvZhengJianKanHouseDetail = itemView.findViewById(R.id.tv_zheng_jian_kan_house_detail);
            mTvZhengJianUploadHouse = itemView.findViewById(R.id.tv_zheng_jian_upload_house);
            mTvZhengJianUploadID = itemView.findViewById(R.id.tv_zheng_jian_upload_ID);
        }
    }

    /**
     * May be called before or after data is set, because the document-button lambdas read this
     * field when clicked, not when bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        /**
         * Type is 1 for the ID-card button and 2 for the property-certificate button. Position
         * indexes into dataBeanList, which is the adapter's current list.
         */
        void onItemClickListener(int position, int type, List<ZhengJianListBean.DataBean> dataBeanList);
    }
}
