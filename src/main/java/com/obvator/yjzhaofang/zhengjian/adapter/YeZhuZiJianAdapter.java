/*
 * Turns a list of owner self-recommendation records into RecyclerView rows showing the listing
 * photo, shelf status, prices, assigned agent and review outcome. onBindViewHolder reads each
 * YeZhuListBean.DataBean and uses its getShangjia, getZj, getShenhe and getLaiyuan codes to decide
 * which action buttons show and what the main button says. Click handlers then open
 * WhiteZiJianActivity for a result with request code 1626, open a detail screen chosen by getType
 * and getZushou, start a chat or a phone call, or report delete requests through
 * OnItemClickListener with type 1 or 2. Rows only bind after setYeZhuListData supplies data, and
 * one BubbleDialog is shared by all rows.
 */
package com.obvator.yjzhaofang.zhengjian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obvator.yjzhaofang.zhengjian.activity.WhiteZiJianActivity;
import com.obvator.yjzhaofang.zhengjian.bean.YeZhuListBean;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.List;

/**
 * Rows are recycled, so every visibility and text decision in onBindViewHolder sets its view
 * explicitly in each branch it covers.
 */
public class YeZhuZiJianAdapter extends RecyclerView.Adapter<YeZhuZiJianAdapter.ViewHolder> {
    /**
     * Kept as an Activity, not a plain Context, because the handlers call startActivityForResult,
     * which sends results back to this activity's onActivityResult.
     */
    private Activity context;
    /**
     * Stays null until setYeZhuListData is called; while it is null, getItemCount returns 0 and
     * binding does nothing.
     */
    private List<YeZhuListBean.DataBean> dataBeanList;
    /**
     * Optional; delete actions reach the host only when a listener has been set.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * Created on the first tap of a row's more button and reused by every row after that.
     */
    private BubbleDialog bubbleDialog;

    /**
     * Caches the row's child views, looked up once per inflated row from item_yezhu_zijian.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivZijianListHouseIcon;
        /**
         * A TextView despite its prefix; it shows the shelf-status label text.
         */
        public TextView ivZijianListShangjiaState;
        public TextView ivZijianListHouseName;
        public TextView tvZijianListMianji;
        public TextView tvZijianListZongJiege;
        public TextView tvZijianListJunJie;
        public CircleImageView civZiJianAgentTouxiang;
        public TextView tvZiJianAgentName;
        public TextView tvZiJianAgentDianName;
        public TextView tvZiJianAgentTips;
        public ImageView ivZiJianAgentIphone;
        public ImageView ivZiJianAgentXiaoxi;
        public RelativeLayout ryZiJianAgentXinxi;
        public TextView tvZiJianRenlingTime;
        //删除
        public TextView tvZiJianMore;
        //发布
        public TextView tvZiJianFabu;
        //审核状态
        public ImageView ivZijianShenheState;
        /**
         * Holds the review icon and remark; it is hidden for records that have no
         * self-recommendation yet (zj 0).
         */
        public RelativeLayout ryShenHeResult;
        //审核结果
        public TextView tvZijianShenheResult;
        //编辑
        public TextView tvZiJianBianJi;
        //后续跟进-编辑
        public TextView tvZiJianAfterBianJi;

