/*
 * Feeds a RecyclerView of listings from one list of HomeToSecondHouseBean.DataBean.ErshoufangBean
 * objects, picking one of three row layouts per item from its getDatatype value. getItemViewType
 * maps datatype 2 and 3 to TYPE_TOP and TYPE_CENTER and every other value to TYPE_BOTTOM.
 * onCreateViewHolder inflates the matching layout into ViewHolder, CenterViewHolder or
 * BottomViewHolder, and onBindViewHolder fills it by holder class. Top and bottom rows show the
 * same data: cover image, badge, title with an optional leading icon, summary line, prices,
 * animation, tag flow list, and a click that opens SecondHouseDetailsActivity. The list is shared
 * state set by setErShouFangListData, which must run before the append and replace methods because
 * both write into that same list object.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToSecondHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so each bind branch checks the holder with instanceof and
 * then casts it to its own class.
 */
public class HomeToSecondHouseAdapter extends RecyclerView.Adapter {


    /**
     * Null until setErShouFangListData runs; while it is null, getItemCount reports 0 and
     * onBindViewHolder returns early. The list is held by reference, so the append and replace
     * methods also change the list the caller passed in.
     */
    private List<HomeToSecondHouseBean.DataBean.ErshoufangBean> mErshoufangBeanList;
    /**
     * Used to inflate the center and bottom layouts, to run Glide loads, to fetch the title icon
     * drawable and to start the details screen.
     */
    private Context mContext;
    /**
     * These view-type constants equal the datatype values they stand for: datatype 2 gives
     * TYPE_TOP, 3 gives TYPE_CENTER, and any other value falls into TYPE_BOTTOM.
     */
    public static final int TYPE_TOP = 2;
    public static final int TYPE_CENTER = 3;
    public static final int TYPE_BOTTOM = 4;
    private Activity mActivity;

    private BiaoQianAdapter biaoQianAdapter;

    /**
     * Both arguments are stored as given. No list is set here, so the adapter shows nothing until
     * setErShouFangListData supplies one and the view is refreshed.
     */
    public HomeToSecondHouseAdapter(Context mContext, Activity activity) {
        this.mContext = mContext;
        mActivity = activity;
    }

