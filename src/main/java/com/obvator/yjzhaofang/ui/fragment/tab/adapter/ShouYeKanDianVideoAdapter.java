/*
 * Shows the video entries of the home page's recommendation data, with one of two row layouts
 * chosen by each video's shape. getItemViewType compares height with width, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills in the title, agent name, store, like
 * count, a rounded cover and a round avatar. setKanDianDataList must run first to supply the list.
 * setPageMoreVideoData and addPageMoreVideoData then change that same list in place. A tap on a
 * row goes to clickVideoPosition, an empty hook that does something only where it is overridden.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.ui.viewutil.GlideTwoRoundTransform;

import java.util.List;

/**
 * 描述：  首页-看点-视频
 */
public class ShouYeKanDianVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from setKanDianDataList, so the replace and append methods below modify
     * the caller's own list object.
     */
    private List<HomePageInfoBean.DataBean.TuijianBean.ShiPinBean> shipinList;
    private Context context;

    public ShouYeKanDianVideoAdapter(Context context) {
        this.context = context;
    }

    /**
     * View types returned by getItemViewType: TYPE_TITLE for videos wider than they are tall,
     * TYPE_TOP for every other video.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than TYPE_TITLE falls through to the vertical layout, so the two
        // branches cover every value.
        if (viewType == TYPE_TITLE) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_kan_dian_video, viewGroup, false);
            return new CrossViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_kan_dian_vertical_video, viewGroup, false);
            return new VerticaViewHolder(rootView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (shipinList != null) {
            // getJingjiren() is dereferenced several times below without a check, so each video is
            // expected to carry an agent object.
            HomePageInfoBean.DataBean.TuijianBean.ShiPinBean shiPinBean = shipinList.get(i);

            // The holder's class, not the view type, picks the branch; both branches bind the same
            // fields into their own layout's views.
            if (viewHolder instanceof CrossViewHolder) {
                ((CrossViewHolder) viewHolder).tvVideoTitleCross.setText(shiPinBean.getBiaoti());
                ((CrossViewHolder) viewHolder).tvPersonalNameCross.setText(shiPinBean.getJingjiren().getXingming());
                ((CrossViewHolder) viewHolder).tvPersonalDptCross.setText(shiPinBean.getJingjiren().getMengdian());
                ((CrossViewHolder) viewHolder).tvDianZanNumCross.setText(shiPinBean.getDianzanshu() + "");
                //把图片变成圆角
                Glide.with(context).load(shiPinBean.getFengmian())
                        .transform(new GlideTwoRoundTransform(context, 6))
                        .placeholder(R.drawable.zhanweitu_bg)
                        .error(R.drawable.zhanweitu_bg)
                        .into(((CrossViewHolder) viewHolder).ivVideoIconCross);

                //把图片变成圆形
                Glide.with(context)
                        .load(shiPinBean.getJingjiren().getTouxiang())
                        .apply(new RequestOptions().transform(new GlideCircularTransform(context)).placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang))
                        .into(((CrossViewHolder) viewHolder).civPersonalHeadIconCross);

                ((CrossViewHolder) viewHolder).lySmallVideoCross.setOnClickListener(view -> {
                    // The position i and the current list are captured at bind time; when a row is
                    // bound again after a data change, it gets a new listener.
                    clickVideoPosition(i, shipinList);
                });
            } else {
                ((VerticaViewHolder) viewHolder).tvVideoTitleVertical.setText(shiPinBean.getBiaoti());
                ((VerticaViewHolder) viewHolder).tvPersonalNameVertical.setText(shiPinBean.getJingjiren().getXingming());
                ((VerticaViewHolder) viewHolder).tvPersonalDptVertical.setText(shiPinBean.getJingjiren().getMengdian());
                ((VerticaViewHolder) viewHolder).tvDianZanNumVertical.setText(shiPinBean.getDianzanshu() + "");
                //把图片变成圆角
                Glide.with(context).load(shiPinBean.getFengmian())
                        .transform(new GlideTwoRoundTransform(context, 6))
                        .placeholder(R.drawable.zhanweitu_bg)
                        .error(R.drawable.zhanweitu_bg)
                        .into(((VerticaViewHolder) viewHolder).ivVideoIconVertical);

                //把图片变成圆形
                Glide.with(context)
                        .load(shiPinBean.getJingjiren().getTouxiang())
                        .apply(new RequestOptions().transform(new GlideCircularTransform(context)).placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang))
                        .into(((VerticaViewHolder) viewHolder).civPersonalHeadIconVertical);

                ((VerticaViewHolder) viewHolder).lySmallVideoVertical.setOnClickListener(view -> {
                    clickVideoPosition(i, shipinList);
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses a strict comparison: a video 1280 wide and 720 high gives TYPE_TITLE and the
        // horizontal holder, while a square 720 by 720 video or a 720 by 1280 video gives TYPE_TOP
        // and the vertical holder.
        if (shipinList.get(position).getH() < shipinList.get(position).getW())
            return TYPE_TITLE;
        else
            return TYPE_TOP;
    }

    @Override
    public int getItemCount() {
        return shipinList == null ? 0 : shipinList.size();
    }

    /**
     * Stores the given list without copying it and redraws all rows; a null argument leaves the
     * adapter empty.
     */
    public void setKanDianDataList(List<HomePageInfoBean.DataBean.TuijianBean.ShiPinBean> listData) {
        this.shipinList = listData;
        notifyDataSetChanged();
    }

    /**
     * Needs an earlier setKanDianDataList call with a non-null list, because it clears and refills
     * that stored list instead of replacing the reference.
     */
    public void setPageMoreVideoData(List<HomePageInfoBean.DataBean.TuijianBean.ShiPinBean> listData) {
        this.shipinList.clear();
        this.shipinList.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Appends to the stored list but redraws every row, instead of notifying only the inserted
     * range.
     */
    public void addPageMoreVideoData(List<HomePageInfoBean.DataBean.TuijianBean.ShiPinBean> listData) {
        this.shipinList.addAll(listData);
        notifyDataSetChanged();
    }

    //item点击事件
    public void clickVideoPosition(int posion, List<HomePageInfoBean.DataBean.TuijianBean.ShiPinBean> videoList) {
    }


    //横向视频（宽大于高）的viewHolder
    public static class CrossViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row container that receives the click listener for the whole horizontal item.
         */
        public LinearLayout lySmallVideoCross;
        public ImageView ivVideoIconCross;
        public TextView tvVideoTitleCross;
        //personal
        public CircleImageView civPersonalHeadIconCross;
        public TextView tvPersonalNameCross;
        public TextView tvPersonalDptCross;
        //prisePlane
        public ImageView ivDianZanCross;
        public TextView tvDianZanNumCross;

        /**
         * Looks up each view by its id in item_kan_dian_video, the layout that onCreateViewHolder
         * inflates for TYPE_TITLE.
         */
        public CrossViewHolder(View itemView) {
            super(itemView);
            ivVideoIconCross = itemView.findViewById(R.id.iv_video_icon_cross);
            tvVideoTitleCross = itemView.findViewById(R.id.tv_video_title_cross);
            civPersonalHeadIconCross = itemView.findViewById(R.id.civ_personal_head_icon_cross);
            tvPersonalNameCross = itemView.findViewById(R.id.tv_personal_name_cross);
            tvPersonalDptCross = itemView.findViewById(R.id.tv_personal_dpt_cross);
            ivDianZanCross = itemView.findViewById(R.id.iv_dian_zan_cross);
            tvDianZanNumCross = itemView.findViewById(R.id.tv_dian_zan_num_cross);
            lySmallVideoCross = itemView.findViewById(R.id.ly_small_video_cross);
        }
    }
    //竖向视频的viewHolder
    public static class VerticaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row container that receives the click listener for the whole vertical item.
         */
        public LinearLayout lySmallVideoVertical;
        public ImageView ivVideoIconVertical;
        public TextView tvVideoTitleVertical;
        //personal
        public CircleImageView civPersonalHeadIconVertical;
        public TextView tvPersonalNameVertical;
        public TextView tvPersonalDptVertical;
        //prisePlane
        public ImageView ivDianZanVertical;
        public TextView tvDianZanNumVertical;

        /**
         * Does the same lookups against item_kan_dian_vertical_video, whose ids end in _vertical.
         */
        public VerticaViewHolder(View itemView) {
            super(itemView);
            ivVideoIconVertical = itemView.findViewById(R.id.iv_video_icon_vertical);
            tvVideoTitleVertical = itemView.findViewById(R.id.tv_video_title_vertical);
            civPersonalHeadIconVertical = itemView.findViewById(R.id.civ_personal_head_icon_vertical);
            tvPersonalNameVertical = itemView.findViewById(R.id.tv_personal_name_vertical);
            tvPersonalDptVertical = itemView.findViewById(R.id.tv_personal_dpt_vertical);
            ivDianZanVertical = itemView.findViewById(R.id.iv_dian_zan_vertical);
            tvDianZanNumVertical = itemView.findViewById(R.id.tv_dian_zan_num_vertical);
            lySmallVideoVertical = itemView.findViewById(R.id.ly_small_video_vertical);
        }
    }
}