        public ViewHolder(View itemView) {
            super(itemView);
            ivZijianListHouseIcon =  itemView.findViewById(R.id.iv_zijian_list_house_icon);
            ivZijianListShangjiaState = itemView.findViewById(R.id.iv_zijian_list_shangjia_state);
            ivZijianListHouseName = itemView.findViewById(R.id.iv_zijian_list_house_name);
            tvZijianListMianji = itemView.findViewById(R.id.tv_zijian_list_mianji);
            tvZijianListZongJiege = itemView.findViewById(R.id.tv_zijian_list_zong_jiege);
            tvZijianListJunJie =  itemView.findViewById(R.id.tv_zijian_list_jun_jie);
            civZiJianAgentTouxiang =  itemView.findViewById(R.id.civ_zi_jian_agent_touxiang);
            tvZiJianAgentName = itemView.findViewById(R.id.tv_zi_jian_agent_name);
            tvZiJianAgentDianName = itemView.findViewById(R.id.tv_zi_jian_agent_dian_name);
            tvZiJianAgentTips = itemView.findViewById(R.id.tv_zi_jian_agent_tips);
            ivZiJianAgentIphone = itemView.findViewById(R.id.iv_zi_jian_agent_iphone);
            ivZiJianAgentXiaoxi = itemView.findViewById(R.id.iv_zi_jian_agent_xiaoxi);
            ryZiJianAgentXinxi = itemView.findViewById(R.id.ry_zi_jian_agent_xinxi);
            tvZiJianRenlingTime = itemView.findViewById(R.id.tv_zi_jian_renling_time);
            tvZiJianMore = itemView.findViewById(R.id.tv_zi_jian_more);
            tvZiJianFabu = itemView.findViewById(R.id.tv_zi_jian_fabu);
            ivZijianShenheState = itemView.findViewById(R.id.iv_zijian_shenhe_state);
            ryShenHeResult = itemView.findViewById(R.id.ry_shenhe_result);
            tvZijianShenheResult = itemView.findViewById(R.id.tv_zijian_shenhe_result);
            tvZiJianBianJi = itemView.findViewById(R.id.tv_zi_jian_bianji);
            tvZiJianAfterBianJi = itemView.findViewById(R.id.tv_zi_jian_after_bianji);
        }
    }

    // 定义构造函数
    public YeZhuZiJianAdapter(Activity context) {
        this.context = context;
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获得布局对应视图
        View v;
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        v = LayoutInflater.from(context).inflate(R.layout.item_yezhu_zijian, parent, false);
        return new ViewHolder(v);
    }

    // 给ViewHolder设置数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // This index is captured by the click lambdas below and is what they report to the
        // listener.
        int position = i;
        if (dataBeanList != null) {
            YeZhuListBean.DataBean dataBean = dataBeanList.get(position);
            //房子图
            RequestOptions requestOptions = new RequestOptions();
            // Shows a placeholder while loading, and the rounded transform is applied to the
            // loaded cover image.
            requestOptions.placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(context));
            // Glide.with(context) ties the request to the activity's lifecycle.
            Glide.with(context).load(dataBean.getFengmian()).apply(requestOptions).into(holder.ivZijianListHouseIcon);
            // Shelf codes map 1 to not listed, 2 to listed and 3 to removed; any other value hides
            // the label so a recycled row does not keep an old one.
            if (dataBean.getShangjia() == 1) {
                //未上架
                holder.ivZijianListShangjiaState.setVisibility(View.VISIBLE);
                holder.ivZijianListShangjiaState.setText("未上架");
            } else if (dataBean.getShangjia() == 2) {
                //已上架
                holder.ivZijianListShangjiaState.setVisibility(View.VISIBLE);
                holder.ivZijianListShangjiaState.setText("已上架");
            } else if (dataBean.getShangjia() == 3) {
                //已下架
                holder.ivZijianListShangjiaState.setVisibility(View.VISIBLE);
                holder.ivZijianListShangjiaState.setText("已下架");
            } else {
                //无状态
                holder.ivZijianListShangjiaState.setVisibility(View.GONE);
            }
            holder.ivZijianListHouseName.setText(dataBean.getName());
            holder.tvZijianListMianji.setText(dataBean.getXinxi());
            holder.tvZijianListZongJiege.setText(dataBean.getJiage());
            holder.tvZijianListJunJie.setText(dataBean.getJunjia());
            /**经纪人信息*/
            RequestOptions usericonOptions = new RequestOptions().transform(new GlideCircularTransform(context));
            // Placeholder and error both use the default avatar, so a missing or failed URL still
            // shows it, cropped circular.
            Glide.with(context).load(dataBean.getTouxiang()).apply(usericonOptions.placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang)).into(holder.civZiJianAgentTouxiang);

            holder.tvZiJianAgentName.setText(dataBean.getXingming());
            holder.tvZiJianAgentDianName.setText(dataBean.getMengdian());
            holder.tvZiJianAgentTips.setText(dataBean.getTishi());
            // The text is set even when the time is empty, and the next statement hides it: for a
            // null time, TextUtils.isEmpty(null) is true, so "认领时间：null" is never visible. The
            // agent block is hidden only when both name and store are empty.
            holder.tvZiJianRenlingTime.setText("认领时间：" + dataBean.getShijian());
            //认领时间
            holder.tvZiJianRenlingTime.setVisibility(TextUtils.isEmpty(dataBean.getShijian()) ? View.GONE : View.VISIBLE);
            //经纪人信息
            holder.ryZiJianAgentXinxi.setVisibility(TextUtils.isEmpty(dataBean.getXingming()) && TextUtils.isEmpty(dataBean.getMengdian()) ? View.GONE : View.VISIBLE);

            // The more (delete) entry appears only for source code 2.
            holder.tvZiJianMore.setVisibility(dataBean.getLaiyuan() == 2 ? View.VISIBLE : View.GONE);

            // Follow-up edit needs source 1, an existing recommendation (zj 1) and shelf code 1 or
            // 2. For example, laiyuan 1, zj 1, shangjia 3 falls to the inner else and is hidden.
            if (dataBean.getLaiyuan() == 1 && dataBean.getZj() == 1) {
                if (dataBean.getShangjia() == 1 || dataBean.getShangjia() == 2) {
                    //后续跟进
                    holder.tvZiJianAfterBianJi.setVisibility(View.VISIBLE);
                } else {
                    holder.tvZiJianAfterBianJi.setVisibility(View.GONE);
                }
            } else {
                holder.tvZiJianAfterBianJi.setVisibility(View.GONE);
            }
            // Opens the editor in edit mode (addoredit 2) with the recommendation's house and
            // community data. It shares request code 1626 with publish and edit, so the host
            // handles all three in one result branch.
            holder.tvZiJianAfterBianJi.setOnClickListener(view -> {
                //后续跟进
                Intent intent = new Intent();
                intent.putExtra("index", dataBean.getIndex());
                intent.putExtra("addoredit", 2);
                intent.putExtra("zjfangzi", dataBean.getZj_fangzi());
                intent.putExtra("zjxiaoqu", dataBean.getZj_xiaoqu());
                intent.setClass(context, WhiteZiJianActivity.class);
                context.startActivityForResult(intent, 1626);
            });
            // zj 0 shows only the publish button; zj 1 shows the review panel, and the main
            // button's label and state come from shenhe. Other zj values leave these views as set
            // by earlier bindings.
            if (dataBean.getZj() == 0) {
                holder.tvZiJianFabu.setVisibility(View.VISIBLE);
                holder.tvZiJianBianJi.setVisibility(View.GONE);
                holder.ryShenHeResult.setVisibility(View.GONE);
            } else if (dataBean.getZj() == 1) {
                holder.ryShenHeResult.setVisibility(View.VISIBLE);
                // Pending review: the label is set to "编辑自荐" with theme styling and enabled, and
                // the click handler later compares against this exact text to open the editor.
                if (dataBean.getShenhe() == 0) {
                    //审核中
                    holder.tvZiJianBianJi.setVisibility(View.VISIBLE);
                    holder.tvZiJianFabu.setVisibility(View.GONE);
                    holder.tvZiJianBianJi.setText("编辑自荐");
                    holder.tvZiJianBianJi.setEnabled(true);
                    holder.tvZijianShenheResult.setText(dataBean.getBeizhu());
                    holder.ivZijianShenheState.setImageResource(R.drawable.me_zijian_shenhezhong);
                    holder.tvZiJianBianJi.setBackgroundResource(R.drawable.purple_bian_kuang);
                    holder.tvZiJianBianJi.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                } else if (dataBean.getShenhe() == 1) {
                    holder.tvZiJianFabu.setVisibility(View.GONE);
                    holder.tvZiJianBianJi.setVisibility(View.VISIBLE);
                    //审核通过
                    if (dataBean.getShangjia() == 3 || dataBean.getShangjia() == 1) {
                        if (dataBean.getShangjia() == 1) {
                            holder.tvZijianShenheResult.setText(dataBean.getBeizhu());
                            holder.ivZijianShenheState.setImageResource(R.drawable.me_zijian_daisj);
                        } else {
                            holder.tvZijianShenheResult.setText(dataBean.getBeizhu());
                            holder.ivZijianShenheState.setImageResource(R.drawable.me_zijian_shenhetg);
                        }
                        holder.tvZiJianBianJi.setText("查看房源明细");
                        holder.tvZiJianBianJi.setEnabled(false);
                        holder.tvZiJianBianJi.setBackgroundResource(R.drawable.grar_bian_kuang);
                        holder.tvZiJianBianJi.setTextColor(ColorUtil.getColor(R.color.gray_DEDEDE));
                    } else {
                        holder.tvZijianShenheResult.setText(dataBean.getBeizhu());
                        holder.ivZijianShenheState.setImageResource(R.drawable.me_zijian_shenhetg);
                        holder.tvZiJianBianJi.setText("查看房源明细");
                        holder.tvZiJianBianJi.setEnabled(true);
                        holder.tvZiJianBianJi.setBackgroundResource(R.drawable.purple_bian_kuang);
                        holder.tvZiJianBianJi.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                    }
                } else if (dataBean.getShenhe() == 2) {
                    // Rejected: both buttons are hidden, and the main button's label is set to
                    // "删除" with grey styling, which the click handler checks.
                    holder.tvZiJianFabu.setVisibility(View.GONE);
                    holder.tvZiJianBianJi.setVisibility(View.GONE);
                    holder.tvZiJianBianJi.setText("删除");
                    holder.tvZijianShenheResult.setText(dataBean.getBeizhu());
                    holder.ivZijianShenheState.setImageResource(R.drawable.me_zijian_shenhebtg);
                    holder.tvZiJianBianJi.setBackgroundResource(R.drawable.grar_bian_kuang);
                    holder.tvZiJianBianJi.setTextColor(ColorUtil.getColor(R.color.gray_DEDEDE));
                }
            }
            //发布
            holder.tvZiJianFabu.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("index", dataBean.getIndex());
                intent.putExtra("addoredit", 1);
                intent.setClass(context, WhiteZiJianActivity.class);
                context.startActivityForResult(intent, 1626);
            });
            //编辑、删除
            holder.tvZiJianBianJi.setOnClickListener(view -> {
                // Dispatches on the button's current label rather than on the data codes, so the
                // strings set during binding decide the action; any change to those labels must be
                // made here too.
                if ("编辑自荐".equals(holder.tvZiJianBianJi.getText().toString())) {
                    //编辑
                    Intent intent = new Intent();
                    intent.putExtra("index", dataBean.getIndex());
                    intent.putExtra("addoredit", 2);
                    intent.putExtra("zjfangzi", dataBean.getZj_fangzi());
                    intent.putExtra("zjxiaoqu", dataBean.getZj_xiaoqu());
                    intent.setClass(context, WhiteZiJianActivity.class);
                    context.startActivityForResult(intent, 1626);
                } else if ("删除".equals(holder.tvZiJianBianJi.getText().toString())) {
                    //删除
                    if (onItemClickListener != null) {
                        // Reports type 1 with the position captured when the row was bound.
                        onItemClickListener.onItemClickListener(position, 1);
                    }
                    ToastUtils.show("待完成");
                } else if (dataBean.getShangjia() == 1 || dataBean.getShangjia() == 2) {
                    //查看房源明细
                    Intent intent = new Intent();
                    // Type picks the detail screen: 1 rent, 2 second-hand, 3 shop, 4 office, 5
                    // factory or warehouse. For 3 to 5, zushou 1 picks the rental screen and
                    // anything else the sale screen. Each screen gets est_row_id under its own
                    // extra key, and other type values open nothing.
                    if (dataBean.getType() == 1) {
                        //租房
                        intent.putExtra("zufangid", dataBean.getEst_row_id());
                        intent.setClass(context, RentHouseDetailsActivity.class);
                        context.startActivity(intent);
                    } else if (dataBean.getType() == 2) {
                        //二手房
                        intent.putExtra("ershoufangid", dataBean.getEst_row_id());
                        intent.setClass(context, SecondHouseDetailsActivity.class);
                        context.startActivity(intent);
                    } else if (dataBean.getType() == 3) {
                        //商铺
                        if (dataBean.getZushou() == 1) {
                            intent.putExtra("zushangpuid", dataBean.getEst_row_id());
                            intent.setClass(context, ZuShangPuDetailsActivity.class);
                            context.startActivity(intent);
                        } else {
                            intent.putExtra("maishangpuid", dataBean.getEst_row_id());
                            intent.setClass(context, MaiShangPuDetailsActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (dataBean.getType() == 4) {
                        //写字楼
                        if (dataBean.getZushou() == 1) {
                            intent.putExtra("zuxiezilou", dataBean.getEst_row_id());
                            intent.setClass(context, ZuXieZiLouDetailsActivity.class);
                            context.startActivity(intent);
                        } else {
                            intent.putExtra("maixiezilou", dataBean.getEst_row_id());
                            intent.setClass(context, MaiXieZiLouDetailsActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (dataBean.getType() == 5) {
                        //厂房仓库
                        if (dataBean.getZushou() == 1) {
                            intent.putExtra("zuchangfang", dataBean.getEst_row_id());
                            intent.setClass(context, ZuChangFangDetailsActivity.class);
                            context.startActivity(intent);
                        } else {
                            intent.putExtra("maichangfang", dataBean.getEst_row_id());
                            intent.setClass(context, MaiChangFangDetailsActivity.class);
                            context.startActivity(intent);
                        }
                    }
                } else if (dataBean.getShangjia() == 3) {
                    //已下架
                    ToastUtils.show("房源已下架");
                }
            });
            //经纪人消息
            holder.ivZiJianAgentXiaoxi.setOnClickListener(view -> {
                // Chat needs a stored user account. Without one, the login screen opens; with one,
                // a peer session starts with the agent's yx account, or a toast shows if that is
                // empty.
                if(!TextUtils.isEmpty(Preferences.getUserAccount())){
                    if(!TextUtils.isEmpty(dataBean.getYx())){
                        SessionHelper.startP2PSession(context,dataBean.getYx());
                    }else{
                        ToastUtils.show("云信账号为空");
                    }
                }else{
                    Intent intent=new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            });
            //经纪人手机号
            holder.ivZiJianAgentIphone.setOnClickListener(view -> {
                //手机号
                if(!TextUtils.isEmpty(dataBean.getShoujihao())){
                    // Dials only when the agent's number is non-empty; otherwise a toast is shown.
                    GeneralUtil.callPhone(dataBean.getShoujihao(), context);
                }else{
                    ToastUtils.show("手机号不能为空");
                }
            });

            //删除自荐
            holder.tvZiJianMore.setOnClickListener(v -> {
                // The dialog content is inflated fresh on each tap; there is no root because the
                // bubble dialog hosts it.
                View inflate1 = LayoutInflater.from(context).inflate(R.layout.zi_jian_shanchu_dialog,null);
                TextView tvShanchuRenling = inflate1.findViewById(R.id.tv_shanchu_renling);
                // Created lazily on first use, then kept in the field for all rows.
                if(bubbleDialog == null){
                    bubbleDialog = new BubbleDialog(context);
                }
                // Anchors the bubble to this row's more button, below it, shifted vertically by
                // -16.
                bubbleDialog .addContentView(inflate1)
                        .setClickedView(holder.tvZiJianMore)
                        .setPosition(BubbleDialog.Position.BOTTOM)
                        .calBar(true)
                        .setOffsetY(-16)
                        .softShowUp()
                        .show();

                // The confirm tap dismisses the dialog and reports type 2 only when a listener is
                // set; without one, the tap does nothing and the dialog stays open.
                tvShanchuRenling.setOnClickListener(v1 -> {
                    if(onItemClickListener != null){
                        bubbleDialog.dismiss();
                        onItemClickListener.onItemClickListener(position,2);}
                });
            });
        }
    }

    // 布局总条数
    @Override
    public int getItemCount() {
        // Returns 0 while no list has been supplied.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    /**
     * Stores the caller's list by reference and does not notify, so the caller must trigger a
     * refresh after calling it.
     */
    public void setYeZhuListData(List<YeZhuListBean.DataBean> mdataBeanList) {
        dataBeanList = mdataBeanList;
    }

    /**
     * item 点击
     */
    public interface OnItemClickListener {
        /**
         * i is the position captured at bind time; type is 1 for the main button's delete label
         * and 2 for the bubble dialog's confirm.
         */
        public void onItemClickListener(int i, int type);
    }

    /**
     * Handlers read this field at click time, so a listener set after binding still applies to
     * rows already shown.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