    /**
     * Picks the layout from the viewType that getItemViewType returned; any value other than
     * TYPE_TOP or TYPE_CENTER, including TYPE_BOTTOM, gets the bottom layout. attachToRoot is
     * false because RecyclerView adds the row view to the parent itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_to_second_house, parent, false);
            return new ViewHolder(inflate);
        } else if (viewType == TYPE_CENTER) {
            View centerView = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent, false);
            return new CenterViewHolder(centerView);
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_second_good_house, parent, false);
            return new BottomViewHolder(inflate);

        }

    }

    /**
     * Dispatches on the holder's class rather than on position, so the branch always matches the
     * layout that was inflated for that view type. Every branch sets each optional view both ways
     * (shown or GONE, adapter or null), because a holder is reused for other positions and would
     * otherwise keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mErshoufangBeanList == null) {
            return;
        }
        if (holder instanceof ViewHolder) {
            HomeToSecondHouseBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
            // Glide cancels any earlier load into this recycled ImageView. The same placeholder
            // drawable shows while loading and on error, and the result passes through
            // GlideRoundTransform.
            Glide.with(mContext)
                    .load(ershoufangBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(((ViewHolder) holder).mIvHomeToSecondHousessListIcon);

            // Badge choice: entrust is shown when getYanxuan and getZhenxuan are both 1 or when
            // only getZhenxuan is 1; icon_tag_yanxuan_w is shown when only getYanxuan is 1; with
            // neither, the badge is hidden. For example, yanxuan 1 with zhenxuan 0 gives
            // icon_tag_yanxuan_w.
            if (ershoufangBean.getYanxuan() == 1 && ershoufangBean.getZhenxuan() == 1) {
                ((ViewHolder) holder).mIvZhenXuanYanXuan.setImageResource(R.drawable.entrust);
                ((ViewHolder) holder).mIvZhenXuanYanXuan.setVisibility(View.VISIBLE);
            } else if (ershoufangBean.getYanxuan() == 1) {
                ((ViewHolder) holder).mIvZhenXuanYanXuan.setImageResource(R.drawable.icon_tag_yanxuan_w);
                ((ViewHolder) holder).mIvZhenXuanYanXuan.setVisibility(View.VISIBLE);
            } else if (ershoufangBean.getZhenxuan() == 1) {
                ((ViewHolder) holder).mIvZhenXuanYanXuan.setImageResource(R.drawable.entrust);
                ((ViewHolder) holder).mIvZhenXuanYanXuan.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mIvZhenXuanYanXuan.setVisibility(View.GONE);
            }

            // When getShikan is 1, the title gets two leading spaces and an image span replaces
            // the first one, so the icon sits before the text and the second space leaves a gap.
            // For example, title ABC becomes two spaces plus ABC, with the span covering index 0
            // to 1.
            if (ershoufangBean.getShikan() == 1) {
                Drawable drawable1 = mContext.getDrawable(R.drawable.icon_spot_nor);
                // An ImageSpan draws its drawable at the drawable's bounds, so without setBounds
                // the icon would have no size. Here the bounds are 48 by 16 dp converted to
                // pixels.
                drawable1.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));//左、上、右、下边界
                String name = "  " + ershoufangBean.getBiaoti();
                SpannableString sb = new SpannableString(name);
                ImageSpan imageSpan = new CenterAlignImageSpan(drawable1);
                sb.setSpan(imageSpan, 0, 1, 1);  //显示在开头
                ((ViewHolder) holder).mTvHomeToSecondHousesListName.setText(sb);
            } else {
                ((ViewHolder) holder).mTvHomeToSecondHousesListName.setText(ershoufangBean.getBiaoti());
            }
            ((ViewHolder) holder).mTvHomeToSecondHousesListHuxing.setText(ershoufangBean.getFangxing() + " | " + ershoufangBean.getMianji() + " | " + ershoufangBean.getChaoxiang() + " | " + ershoufangBean.getXiaoqu());
            ((ViewHolder) holder).mTvHomeToSecondHouseListPrice.setText(ershoufangBean.getShoujia() + "万");
            ((ViewHolder) holder).mTvHomeToSecondHouseListSquarePrice.setText(ershoufangBean.getJunjia());

            // getVr takes precedence over getQuanjing: if both are 1, golden_vrdata plays. In
            // either case rl_quanjing is shown and the Lottie animation loops; otherwise
            // rl_quanjing is hidden.
            if (ershoufangBean.getVr() == 1) {
                ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvHomeToSecondHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                ((ViewHolder) holder).mTvHomeToSecondHousesListQuanJing.loop(true);
                ((ViewHolder) holder).mTvHomeToSecondHousesListQuanJing.playAnimation();
            } else if (ershoufangBean.getQuanjing() == 1) {
                ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvHomeToSecondHousesListQuanJing.setAnimation(R.raw.vrdata);
                ((ViewHolder) holder).mTvHomeToSecondHousesListQuanJing.loop(true);
                ((ViewHolder) holder).mTvHomeToSecondHousesListQuanJing.playAnimation();
            } else {
                ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
            }
            // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set
            // first. The 40 by 40 here is raw pixels, not dp like the title icon.
            Drawable priceDrawable = ColorUtil.getResources().getDrawable(R.drawable.icon_price_down);
            priceDrawable.setBounds(0, 0, 40, 40);
            ((ViewHolder) holder).mTvSecondHouseJiang.setCompoundDrawables(priceDrawable, null, null, null);
            ((ViewHolder) holder).mTvSecondHouseJiang.setText(ershoufangBean.getJiangjia());
            ((ViewHolder) holder).mLySecondHouseJiang.setVisibility(TextUtils.isEmpty(ershoufangBean.getJiangjia()) ? View.GONE : View.VISIBLE);
            ((ViewHolder) holder).mIvHomeToSecondHousesListVideo.setVisibility(ershoufangBean.getShipin() == 1 ? View.VISIBLE : View.GONE);
            //标签
            final List<String> biaoqian = ershoufangBean.getBiaoqian();
            // Tags are listed only when getBiaoqian returns a non-empty list. For an empty list
            // the adapter is cleared, so a recycled row drops the previous item's tags.
            if (biaoqian.size() != 0) {

                // A new flex layout manager and a new BiaoQianAdapter are built on every bind. ROW
                // with WRAP places tags side by side and moves them onto a further line when the
                // current line is full.
                FlexboxLayoutManager FbManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                    // With no vertical scrolling of its own, the nested tag list leaves vertical
                    // drags to the outer list.
                    @Override
                    public boolean canScrollVertically() {
                        return false;//返回fasle不可以竖直方向滚动~~
                    }
                };
                ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(FbManager);
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                // The tag adapter receives the bean's own tag list for this position.
                biaoQianAdapter.setBiaoQianData(biaoqian);
                ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);

            } else {
                ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
            }


            ((ViewHolder) holder).mRlHomeToSecondHousesList.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on each bind and captures the bean for this position,
                // so a recycled row opens the item it currently shows.
                @Override
                public void onClick(View view) {
                    Intent secondHouseDetailsIntent =
                            new Intent(mContext, SecondHouseDetailsActivity.class);
                    // The bean's getIndex value is passed to the details screen under the key
                    // ershoufangid.
                    secondHouseDetailsIntent.putExtra("ershoufangid", ershoufangBean.getIndex());
                    mContext.startActivity(secondHouseDetailsIntent);
                }
            });
        } else if (holder instanceof CenterViewHolder) {
            // Center rows have a single text view, which is filled from getFangxing of the item at
            // this position; no other field of that item is shown.
            HomeToSecondHouseBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
            ((CenterViewHolder) holder).mTvTuiJianText.setText(ershoufangBean.getFangxing());
        } else if (holder instanceof BottomViewHolder) {
            // Bottom rows repeat the top-row binding against the bottom layout's views. The rules
            // for badge, title icon, animation, price-drop row, video icon, tags and click are the
            // same; only the order of some steps differs.
            HomeToSecondHouseBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
            Glide.with(mContext)
                    .load(ershoufangBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(((BottomViewHolder) holder).mIvSecondGoodHouseIcon);
            // Same badge rules as the top branch, applied to the view found under
            // iv_zhenxuan_yanxuan_icon.
            if (ershoufangBean.getYanxuan() == 1 && ershoufangBean.getZhenxuan() == 1) {
                ((BottomViewHolder) holder).mIvZhenXuanYanXuanIcon.setImageResource(R.drawable.entrust);
                ((BottomViewHolder) holder).mIvZhenXuanYanXuanIcon.setVisibility(View.VISIBLE);
            } else if (ershoufangBean.getYanxuan() == 1) {
                ((BottomViewHolder) holder).mIvZhenXuanYanXuanIcon.setImageResource(R.drawable.icon_tag_yanxuan_w);
                ((BottomViewHolder) holder).mIvZhenXuanYanXuanIcon.setVisibility(View.VISIBLE);
            } else if (ershoufangBean.getZhenxuan() == 1) {
                ((BottomViewHolder) holder).mIvZhenXuanYanXuanIcon.setImageResource(R.drawable.entrust);
                ((BottomViewHolder) holder).mIvZhenXuanYanXuanIcon.setVisibility(View.VISIBLE);
            } else {
                ((BottomViewHolder) holder).mIvZhenXuanYanXuanIcon.setVisibility(View.GONE);
            }


            // Same leading-icon span as the top branch: two spaces are prepended, and the first is
            // replaced by a 48 by 16 dp icon.
            if (ershoufangBean.getShikan() == 1) {
                Drawable drawable = mContext.getDrawable(R.drawable.icon_spot_nor);
                drawable.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));//左、上、右、下边界
                String name = "  " + ershoufangBean.getBiaoti();
                SpannableString sb = new SpannableString(name);
                ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                sb.setSpan(imageSpan, 0, 1, 1);  //显示在开头
                ((BottomViewHolder) holder).mTvSecondGoodHouseListName.setText(sb);
            } else {
                ((BottomViewHolder) holder).mTvSecondGoodHouseListName.setText(ershoufangBean.getBiaoti());
            }

            ((BottomViewHolder) holder).mTvSecondGoodHouseListHuxing.setText(ershoufangBean.getFangxing() + " | " + ershoufangBean.getMianji() + " | " + ershoufangBean.getChaoxiang() + " | " + ershoufangBean.getXiaoqu());
            ((BottomViewHolder) holder).mTvSecondGoodHouseListPrice.setText(ershoufangBean.getShoujia() + "万");
            Drawable priceDrawable = ColorUtil.getResources().getDrawable(R.drawable.icon_price_down);
            priceDrawable.setBounds(0, 0, 40, 40);
            ((BottomViewHolder) holder).mTvSecondHouseJiang.setCompoundDrawables(priceDrawable, null, null, null);
            // As in the top branch, getVr wins over getQuanjing, and rl_quanjing is hidden when
            // neither is 1.
            if (ershoufangBean.getVr() == 1) {
                ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
            } else if (ershoufangBean.getQuanjing() == 1) {
                ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                ((BottomViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
            } else {
                ((BottomViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
            }
            ((BottomViewHolder) holder).mTvSecondGoodHouseListSquarePrice.setText(ershoufangBean.getJunjia());
            ((BottomViewHolder) holder).mTvSecondHouseJiang.setText(ershoufangBean.getJiangjia());
            ((BottomViewHolder) holder).mLySecondHouseJiang.setVisibility(TextUtils.isEmpty(ershoufangBean.getJiangjia()) ? View.GONE : View.VISIBLE);
            ((BottomViewHolder) holder).mIvHomeToSecondHousesListVideo.setVisibility(ershoufangBean.getShipin() == 1 ? View.VISIBLE : View.GONE);
            //标签
            final List<String> biaoqian = ershoufangBean.getBiaoqian();
            // An empty tag list clears the adapter, for the same recycling reason as in the top
            // branch.
            if (biaoqian.size() != 0) {
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                //流式布局
                FlexboxLayoutManager FbManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;//返回fasle不可以竖直方向滚动~~
                    }
                };

                ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(FbManager);
                biaoQianAdapter.setBiaoQianData(biaoqian);
                ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
            } else {
                ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
            }
            ((BottomViewHolder) holder).mRlSecondGoodHouseList.setOnClickListener(new View.OnClickListener() {
                // Opens the same details screen with the same extra key as top rows, again
                // capturing this position's bean.
                @Override
                public void onClick(View view) {
                    Intent secondHouseDetailsIntent =
                            new Intent(mContext, SecondHouseDetailsActivity.class);
                    secondHouseDetailsIntent.putExtra("ershoufangid", ershoufangBean.getIndex());
                    mContext.startActivity(secondHouseDetailsIntent);
                }
            });
        }
    }

    /**
     * Returning 0 for a null list means RecyclerView requests no view types and no bindings, which
     * keeps getItemViewType from reading a list that has not been set.
     */
    @Override
    public int getItemCount() {
        return mErshoufangBeanList == null ? 0 : mErshoufangBeanList.size();
    }

