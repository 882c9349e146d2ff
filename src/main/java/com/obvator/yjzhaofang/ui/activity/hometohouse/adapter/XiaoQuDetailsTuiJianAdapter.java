/*
 * Lists recommended resale homes for a compound page, reading from a list set through
 * setXiaoQuTuiJianInfo, with getItemCount treating a null list as empty. onBindViewHolder fills a
 * row with the cover, a title that gets a leading icon when the shikan flag is 1, a layout, area
 * and orientation line, an optional price-drop label, a badge chosen from the yanxuan and zhenxuan
 * flags, a looping VR animation when quanjing is 1, up to two tags, the unit price and the total
 * price in 万. The visibility of every optional element is set on each bind, so recycled rows show
 * nothing left from earlier items. Tapping a row opens SecondHouseDetailsActivity.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.XiaoQuDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

/**
 * 小区详情页推荐Adapter
 */
public class XiaoQuDetailsTuiJianAdapter extends RecyclerView.Adapter<XiaoQuDetailsTuiJianAdapter.ViewHoler> {

    /**
     * 上下文Context
     */
    private Context mContext;

    /**
     * 小区详情推荐房源集合
     */
    private List<XiaoQuDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans;

    /**
     * The context drives Glide, drawable lookup and startActivity; the launch adds no
     * FLAG_ACTIVITY_NEW_TASK, which Android requires unless the context is an Activity.
     */
    public XiaoQuDetailsTuiJianAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflation uses the parent's context rather than mContext; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_second_house_details_tuijian, viewGroup, false);
        return new ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler holder, int i) {
        if (mTuijianfangBeans != null) {
            XiaoQuDetailsBean.DataBean.TuijianfangBean tuijianfangBean =mTuijianfangBeans.get(i);
            // One drawable is both placeholder and error fallback, and GlideRoundTransform is
            // applied to the loaded cover.
            Glide.with(mContext).load(mTuijianfangBeans.get(i).getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvSecondHousesDetailsTuijianListIcon);
            // Two leading spaces are added and the image span covers only the first, so the icon
            // takes that character's place and the second space leaves a gap; e.g. title T becomes
            // "  T" with the icon over index 0.
            if(tuijianfangBean.getShikan()==1){
                Drawable spotDrawable=mContext.getDrawable(R.drawable.icon_spot_nor);
                // The icon is sized 48dp by 16dp, converted to pixels for the screen density by
                // DensityUtil.
                spotDrawable.setBounds(0, 0,DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                SpannableString builder = new SpannableString("  " + tuijianfangBean.getBiaoti());
                CenterAlignImageSpan image1=new CenterAlignImageSpan(spotDrawable);
                builder.setSpan(image1, 0, 1, 1);
                holder.mTvSecondHousesDetailsTuijianListName.setText(builder);

            }else{
                // Setting plain text here also replaces any icon span left on a recycled row.
                holder.mTvSecondHousesDetailsTuijianListName.setText(tuijianfangBean.getBiaoti());
            }
            // Layout, area and orientation are joined with bare pipes, e.g. A, B and C give
            // "A|B|C".
            holder.mTvSecondHousesDetailsTuijianListHuxing.setText(mTuijianfangBeans.get(i).getFangxing() + "|" + mTuijianfangBeans.get(i).getMianji() + "|" + mTuijianfangBeans.get(i).getChaoxiang());
            Drawable priceDrawable = ColorUtil.getResources().getDrawable(R.drawable.icon_price_down);
            // setCompoundDrawables draws a drawable at its current bounds, so they must be set
            // first; 40 by 40 is in raw pixels, not dp.
            priceDrawable.setBounds(0, 0, 40, 40);
            holder.mTvSecondHouseJiang.setCompoundDrawables(priceDrawable, null, null, null);
            holder.mTvSecondHouseJiang.setText(mTuijianfangBeans.get(i).getJiangjia());
            // TextUtils.isEmpty is true for both null and an empty string, so either hides the
            // whole price-drop layout.
            holder.mLySecondHouseJiang.setVisibility(TextUtils.isEmpty(mTuijianfangBeans.get(i).getJiangjia()) ? View.GONE : View.VISIBLE);
            //判断严选 甄选 等级
            if (tuijianfangBean.getYanxuan() == 1 && tuijianfangBean.getZhenxuan() == 1) {//严选和甄选 显示
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else if (tuijianfangBean.getYanxuan() == 1) {//显示严选
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.icon_tag_yanxuan_w);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else if (tuijianfangBean.getZhenxuan() == 1) {//显示甄选
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else {//隐藏
                holder.mIvRecommendedZxYx.setVisibility(View.GONE);
            }
            //VR 标签
            if (mTuijianfangBeans.get(i).getQuanjing() == 1) {
                holder.mIvTuiJianVr .setVisibility(View.VISIBLE);
                holder.mIvTuiJianVr.setAnimation(R.raw.vrdata);
                holder.mIvTuiJianVr.loop(true);
                holder .mIvTuiJianVr.playAnimation();
            } else {
                holder.mIvTuiJianVr .setVisibility(View.GONE);
            }
            List<String> biaoqian = mTuijianfangBeans.get(i).getBiaoqian();
            // With no tags both labels are hidden; with one tag the second label is hidden, and with two
            // or more only the first two are shown.
            switch (biaoqian.size()) {
                case 0:
                    holder.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.GONE);
                    holder.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mTvSecondHousesDetailsTuijianTyep1.setText(biaoqian.get(0));
                    holder.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                    holder.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                case 4:
                // Sizes 2, 3 and 4 fall through to default, so every count from two up takes this
                // branch and reads only indices 0 and 1.
                default:
                    holder.mTvSecondHousesDetailsTuijianTyep1.setText(biaoqian.get(0));
                    holder.mTvSecondHousesDetailsTuijianTyep2.setText(biaoqian.get(1));
                    holder.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                    holder.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.VISIBLE);
                    break;
            }
            holder.mTvSecondHousesDetailsTuijianSquarePrice.setText(mTuijianfangBeans.get(i).getJunjia());
            // 万 is appended to the total price, e.g. a value of 150 shows as "150万".
            holder.mTvSecondHousesDetailsTuijianPrice.setText(mTuijianfangBeans.get(i).getShoujia() + "万");
            //推荐房源监听
            holder.mRlSecondHousesDetailsTuijianList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                intent.putExtra("ershoufangid", mTuijianfangBeans.get(i).getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear before data arrives.
        return mTuijianfangBeans == null ? 0 : mTuijianfangBeans.size();
    }

    /**
     * 设置小区推荐房源数据
     *
     * @param tuijianfangBeans 推荐房源Bean
     */
    public void setXiaoQuTuiJianInfo(List<XiaoQuDetailsBean.DataBean.TuijianfangBean> tuijianfangBeans) {
        // Only the reference is stored; rows read from the caller's list whenever they are next
        // bound.
        this.mTuijianfangBeans = tuijianfangBeans;
    }

    public class ViewHoler extends RecyclerView.ViewHolder {
        /**
         * 小区详情 推荐 图标
         */
        ImageView mIvSecondHousesDetailsTuijianListIcon;
        /**
         * 小区详情 推荐 房源标题
         */
        TextView mTvSecondHousesDetailsTuijianListName;
        /**
         * 小区详情 推荐 房源标题布局
         */
        LinearLayout mLlSecondHousesDetailsTuijianListName;

        /**
         * 小区详情 推荐 列表户型
         */
        TextView mTvSecondHousesDetailsTuijianListHuxing;
        /**
         * 小区详情 推荐 列表 类型标签1
         */
        TextView mTvSecondHousesDetailsTuijianTyep1;
        /**
         * 小区详情 推荐 列表 类型标签2
         */
        TextView mTvSecondHousesDetailsTuijianTyep2;
        /**
         * 小区详情 推荐 列表 销售价格
         */
        TextView mTvSecondHousesDetailsTuijianPrice;
        /**
         * 小区详情 推荐 平方价格
         */
        TextView mTvSecondHousesDetailsTuijianSquarePrice;
        /**
         * 小区详情 推荐 列表信息布局
         */
        LinearLayout mLlSecondHousesDetailsTuijianListInfo;
        /**
         * 小区详情 推荐 列表监听
         */
        RelativeLayout mRlSecondHousesDetailsTuijianList;


        //降价
        TextView mTvSecondHouseJiang;
        //降价布局
        LinearLayout mLySecondHouseJiang;
        //竖线
        View mView1;

        // vr
        LottieAnimationView mIvTuiJianVr;
        // 甄选严选标识
        ImageView mIvRecommendedZxYx;

        /**
         * Each view is looked up once per holder, so every later bind reuses these references.
         */
        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            mIvSecondHousesDetailsTuijianListIcon = itemView.findViewById(R.id.iv_second_houses_details_tuijian_list_icon);
            mTvSecondHousesDetailsTuijianListName = itemView.findViewById(R.id.tv_second_houses_details_tuijian_list_name);
            mLlSecondHousesDetailsTuijianListName = itemView.findViewById(R.id.ll_second_houses_details_tuijian_list_name);
            mTvSecondHousesDetailsTuijianListHuxing = itemView.findViewById(R.id.tv_second_houses_details_tuijian_list_huxing);
            mTvSecondHousesDetailsTuijianTyep1 = itemView.findViewById(R.id.tv_second_houses_details_tuijian_tyep1);
            mTvSecondHousesDetailsTuijianTyep2 = itemView.findViewById(R.id.tv_second_houses_details_tuijian_tyep2);
            mTvSecondHousesDetailsTuijianPrice = itemView.findViewById(R.id.tv_second_houses_details_tuijian_price);
            mTvSecondHousesDetailsTuijianSquarePrice = itemView.findViewById(R.id.tv_second_houses_details_tuijian_square_price);
            mLlSecondHousesDetailsTuijianListInfo = itemView.findViewById(R.id.ll_second_houses_details_tuijian_list_info);
            mRlSecondHousesDetailsTuijianList = itemView.findViewById(R.id.rl_second_houses_details_tuijian_list);
            mTvSecondHouseJiang = itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = itemView.findViewById(R.id.ly_second_house_jiang);
            mIvTuiJianVr =itemView.findViewById(R.id.iv_tuijian_vr);
            mIvRecommendedZxYx =itemView.findViewById(R.id.iv_recommended_zx_yx);
        }
    }

}
