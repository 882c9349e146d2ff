/*
 * Builds the pages of a ViewPager showing house media from a list of URLs paired index for index
 * with a list of typed photo beans. Each instantiateItem call first moves floor-plan entries to
 * the end of both caller-supplied lists. It then inflates a page, loads a thumbnail with Glide,
 * sets an "n/total" counter, and shows a play button or a looping Lottie panorama badge based on
 * the URL and the bean type. Taps open a video player activity, a web view for panoramas, or a
 * full-screen photo viewer fed a filtered URL list; streamed short videos go to the host's
 * OnItemClickListener instead. Both lists are shared and edited in place, so they must stay
 * aligned, and the bean list must cover every position the pager asks for.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewPlayVideoActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.PhotoViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseDetailPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mImagesUrl;
    private ImageView iv_show;
    /**
     * Maps each pager position to the view last inflated for it; a later instantiateItem for the
     * same position overwrites the entry, and destroyItem does not remove it.
     */
    private Map<Integer, View> mAllShowViews = new HashMap<>();

    private List<View> showViews = new ArrayList();
    private ViewGroup mViewGroup;
    private List<HouseDetasPhotoTypeBean> houseDetasPhotoTypeBeans;//房源图片列表
    private List<String> urlList = new ArrayList<>();
    private List<String> imageCountList = new ArrayList<>();
    private String mQuanJing;//全景图
    private String mShiPingFengMain;//短视频封面
    private boolean mIsYanXuanFlag;//是否是严选
    private String mShortVideo;//短视频
    private OnItemClickListener onItemClickListener = null;

    /**
     * Leaves mIsYanXuanFlag false and mShortVideo null, so the counter gets the 16dp margin and
     * m3u8 pages have no cover model to load.
     */
    public HouseDetailPagerAdapter(List<String> mImagesUrl, Context mContext, String mQuanJing, String mShiPingFengMain, List<HouseDetasPhotoTypeBean> houseDetailPhotoList) {
        this.mImagesUrl = mImagesUrl;
        this.mContext = mContext;
        this.mQuanJing = mQuanJing;
        this.mShiPingFengMain = mShiPingFengMain;
        this.houseDetasPhotoTypeBeans = houseDetailPhotoList;
    }

    public HouseDetailPagerAdapter(List<String> mImagesUrl, Context mContext, String mQuanJing, String mShiPingFengMain, List<HouseDetasPhotoTypeBean> houseDetailPhotoList, boolean isSelectedFlag, String shortVideo) {
        this.mImagesUrl = mImagesUrl;
        this.mContext = mContext;
        this.mQuanJing = mQuanJing;
        this.mShiPingFengMain = mShiPingFengMain;
        this.houseDetasPhotoTypeBeans = houseDetailPhotoList;
        this.mIsYanXuanFlag = isSelectedFlag;
        this.mShortVideo = shortVideo;
    }

    @Override
    public int getCount() {
        // The page count comes from the URL list alone; the floor-plan reordering only moves
        // entries, so this count never changes between calls.
        return mImagesUrl == null ? 0 : mImagesUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page itself as the key object, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        mViewGroup = container;
        // The container is stored and the page is inflated without a parent; the page is attached
        // only later through container.addView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.items_housedetail_viewpager, null);

        mAllShowViews.put(position, view);
        iv_show = view.findViewById(R.id.items_housedetail_showimag);
        TextView tv_items_showimg_count = view.findViewById(R.id.tv_items_showimg_count);
        ImageView img_video_play = view.findViewById(R.id.img_video_paly);
        LottieAnimationView img_quanjing_paly = view.findViewById(R.id.img_quanjing_paly);
        RelativeLayout rl_quanjing = view.findViewById(R.id.rl_quanjing);
        RelativeLayout mRightCustomerServiceLayout = view.findViewById(R.id.rl_items_showimg_layout);
        // floor plans are moved to the end of both lists
        if (houseDetasPhotoTypeBeans != null && houseDetasPhotoTypeBeans.size() > 0) {
            // These temporary lists collect the removed floor-plan beans and their URLs in their
            // original order. Example: types [A, 户型图, B, 户型图, C] become [A, B, C, 户型图, 户型图], and
            // the URLs move the same way.
            List<HouseDetasPhotoTypeBean> houseDetasPhotoBeanList = new ArrayList<>();
            List<String> houseDefaultList = new ArrayList<>();
            for (int i = 0; i < houseDetasPhotoTypeBeans.size(); i++) {
                if ("户型图".equals(houseDetasPhotoTypeBeans.get(i).getPhotoType())) {
                    // remove(i) shifts later items down, so i is stepped back to check the item
                    // that moved into this slot.
                    houseDetasPhotoBeanList.add(houseDetasPhotoTypeBeans.remove(i));
                    // The URL is removed at the same index as the bean, which needs mImagesUrl to
                    // be at least as long as the bean list and aligned with it.
                    houseDefaultList.add(mImagesUrl.remove(i));
                    i--;
                }
            }

            // Appending keeps the total unchanged, so getCount() stays valid; on the next
            // instantiateItem call the floor plans are already at the end and keep their order.
            if (houseDetasPhotoBeanList.size() > 0) {
                houseDetasPhotoTypeBeans.addAll(houseDetasPhotoBeanList);
            }

            if (houseDefaultList.size() > 0) {
                mImagesUrl.addAll(houseDefaultList);
            }
        }


        // The play-button listener is attached only to non-empty URLs. The URL is read again at
        // tap time, so it follows any later reordering of the list.
        if (!mImagesUrl.get(position).equals("")) {
            img_video_play.setOnClickListener(v -> {

                // .mp4/.mov-style URLs start NewPlayVideoActivity directly. URLs containing "m3u8"
                // are left to the host through onItemClickListener, and nothing happens if no
                // listener is set.
                if (mImagesUrl.get(position).contains(".mov") || mImagesUrl.get(position).contains(".MOV") || mImagesUrl.get(position).contains(".mp4") || mImagesUrl.get(position).contains(".MP4")) {
                    Intent intent = new Intent(mContext, NewPlayVideoActivity.class);
                    intent.putExtra("videoUrl", mImagesUrl.get(position));
                    mContext.startActivity(intent);
                } else if (mImagesUrl.get(position).contains("m3u8")) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener();
                    }
                }
            });
        }

        // A list holding one empty URL gets the placeholder drawable with the counter and the
        // right-hand layout hidden. The early return skips the play button, badge and tap handling
        // for this page.
        if (mImagesUrl.size() == 1 && TextUtils.isEmpty(mImagesUrl.get(0))) {
            Log.i("wrui", "instantiateItem: mImagesUrl.size() == 1");
            Glide.with(mContext).load(R.drawable.zhanweitu_f5_big_bg).into(iv_show);
            tv_items_showimg_count.setVisibility(View.GONE);
            mRightCustomerServiceLayout.setVisibility(View.GONE);
            container.addView(view);
            return view;
        } else {
            // The counter sits 56dp above the bottom when the flag is set and 16dp otherwise, so
            // it is repositioned on every page.
            if (mIsYanXuanFlag) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_items_showimg_count.getLayoutParams();
                layoutParams.bottomMargin = GeneralUtil.dip2px(56);
                tv_items_showimg_count.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_items_showimg_count.getLayoutParams();
                layoutParams.bottomMargin = GeneralUtil.dip2px(16);
                tv_items_showimg_count.setLayoutParams(layoutParams);
            }

            if (mImagesUrl.get(position).contains(".mov") || mImagesUrl.get(position).contains(".MOV") || mImagesUrl.get(position).contains(".mp4")) {
                // For these video URLs Glide decodes the frame at time 0, centre-cropped, as the
                // thumbnail instead of loading a still image.
                RequestOptions requestOptions = new RequestOptions().frame(0).centerCrop();
                Glide.with(mContext)
                        .setDefaultRequestOptions(requestOptions)
                        .load(mImagesUrl.get(position))
                        .placeholder(R.drawable.zhanweitu_f5_big_bg)
                        .error(R.drawable.zhanweitu_f5_big_bg)
                        .into(iv_show);
            } else if (mImagesUrl.get(position).contains(".m3u8")) {
                // An m3u8 page shows mShortVideo as its thumbnail, not the stream URL itself.
                Glide.with(mContext)
                        .load(mShortVideo)
                        .placeholder(R.drawable.zhanweitu_f5_big_bg)
                        .error(R.drawable.zhanweitu_f5_big_bg)
                        .into(iv_show);
            } else {
                Glide.with(mContext)
                        .load(mImagesUrl.get(position))
                        .placeholder(R.drawable.zhanweitu_f5_big_bg)
                        .error(R.drawable.zhanweitu_f5_big_bg)
                        .into(iv_show);
            }

        }

        if (houseDetasPhotoTypeBeans != null && houseDetasPhotoTypeBeans.size() > 0) {
            // The list is rebuilt on every call because another page may have reordered the beans
            // since the last count.
            imageCountList.clear();

            for (int i = 0; i < houseDetasPhotoTypeBeans.size(); i++) {
                // A path that contains any of these substrings is never empty, so every bean is
                // added either way, and the total equals the bean count. Example: position 2 of 7
                // beans shows "3/7".
                if (houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains("vr") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".mp4") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".MP4") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".mov") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".MOV")) {
                    if (!TextUtils.isEmpty(houseDetasPhotoTypeBeans.get(i).getPhotoPath())) {
                        imageCountList.add(houseDetasPhotoTypeBeans.get(i).getPhotoPath());
                    }
                } else {
                    imageCountList.add(houseDetasPhotoTypeBeans.get(i).getPhotoPath());
                }

            }

            tv_items_showimg_count.setText((position + 1) + "/" + imageCountList.size());
        }

        container.addView(view);


        // Every inflated page is appended to showViews, including re-created pages for positions
        // seen before.
        if (mImagesUrl.size() == 0) {
            if (!mImagesUrl.contains(view)) {
                showViews.add(view);
            }
        } else {
            showViews.add(view);
        }

        // m3u8 pages use a different play icon from the file-video pages. The button is shown only
        // for URLs containing one of the video markers.
        if (mImagesUrl.get(position).contains(".m3u8")) {
            img_video_play.setImageResource(R.drawable.icon_kand_play);
        } else {
            img_video_play.setImageResource(R.drawable.icon_on_open);
        }

        img_video_play.setVisibility(mImagesUrl.get(position).contains(".mp4") || mImagesUrl.get(position).contains(".MP4") || mImagesUrl.get(position).contains(".mov") || mImagesUrl.get(position).contains(".MOV") || mImagesUrl.get(position).contains(".m3u8") ? View.VISIBLE : View.GONE);

        if (houseDetasPhotoTypeBeans != null && houseDetasPhotoTypeBeans.size() > 0) {
            // The bean at the same pager position decides the badge: "ZQ_VR" plays the
            // golden_vrdata animation, "全景" plays vrdata, and both loop until the view is
            // discarded.
            if ("ZQ_VR".equals(houseDetasPhotoTypeBeans.get(position).getPhotoType())) {
                rl_quanjing.setVisibility(View.VISIBLE);
                img_quanjing_paly.setAnimation(R.raw.golden_vrdata);
                img_quanjing_paly.loop(true);
                img_quanjing_paly.playAnimation();
            } else if ("全景".equals(houseDetasPhotoTypeBeans.get(position).getPhotoType())) {
                rl_quanjing.setVisibility(View.VISIBLE);
                img_quanjing_paly.setAnimation(R.raw.vrdata);
                img_quanjing_paly.loop(true);
                img_quanjing_paly.playAnimation();
            } else {
                rl_quanjing.setVisibility(View.GONE);
            }


            // The badge opens LoadingdWebViewActivity in "quanjing" mode with the bean's path,
            // whatever the bean type. Only its visibility depends on the type.
            rl_quanjing.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, LoadingdWebViewActivity.class);
                intent.putExtra("weburl", "quanjing");
                intent.putExtra("quanjingurl", houseDetasPhotoTypeBeans.get(position).getPhotoPath());
                mContext.startActivity(intent);

            });

            if (houseDetasPhotoTypeBeans != null && houseDetasPhotoTypeBeans.size() > 0) {
                // The viewer list is rebuilt on each tap so it reflects the bean order at tap
                // time, not at bind time.
                iv_show.setOnClickListener(view1 -> {

                    //查看大图
                    urlList.clear();
                    int currentIndex = position;
                    for (int i = 0; i < houseDetasPhotoTypeBeans.size(); i++) {
                        if (i == position) {
                            // currentIndex becomes the number of entries already added before this
                            // bean. Example: beans [video, photo1, photo2], an empty cover, and
                            // position 2 give urlList [photo1, photo2] with currentIndex 1.
                            currentIndex = urlList.size();
                        }
                        if (houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains("vr") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".mp4") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".MP4") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".mov") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".MOV")) {
                            Log.i("wrui", "instantiateItem: 包含vr 或 视频");

                            if (houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".mp4") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".MP4") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".mov") || houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains(".MOV")) {
                                // A video contributes the shared cover image once per video bean,
                                // and only if a cover was given.
                                if (!TextUtils.isEmpty(mShiPingFengMain)) {
                                    urlList.add(mShiPingFengMain);
                                }
                            }

                            if (houseDetasPhotoTypeBeans.get(i).getPhotoPath().contains("vr")) {
                                // A "vr" bean contributes the first URL of the pager list, and
                                // only when that list has more than one entry.
                                if (mImagesUrl != null && mImagesUrl.size() > 1) {
                                    urlList.add(mImagesUrl.get(0));
                                }
                            }
                        } else {
                            urlList.add(houseDetasPhotoTypeBeans.get(i).getPhotoPath());
                        }

                    }

                    Intent intent = new Intent();

                    // The order of these checks sets priority: a path containing "vr" opens the
                    // panorama even if it also looks like a video, and the "短视频" type is tested
                    // only after both path checks fail.
                    if (houseDetasPhotoTypeBeans.get(position).getPhotoPath().contains("vr")) {
                        //跳转vr全景
                        intent.setClass(mContext, LoadingdWebViewActivity.class);
                        intent.putExtra("weburl", "quanjing");
                        intent.putExtra("quanjingurl", houseDetasPhotoTypeBeans.get(position).getPhotoPath());
                        mContext.startActivity(intent);
                    } else if (houseDetasPhotoTypeBeans.get(position).getPhotoPath().contains(".mp4") || houseDetasPhotoTypeBeans.get(position).getPhotoPath().contains(".MP4") || houseDetasPhotoTypeBeans.get(position).getPhotoPath().contains(".mov") || houseDetasPhotoTypeBeans.get(position).getPhotoPath().contains(".MOV")) {
                        intent.setClass(mContext, NewPlayVideoActivity.class);
                        // The video URL comes from mImagesUrl at the same position, which relies
                        // on the two lists staying aligned.
                        intent.putExtra("videoUrl", mImagesUrl.get(position));
                        mContext.startActivity(intent);
                    } else if ("短视频".equals(houseDetasPhotoTypeBeans.get(position).getPhotoType())) {

                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickListener();
                        }

                    } else {
                        // currentPosition indexes urlList, which may be shorter than the pager
                        // when covers are absent.
                        intent.putExtra("currentPosition", currentIndex);
                        intent.putStringArrayListExtra("imageList", (ArrayList<String>) urlList);
                        intent.setClass(mContext, PhotoViewActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // Only detaches the page from the container; showViews and mAllShowViews keep their
        // references.
        container.removeView((View) object);
    }

    /**
     * Callback with no arguments that the host implements for streamed short videos. It fires from
     * an m3u8 play-button tap or an image tap on a "短视频" bean.
     */
    public interface OnItemClickListener {
        void onItemClickListener();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