    /**
     * Stores the reference without calling notifyDataSetChanged, so the rows appear only after the
     * caller refreshes the adapter or attaches it afterwards. Passing null makes the adapter
     * report no rows.
     */
    public void setErShouFangListData(List<HomeToSecondHouseBean.DataBean.ErshoufangBean> ershoufang) {
        mErshoufangBeanList = ershoufang;
    }

    /**
     * Appends in place, so setErShouFangListData must first have stored a non-null, modifiable
     * list. notifyDataSetChanged then rebinds every row rather than just the appended range.
     */
    public void setErShouFangListMoreData(List<HomeToSecondHouseBean.DataBean.ErshoufangBean> ershoufangMore) {
        mErshoufangBeanList.addAll(ershoufangMore);
        notifyDataSetChanged();
    }

    /**
     * Clears the stored list and refills it, so the list object the caller first passed in is
     * emptied too. If ershoufangSearch is that same object, clear empties it before addAll runs,
     * and no rows remain.
     */
    public void setErShouFangListSearchData(List<HomeToSecondHouseBean.DataBean.ErshoufangBean> ershoufangSearch) {
        mErshoufangBeanList.clear();
        mErshoufangBeanList.addAll(ershoufangSearch);
        notifyDataSetChanged();
    }

    /**
     * Holder for the TYPE_TOP layout item_home_to_second_house. Its views are looked up once here,
     * so binding needs no further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvHomeToSecondHousessListIcon;
        public ImageView mTvHomeToSecondHousesListTuijian;
        public TextView mTvHomeToSecondHousesListName;
        public LinearLayout mLlHomeToSecondHousesListName;
        public TextView mTvHomeToSecondHousesListHuxing;
        public TextView mTvHomeToSecondHouseListPrice;
        public TextView mTvHomeToSecondHouseListSquarePrice;
        public LinearLayout mLlHomeToSecondHousesListInfo;
        public RelativeLayout mRlHomeToSecondHousesList;
        /**
         * A Lottie view; the bind code loads golden_vrdata or vrdata into it, loops the animation
         * and plays it.
         */
        public LottieAnimationView mTvHomeToSecondHousesListQuanJing;
        public ImageView mIvHomeToSecondHousesListVideo;
        public TextView mTvSecondHouseJiang;
        public View mView1;
        public LinearLayout mLySecondHouseJiang;
        public RecyclerView mRySecondHouseBiaoqian;
        RelativeLayout rl_quanjing;
        public ImageView mIvZhenXuanYanXuan;

