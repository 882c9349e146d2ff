/*
 * Shows commercial-listing beans as RecyclerView rows, with setGuanZhuShangYeData replacing and
 * addGuanZhuShangYeData appending to one internal list, each followed by notifyDataSetChanged.
 * Each bind loads an image through Glide and fills four text lines. It then shows between zero and
 * four tag views, chosen by the size of the bean's tag list. A tap picks one of four detail
 * activities from the getZushou and getLeixing pair. It passes the bean's getIndex under a key
 * specific to that activity, together with the tags joined by commas.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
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
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GuanZhuShangYeBanGongAdapter  extends RecyclerView.Adapter<GuanZhuShangYeBanGongAdapter.ViewHolder> {

    /**
     * Public, unlike the list; it is used for inflation, for Glide requests and to start the
     * detail activities.
     */
    public Context mContext;
    /**
     * Starts empty and is only cleared or appended to, never reassigned, so the null checks below
     * always find a list.
     */
    private List<HomePageShangYeBean.DataBean> mShangyeBeanList=new ArrayList<>();

    public GuanZhuShangYeBanGongAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_shangye_bangong_guanzhu, parent, false);
        return new ViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind sets every text, every tag visibility and a new click listener, so a recycled
        // holder keeps nothing from its previous row.
        if (mShangyeBeanList!=null) {
            HomePageShangYeBean.DataBean dataBean = mShangyeBeanList.get(position);
            // The placeholder shows until the getFengmian image loads; loading into the same
            // ImageView replaces the request left from a recycled row.
            Glide.with(mContext)
                    .load(dataBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvShangyeBangongGuanzhuListIcon);

            // getLoupan and getMianji are joined by "|", so "A" and "120" give "A|120".
            holder.mTvShangyeBangongGuanzhuListName.setText(dataBean.getLoupan() + "|" + dataBean.getMianji());
            holder.mTvShangyeBangongGuanzhuListDizhi.setText(dataBean.getDizhi());
            holder.mTvShangyeBangongGuanzhuListPrice.setText(dataBean.getJiage());
            // The two values are joined with no separator, so "出租" and "商铺" show as "出租商铺".
            holder.mTvShangyeBangongGuanzhuListShouType.setText(dataBean.getZushou() + dataBean.getLeixing());


            // The same list is read again in the click listener, so a null list fails here at
            // size() before any listener is set.
            List<String> biaoqian = dataBean.getBiaoqian();
            // The tag row holds at most four views; longer lists show their first four.
            int size = biaoqian.size();
            if (size==0) {
                holder.mTvShangyeBangongGuanzhuTyep1.setVisibility(View.GONE);
                holder.mTvShangyeBangongGuanzhuTyep2.setVisibility(View.GONE);
                holder.mTvShangyeBangongGuanzhuTyep3.setVisibility(View.GONE);
                holder.mTvShangyeBangongGuanzhuTyep4.setVisibility(View.GONE);
            }else {
                // A list longer than four is shown as its first four tags.
                switch (biaoqian.size()){
                    // Listing default with case 4 sends every size from 4 upward here; only
                    // indices 0 to 3 are read, so longer lists cannot go out of bounds, and the
                    // break stops it falling into case 3.
                    case 4:
                    default:
                        holder.mTvShangyeBangongGuanzhuTyep1.setText(biaoqian.get(0));
                        holder.mTvShangyeBangongGuanzhuTyep2.setText(biaoqian.get(1));
                        holder.mTvShangyeBangongGuanzhuTyep3.setText(biaoqian.get(2));
                        holder.mTvShangyeBangongGuanzhuTyep4.setText(biaoqian.get(3));
                        holder.mTvShangyeBangongGuanzhuTyep1.setVisibility(View.VISIBLE);
                        holder.mTvShangyeBangongGuanzhuTyep2.setVisibility(View.VISIBLE);
                        holder.mTvShangyeBangongGuanzhuTyep3.setVisibility(View.VISIBLE);
                        holder.mTvShangyeBangongGuanzhuTyep4.setVisibility(View.VISIBLE);
                        break;
                    // The fourth view is hidden explicitly, so a holder that last showed four tags
                    // does not keep a stale fourth one.
                    case 3:
                        holder.mTvShangyeBangongGuanzhuTyep1.setText(biaoqian.get(0));
                        holder.mTvShangyeBangongGuanzhuTyep2.setText(biaoqian.get(1));
                        holder.mTvShangyeBangongGuanzhuTyep3.setText(biaoqian.get(2));

                        holder.mTvShangyeBangongGuanzhuTyep1.setVisibility(View.VISIBLE);
                        holder.mTvShangyeBangongGuanzhuTyep2.setVisibility(View.VISIBLE);
                        holder.mTvShangyeBangongGuanzhuTyep3.setVisibility(View.VISIBLE);

                        holder.mTvShangyeBangongGuanzhuTyep4.setVisibility(View.GONE);
                        break;
                    // Views three and four are hidden for the same recycling reason, e.g. after a
                    // row with three or four tags.
                    case 2:
                        holder.mTvShangyeBangongGuanzhuTyep1.setText(biaoqian.get(0));
                        holder.mTvShangyeBangongGuanzhuTyep2.setText(biaoqian.get(1));

                        holder.mTvShangyeBangongGuanzhuTyep1.setVisibility(View.VISIBLE);
                        holder.mTvShangyeBangongGuanzhuTyep2.setVisibility(View.VISIBLE);

                        holder.mTvShangyeBangongGuanzhuTyep3.setVisibility(View.GONE);
                        holder.mTvShangyeBangongGuanzhuTyep4.setVisibility(View.GONE);

                        break;
                    // Only the first view is shown; the other three are set to GONE so earlier
                    // tags cannot remain visible.
                    case 1:
                        holder.mTvShangyeBangongGuanzhuTyep1.setText(biaoqian.get(0));

                        holder.mTvShangyeBangongGuanzhuTyep1.setVisibility(View.VISIBLE);

                        holder.mTvShangyeBangongGuanzhuTyep2.setVisibility(View.GONE);
                        holder.mTvShangyeBangongGuanzhuTyep3.setVisibility(View.GONE);
                        holder.mTvShangyeBangongGuanzhuTyep4.setVisibility(View.GONE);
                        break;
                }
            }

            // The string constants sit on the left of equals, so a null getZushou or getLeixing
            // just fails the match. A pair that matches none of the four branches makes the click
            // do nothing.
            holder.mRlShangyeBangongGuanzhuList.setOnClickListener(view -> {
                if ("出售".equals(dataBean.getZushou()) && "写字楼".equals(dataBean.getLeixing())) {
                    Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                    // Each branch uses its own extra key ("maixiezilou", "zuxiezilou",
                    // "maishangpuid", "zushangpuid"), and the matching screen has to read that
                    // exact key.
                    intent.putExtra("maixiezilou",dataBean.getIndex());
                    // TextUtils.join puts commas between tags, so ["a","b","c"] becomes "a,b,c"
                    // and an empty list becomes "". The screen receives one string, not a list.
                    intent.putExtra("biaoqian", TextUtils.join(",", dataBean.getBiaoqian()));
                    mContext.startActivity(intent);
                }else if ("出租".equals(dataBean.getZushou()) && "写字楼".equals(dataBean.getLeixing())) {
                    // "出租" with "写字楼" opens ZuXieZiLouDetailsActivity; the tag extra is built the
                    // same way in all four branches.
                    Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                    intent.putExtra("zuxiezilou",dataBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", dataBean.getBiaoqian()));
                    mContext.startActivity(intent);
                }else if ("出售".equals(dataBean.getZushou()) && "商铺".equals(dataBean.getLeixing())) {
                    // "出售" with "商铺" opens MaiShangPuDetailsActivity.
                    Intent intent = new Intent(mContext, MaiShangPuDetailsActivity.class);
                    intent.putExtra("maishangpuid",dataBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", dataBean.getBiaoqian()));
                    mContext.startActivity(intent);
                }else if ("出租".equals(dataBean.getZushou()) && "商铺".equals(dataBean.getLeixing())) {
                    // "出租" with "商铺" opens ZuShangPuDetailsActivity.
                    Intent intent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                    intent.putExtra("zushangpuid",dataBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", dataBean.getBiaoqian()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0; otherwise there is one row per bean.
        return mShangyeBeanList == null? 0 : mShangyeBeanList.size();
    }

    /**
     * Finds all ten child views once per inflated row, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvShangyeBangongGuanzhuListIcon;
        TextView mTvShangyeBangongGuanzhuListName;
        TextView mTvShangyeBangongGuanzhuTyep1;
        TextView mTvShangyeBangongGuanzhuTyep2;
        TextView mTvShangyeBangongGuanzhuTyep3;
        TextView mTvShangyeBangongGuanzhuTyep4;
        TextView mTvShangyeBangongGuanzhuListDizhi;
        TextView mTvShangyeBangongGuanzhuListPrice;
        TextView mTvShangyeBangongGuanzhuListShouType;
        RelativeLayout mRlShangyeBangongGuanzhuList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            mIvShangyeBangongGuanzhuListIcon = itemView.findViewById(R.id.iv_shangye_bangong_guanzhu_list_icon);
            mTvShangyeBangongGuanzhuListName = itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_list_name);
            mTvShangyeBangongGuanzhuTyep1 = itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_tyep1);
            mTvShangyeBangongGuanzhuTyep2 = itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_tyep2);
            mTvShangyeBangongGuanzhuTyep3 = itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_tyep3);
            mTvShangyeBangongGuanzhuTyep4 = itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_tyep4);
            mTvShangyeBangongGuanzhuListDizhi = itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_list_dizhi);
            mTvShangyeBangongGuanzhuListPrice =  itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_list_price);
            mTvShangyeBangongGuanzhuListShouType = itemView.findViewById(R.id.tv_shangye_bangong_guanzhu_list_shou_type);
            mRlShangyeBangongGuanzhuList = itemView.findViewById(R.id.rl_shangye_bangong_guanzhu_list);

        }
    }

    //设置数据
    public void setGuanZhuShangYeData(List<HomePageShangYeBean.DataBean> shangye){
        // Clearing first makes this a full replacement; a null argument makes addAll throw after
        // the list has already been emptied.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(shangye);
        notifyDataSetChanged();
    }

    //加载更多
    public void addGuanZhuShangYeData(List<HomePageShangYeBean.DataBean> shangye){
        // Appends after the current rows; notifyDataSetChanged still rebinds every row.
        mShangyeBeanList.addAll(shangye);
        notifyDataSetChanged();
    }

}
