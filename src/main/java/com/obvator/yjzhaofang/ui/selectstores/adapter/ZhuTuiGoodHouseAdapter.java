/*
 * Binds MenDianDetailsBean.Data.Ershoufang items into the item_selects_store_zhutui layout. Each
 * row gets a rounded cover image, a title, a line of joined fields, two price texts, an optional
 * looping Lottie animation and a wrapped list of tag strings. Data comes in through
 * setZhuTuiGoogHouseData, which rebinds all rows; a null list yields zero rows. The getYanxuan and
 * getQuanjing values, each compared with 1, decide whether the title gets a leading icon and
 * whether the animation shows. Tapping a row starts SecondHouseDetailsActivity with the item's
 * getIndex value in the "ershoufangid" extra.
 */
package com.obvator.yjzhaofang.ui.selectstores.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.selectstores.model.MenDianDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.List;

/**
 * 甄选门店主推好房Adapter
 **/

public class ZhuTuiGoodHouseAdapter extends RecyclerView.Adapter<ZhuTuiGoodHouseAdapter.ViewHolder> {

    private Context context;

    /**
     * Null until setZhuTuiGoogHouseData runs; getItemCount returns 0 for null, so no row is bound.
     */
    private List<MenDianDetailsBean.Data.Ershoufang> ershoufangList;

    public ZhuTuiGoodHouseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ZhuTuiGoodHouseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.item_selects_store_zhutui, parent, false);

        return new ZhuTuiGoodHouseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuTuiGoodHouseAdapter.ViewHolder holder, int position) {

        if (ershoufangList != null) {

            MenDianDetailsBean.Data.Ershoufang ershoufang = ershoufangList.get(position);

            // GlideRoundTransform is built here with the context only, and zhanweitu_f5_bg is
            // shown both while loading and when the load fails.
            Glide
                    .with(context)
                    .load(ershoufang.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(context)))
                    .into(holder.iv_select_store_details_tuijian_icon);

            holder.tv_select_store_details_tuijian_list_name.setText(ershoufang.getBiaoti());

            // Joins four fields with "|" and no spaces, so values A, B, C, D give "A|B|C|D".
            // String concatenation turns a null field into the text "null".
            holder.tv_select_store_details_tuijian_list_huxing.setText(ershoufang.getFangxing() +
                    "|" + ershoufang.getMianji() +
                    "|" + ershoufang.getChaoxiang() +
                    "|" + ershoufang.getXiaoqu());

            holder.tv_select_store_details_tuijian_square_price.setText(ershoufang.getJunjia());

            // Appends 万 to the raw getShoujia value, so "120" shows as "120万"; getJunjia above is
            // shown unchanged.
            holder.tv_select_store_details_tuijian_price.setText(ershoufang.getShoujia() + "万");

            //设置标题前的图标
            if (ershoufang.getYanxuan() == 1) {

                // Reached only when getYanxuan() is exactly 1; any other value takes the else
                // branch and shows the plain title.
                Drawable xuangnan = context.getDrawable(R.drawable.icon_tag_yanxuan_w);

                // ImageSpan sizes the icon from the drawable's bounds, so they are set to its
                // minimum width and height; without bounds the icon would take no space.
                xuangnan.setBounds(0, 0, xuangnan.getMinimumWidth(), xuangnan.getMinimumHeight());

                // Two spaces are prepended. The span replaces the first with the icon and the
                // second stays as a gap, so title "ABC" becomes "  ABC", with the icon over index
                // 0 and a space at index 1.
                String youchoumeleiliao = "  " + ershoufang.getBiaoti();

                SpannableString spannableString = new SpannableString(youchoumeleiliao);

                ImageSpan imageSpan = new CenterAlignImageSpan(xuangnan);

                // The range 0 to 1 covers only the first character.
                spannableString.setSpan(imageSpan, 0, 1, ImageSpan.ALIGN_BASELINE);

                holder.tv_select_store_details_tuijian_list_name.setText(spannableString);

            } else {

                holder.tv_select_store_details_tuijian_list_name.setText(ershoufang.getBiaoti());
            }

            // Only the value 1 shows the animation. The GONE in the else branch is needed because
            // holders are recycled, and a row that once showed the animation would otherwise keep
            // it.
            if (ershoufang.getQuanjing() == 1) {

                holder.iv_tuijian_vr.setVisibility(View.VISIBLE);
                // Loads the raw resource vrdata and loops it until the view is hidden or rebound.
                holder.iv_tuijian_vr.setAnimation(R.raw.vrdata);
                holder.iv_tuijian_vr.loop(true);//是否循环播放
                holder.iv_tuijian_vr.playAnimation();//播放动画
            } else {
                holder.iv_tuijian_vr.setVisibility(View.GONE);
            }

            // getBiaoqian must return a non-null list, since size() is called on it directly.
            List<String> biaoqian = ershoufang.getBiaoqian();

            if (biaoqian.size() != 0) {

                // A row direction with wrapping lets tags run left to right and onto new lines.
                // canScrollVertically returns false so the nested list never scrolls by itself and
                // leaves vertical scrolling to the outer list.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                holder.ry_house_biao_qian.setLayoutManager(flexboxLayoutManager);

                // A new layout manager and adapter are made on every bind, so the nested list
                // shows only this row's tags.
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(context);

                biaoQianAdapter.setBiaoQianData(biaoqian);

                holder.ry_house_biao_qian.setAdapter(biaoQianAdapter);
            } else {
                // Clearing the adapter stops a recycled holder from still showing the previous
                // item's tags when this item has none.
                holder.ry_house_biao_qian.setAdapter(null);
            }

            // A new listener is set on each bind and captures this row's item, so the extra
            // matches the item the holder shows now.
            holder.rl_select_store_details_tuijian_list.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(context, SecondHouseDetailsActivity.class);
                intent.putExtra("ershoufangid", ershoufang.getIndex());
                context.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        return ershoufangList == null ? 0 : ershoufangList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_select_store_details_tuijian_list;

        public ImageView iv_select_store_details_tuijian_icon;

        public LottieAnimationView iv_tuijian_vr;

        public LinearLayout ll_select_store_details_tuijian_list_name;

        public TextView tv_select_store_details_tuijian_list_name;

        public TextView tv_select_store_details_tuijian_list_huxing;

        public RecyclerView ry_house_biao_qian;

        public TextView tv_select_store_details_tuijian_price;

        public TextView tv_select_store_details_tuijian_square_price;

        /**
         * Every view is looked up once per inflated row; a missing id in the layout leaves its
         * field null, and binding then fails on it.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            rl_select_store_details_tuijian_list = (RelativeLayout) itemView.findViewById(R.id.rl_select_store_details_tuijian_list);

            iv_select_store_details_tuijian_icon = (ImageView) itemView.findViewById(R.id.iv_select_store_details_tuijian_icon);

            iv_tuijian_vr = (LottieAnimationView) itemView.findViewById(R.id.iv_tuijian_vr);

            ll_select_store_details_tuijian_list_name = (LinearLayout) itemView.findViewById(R.id.ll_select_store_details_tuijian_list_name);

            tv_select_store_details_tuijian_list_name = (TextView) itemView.findViewById(R.id.tv_select_store_details_tuijian_list_name);

            tv_select_store_details_tuijian_list_huxing = (TextView) itemView.findViewById(R.id.tv_select_store_details_tuijian_list_huxing);

            ry_house_biao_qian = (RecyclerView) itemView.findViewById(R.id.ry_house_biao_qian);

            tv_select_store_details_tuijian_price = (TextView) itemView.findViewById(R.id.tv_select_store_details_tuijian_price);

            tv_select_store_details_tuijian_square_price = (TextView) itemView.findViewById(R.id.tv_select_store_details_tuijian_square_price);
        }
    }


    /**
     * Stores the caller's list itself, not a copy, and notifyDataSetChanged rebinds every visible
     * row; later edits to the list need another notify to be shown.
     */
    public void setZhuTuiGoogHouseData(List<MenDianDetailsBean.Data.Ershoufang> ershoufangList) {

        this.ershoufangList = ershoufangList;

        notifyDataSetChanged();
    }
}