        /**
         * Each lookup casts to the type the bind code needs. findViewById returns null for an id
         * the layout lacks, and a view of another class makes the cast fail when the holder is
         * constructed.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvHomeToSecondHousessListIcon = (ImageView)
                    itemView.findViewById(R.id.iv_home_to_second_housess_list_icon);
            mTvHomeToSecondHousesListTuijian = (ImageView)
                    itemView.findViewById(R.id.tv_home_to_second_houses_list_tuijian);
            mTvHomeToSecondHousesListName = (TextView)
                    itemView.findViewById(R.id.tv_home_to_second_houses_list_name);
            mLlHomeToSecondHousesListName = (LinearLayout)
                    itemView.findViewById(R.id.ll_home_to_second_houses_list_name);
            mTvHomeToSecondHousesListHuxing = (TextView)
                    itemView.findViewById(R.id.tv_home_to_second_houses_list_huxing);
            mTvHomeToSecondHouseListPrice = (TextView)
                    itemView.findViewById(R.id.tv_home_to_second_house_list_price);
            mTvHomeToSecondHouseListSquarePrice = (TextView)
                    itemView.findViewById(R.id.tv_home_to_second_house_list_square_price);
            mLlHomeToSecondHousesListInfo = (LinearLayout)
                    itemView.findViewById(R.id.ll_home_to_second_houses_list_info);
            mRlHomeToSecondHousesList = (RelativeLayout)
                    itemView.findViewById(R.id.rl_home_to_second_houses_list);
            mTvHomeToSecondHousesListQuanJing = (LottieAnimationView)
                    itemView.findViewById(R.id.tv_home_to_second_houses_list_quanjing);
            mIvHomeToSecondHousesListVideo = (ImageView)
                    itemView.findViewById(R.id.iv_home_to_second_houses_list_video);
            mTvSecondHouseJiang = (TextView) itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = (LinearLayout) itemView.findViewById(R.id.ly_second_house_jiang);
            mRySecondHouseBiaoqian = (RecyclerView) itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = (RelativeLayout) itemView.findViewById(R.id.rl_quanjing);
            mIvZhenXuanYanXuan = (ImageView) itemView.findViewById(R.id.iv_zhenxuan_yanxuan);
        }
    }

    /**
     * Reads getDatatype of the item at this position: for example, 3 returns TYPE_CENTER, while 0
     * and 5 both return TYPE_BOTTOM. RecyclerView calls this only while getItemCount is positive,
     * so the list is non-null here.
     */
    @Override
    public int getItemViewType(int position) {
        HomeToSecondHouseBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);

