/*
 * Feeds a RecyclerView with second-hand house listings and chooses each row's layout from the
 * item's datatype field. getItemViewType maps datatype 2 to TYPE_TOP, 3 to TYPE_CENTER and any
 * other value to TYPE_BOTTOM. onCreateViewHolder turns that type into one of three holder classes,
 * and onBindViewHolder picks its branch by the holder's class. Top and bottom rows share one
 * layout and are filled by the same steps: cover image, title with an optional survey icon, badge,
 * summary and prices, media markers, a wrapping tag list, and a click that opens the detail
 * screen. Center rows show one text only. The list is set with setGoodHouseTwoSecondListData, then
 * grown or replaced in place by the more and refresh methods.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter;

import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodHouseTwoSecondBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.List;

/**
 * 二手房源列表适配器
 **/
public class HouseListAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, load images, resolve drawables and start the detail screen.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Rows to show, held by reference, so item position n binds entry n. It stays null until
     * setGoodHouseTwoSecondListData runs, and getItemCount reports that as zero rows.
     */
    private List<GoodHouseTwoSecondBean.DataBean.ErshoufangBean> mErshoufangBeanList;
    private BiaoQianAdapter biaoQianAdapter;

    /**
     * Keeps both references as given, with no null check.
     */
    public HouseListAdapter(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    /**
     * The view type from getItemViewType picks both the layout and the holder. TYPE_TOP and the
     * default case inflate the same item_second_good_house layout but wrap it in different holder
     * classes, so onBindViewHolder can tell them apart. TYPE_CENTER inflates the recommendation
     * layout. Passing false for attachToRoot leaves attaching to the RecyclerView, while parent
     * still supplies the layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_good_house, parent, false);
            return new ViewHolder(view);
        } else if (viewType == TYPE_CENTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_house_tuijian, parent, false);
            return new CenterViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_good_house, parent, false);
            return new BottomViewHolder(view);
        }
    }

    /**
     * Does nothing while no list is set. Otherwise it fetches the entry at position and fills the
     * row according to the holder's class. Holders are recycled, so every view whose state depends
     * on the entry is set in each case, including the hidden ones, and values from an earlier row
     * never show through.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (mErshoufangBeanList != null) {
            if (holder instanceof ViewHolder) {
                final GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
                // Loads the cover with rounded corners from GlideRoundTransform. The same
                // placeholder drawable shows while loading and on failure, replacing any image
                // left from a recycled row.
                Glide.with(mContext)
                        .load(ershoufangBean.getFengmian())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zhanweitu_f5_bg)
                                .error(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(((ViewHolder) holder).mIvSecondGoodHouseIcon);
                // With shikan == 1, the title gets two leading spaces and the first is replaced by
                // a 48 x 16 dp icon, leaving the second as a gap: title T becomes icon, space, T.
                // Any other value shows the plain title.
                if (ershoufangBean.getShikan() == 1) {
                    //实勘图标
                    Drawable define = mContext.getDrawable(R.drawable.icon_spot_nor);
                    // Bounds must be set before the drawable goes into an image span, which sizes
                    // itself from them. dp2px converts the dp sizes to pixels for the current
                    // screen.
                    define.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                    SpannableString ss = new SpannableString("  " + ershoufangBean.getBiaoti());
                    ss.setSpan(new CenterAlignImageSpan(define), 0, 1, 1);
                    ((ViewHolder) holder).mTvSecondGoodHouseListName.setText(ss);
                } else {
                    ((ViewHolder) holder).mTvSecondGoodHouseListName.setText(ershoufangBean.getBiaoti());
                }
                // When both flags are 1, or only zhenxuan is 1, the badge shows entrust. When only
                // yanxuan is 1, it shows the yanxuan icon, and in every other case the view is
                // hidden. The both-flags test comes first so the yanxuan-only branch does not
                // catch it. After the badge, the summary joins fangxing, mianji, chaoxiang and
                // xiaoqu with " | ", and the price appends 万, so shoujia 120 shows 120万. A null
                // field prints as the text null.
                if (ershoufangBean.getYanxuan() == 1 && ershoufangBean.getZhenxuan() == 1) {
                    ((ViewHolder) holder).mIvZhenxuanYanXuanIcon.setImageResource(R.drawable.entrust);
                    ((ViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.VISIBLE);
                } else if (ershoufangBean.getYanxuan() == 1) {
                    ((ViewHolder) holder).mIvZhenxuanYanXuanIcon.setImageResource(R.drawable.icon_tag_yanxuan_w);
                    ((ViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.VISIBLE);
                } else if (ershoufangBean.getZhenxuan() == 1) {
                    ((ViewHolder) holder).mIvZhenxuanYanXuanIcon.setImageResource(R.drawable.entrust);
                    ((ViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.GONE);
                }
                ((ViewHolder) holder).mTvSecondGoodHouseListHuxing.setText(ershoufangBean.getFangxing() + " | " + ershoufangBean.getMianji() + " | " + ershoufangBean.getChaoxiang() + " | " + ershoufangBean.getXiaoqu());
                ((ViewHolder) holder).mTvSecondGoodHouseListPrice.setText(ershoufangBean.getShoujia() + "万");
                ((ViewHolder) holder).mTvSecondGoodHouseListSquarePrice.setText(ershoufangBean.getJunjia());
                ((ViewHolder) holder).mTvSecondHouseJiang.setText(ershoufangBean.getJiangjia());
                ((ViewHolder) holder).mLySecondHouseJiang.setVisibility(TextUtils.isEmpty(ershoufangBean.getJiangjia()) ? View.GONE : View.VISIBLE);
                // vr == 1 wins over quanjing == 1. Each shows the container and loops its own
                // Lottie animation from a raw resource: golden_vrdata for vr and vrdata for
                // quanjing. With vr 1 and quanjing 1, golden_vrdata plays. With neither flag set,
                // the container is hidden.
                if (ershoufangBean.getVr() == 1) {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.golden_vrdata);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
                } else if (ershoufangBean.getQuanjing() == 1) {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.setAnimation(R.raw.vrdata);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.loop(true);
                    ((ViewHolder) holder).mIvSecondGoodHousesListQuanJing.playAnimation();
                } else {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                }
                ((ViewHolder) holder).mIvSecondGoodHousesListVideo.setVisibility(ershoufangBean.getShipin() == 1 ? View.VISIBLE : View.GONE);
                // Tags go into a nested RecyclerView that gets a fresh adapter and layout manager
                // on every bind. An empty tag list sets the adapter to null, which clears tags
                // shown by a recycled row.
                List<String> biaoqianList = ershoufangBean.getBiaoqian();
                if (biaoqianList.size() != 0) {
                    // A new adapter per bind means rows never share tag data.
                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                    // Tags flow left to right and wrap onto new lines instead of scrolling
                    // sideways.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {
                            // Reporting no vertical scrolling stops the tag list from scrolling on
                            // its own, so vertical drags over the tags move the outer house list.
                            return false;
                        }
                    };
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(flexboxLayoutManager);
                    // The adapter gets the bean's own tag list, not a copy.
                    biaoQianAdapter.setBiaoQianData(biaoqianList);
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                } else {
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                }


                ((ViewHolder) holder).mRlSecondGoodHouseList.setOnClickListener(v -> {

                    //二手房id
                    String houSeId = ershoufangBean.getIndex();
                    // The lambda reads ershoufangBean, which must be final for that. The listener
                    // is replaced on each bind, so a recycled row always opens the house it
                    // currently shows.
                    Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                    // The detail screen receives the house index as a String extra under the key
                    // "ershoufangid".
                    intent.putExtra("ershoufangid", houSeId);
                    mContext.startActivity(intent);
                });
            } else if (holder instanceof CenterViewHolder) {
                // Center rows show only the entry's fangxing value, as the recommendation text.
                // Every other field is ignored.
                GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
                ((CenterViewHolder) holder).mTvTuiJianText.setText(ershoufangBean.getFangxing());
            } else if (holder instanceof BottomViewHolder) {
                // Bottom rows repeat the top-row binding step for step on the same layout, through
                // the BottomViewHolder fields. A change to one branch usually needs the same
                // change in the other.
                final GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
                //房源图片
                Glide.with(mContext)
                        .load(ershoufangBean.getFengmian())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zhanweitu_f5_bg)
                                .error(R.drawable.zhanweitu_f5_bg)
                                .transform(new GlideRoundTransform(mContext)))
                        .into(((BottomViewHolder) holder).mIvSecondGoodHouseIcon);
                // shikan == 1 puts the 48 x 16 dp survey icon before the title, and other values
                // show the title as is.
                if (ershoufangBean.getShikan() == 1) {
                    //实勘图标
                    Drawable define = mContext.getDrawable(R.drawable.icon_spot_nor);
                    define.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                    SpannableString ss = new SpannableString("  " + ershoufangBean.getBiaoti());
                    // 用图标替换标题前的首个字符
                    ss.setSpan(new CenterAlignImageSpan(define), 0, 1, 1);
                    ((BottomViewHolder) holder).mTvSecondGoodHouseListName.setText(ss);
                } else {
                    ((BottomViewHolder) holder).mTvSecondGoodHouseListName.setText(ershoufangBean.getBiaoti());
                }
                // Same badge rule as top rows: entrust when zhenxuan is 1, with or without
                // yanxuan; the yanxuan icon when only yanxuan is 1; hidden otherwise. The summary
                // and price lines after it use the same format as top rows.
                if (ershoufangBean.getYanxuan() == 1 && ershoufangBean.getZhenxuan() == 1) {
                    ((BottomViewHolder) holder).mIvZhenxuanYanXuanIcon.setImageResource(R.drawable.entrust);
                    ((BottomViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.VISIBLE);
                } else if (ershoufangBean.getYanxuan() == 1) {
                    ((BottomViewHolder) holder).mIvZhenxuanYanXuanIcon.setImageResource(R.drawable.icon_tag_yanxuan_w);
                    ((BottomViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.VISIBLE);
                } else if (ershoufangBean.getZhenxuan() == 1) {
                    ((BottomViewHolder) holder).mIvZhenxuanYanXuanIcon.setImageResource(R.drawable.entrust);
                    ((BottomViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.VISIBLE);
                } else {
                    ((BottomViewHolder) holder).mIvZhenxuanYanXuanIcon.setVisibility(View.GONE);
                }
                ((BottomViewHolder) holder).mTvSecondGoodHouseListHuxing.setText(ershoufangBean.getFangxing() + " | " + ershoufangBean.getMianji() + " | " + ershoufangBean.getChaoxiang() + " | " + ershoufangBean.getXiaoqu());
                ((BottomViewHolder) holder).mTvSecondGoodHouseListPrice.setText(ershoufangBean.getShoujia() + "万");
                ((BottomViewHolder) holder).mTvSecondGoodHouseListSquarePrice.setText(ershoufangBean.getJunjia());
                // VR again takes priority over panorama. The chosen animation keeps looping while
                // the row stays bound.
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
                ((BottomViewHolder) holder).mIvSecondGoodHousesListVideo.setVisibility(ershoufangBean.getShipin() == 1 ? View.VISIBLE : View.GONE);
                ((BottomViewHolder) holder).mTvSecondHouseJiang.setText(ershoufangBean.getJiangjia());
                ((BottomViewHolder) holder).mLySecondHouseJiang.setVisibility(TextUtils.isEmpty(ershoufangBean.getJiangjia()) ? View.GONE : View.VISIBLE);
                // Same tag handling as top rows: a new adapter and a wrapping flexbox manager when
                // tags exist, and a null adapter when the list is empty.
                List<String> biaoqianList = ershoufangBean.getBiaoqian();
                if (biaoqianList.size() != 0) {
                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {
                            // Vertical scrolling is switched off so drags reach the outer list, as
                            // for top rows.
                            return false;
                        }
                    };
                    ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(flexboxLayoutManager);
                    // Passes the entry's own tag list, as the top branch does.
                    biaoQianAdapter.setBiaoQianData(biaoqianList);
                    ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                } else {
                    ((BottomViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                }

                //房源详情
                ((BottomViewHolder) holder).mRlSecondGoodHouseList.setOnClickListener(v -> {
                    //二手房id
                    String houSeId = ershoufangBean.getIndex();
                    // The listener captures this bind's entry, so a reused row opens the house it
                    // now displays.
                    Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                    // The house index is passed as a String extra under "ershoufangid", the same key
                    // used for top rows.
                    intent.putExtra("ershoufangid", houSeId);
                    mContext.startActivity(intent);
                });

            }
        }
    }

    /**
     * Zero while no list has been set, so the RecyclerView asks for no view types or binds before
     * data arrives.
     */
    @Override
    public int getItemCount() {
        return mErshoufangBeanList == null ? 0 : mErshoufangBeanList.size();
    }

    /**
     * Stores the caller's list object itself and notifies no observers. Later add and clear calls
     * change that same list, and the caller sees those changes too.
     */
    public void setGoodHouseTwoSecondListData(List<GoodHouseTwoSecondBean.DataBean.ErshoufangBean> ershoufangBeans) {
        this.mErshoufangBeanList = ershoufangBeans;
    }


    /**
     * Appends a page to the held list and redraws every row. For example, 10 rows plus 10 new ones
     * gives 20, with positions 10 to 19 new. setGoodHouseTwoSecondListData must have run first,
     * because this adds into that list.
     */
    public void setSecondGoodHouseListMoreData(List<GoodHouseTwoSecondBean.DataBean.ErshoufangBean> ershoufangBeans) {
        mErshoufangBeanList.addAll(ershoufangBeans);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place: clear then addAll keeps the same list object, so references
     * the caller holds stay in step. If ershoufangBeans is the held list itself, clear empties it
     * first and nothing is added back.
     */
    public void setSecondGoodHouseListRefreshData(List<GoodHouseTwoSecondBean.DataBean.ErshoufangBean> ershoufangBeans) {
        mErshoufangBeanList.clear();
        mErshoufangBeanList.addAll(ershoufangBeans);
        notifyDataSetChanged();
    }
    /**
     * Holder for TYPE_CENTER rows. It caches the one recommendation text view.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTuiJianText;

        public CenterViewHolder(View itemView) {
            super(itemView);
            mTvTuiJianText = itemView.findViewById(R.id.tv_tuijian_text);
        }
    }
    /**
     * Values 2 and 3 equal the datatype codes they stand for. TYPE_BOTTOM covers every other
     * datatype.
     */
    public final static int TYPE_TOP = 2;
    public final static int TYPE_CENTER = 3;
    public final static int TYPE_BOTTOM = 4;

    /**
     * Reads the entry's datatype: 2 gives TYPE_TOP, 3 gives TYPE_CENTER, and any other value, such
     * as 0 or 1, gives TYPE_BOTTOM. RecyclerView only asks for positions below getItemCount, so
     * the list is set by then.
     */
    @Override
    public int getItemViewType(int position) {
        GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = mErshoufangBeanList.get(position);
        if (ershoufangBean.getDatatype() == 2) {
            return TYPE_TOP;
        } else if (ershoufangBean.getDatatype() == 3) {
            return TYPE_CENTER;
        } else {
            return TYPE_BOTTOM;
        }

    }

    /**
     * Holder for TYPE_TOP rows. Its fields match BottomViewHolder one for one and point into the
     * same layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        ImageView mIvSecondGoodHousesListVideo;
        public TextView mTvSecondHouseJiang;
        public View mView1;
        public LinearLayout mLySecondHouseJiang;
        public RecyclerView mRySecondHouseBiaoqian;
        RelativeLayout rl_quanjing;
        ImageView mIvZhenxuanYanXuanIcon;   //甄选严选图标

        /**
         * Looks up each view once, when the row is inflated, so binding works from the cached
         * fields. An id missing from the layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mIvSecondGoodHouseIcon = itemView.findViewById(R.id.iv_second_good_house_icon);
            mTvSecondGoodHouseListTuijian = itemView.findViewById(R.id.tv_second_good_house_list_tuijian);
            mTvSecondGoodHouseListName = itemView.findViewById(R.id.tv_second_good_house_list_name);
            mLlSecondGoodHouseListName = itemView.findViewById(R.id.ll_second_good_house_list_name);
            mTvSecondGoodHouseListHuxing = itemView.findViewById(R.id.tv_second_good_house_list_huxing);
            mTvSecondGoodHouseListPrice = itemView.findViewById(R.id.tv_second_good_house_list_price);
            mTvSecondGoodHouseListSquarePrice = itemView.findViewById(R.id.tv_second_good_house_list_square_price);
            mLlSecondGoodHouseListInfo = itemView.findViewById(R.id.ll_second_good_house_list_info);
            mRlSecondGoodHouseList = itemView.findViewById(R.id.rl_second_good_house_list);
            mIvSecondGoodHousesListQuanJing = (LottieAnimationView) itemView.findViewById(R.id.iv_second_good_houses_list_quanjing);
            mIvSecondGoodHousesListVideo = (ImageView) itemView.findViewById(R.id.iv_home_to_second_houses_list_video);
            mTvSecondHouseJiang = itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = itemView.findViewById(R.id.ly_second_house_jiang);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
            mIvZhenxuanYanXuanIcon = itemView.findViewById(R.id.iv_zhenxuan_yanxuan_icon);
        }
    }

    /**
     * Holder for every datatype other than 2 and 3. It is a separate class so onBindViewHolder can
     * pick the bottom branch by instanceof.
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
        ImageView mIvSecondGoodHousesListVideo;
        TextView mTvSecondHouseJiang;
        View mView1;
        RelativeLayout rl_quanjing;
        LinearLayout mLySecondHouseJiang;
        RecyclerView mRySecondHouseBiaoqian;
        ImageView mIvZhenxuanYanXuanIcon;   //甄选严选图标

        /**
         * Same lookups as ViewHolder, using the same layout ids.
         */
        public BottomViewHolder(View itemView) {
            super(itemView);
            mIvSecondGoodHouseIcon = itemView.findViewById(R.id.iv_second_good_house_icon);
            mTvSecondGoodHouseListTuijian = itemView.findViewById(R.id.tv_second_good_house_list_tuijian);
            mTvSecondGoodHouseListName = itemView.findViewById(R.id.tv_second_good_house_list_name);
            mLlSecondGoodHouseListName = itemView.findViewById(R.id.ll_second_good_house_list_name);
            mTvSecondGoodHouseListHuxing = itemView.findViewById(R.id.tv_second_good_house_list_huxing);
            mTvSecondGoodHouseListPrice = itemView.findViewById(R.id.tv_second_good_house_list_price);
            mTvSecondGoodHouseListSquarePrice = itemView.findViewById(R.id.tv_second_good_house_list_square_price);
            mLlSecondGoodHouseListInfo = itemView.findViewById(R.id.ll_second_good_house_list_info);
            mRlSecondGoodHouseList = itemView.findViewById(R.id.rl_second_good_house_list);
            mIvSecondGoodHousesListQuanJing = (LottieAnimationView) itemView.findViewById(R.id.iv_second_good_houses_list_quanjing);
            mIvSecondGoodHousesListVideo = (ImageView) itemView.findViewById(R.id.iv_home_to_second_houses_list_video);
            mTvSecondHouseJiang = itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = itemView.findViewById(R.id.ly_second_house_jiang);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
            mIvZhenxuanYanXuanIcon = itemView.findViewById(R.id.iv_zhenxuan_yanxuan_icon);
        }
    }
}
