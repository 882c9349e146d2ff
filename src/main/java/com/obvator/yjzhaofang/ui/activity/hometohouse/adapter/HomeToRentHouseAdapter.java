/*
 * Shows rental listings in a RecyclerView that mixes three row kinds drawn from one ZufangBean
 * list. getItemViewType maps each entry's datatype to a view type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder picks its filling code by the holder's class.
 * Top and bottom rows become full listing cards, while center rows get a single heading text.
 * Listing cards load a rounded cover through Glide, play a looping Lottie badge for VR or panorama
 * entries, prefix selected entries' titles with an inline icon, build a wrapping label grid and
 * open RentHouseDetailsActivity on tap. setHomeToRentHouseListData installs the list before the
 * append and replace methods mutate it.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.List;

public class HomeToRentHouseAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating, Glide loads, drawable lookup and starting the details screen.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * The single source for all three row kinds. It stays null until the first set call, and
     * getItemCount reports zero during that time.
     */
    private List<HomeToRentHouseBean.DataBean.ZufangBean> mZufangBeanList;
    /**
     * TYPE_TOP and TYPE_CENTER equal the datatype values 2 and 3 that select them. TYPE_BOTTOM is
     * the fallback for every other datatype and for null entries.
     */
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    public static final int TYPE_BOTTOM = 4;
    private BiaoQianAdapter biaoQianAdapter;

    public HomeToRentHouseAdapter(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_TOP and TYPE_CENTER are the view types getItemViewType returns for these two row
        // kinds.
        if (viewType == TYPE_TOP){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_to_rent_house, parent, false);
            return new ViewHolder(view);
        }else if (viewType == TYPE_CENTER){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent, false);
            return new CenterViewHolder(view);
        }
        // Any view type other than the two checked above, in practice TYPE_BOTTOM, falls through
        // to the bottom card layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rent_good_house, parent, false);
        return new BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are dispatched by the holder's class, which onCreateViewHolder fixed from
        // getItemViewType, so an entry's datatype decides which branch fills it.
        if (mZufangBeanList != null) {
            if (holder instanceof ViewHolder) {
                // Fetched once and captured by the click lambda below, so a tap opens this entry
                // even if the list changes later.
                HomeToRentHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
                Glide.with(mContext)
                        .load(zufangBean.getFengmian())
                        .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                        .into(((ViewHolder) holder).mIvHomeToRentHousessListIcon);
                ((ViewHolder) holder).mTvHomeToRentHousesListHuxing.setText(zufangBean.getFangxing() + " | " + zufangBean.getMianji() + " | " + zufangBean.getChaoxiang() + " | " + zufangBean.getXiaoqu());
                ((ViewHolder) holder).mTvHomeToRentHouseListPrice.setText(zufangBean.getZujin());
                ((ViewHolder) holder).mTvRentGoodHouseListPriceDanWei.setText(zufangBean.getDanwei());

                // vr takes precedence over quanjing. vr 1 plays the golden animation whatever
                // quanjing is, vr other than 1 with quanjing 1 plays the plain one, and neither
                // case hides the badge container. Each visible case restarts a looping animation
                // because a recycled holder may still carry a different one.
                if (zufangBean.getVr() == 1){//vr 全景
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mTvHomeToRentHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                    ((ViewHolder) holder).mTvHomeToRentHousesListQuanJing.loop(true);
                    ((ViewHolder) holder).mTvHomeToRentHousesListQuanJing.playAnimation();
                }else {
                    if (zufangBean.getQuanjing() == 1) {
                        ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mTvHomeToRentHousesListQuanJing.setAnimation(R.raw.vrdata);
                        ((ViewHolder) holder).mTvHomeToRentHousesListQuanJing.loop(true);
                        ((ViewHolder) holder).mTvHomeToRentHousesListQuanJing.playAnimation();
                    } else {
                        ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                    }
                }

                // Set both ways so a recycled holder does not keep another row's video icon.
                if (zufangBean.getShipin()==1){
                    ((ViewHolder) holder).mIvHomeToRentHousesListVideo.setVisibility(View.VISIBLE);
                }else {
                    ((ViewHolder) holder).mIvHomeToRentHousesListVideo.setVisibility(View.GONE);
                }
                if (zufangBean.getYanxuan() == 1){

                    // An image span needs bounds on its drawable before it can measure and draw
                    // it, so the drawable's minimum size is used.
                    Drawable drawable = mContext.getDrawable(R.drawable.icon_tag_yanxuan_w);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // Two leading spaces give the icon a character to replace plus a gap; for
                    // example, title T renders as icon, space, T.
                    String str = "  " + zufangBean.getBiaoti();
                    SpannableString spannableString = new SpannableString(str);
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    // The span covers only index 0, so only the first space is drawn as the icon.
                    spannableString.setSpan(span, 0, 1, 1);

                    ((ViewHolder) holder).mTvHomeToRentHousesListName.setText(spannableString);
                }else {
                    ((ViewHolder) holder).mTvHomeToRentHousesListName.setText(zufangBean.getBiaoti());
                }


                List<String> labelList = zufangBean.getBiaoqian();
                // getBiaoqian must not return null here, since size() is called on it directly. An
                // empty list clears any earlier adapter on the recycled view.
                if (labelList.size() != 0) {
                    // A fresh adapter and flexbox manager are built per bind. Labels wrap onto new
                    // rows, and vertical scrolling is off so the grid takes its full height inside
                    // the card.
                    BiaoQianAdapter labelAdapt = new BiaoQianAdapter(mContext);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(layoutManager);
                    labelAdapt.setBiaoQianData(labelList);
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(labelAdapt);
                } else {
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                }
                ((ViewHolder) holder).mRlHomeToRentHousesList.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                    intent.putExtra("zufangid", zufangBean.getIndex());
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof CenterViewHolder) {
                // Center rows show only getFangxing in their single text view. No image, labels or
                // click handling are set for them.
                HomeToRentHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
                ((CenterViewHolder) holder).mTvTuiJianText.setText(zufangBean.getFangxing());
            } else if (holder instanceof BottomViewHolder) {
                HomeToRentHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
                // getItemViewType sends null entries to this holder kind, so this check routes
                // them to the no-data view instead of a card.
                if (zufangBean != null) {
                    // Same placeholder and error drawable as the top card, so the photo area stays
                    // neutral while loading or after a failure.
                    Glide.with(mContext)
                            .load(zufangBean.getFengmian())
                            .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                            .into(((BottomViewHolder) holder).mIvRentGoodHouseListIcon);

                    // Same inline-icon title prefix as the top card: an icon over the first of two
                    // leading spaces.
                    if (zufangBean.getYanxuan() == 1){

                        Drawable drawable = mContext.getDrawable(R.drawable.icon_tag_yanxuan_w);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        String str = "  " + zufangBean.getBiaoti();
                        SpannableString spannableString = new SpannableString(str);
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                        spannableString.setSpan(span, 0, 1, 1);

                        ((BottomViewHolder) holder).mTvRentGoodHouseListName.setText(spannableString);
                    }else {
                        ((BottomViewHolder) holder).mTvRentGoodHouseListName.setText(zufangBean.getBiaoti());
                    }
                    ((BottomViewHolder) holder).mTvHomeRentGoodHouseListHuxing.setText(zufangBean.getFangxing() + " | " + zufangBean.getMianji() + " | " + zufangBean.getChaoxiang() + " | " + zufangBean.getXiaoqu());
                    ((BottomViewHolder) holder).mTvRentGoodHouseListPrice.setText(zufangBean.getZujin());
                    ((BottomViewHolder) holder).mTvRentGoodHouseListPriceDanWei.setText(zufangBean.getDanwei());

                    // Same precedence as the top card: vr 1 uses the golden animation, otherwise
                    // quanjing 1 uses the plain one, and the container is hidden when neither is
                    // set.
                    if (zufangBean.getVr() == 1){//vr 全景
                        ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                        ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                    }else {
                        if (zufangBean.getQuanjing() == 1) {
                            ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                            ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                            ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.loop(true);
                            ((BottomViewHolder) holder).mIvRentGoodHousesListQuanJing.playAnimation();
                        } else {
                            ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                        }
                    }
                    // Set both ways so a recycled bottom holder does not keep another row's video
                    // icon.
                    if (zufangBean.getShipin()==1){
                        ((BottomViewHolder) holder).mIvHomeToRentHousesListVideo.setVisibility(View.VISIBLE);
                    }else {
                        ((BottomViewHolder) holder).mIvHomeToRentHousesListVideo.setVisibility(View.GONE);
                    }

                    List<String> labelList = zufangBean.getBiaoqian();
                    // Mirrors the top card's label grid on the bottom holder's own RecyclerView.
                    // An empty list clears any earlier adapter on that view.
                    if (labelList.size() != 0) {
                        BiaoQianAdapter labelAdapt = new BiaoQianAdapter(mContext);
                        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(layoutManager);
                        labelAdapt.setBiaoQianData(labelList);
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(labelAdapt);
                    } else {
                        ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                    }
                    ((BottomViewHolder) holder).mRlHomeToRentHousesList.setOnClickListener(v -> {
                        // Uses the bean captured at bind time, so the tap opens the entry this
                        // card shows.
                        Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                        intent.putExtra("zufangid", zufangBean.getIndex());
                        mContext.startActivity(intent);
                    });
                }else {
                    ((BottomViewHolder)holder).mLlRentGoodHousesListNoData.setVisibility(View.VISIBLE);
                }

            }
        } else {
            ((ViewHolder) holder).mLlRentHousesListNoData.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public int getItemCount() {
        // Zero while no list is set, which also keeps getItemViewType and onBindViewHolder from
        // being asked about positions.
        return mZufangBeanList == null ? 0 : mZufangBeanList.size();
    }


    /**
     * Holder for TYPE_TOP rows. It caches the views of item_home_to_rent_house once at creation,
     * so binding only sets content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvHomeToRentHousessListIcon,mIvHomeToRentHousesListVideo;
        public TextView mTvHomeToRentHousesListName,
                mTvHomeToRentHousesListHuxing,
                mTvHomeToRentHouseListPrice,mTvRentGoodHouseListPriceDanWei;
        public LinearLayout mLlHomeToRentHousesListName;
        public LinearLayout mLlHomeToRentHousesListInfo;
        public RelativeLayout mRlHomeToRentHousesList,rl_quanjing;
        public RecyclerView mRySecondHouseBiaoqian;
        public LinearLayout mLlRentHousesListNoData;
        /**
         * Lottie view that plays the VR or panorama badge. rl_quanjing is its container, and the
         * binder shows or hides that container.
         */
        public LottieAnimationView mTvHomeToRentHousesListQuanJing;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvHomeToRentHousessListIcon = itemView.findViewById(R.id.iv_home_to_rent_housess_list_icon);
            mTvHomeToRentHousesListName = itemView.findViewById(R.id.tv_home_to_rent_houses_list_name);
            mLlHomeToRentHousesListName = itemView.findViewById(R.id.ll_home_to_rent_houses_list_name);
            mTvHomeToRentHousesListHuxing = itemView.findViewById(R.id.tv_home_to_rent_houses_list_huxing);
            mTvHomeToRentHouseListPrice = itemView.findViewById(R.id.tv_home_to_rent_house_list_price);
            mTvRentGoodHouseListPriceDanWei = itemView.findViewById(R.id.tv_home_to_rent_house_list_price_danwei);
            mLlHomeToRentHousesListInfo = itemView.findViewById(R.id.ll_home_to_rent_houses_list_info);
            mRlHomeToRentHousesList = itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            // No-data container, made visible only from the branch where the list is null.
            mLlRentHousesListNoData = itemView.findViewById(R.id.ll_rent_houses_list_no_data);
            mTvHomeToRentHousesListQuanJing = itemView.findViewById(R.id.tv_home_to_rent_houses_list_quanjing);
            mIvHomeToRentHousesListVideo = itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
        }
    }

    //底部的适配器布局
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for TYPE_BOTTOM rows from item_rent_good_house. Its package-private fields are
         * read only by the binder in this class.
         */
        ImageView mIvRentGoodHouseListIcon,mIvHomeToRentHousesListVideo;
        TextView mTvRentGoodHouseListName,
                mTvHomeRentGoodHouseListHuxing,
                mTvRentGoodHouseListPrice,mTvRentGoodHouseListPriceDanWei;
        LinearLayout mLlRentGoodHouseListName;
        LinearLayout mLlRentGoodHouseListInfo;
        RelativeLayout mRlHomeToRentHousesList,rl_quanjing;
        RecyclerView mRySecondHouseBiaoqian;
        LinearLayout mLlRentGoodHousesListNoData;
        LottieAnimationView mIvRentGoodHousesListQuanJing;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);

            // Shown when the entry at this position is null.
            mLlRentGoodHousesListNoData = itemView.findViewById(R.id.ll_rent_good_houses_list_no_data);
            mIvRentGoodHouseListIcon = itemView.findViewById(R.id.iv_rent_good_house_list_icon);
            mTvRentGoodHouseListName = itemView.findViewById(R.id.tv_rent_good_house_list_name);
            mLlRentGoodHouseListName = itemView.findViewById(R.id.ll_rent_good_house_list_name);
            mTvHomeRentGoodHouseListHuxing = itemView.findViewById(R.id.tv_home_rent_good_house_list_huxing);
            mTvRentGoodHouseListPrice = itemView.findViewById(R.id.tv_rent_good_house_list_price);
            // Looks up the same id as the top holder's unit view, so item_rent_good_house must
            // also define tv_home_to_rent_house_list_price_danwei.
            mTvRentGoodHouseListPriceDanWei = itemView.findViewById(R.id.tv_home_to_rent_house_list_price_danwei);
            mLlRentGoodHouseListInfo = itemView.findViewById(R.id.ll_rent_good_house_list_info);
            mRlHomeToRentHousesList = itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            mIvRentGoodHousesListQuanJing = itemView.findViewById(R.id.iv_rent_good_houses_list_quanjing);
            mIvHomeToRentHousesListVideo = itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            // Container the binder shows or hides around the VR or panorama animation.
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
        }
    }

    /**
     * Holder for TYPE_CENTER rows from item_search_house_tuijian, holding one text view.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTuiJianText;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTuiJianText = itemView.findViewById(R.id.tv_tuijian_text);
        }
    }


    /**
     * Reads the list without a null check. RecyclerView only asks for positions below
     * getItemCount, which is zero while the list is null. For example, datatype 2 gives TYPE_TOP,
     * 3 gives TYPE_CENTER, and 5 or a null entry gives TYPE_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {
        HomeToRentHouseBean.DataBean.ZufangBean zufangBean = mZufangBeanList.get(position);
        if (zufangBean == null) {
            return TYPE_BOTTOM;
        } else if (zufangBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (zufangBean.getDatatype() == 3) {
            return TYPE_CENTER;
        }
        return TYPE_BOTTOM;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws all rows. Later append and replace
     * calls mutate this same list.
     */
    public void setHomeToRentHouseListData(List<HomeToRentHouseBean.DataBean.ZufangBean> homeToRentHouseList) {
        mZufangBeanList = homeToRentHouseList;
        notifyDataSetChanged();
    }

    /**
     * Needs an earlier non-null, mutable list from setHomeToRentHouseListData; it appends the next
     * page and redraws everything.
     */
    public void setHomeToRentHouseListMoreData(List<HomeToRentHouseBean.DataBean.ZufangBean> homeToRentHouseList) {
        this.mZufangBeanList.addAll(homeToRentHouseList);
        notifyDataSetChanged();
    }

    /**
     * Same precondition as the append. It clears and then copies, so passing the very list already
     * held would empty it first and leave zero rows.
     */
    public void setHomeToRentHouseListSearchData(List<HomeToRentHouseBean.DataBean.ZufangBean> homeToRentHouseList){
        this.mZufangBeanList.clear();
        this.mZufangBeanList.addAll(homeToRentHouseList);
        notifyDataSetChanged();
    }
}