        if (ershoufangBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (ershoufangBean.getDatatype() == 3) {
            return TYPE_CENTER;
        } else {
            return TYPE_BOTTOM;
        }


    }

    /**
     * Holder for the TYPE_BOTTOM layout item_second_good_house. It mirrors ViewHolder's fields
     * with that layout's ids, and it shares some ids with ViewHolder, such as
     * tv_second_house_jiang and rl_quanjing.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvSecondGoodHouseIcon;
        ImageView mTvSecondGoodHouseListTuijian;
        TextView mTvSecondGoodHouseListName;
        LinearLayout mLlSecondGoodHouseListName;
        TextView mTvSecondGoodHouseListHuxing;
        TextView mTvSecondGoodHouseListPrice;
        TextView mTvSecondGoodHouseListSquarePrice;
        LinearLayout mLlSecondGoodHouseListInfo;
        RelativeLayout mRlSecondGoodHouseList;
        LottieAnimationView mIvSecondGoodHousesListQuanJing;
        ImageView mIvHomeToSecondHousesListVideo;
        TextView mTvSecondHouseJiang;
        View mView1;
        LinearLayout mLySecondHouseJiang;
        RecyclerView mRySecondHouseBiaoqian;
        RelativeLayout rl_quanjing;
        ImageView mIvZhenXuanYanXuanIcon;


        /**
         * Looks up each view once, with the same casts as ViewHolder; a missing id leaves the
         * field null.
         */
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvSecondGoodHouseIcon = (ImageView)
                    itemView.findViewById(R.id.iv_second_good_house_icon);
            mTvSecondGoodHouseListTuijian = (ImageView)
                    itemView.findViewById(R.id.tv_second_good_house_list_tuijian);
            mTvSecondGoodHouseListName = (TextView)
                    itemView.findViewById(R.id.tv_second_good_house_list_name);
            mLlSecondGoodHouseListName = (LinearLayout)
                    itemView.findViewById(R.id.ll_second_good_house_list_name);
            mTvSecondGoodHouseListHuxing = (TextView)
                    itemView.findViewById(R.id.tv_second_good_house_list_huxing);
            mTvSecondGoodHouseListPrice = (TextView)
                    itemView.findViewById(R.id.tv_second_good_house_list_price);
            mTvSecondGoodHouseListSquarePrice = (TextView)
                    itemView.findViewById(R.id.tv_second_good_house_list_square_price);
            mLlSecondGoodHouseListInfo = (LinearLayout)
                    itemView.findViewById(R.id.ll_second_good_house_list_info);
            mRlSecondGoodHouseList = (RelativeLayout)
                    itemView.findViewById(R.id.rl_second_good_house_list);
            mIvSecondGoodHousesListQuanJing = (LottieAnimationView)
                    itemView.findViewById(R.id.iv_second_good_houses_list_quanjing);
            mIvHomeToSecondHousesListVideo = (ImageView)
                    itemView.findViewById(R.id.iv_home_to_second_houses_list_video);
            mTvSecondHouseJiang = (TextView) itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = (LinearLayout) itemView.findViewById(R.id.ly_second_house_jiang);
            mRySecondHouseBiaoqian = (RecyclerView) itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = (RelativeLayout) itemView.findViewById(R.id.rl_quanjing);
            // The badge is found under iv_zhenxuan_yanxuan_icon here, not under
            // iv_zhenxuan_yanxuan as in ViewHolder.
            mIvZhenXuanYanXuanIcon = (ImageView) itemView.findViewById(R.id.iv_zhenxuan_yanxuan_icon);
        }
    }

    /**
     * Holder for TYPE_CENTER rows inflated from item_search_house_tuijian; it keeps only the one
     * text view that onBindViewHolder fills.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTuiJianText;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTuiJianText = (TextView) itemView.findViewById(R.id.tv_tuijian_text);

        }
    }

    public void showPopupWindow(ViewHolder holder) {
    }
}
