/*
 * Feeds a RecyclerView of short-video cards from a list of Shipin items, and picks one of two card
 * layouts for each item by comparing its height and width. getItemViewType and onCreateViewHolder
 * use the same type constants, so each holder class is bound only to its own layout.
 * onBindViewHolder then fills the cover, title, agent name, store, like count and avatar the same
 * way for both. Data arrives through setKanDianDataList, which keeps the caller's list itself, and
 * the two paging methods then clear or extend that same list, so setKanDianDataList has to run
 * first. A tap on a card is passed to clickVideoPosition with the bound position.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.VideoWatchDataBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.ui.viewutil.GlideTwoRoundTransform;

import java.util.List;

public class KanDianVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so the paging methods below change the caller's list; while
     * it is null the adapter reports zero items.
     */
    private List<VideoWatchDataBean.Data.Shipin> shipinList;

    public KanDianVideoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType gives TYPE_TITLE when height is less than width; every other value,
        // TYPE_TOP included, gets the vertical layout and its holder.
        if (viewType == TYPE_TITLE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_kan_dian_video, parent, false);
            return  new CrossViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kan_dian_vertical_video, parent, false);
            return  new VerticaViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (shipinList != null){
            // position is in range because getItemCount reports the size of this same list.
            VideoWatchDataBean.Data.Shipin shipin = shipinList.get(position);
            if (holder instanceof CrossViewHolder){
                // Both branches differ only in holder fields. The cover and the avatar show their
                // placeholder drawable while loading and the same drawable if loading fails. The
                // like count is turned into a String before setText, because TextView.setText(int)
                // would treat a bare int as a string resource id.
                Glide.with(context).load(shipin.getFengmian())
                        .transform(new GlideTwoRoundTransform(context, 6))
                        .placeholder(R.drawable.zhanweitu_bg).error(R.drawable.zhanweitu_bg)
                        .into(((CrossViewHolder) holder).ivVideoIconCross);
                ((CrossViewHolder) holder).tvVideoTitleCross.setText(shipin.getBiaoti());
                ((CrossViewHolder) holder).tvPersonalNameCross.setText(shipin.getJingjiren().getXingming());
                ((CrossViewHolder) holder).tvPersonalDptCross.setText(shipin.getJingjiren().getMengdian());
                ((CrossViewHolder) holder).tvDianZanNumCross.setText(shipin.getDianzanshu() + "");
                Glide.with(context).load(shipin.getJingjiren().getTouxiang())
                        .apply(new RequestOptions()
                                .transform(new GlideCircularTransform(context))
                                .placeholder(R.drawable.icon_touxiang)
                                .error(R.drawable.icon_touxiang))
                        .into(((CrossViewHolder) holder).civPersonalHeadIconCross);

                ((CrossViewHolder) holder).lySmallVideoCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time. Each rebind, including one
                        // after notifyDataSetChanged, sets a new listener, so a recycled holder
                        // does not keep an old position.
                        clickVideoPosition(position);
                    }
                });
            }else {
                Glide.with(context).load(shipin.getFengmian())
                        .transform(new GlideTwoRoundTransform(context, 6))
                        .placeholder(R.drawable.zhanweitu_bg).error(R.drawable.zhanweitu_bg)
                        .into(((VerticaViewHolder) holder).ivVideoIconVertical);
                ((VerticaViewHolder) holder).tvVideoTitleVertical.setText(shipin.getBiaoti());
                ((VerticaViewHolder) holder).tvPersonalNameVertical.setText(shipin.getJingjiren().getXingming());
                ((VerticaViewHolder) holder).tvPersonalDptVertical.setText(shipin.getJingjiren().getMengdian());
                ((VerticaViewHolder) holder).tvDianZanNumVertical.setText(shipin.getDianzanshu() + "");
                Glide.with(context).load(shipin.getJingjiren().getTouxiang())
                        .apply(new RequestOptions()
                                .transform(new GlideCircularTransform(context))
                                .placeholder(R.drawable.icon_touxiang)
                                .error(R.drawable.icon_touxiang))
                        .into(((VerticaViewHolder) holder).civPersonalHeadIconVertical);

                ((VerticaViewHolder) holder).lySmallVideoVertical.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickVideoPosition(position);
                    }
                });
            }
        }
    }
    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder tests only TYPE_TITLE.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;
    @Override
    public int getItemViewType(int position) {
        // Example: w 1280 and h 720 give 720 < 1280, so TYPE_TITLE and the landscape layout; w 720
        // and h 1280, or a square 720 by 720, give TYPE_TOP.
        if (shipinList.get(position).getH() < shipinList.get(position).getW()) {
            return TYPE_TITLE;
        } else {
            return TYPE_TOP;
        }
    }

    @Override
    public int getItemCount() {
        return  shipinList == null ? 0 : shipinList.size();
    }

    public void setKanDianDataList( List<VideoWatchDataBean.Data.Shipin> shipinList){
        // Replaces the reference and rebinds every row; later paging calls work on this list
        // object.
        this.shipinList = shipinList;
        notifyDataSetChanged();
    }
    public void setPageMoreVideoData(List<VideoWatchDataBean.Data.Shipin> shipinList) {
        // Clears the list stored by setKanDianDataList, which is also the caller's list, then
        // copies the new page in. If the argument is that same list object, clear empties it
        // before addAll, so no items are left.
        this.shipinList.clear();
        this.shipinList.addAll(shipinList);
        notifyDataSetChanged();
    }
    public void addPageMoreVideoData(List<VideoWatchDataBean.Data.Shipin> shipinList) {
        // Appends a page to the end of the held list; existing positions keep their items, and a
        // full notifyDataSetChanged rebinds every row.
        this.shipinList.addAll(shipinList);
        notifyDataSetChanged();
    }
    /**
     * Holder for the landscape layout; its views are looked up once here, so binding does not
     * repeat findViewById.
     */
    public static class CrossViewHolder extends RecyclerView.ViewHolder{
        public ImageView ivVideoIconCross;
        public TextView tvVideoTitleCross;
        public CircleImageView civPersonalHeadIconCross;
        public TextView tvPersonalNameCross;
        public TextView tvPersonalDptCross;
        public ImageView ivDianZanCross;
        public TextView tvDianZanNumCross;
        public LinearLayout lySmallVideoCross;

        public CrossViewHolder(@NonNull View itemView) {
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
    /**
     * Holder for the vertical layout, with the same set of views under the _vertical ids.
     */
    public static class VerticaViewHolder extends RecyclerView.ViewHolder{
        public ImageView ivVideoIconVertical;
        public TextView tvVideoTitleVertical;
        public CircleImageView civPersonalHeadIconVertical;
        public TextView tvPersonalNameVertical;
        public TextView tvPersonalDptVertical;
        public ImageView ivDianZanVertical;
        public TextView tvDianZanNumVertical;
        public LinearLayout lySmallVideoVertical;

        public VerticaViewHolder(@NonNull View itemView) {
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

    //点击视频
    public void clickVideoPosition(int position){

    }
}
