/*
 * Looks up each view this screen needs by id under one root view, checks its class, and stores it
 * in a field of ZuChangFangDetailsActivity. Fifteen of those views also get a click listener, and
 * all of them call the same target.onClick. The binding keeps its own reference to each clickable
 * view so that unbind can still reach them after the activity's fields are cleared. Create the
 * binding only after the layout is in place, because every lookup is required. Call unbind exactly
 * once: the target reference doubles as the "still bound" flag.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;

/**
 * Binds the 47 annotated views of ZuChangFangDetailsActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class ZuChangFangDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind sets it to null before clearing
     * anything, so a second call fails fast instead of touching views that were already released.
     */
    private ZuChangFangDetailsActivity target;
    /**
     * This field and the fourteen below it are held only so unbind can detach the click listeners.
     * unbind nulls the activity's own fields first, so by the time it removes listeners these are
     * the only references left to the clickable views.
     */
    private View btZuXiezilouDetailsZaixianWenView;
    private View ivZuXiezilouXiaoxiView;
    private View ivZuXiezilouGaunzhuView;
    private View ivZuXiezilouShareView;
    private View btZuXiezilouDetailsFujingNumberView;
    private View civZuXiezilouDetailsBottomIconView;
    private View btZuXiezilouDetailsCallDianhuaView;
    private View btZuXiezilouDetailsMoreHouseView;
    private View tvSecondHouseDetailsPhotoView;
    private View tvSecondHouseDetailsHuxingView;
    private View tvSecondHouseDetailsVrView;
    private View tvSecondHouseDetailsVideoView;
    private View tvZuXiezilouAppointmentSeeHouseView;
    private View ivBaseBackView;
    private View tvZuXiezilouMyIntentView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The content view must already be set, or the first required lookup finds nothing and
     * the constructor throws.
     */
    public ZuChangFangDetailsActivity_ViewBinding(ZuChangFangDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works with any root view that contains all the ids, for example an inflated layout that is
     * not attached to a window. If any lookup or cast fails, ButterKnife's Utils throws
     * IllegalStateException and no binding object is returned. In that case unbind is never
     * reachable, even though some fields on target may already be assigned.
     */
    public ZuChangFangDetailsActivity_ViewBinding(final ZuChangFangDetailsActivity target, View source) {
        this.target = target;

        // Scratch holder for the untyped view of each clickable id. It is needed because that view
        // must be stored, cast for the activity's field and given a listener, all from a single
        // lookup.
        View view;
        // Lookup and cast in one call. The quoted text is not a view name; it is only used in the
        // exception message when the id is absent or the class does not match.
        target.mBtZuXieZiLouDetailsQuanJing = Utils.findRequiredViewAsType(source, R.id.bt_zu_xiezilou_details_quan_jing, "field 'mBtZuXieZiLouDetailsQuanJing'", Button.class);
        // Clickable ids go through findRequiredView followed by castView instead of the combined
        // call, because the untyped reference is also needed for the binding's own field and for
        // setOnClickListener.
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_zaixian_wen, "field 'mBtZuXieZiLouDetailsZaixianWen' and method 'onClick'");
        // The cast succeeds for any TextView subclass, so a Button in the layout under a bt_ id
        // passes this TextView check as well.
        target.mBtZuXieZiLouDetailsZaixianWen = Utils.castView(view, R.id.bt_zu_xiezilou_details_zaixian_wen, "field 'mBtZuXieZiLouDetailsZaixianWen'", TextView.class);
        btZuXiezilouDetailsZaixianWenView = view;
        // The debouncing listener disables clicks for every listener of its kind as soon as one
        // fires, and posts a task that re-enables them. For example, if the share icon and the
        // back icon are both tapped before that posted task runs, only the first tap reaches
        // onClick and the second is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fifteen listeners call this one method with the view that was tapped, so p0
                // is the only thing that tells the taps apart. Each new clickable id must be
                // handled there.
                target.onClick(p0);
            }
        });
        // The plain lookups below assign fields only and install no listener. unbind therefore
        // only nulls them and keeps no separate reference to them.
        target.mRyZuXieZiLouDetailsDianping = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_dianping, "field 'mRyZuXieZiLouDetailsDianping'", RecyclerView.class);
        target.mTvZuXieZiLouMoreDianping = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_more_dianping, "field 'mTvZuXieZiLouMoreDianping'", TextView.class);
        target.mRyZuXieZiLouDetailsXihuan = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_xihuan, "field 'mRyZuXieZiLouDetailsXihuan'", RecyclerView.class);
        target.mTvZuXieZiLouLocation = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_location, "field 'mTvZuXieZiLouLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_zu_xiezilou_xiaoxi, "field 'mIvZuXieZiLouXiaoXi' and method 'onClick'");
        target.mIvZuXieZiLouXiaoXi = Utils.castView(view, R.id.iv_zu_xiezilou_xiaoxi, "field 'mIvZuXieZiLouXiaoXi'", ImageView.class);
        ivZuXiezilouXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zu_xiezilou_gaunzhu, "field 'mIvZuXieZiLouGaunZhu' and method 'onClick'");
        target.mIvZuXieZiLouGaunZhu = Utils.castView(view, R.id.iv_zu_xiezilou_gaunzhu, "field 'mIvZuXieZiLouGaunZhu'", ImageView.class);
        ivZuXiezilouGaunzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zu_xiezilou_share, "field 'iv_zu_xiezilou_share' and method 'onClick'");
        target.iv_zu_xiezilou_share = Utils.castView(view, R.id.iv_zu_xiezilou_share, "field 'iv_zu_xiezilou_share'", ImageView.class);
        ivZuXiezilouShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvZuXieZiLouDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_build_name, "field 'mTvZuXieZiLouDetailsBuildName'", TextView.class);
        target.mTvZuXieZiLouDetailsZongJia = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_zongjia, "field 'mTvZuXieZiLouDetailsZongJia'", TextView.class);
        target.mTvZuXieZiLouDetailsDanJia = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_dan_jia, "field 'mTvZuXieZiLouDetailsDanJia'", TextView.class);
        target.mTvZuXieZiLouDetailsJianzhuMianji = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_jianzhu_mianji, "field 'mTvZuXieZiLouDetailsJianzhuMianji'", TextView.class);
        target.mTvZuXieZiLouDetailsLoucheng = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_loucheng, "field 'mTvZuXieZiLouDetailsLoucheng'", TextView.class);
        target.mTvZuXieZiLouDetailsLeixing = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_leixing, "field 'mTvZuXieZiLouDetailsLeixing'", TextView.class);
        target.mTvZuXieZiLouDetailsZhuangxiu = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_zhuangxiu, "field 'mTvZuXieZiLouDetailsZhuangxiu'", TextView.class);
        target.mTvZuXieZiLouDetailsShiYong = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_shiyong, "field 'mTvZuXieZiLouDetailsShiYong'", TextView.class);
        target.mTvZuXieZiLouDetailsFeiYONG = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_feiyong, "field 'mTvZuXieZiLouDetailsFeiYONG'", TextView.class);
        target.mTvZuXieZiLouDetailsGongwei = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_gongwei, "field 'mTvZuXieZiLouDetailsGongwei'", TextView.class);
        target.mTvZuXieZiLouDetailsWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_weizhi, "field 'mTvZuXieZiLouDetailsWeizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_fujing_number, "field 'mBtZuXieZiLouDetailsFujingNumber' and method 'onClick'");
        target.mBtZuXieZiLouDetailsFujingNumber = Utils.castView(view, R.id.bt_zu_xiezilou_details_fujing_number, "field 'mBtZuXieZiLouDetailsFujingNumber'", Button.class);
        btZuXiezilouDetailsFujingNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Checked against the project's CircleImageView, so the layout must use that class or a
        // subclass for this id, or the cast throws.
        view = Utils.findRequiredView(source, R.id.civ_zu_xiezilou_details_bottom_icon, "field 'mCivZuXieZiLouDetailsBottomIcon' and method 'onClick'");
        target.mCivZuXieZiLouDetailsBottomIcon = Utils.castView(view, R.id.civ_zu_xiezilou_details_bottom_icon, "field 'mCivZuXieZiLouDetailsBottomIcon'", CircleImageView.class);
        civZuXiezilouDetailsBottomIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvZuXieZiLouDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_bottom_ren_name, "field 'mTvZuXieZiLouDetailsBottomRenName'", TextView.class);
        target.mTvZuXieZiLouDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_bottom_dian_name, "field 'mTvZuXieZiLouDetailsBottomDianName'", TextView.class);
        // The field is typed as TextView even though the id carries a bt_ prefix. Whatever widget
        // the layout uses here must extend TextView.
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_call_dianhua, "field 'mBtZuXieZiLouDetailsCallDianhua' and method 'onClick'");
        target.mBtZuXieZiLouDetailsCallDianhua = Utils.castView(view, R.id.bt_zu_xiezilou_details_call_dianhua, "field 'mBtZuXieZiLouDetailsCallDianhua'", TextView.class);
        btZuXiezilouDetailsCallDianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_more_house, "field 'mBtZuXieZiLouDetailsMoreHouse' and method 'onClick'");
        target.mBtZuXieZiLouDetailsMoreHouse = Utils.castView(view, R.id.bt_zu_xiezilou_details_more_house, "field 'mBtZuXieZiLouDetailsMoreHouse'", Button.class);
        btZuXiezilouDetailsMoreHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four media tabs (photo, huxing, vr, video) follow the same pattern as the controls
        // above: stored reference, debounced listener, shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto' and method 'onClick'");
        target.mTvSecondHouseDetailsPhoto = Utils.castView(view, R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto'", TextView.class);
        tvSecondHouseDetailsPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing' and method 'onClick'");
        target.mTvSecondHouseDetailsHuXing = Utils.castView(view, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing'", TextView.class);
        tvSecondHouseDetailsHuxingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_vr, "field 'mTvSecondHouseDetailsVr' and method 'onClick'");
        target.mTvSecondHouseDetailsVr = Utils.castView(view, R.id.tv_second_house_details_vr, "field 'mTvSecondHouseDetailsVr'", TextView.class);
        tvSecondHouseDetailsVrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_video, "field 'mTvSecondHouseDetailsVideo' and method 'onClick'");
        target.mTvSecondHouseDetailsVideo = Utils.castView(view, R.id.tv_second_house_details_video, "field 'mTvSecondHouseDetailsVideo'", TextView.class);
        tvSecondHouseDetailsVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRyZuXieZiLouDetailsFujing = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_fujing, "field 'mRyZuXieZiLouDetailsFujing'", RecyclerView.class);
        target.mRyZuXieZiLouDetailsDituInfo = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_ditu_info, "field 'mRyZuXieZiLouDetailsDituInfo'", RecyclerView.class);
        target.mLyZuXieZiLouDituJiansuo = Utils.findRequiredViewAsType(source, R.id.ly_zu_xiezilou_ditu_jiansuo, "field 'mLyZuXieZiLouDituJiansuo'", LinearLayout.class);
        target.mLyYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.ly_yezhu_zijian, "field 'mLyYeZhuZiJian'", LinearLayout.class);
        // Only the reference to the Baidu MapView is stored here. Nothing in this binding forwards
        // lifecycle calls to the map.
        target.mMpZuXieZiLouBmapView = Utils.findRequiredViewAsType(source, R.id.mp_zu_xiezilou_bmapView, "field 'mMpZuXieZiLouBmapView'", MapView.class);
        target.mVpZuXieZiLouDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_zu_xiezilou_details_photo, "field 'mVpZuXieZiLouDetailsPhoto'", ViewPager.class);
        target.mTvYeZhuUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_update_time, "field 'mTvYeZhuUpdateTime'", TextView.class);
        target.mTvYeZhuContent = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_content, "field 'mTvYeZhuContent'", TextView.class);
        target.mLlZuXieZiLouDetialsPhotoTable = Utils.findRequiredViewAsType(source, R.id.ll_zu_xiezilou_detials_photo_table, "field 'mLlZuXieZiLouDetialsPhotoTable'", LinearLayout.class);
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
        // Bound with no type check because the activity's field is declared as a plain View, so
        // any widget with this id is accepted.
        target.mViewZiJian = Utils.findRequiredView(source, R.id.view_zijian, "field 'mViewZiJian'");
        view = Utils.findRequiredView(source, R.id.tv_zu_xiezilou_appointment_see_house, "field 'mTvZuXiezilouAppointmentSeeHouse' and method 'onClick'");
        target.mTvZuXiezilouAppointmentSeeHouse = Utils.castView(view, R.id.tv_zu_xiezilou_appointment_see_house, "field 'mTvZuXiezilouAppointmentSeeHouse'", TextView.class);
        tvZuXiezilouAppointmentSeeHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvZuChangFangDetailsPinpai = Utils.findRequiredViewAsType(source, R.id.tv_zu_changfang_details_pinpai, "field 'mTvZuChangFangDetailsPinpai'", TextView.class);
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
        // The back icon is routed to the same onClick as the detail controls rather than having
        // its own handler.
        view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
        target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        ivBaseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zu_xiezilou_my_intent, "field 'mTvZuXiezilouMyIntent' and method 'onClick'");
        target.mTvZuXiezilouMyIntent = Utils.castView(view, R.id.tv_zu_xiezilou_my_intent, "field 'mTvZuXiezilouMyIntent'", TextView.class);
        tvZuXiezilouMyIntentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last lookup. Once the constructor returns normally, every bound field on target and
        // every stored clickable view is non-null.
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
    }

    /**
     * Releases every reference the binding created, both those stored in the activity's fields and
     * those held here. It must run at most once.
     */
    @Override
    public void unbind() {
        // Reads target into a local so the field can be cleared immediately while the local is
        // still used to null the activity's fields.
        ZuChangFangDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets. If unbind is called again, even after a reset fails
        // partway, it hits the check above rather than repeating the work.
        this.target = null;

        // After these assignments the activity's view fields are null, so any code in the activity
        // that touches them after unbind gets a NullPointerException.
        target.mBtZuXieZiLouDetailsQuanJing = null;
        target.mBtZuXieZiLouDetailsZaixianWen = null;
        target.mRyZuXieZiLouDetailsDianping = null;
        target.mTvZuXieZiLouMoreDianping = null;
        target.mRyZuXieZiLouDetailsXihuan = null;
        target.mTvZuXieZiLouLocation = null;
        target.mIvZuXieZiLouXiaoXi = null;
        target.mIvZuXieZiLouGaunZhu = null;
        target.iv_zu_xiezilou_share = null;
        target.mTvZuXieZiLouDetailsBuildName = null;
        target.mTvZuXieZiLouDetailsZongJia = null;
        target.mTvZuXieZiLouDetailsDanJia = null;
        target.mTvZuXieZiLouDetailsJianzhuMianji = null;
        target.mTvZuXieZiLouDetailsLoucheng = null;
        target.mTvZuXieZiLouDetailsLeixing = null;
        target.mTvZuXieZiLouDetailsZhuangxiu = null;
        target.mTvZuXieZiLouDetailsShiYong = null;
        target.mTvZuXieZiLouDetailsFeiYONG = null;
        target.mTvZuXieZiLouDetailsGongwei = null;
        target.mTvZuXieZiLouDetailsWeizhi = null;
        target.mBtZuXieZiLouDetailsFujingNumber = null;
        target.mCivZuXieZiLouDetailsBottomIcon = null;
        target.mTvZuXieZiLouDetailsBottomRenName = null;
        target.mTvZuXieZiLouDetailsBottomDianName = null;
        target.mBtZuXieZiLouDetailsCallDianhua = null;
        target.mBtZuXieZiLouDetailsMoreHouse = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mRyZuXieZiLouDetailsFujing = null;
        target.mRyZuXieZiLouDetailsDituInfo = null;
        target.mLyZuXieZiLouDituJiansuo = null;
        target.mLyYeZhuZiJian = null;
        target.mMpZuXieZiLouBmapView = null;
        target.mVpZuXieZiLouDetailsPhoto = null;
        target.mTvYeZhuUpdateTime = null;
        target.mTvYeZhuContent = null;
        target.mLlZuXieZiLouDetialsPhotoTable = null;
        target.mTvFiveStarAgent = null;
        target.mViewZiJian = null;
        target.mTvZuXiezilouAppointmentSeeHouse = null;
        target.mTvZuChangFangDetailsPinpai = null;
        target.mTvLocationTopTitle = null;
        target.mIvBaseBack = null;
        target.mTvZuXiezilouMyIntent = null;
        target.mRyHousePeripheralType = null;

        // Removing each listener also drops the anonymous class that captured target, so the views
        // stop holding the activity through their click listeners. Each view is then forgotten by
        // the binding.
        btZuXiezilouDetailsZaixianWenView.setOnClickListener(null);
        btZuXiezilouDetailsZaixianWenView = null;
        ivZuXiezilouXiaoxiView.setOnClickListener(null);
        ivZuXiezilouXiaoxiView = null;
        ivZuXiezilouGaunzhuView.setOnClickListener(null);
        ivZuXiezilouGaunzhuView = null;
        ivZuXiezilouShareView.setOnClickListener(null);
        ivZuXiezilouShareView = null;
        btZuXiezilouDetailsFujingNumberView.setOnClickListener(null);
        btZuXiezilouDetailsFujingNumberView = null;
        civZuXiezilouDetailsBottomIconView.setOnClickListener(null);
        civZuXiezilouDetailsBottomIconView = null;
        btZuXiezilouDetailsCallDianhuaView.setOnClickListener(null);
        btZuXiezilouDetailsCallDianhuaView = null;
        btZuXiezilouDetailsMoreHouseView.setOnClickListener(null);
        btZuXiezilouDetailsMoreHouseView = null;
        tvSecondHouseDetailsPhotoView.setOnClickListener(null);
        tvSecondHouseDetailsPhotoView = null;
        tvSecondHouseDetailsHuxingView.setOnClickListener(null);
        tvSecondHouseDetailsHuxingView = null;
        tvSecondHouseDetailsVrView.setOnClickListener(null);
        tvSecondHouseDetailsVrView = null;
        tvSecondHouseDetailsVideoView.setOnClickListener(null);
        tvSecondHouseDetailsVideoView = null;
        tvZuXiezilouAppointmentSeeHouseView.setOnClickListener(null);
        tvZuXiezilouAppointmentSeeHouseView = null;
        ivBaseBackView.setOnClickListener(null);
        ivBaseBackView = null;
        tvZuXiezilouMyIntentView.setOnClickListener(null);
        // At this point the binding holds no views and no activity, and any further unbind call
        // throws the "Bindings already cleared." exception.
        tvZuXiezilouMyIntentView = null;
    }
}
