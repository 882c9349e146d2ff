/*
 * Shows a list of rental listings in a RecyclerView, using one of three row layouts per listing,
 * picked from the listing's datatype field. getItemViewType maps each bean to a type constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it. Top
 * and bottom rows get the full card (cover image, optional badge title, summary line, price, VR
 * animation, video icon, wrapped tag list and a click that opens the details screen); centre rows
 * get one line of text. The only shared state is mZufangBeanList: setGoodHouseRentListData must
 * run before the two methods that append to it or clear and refill it in place.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter;

import android.app.Activity;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.RentGoodHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.List;

/**
 * 租房三好的Adapter
 */
public class RentGoodHouseAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, load images through Glide, fetch the badge drawable and start the
     * details activity, so it must stay valid while rows are bound.
     */
    private Context       mContext;
    private List<RentGoodHouseBean.DataBean.ZufangBean> mZufangBeanList;
    private        Activity mActivity;
    /**
     * These three values are what getItemViewType returns. TYPE_TOP and TYPE_BOTTOM inflate the
     * same layout but different holder classes, so onBindViewHolder can still tell them apart with
     * instanceof.
     */
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    public static final int TYPE_BOTTOM = 4;

    /**
     * The list is not set here, so getItemCount reports 0 until setGoodHouseRentListData supplies
     * one.
     */
    public RentGoodHouseAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TOP and TYPE_CENTER ends in the else branch and gets a
        // BottomViewHolder.
        if (viewType == TYPE_TOP){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rent_good_house, parent, false);
            return new ViewHolder(view);
        }
        if (viewType == TYPE_CENTER){
       // The centre layout is a separate recommendation row, and its holder looks up only one text
       // view.
       View  view = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent, false);
            return new CenterViewHolder(view);
        }else {
            View  view = LayoutInflater.from(mContext).inflate(R.layout.item_rent_good_house, parent, false);
            return new BottomViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // While the list is null, getItemCount is 0 and no row is bound, so this guard only adds
        // safety.
        if (mZufangBeanList != null) {
            if (holder instanceof ViewHolder){
                // Adapter positions index the list directly, with no header offset. Each bind
                // loads the cover with a placeholder and error image and a rounded transform, then
                // sets the title, summary, price, VR, video, tags and click in that order.
                RentGoodHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
                //加载图片
                Glide.with(mContext)
                        .load(zufangBean.getFengmian())
                        .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                        .into(((ViewHolder) holder).mIvRentGoodHouseListIcon);
                // A yanxuan value of 1 puts a badge image in front of the title. Any other value
                // shows the plain title text.
                if (zufangBean.getYanxuan() == 1) {
                    Drawable topDrawable_cx = mContext.getDrawable(R.drawable.icon_tag_yanxuan_w);
                    // A drawable starts with empty bounds, and an ImageSpan draws within those
                    // bounds, so without this call the badge would take no space and not appear.
                    topDrawable_cx.setBounds(0, 0, topDrawable_cx.getMinimumWidth(), topDrawable_cx.getMinimumHeight());
                    //用这个drawable对象代替字符串easy
                    String content = "  " + zufangBean.getBiaoti();
                    // For a title "T" the content is "  T": the span replaces index 0 with the
                    // badge, and the second space keeps a gap before the title.
                    SpannableString spannableString = new SpannableString(content);
                    ImageSpan span1 = new CenterAlignImageSpan(topDrawable_cx);
                    // The span covers only the range [0, 1), so just the first space is drawn as
                    // the image and the rest of the text stays plain.
                    spannableString.setSpan(span1, 0, 1, 1);
                    ((ViewHolder) holder).mTvRentGoodHouseListName.setText(spannableString);
                } else {
                    ((ViewHolder) holder).mTvRentGoodHouseListName.setText(zufangBean.getBiaoti());
                }
                ((ViewHolder) holder).mTvHomeRentGoodHouseListHuxing.setText(zufangBean.getFangxing() + " | " + zufangBean.getMianji() + " | " + zufangBean.getChaoxiang() + " | " + zufangBean.getXiaoqu());
                ((ViewHolder) holder).mTvRentGoodHouseListPrice.setText(zufangBean.getZujin());
                ((ViewHolder) holder).mTvHomeToRentGouseListPriceDanwei.setText(zufangBean.getDanwei() + "");
                //全景
                if (zufangBean.getQuanjing() == 1) {
                    ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.setVisibility(View.VISIBLE);//显示VR
                    ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                    ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                    ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                } else {
                    ((ViewHolder) holder).mIvRentGoodHousesListQuanJing.setVisibility(View.GONE);
                }
                //视频
                ((ViewHolder) holder).mIvRentGoodHousesListVideo.setVisibility(zufangBean.getShipin() == 1 ? View.VISIBLE : View.GONE);//视频
                List<String> biaoqian = zufangBean.getBiaoqian();
                // biaoqian must not be null, or size() throws. When the list is empty, the tag
                // RecyclerView's adapter is removed, so a recycled holder shows no earlier tags.
                if (biaoqian.size() != 0) {//！=0则说明有标签
                    //获取标签数据循环添加到布局
                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                    // A new row-direction, wrapping Flexbox manager is built on every bind, so
                    // tags flow onto extra lines inside the card.
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                        // Turning off vertical scrolling lets the tag list lay out at full height
                        // inside the card instead of scrolling on its own, so vertical swipes go
                        // to the outer list.
                        @Override
                        public boolean canScrollVertically() {
                            //禁止滑动
                            return false;
                        }
                    };
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(layoutManager);//设置标签的布局管理器
                    // The tag data is set before the adapter is attached, so the first layout pass
                    // already has the tags.
                    biaoQianAdapter.setBiaoQianData(biaoqian);//设置标签数据
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);//设置标签的适配器
                } else {
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                }
                ((ViewHolder) holder).mRlHomeToRentHousesList.setOnClickListener(v -> {
                    // The lambda captures the bean from this bind. Each rebind replaces the
                    // listener, so a recycled row always opens the listing it is currently
                    // showing.
                    Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                    // The details screen must read the same "zufangid" key to get this index.
                    intent.putExtra("zufangid", zufangBean.getIndex());//房源Id
                    mContext.startActivity(intent);
                });
            }else if (holder instanceof CenterViewHolder){
               // A centre row shows only the bean's fangxing value as its text; the bean's other
               // fields are ignored here.
               RentGoodHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
               ((CenterViewHolder) holder).mTvTuiJianText.setText(zufangBean.getFangxing());
            }else if (holder instanceof BottomViewHolder){
                RentGoodHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
                // Null entries get here because getItemViewType maps them to TYPE_BOTTOM. Such a
                // row fills no card fields and only reveals the no-data layout.
                if (zufangBean != null){
                    //加载图片
                    Glide.with(mContext)
                            .load(zufangBean.getFengmian())
                            .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                            .into(((BottomViewHolder) holder).mIvRentGoodHouseListIcon);
                    // This is the same badge span as the top row: two leading spaces, with index 0
                    // replaced by the bounded drawable.
                    if (zufangBean.getYanxuan() == 1) {
                        Drawable topDrawable_cx = mContext.getDrawable(R.drawable.icon_tag_yanxuan_w);
                        topDrawable_cx.setBounds(0, 0, topDrawable_cx.getMinimumWidth(), topDrawable_cx.getMinimumHeight());
                        //用这个drawable对象代替字符串easy
                        String content = "  " + zufangBean.getBiaoti();
                        SpannableString spannableString = new SpannableString(content);
                        ImageSpan span1 = new CenterAlignImageSpan(topDrawable_cx);
                        spannableString.setSpan(span1, 0, 1, 1);
                        ((BottomViewHolder) holder).mTvRentGoodHouseListName.setText(spannableString);
                    } else {
                        ((BottomViewHolder) holder).mTvRentGoodHouseListName.setText(zufangBean.getBiaoti());
                    }
                    ((BottomViewHolder) holder).mTvHomeRentGoodHouseListHuxing.setText(zufangBean.getFangxing() + " | " + zufangBean.getMianji() + " | " + zufangBean.getChaoxiang() + " | " + zufangBean.getXiaoqu());
                    ((BottomViewHolder) holder).mTvRentGoodHouseListPrice.setText(zufangBean.getZujin());
                    ((BottomViewHolder) holder).mTvHomeToRentGouseListPriceDanwei.setText(zufangBean.getDanwei() + "");
                    //全景
                    if (zufangBean.getQuanjing() == 1) {
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.setVisibility(View.VISIBLE);//显示VR
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                    } else {
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.setVisibility(View.GONE);
                    }
                    //视频
                    ((BottomViewHolder) holder).mIvRentGoodHousesListVideo.setVisibility(zufangBean.getShipin() == 1 ? View.VISIBLE : View.GONE);//视频
                    List<String> biaoqian = zufangBean.getBiaoqian();
                    // As in the top row, an empty list detaches the tag adapter, so a recycled
                    // bottom row drops the tags from an earlier bind.
                    if (biaoqian.size() != 0) {//！=0则说明有标签
                        //获取标签数据循环添加到布局
                        BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                        // This is rebuilt on every bind, and vertical scrolling is disabled for
                        // the same reason as in the top row.
                        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                            @Override
                            public boolean canScrollVertically() {
                                //禁止滑动
                                return false;
                            }
                        };
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(layoutManager);//设置标签的布局管理器
                        biaoQianAdapter.setBiaoQianData(biaoqian);//设置标签数据
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);//设置标签的适配器
                    } else {
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                    }
                    ((BottomViewHolder) holder).mRlHomeToRentHousesList.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                        // The same extra key as the top row, so both card types open the details
                        // screen the same way.
                        intent.putExtra("zufangid", zufangBean.getIndex());//房源Id
                        mContext.startActivity(intent);
                    });
                }else {
                    ((BottomViewHolder) holder).mLlRentGoodHousesListNoData.setVisibility(View.VISIBLE);
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        // Null entries count as rows. They are shown as empty-state bottom rows.
        return mZufangBeanList == null ? 0 : mZufangBeanList.size();
    }
    /**
     * 开始请求得到数据 设置数据
     *
     * @param zufangBean
     */
    public void setGoodHouseRentListData(List<RentGoodHouseBean.DataBean.ZufangBean> zufangBean) {
        // Keeps the caller's list by reference, with no copy and no notify. The more and refresh
        // methods later call addAll and clear on this same object, so the caller's list changes
        // too and must support those calls.
        this.mZufangBeanList = zufangBean;
    }

    /**
     * 加载更多数据
     *
     * @param zufangBean
     */
    public void setRentGoodHouseListMoreData(List<RentGoodHouseBean.DataBean.ZufangBean> zufangBean) {
        //原有的基础上添加新的数据
        mZufangBeanList.addAll(zufangBean);
        // Throws if no list was set first. The whole list is reported as changed, so every visible
        // row rebinds, not just the appended range.
        RentGoodHouseAdapter.this.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param zufangBean
     */
    public void setRentGoodHouseListRefreshData(List<RentGoodHouseBean.DataBean.ZufangBean> zufangBean) {
        // Clearing first means that passing the held list itself leaves it empty, because addAll
        // then adds nothing.
        mZufangBeanList.clear();
        mZufangBeanList.addAll(zufangBean);
        // Tells RecyclerView that everything changed, so it asks for the item types again and
        // rebinds all visible rows.
        RentGoodHouseAdapter.this.notifyDataSetChanged();

    }
    @Override
    public int getItemViewType(int position) {

        // Precondition: the list must be set first, because getItemCount reports 0 while it is
        // null and RecyclerView then never asks for a type. Datatype 2 maps to TYPE_TOP and 3 to
        // TYPE_CENTER. Every other value, including 4 and any unknown code, falls through to
        // TYPE_BOTTOM, as does a null entry, whose bottom row shows the empty state.
        RentGoodHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
        if (zufangBean == null){
            return TYPE_BOTTOM;
        }
            // The type is chosen from the bean's datatype field. For example, datatypes 2, 3 and 1
            // give the types 2, 3 and 4.
            if (zufangBean.getDatatype() == 2){
                return TYPE_TOP;
            }
        if (zufangBean.getDatatype() == 3){
            return TYPE_CENTER;
        }
        // The type value 4 and TYPE_BOTTOM are the same number, so the branch in
        // onCreateViewHolder and the cases that fall through here stay in line.
        return TYPE_BOTTOM;
    }

    /**
     * This holder binds the TYPE_TOP card. Each view is found once in the constructor, so binding
     * does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLlRentGoodHousesListNoData;

        ImageView mIvRentGoodHouseListIcon;
        ImageView mTvRentGoodHouseListTuijian;
        TextView mTvRentGoodHouseListName;
        LinearLayout mLlRentGoodHouseListName;
        TextView mTvHomeRentGoodHouseListHuxing;
        TextView mTvRentGoodHouseListPrice;
        LinearLayout mLlRentGoodHouseListInfo;
        RelativeLayout mRlHomeToRentHousesList;
        /**
         * Shown and looped only when quanjing is 1, otherwise hidden with GONE.
         */
        LottieAnimationView mIvRentGoodHousesListQuanJing;
        ImageView mIvRentGoodHousesListVideo;
        /**
         * A nested list for the tags. Each bind gives it a new Flexbox layout manager and either a
         * new tag adapter or no adapter.
         */
        RecyclerView mRySecondHouseBiaoqian;
        TextView mTvHomeToRentGouseListPriceDanwei;

        /**
         * A findViewById on an id missing from the inflated layout would leave that field null,
         * and binding would then fail on that view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mLlRentGoodHousesListNoData = (LinearLayout) itemView.findViewById(R.id.ll_rent_good_houses_list_no_data);
            mIvRentGoodHouseListIcon = (ImageView) itemView.findViewById(R.id.iv_rent_good_house_list_icon);
            mTvRentGoodHouseListTuijian = (ImageView) itemView.findViewById(R.id.tv_rent_good_house_list_tuijian);
            mTvRentGoodHouseListName = (TextView) itemView.findViewById(R.id.tv_rent_good_house_list_name);
            mLlRentGoodHouseListName = (LinearLayout) itemView.findViewById(R.id.ll_rent_good_house_list_name);
            mTvHomeRentGoodHouseListHuxing = (TextView) itemView.findViewById(R.id.tv_home_rent_good_house_list_huxing);
            mTvRentGoodHouseListPrice = (TextView) itemView.findViewById(R.id.tv_rent_good_house_list_price);
            mLlRentGoodHouseListInfo = (LinearLayout) itemView.findViewById(R.id.ll_rent_good_house_list_info);
            mRlHomeToRentHousesList = (RelativeLayout) itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            mIvRentGoodHousesListQuanJing = (LottieAnimationView) itemView.findViewById(R.id.iv_rent_good_houses_list_quanjing);
            mIvRentGoodHousesListVideo = (ImageView) itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mRySecondHouseBiaoqian = (RecyclerView) itemView.findViewById(R.id.ry_second_house_biaoqian);
            mTvHomeToRentGouseListPriceDanwei = (TextView) itemView.findViewById(R.id.tv_home_to_rent_house_list_price_danwei);
        }
    }
    /**
     * Holds the single text view of the centre layout, which onBindViewHolder fills with the
     * bean's fangxing value.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder{
        TextView mTvTuiJianText;
        public CenterViewHolder(View view){
            super(view);
            mTvTuiJianText = view.findViewById(R.id.tv_tuijian_text);
        }
    }
    /**
     * Binds the same layout and ids as ViewHolder. As a separate class it marks TYPE_BOTTOM rows,
     * which can also be null entries shown through the no-data view.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder{
        /**
         * Set to visible for null list entries, so the bottom row can stand in as an empty state.
         */
        LinearLayout mLlRentGoodHousesListNoData;

        ImageView mIvRentGoodHouseListIcon;
        ImageView mTvRentGoodHouseListTuijian;
        TextView mTvRentGoodHouseListName;
        LinearLayout mLlRentGoodHouseListName;
        TextView mTvHomeRentGoodHouseListHuxing;
        TextView mTvRentGoodHouseListPrice;
        LinearLayout mLlRentGoodHouseListInfo;
        RelativeLayout mRlHomeToRentHousesList;
        LottieAnimationView mIvRentGoodHousesListQuanJing;
        ImageView mIvRentGoodHousesListVideo;
        RecyclerView mRySecondHouseBiaoqian;
        TextView mTvHomeToRentGouseListPriceDanwei;

        BottomViewHolder(View itemView) {
            super(itemView);
            mLlRentGoodHousesListNoData = (LinearLayout) itemView.findViewById(R.id.ll_rent_good_houses_list_no_data);
            mIvRentGoodHouseListIcon = (ImageView) itemView.findViewById(R.id.iv_rent_good_house_list_icon);
            mTvRentGoodHouseListTuijian = (ImageView) itemView.findViewById(R.id.tv_rent_good_house_list_tuijian);
            mTvRentGoodHouseListName = (TextView) itemView.findViewById(R.id.tv_rent_good_house_list_name);
            mLlRentGoodHouseListName = (LinearLayout) itemView.findViewById(R.id.ll_rent_good_house_list_name);
            mTvHomeRentGoodHouseListHuxing = (TextView) itemView.findViewById(R.id.tv_home_rent_good_house_list_huxing);
            mTvRentGoodHouseListPrice = (TextView) itemView.findViewById(R.id.tv_rent_good_house_list_price);
            mLlRentGoodHouseListInfo = (LinearLayout) itemView.findViewById(R.id.ll_rent_good_house_list_info);
            mRlHomeToRentHousesList = (RelativeLayout) itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            mIvRentGoodHousesListQuanJing = (LottieAnimationView) itemView.findViewById(R.id.iv_rent_good_houses_list_quanjing);
            mIvRentGoodHousesListVideo = (ImageView) itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mRySecondHouseBiaoqian = (RecyclerView) itemView.findViewById(R.id.ry_second_house_biaoqian);
            mTvHomeToRentGouseListPriceDanwei = (TextView) itemView.findViewById(R.id.tv_home_to_rent_house_list_price_danwei);
        }
    }
}
