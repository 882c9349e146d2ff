/*
 * Binds the views of a rented-shop details screen into the fields of ZuShangPuDetailsActivity and
 * wires its clickable views to the activity's single onClick handler, in the ButterKnife style.
 * The constructor looks up each view by resource id under a given root, checks its type, and
 * assigns it to the matching activity field. Fifteen of those views also get a debounced click
 * listener and are kept in this class's own fields. unbind reverses all of it: it clears the
 * target, nulls every activity field, and then detaches the listeners. The layout must already be
 * inflated before construction, and unbind may run only once per instance.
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
 * Implements Unbinder so the owner can undo the binding through one call. It keeps both the target
 * and every view it gave a listener, so unbind can reverse exactly what the constructor did.
 */
public class ZuShangPuDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind tests it to reject a second call.
     */
    private ZuShangPuDetailsActivity target;
    /**
     * Each of these fifteen fields holds a view that got a click listener. They are kept separate
     * from the activity's fields because unbind nulls those first and still needs these references
     * afterwards to remove the listeners.
     */
    private View viewBaseBack;
    private View viewFujingNumber;
    private View viewMoreHouse;
    private View viewBottomIcon;
    private View viewZaixianWen;
    private View viewCallDianhua;
    private View viewGuanZhu;
    private View viewXiaoXi;
    private View viewSeeHouse;
    private View viewMyIntent;
    private View viewShare;
    private View viewDetailsVr;
    private View viewDetailsVideo;
    private View viewDetailsPhoto;
    private View viewDetailsHuXing;

    /**
     * Uses the window's decor view as the search root. setContentView must already have run, or
     * the required lookups fail because the ids are not yet in the hierarchy.
     */
    public ZuShangPuDetailsActivity_ViewBinding(ZuShangPuDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in source order. Each required lookup throws if the id is missing under source or the
     * view is not of the requested type, and the quoted description names the field in that error.
     * Fields bound before a failing lookup stay assigned.
     */
    public ZuShangPuDetailsActivity_ViewBinding(final ZuShangPuDetailsActivity target, View source) {
        this.target = target;

        target.mVpZuShangpuDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_zu_shangpu_details_photo, "field 'mVpZuShangpuDetailsPhoto'", ViewPager.class);
        View view1;
        // Clickable views are found with findRequiredView and then cast with castView, not in one
        // call, because the untyped view is also needed for the listener. The description mentions
        // both the field and the onClick method, so a failure message covers both uses.
        target.mIvBaseBack = Utils.castView(view1 = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'"), R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        // Kept so unbind can clear this listener; mIvBaseBack itself is nulled before the
        // listeners are removed.
        viewBaseBack = view1;
        // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
        // view, until a re-enable it posts to the main thread has run. A quick double tap
        // therefore reaches onClick only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same handler with itself as the argument,
                // so onClick has to tell the fifteen sources apart from v, for example by its id.
                // The anonymous class captures target, which is why unbind must remove these
                // listeners.
                target.onClick(v);
            }
        });
        target.mTvZuShangpuDetailsPhotoVr = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_photo_vr, "field 'mTvZuShangpuDetailsPhotoVr'", TextView.class);
        target.mTvZuShangpuDetailsPhotoShinei = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_photo_shinei, "field 'mTvZuShangpuDetailsPhotoShinei'", TextView.class);
        target.mTvZuShangpuDetailsPhotoHuxing = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_photo_huxing, "field 'mTvZuShangpuDetailsPhotoHuxing'", TextView.class);
        target.mLlZuShangpuDetialsPhotoTable = Utils.findRequiredViewAsType(source, R.id.ll_zu_shangpu_detials_photo_table, "field 'mLlZuShangpuDetialsPhotoTable'", LinearLayout.class);
        target.mTvZuShangpuDetailsPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_photo_count, "field 'mTvZuShangpuDetailsPhotoCount'", TextView.class);
        target.mTvZuShangpuDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_build_name, "field 'mTvZuShangpuDetailsBuildName'", TextView.class);
        target.mBtZuShangpuDetailsQuanJing = Utils.findRequiredViewAsType(source, R.id.bt_zu_shangpu_details_quan_jing, "field 'mBtZuShangpuDetailsQuanJing'", Button.class);
        target.mTvZuShangpuDetailsZujing = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_zujing, "field 'mTvZuShangpuDetailsZujing'", TextView.class);
        target.mTvZuShangpuDetailsDanJia = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_dan_jia, "field 'mTvZuShangpuDetailsDanJia'", TextView.class);
        target.mTvZuShangpuDetailsJianzhuMianji = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_jianzhu_mianji, "field 'mTvZuShangpuDetailsJianzhuMianji'", TextView.class);
        target.mTvZuShangpuDetailsLoucheng = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_loucheng, "field 'mTvZuShangpuDetailsLoucheng'", TextView.class);
        target.mTvZuShangpuDetailsLeixing = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_leixing, "field 'mTvZuShangpuDetailsLeixing'", TextView.class);
        target.mTvZuShangpuDetailsZhuangxiu = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_zhuangxiu, "field 'mTvZuShangpuDetailsZhuangxiu'", TextView.class);
        target.mTvZuShangpuDetailsZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_zhuangtai, "field 'mTvZuShangpuDetailsZhuangtai'", TextView.class);
        target.mTvZuShangpuDetailsFuKuang = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_fu_kuang, "field 'mTvZuShangpuDetailsFuKuang'", TextView.class);
        target.mTvZuShangpuDetailsMianZu = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_mian_zu, "field 'mTvZuShangpuDetailsMianZu'", TextView.class);
        target.mTvZuShangpuDetailsHangye = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_hangye, "field 'mTvZuShangpuDetailsHangye'", TextView.class);
        target.mTvZuShangpuDetailsWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_weizhi, "field 'mTvZuShangpuDetailsWeizhi'", TextView.class);
        target.mTvZuShangpuMoreDianping = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_more_dianping, "field 'mTvZuShangpuMoreDianping'", TextView.class);
        target.mRyZuShangpuDetailsDianping = Utils.findRequiredViewAsType(source, R.id.ry_zu_shangpu_details_dianping, "field 'mRyZuShangpuDetailsDianping'", RecyclerView.class);
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
        target.mTvZuShangpuLocation = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_location, "field 'mTvZuShangpuLocation'", TextView.class);
        // Only assigned here; nothing in this binding forwards lifecycle calls to the map view.
        target.mMpZuShangpuBmapView = Utils.findRequiredViewAsType(source, R.id.mp_zu_shangpu_bmapView, "field 'mMpZuShangpuBmapView'", MapView.class);
        target.mLyZuShangpuDituJiansuo = Utils.findRequiredViewAsType(source, R.id.ly_zu_shangpu_ditu_jiansuo, "field 'mLyZuShangpuDituJiansuo'", LinearLayout.class);
        target.mRyZuShangpuDetailsDituInfo = Utils.findRequiredViewAsType(source, R.id.ry_zu_shangpu_details_ditu_info, "field 'mRyZuShangpuDetailsDituInfo'", RecyclerView.class);
        target.mRyZuShangpuDetailsFujing = Utils.findRequiredViewAsType(source, R.id.ry_zu_shangpu_details_fujing, "field 'mRyZuShangpuDetailsFujing'", RecyclerView.class);
        View view2;
        // The cast checks the runtime type, so the layout must declare a Button or a subclass for
        // this id.
        target.mBtZuShangpuDetailsFujingNumber = Utils.castView(view2 = Utils.findRequiredView(source, R.id.bt_zu_shangpu_details_fujing_number, "field 'mBtZuShangpuDetailsFujingNumber' and method 'onClick'"), R.id.bt_zu_shangpu_details_fujing_number, "field 'mBtZuShangpuDetailsFujingNumber'", Button.class);
        viewFujingNumber = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A plain lookup with no listener, placed between two clickable bindings only because
        // binding follows source order.
        target.mRyZuShangpuDetailsXihuan = Utils.findRequiredViewAsType(source, R.id.ry_zu_shangpu_details_xihuan, "field 'mRyZuShangpuDetailsXihuan'", RecyclerView.class);
        View view3;
        target.mBtZuShangpuDetailsMoreHouse = Utils.castView(view3 = Utils.findRequiredView(source, R.id.bt_zu_shangpu_details_more_house, "field 'mBtZuShangpuDetailsMoreHouse' and method 'onClick'"), R.id.bt_zu_shangpu_details_more_house, "field 'mBtZuShangpuDetailsMoreHouse'", Button.class);
        viewMoreHouse = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4;
        // CircleImageView is a project view class; the layout element for this id must be that
        // class or a subclass, or the cast fails.
        target.mCivZuShangpuDetailsBottomIcon = Utils.castView(view4 = Utils.findRequiredView(source, R.id.civ_zu_shangpu_details_bottom_icon, "field 'mCivZuShangpuDetailsBottomIcon' and method 'onClick'"), R.id.civ_zu_shangpu_details_bottom_icon, "field 'mCivZuShangpuDetailsBottomIcon'", CircleImageView.class);
        viewBottomIcon = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvZuShangpuDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_bottom_ren_name, "field 'mTvZuShangpuDetailsBottomRenName'", TextView.class);
        target.mTvZuShangpuDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_bottom_dian_name, "field 'mTvZuShangpuDetailsBottomDianName'", TextView.class);
        View view5;
        // The field name suggests a button, but the cast asks only for TextView, so any TextView
        // subclass in the layout, Button included, is accepted.
        target.mBtZuShangpuDetailsZaixianWen = Utils.castView(view5 = Utils.findRequiredView(source, R.id.bt_zu_shangpu_details_zaixian_wen, "field 'mBtZuShangpuDetailsZaixianWen' and method 'onClick'"), R.id.bt_zu_shangpu_details_zaixian_wen, "field 'mBtZuShangpuDetailsZaixianWen'", TextView.class);
        viewZaixianWen = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6;
        // Cast as TextView like the previous binding, and routed to the same onClick.
        target.mBtZuShangpuDetailsCallDianhua = Utils.castView(view6 = Utils.findRequiredView(source, R.id.bt_zu_shangpu_details_call_dianhua, "field 'mBtZuShangpuDetailsCallDianhua' and method 'onClick'"), R.id.bt_zu_shangpu_details_call_dianhua, "field 'mBtZuShangpuDetailsCallDianhua'", TextView.class);
        viewCallDianhua = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7;
        // Binding is by resource id alone; the field name appears only in the error description.
        target.mIvZuShangPuGaunZhu = Utils.castView(view7 = Utils.findRequiredView(source, R.id.iv_zu_shangpu_gaunzhu, "field 'mIvZuShangPuGaunZhu' and method 'onClick'"), R.id.iv_zu_shangpu_gaunzhu, "field 'mIvZuShangPuGaunZhu'", ImageView.class);
        viewGuanZhu = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8;
        target.mIvZuShangPuXiaoXi = Utils.castView(view8 = Utils.findRequiredView(source, R.id.iv_zu_shangpu_xiaoxi, "field 'mIvZuShangPuXiaoXi' and method 'onClick'"), R.id.iv_zu_shangpu_xiaoxi, "field 'mIvZuShangPuXiaoXi'", ImageView.class);
        viewXiaoXi = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9;
        target.mTvZuShangpuAppointmentSeeHouse = Utils.castView(view9 = Utils.findRequiredView(source, R.id.tv_zu_shangpu_appointment_see_house, "field 'mTvZuShangpuAppointmentSeeHouse' and method 'onClick'"), R.id.tv_zu_shangpu_appointment_see_house, "field 'mTvZuShangpuAppointmentSeeHouse'", TextView.class);
        viewSeeHouse = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10;
        // The resource id and the field name differ in wording. The lookup uses only the id, so
        // renaming the field does not change which view is found.
        target.mTvZuShangpuMyIntent = Utils.castView(view10 = Utils.findRequiredView(source, R.id.tv_zu_shangpu_appointment_my_intent, "field 'mTvZuShangpuMyIntent' and method 'onClick'"), R.id.tv_zu_shangpu_appointment_my_intent, "field 'mTvZuShangpuMyIntent'", TextView.class);
        viewMyIntent = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
        View view11;
        target.mIvZuShangpuShare = Utils.castView(view11 = Utils.findRequiredView(source, R.id.iv_zu_shangpu_share, "field 'mIvZuShangpuShare' and method 'onClick'"), R.id.iv_zu_shangpu_share, "field 'mIvZuShangpuShare'", ImageView.class);
        viewShare = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLyYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.ly_yezhu_zijian, "field 'mLyYeZhuZiJian'", LinearLayout.class);
        target.mTvYeZhuUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_update_time, "field 'mTvYeZhuUpdateTime'", TextView.class);
        target.mTvYeZhuContent = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_content, "field 'mTvYeZhuContent'", TextView.class);
        // findRequiredView with no cast, so any view type under this id is accepted and the field
        // is typed as a plain View.
        target.mViewZiJian = Utils.findRequiredView(source, R.id.view_zijian, "field 'mViewZiJian'");
        View view12;
        // These four ids use a different prefix from the rest of the screen, but they must still
        // exist under source for this activity's layout or construction throws.
        target.mTvSecondHouseDetailsVr = Utils.castView(view12 = Utils.findRequiredView(source, R.id.tv_second_house_details_vr, "field 'mTvSecondHouseDetailsVr' and method 'onClick'"), R.id.tv_second_house_details_vr, "field 'mTvSecondHouseDetailsVr'", TextView.class);
        viewDetailsVr = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view13;
        target.mTvSecondHouseDetailsVideo = Utils.castView(view13 = Utils.findRequiredView(source, R.id.tv_second_house_details_video, "field 'mTvSecondHouseDetailsVideo' and method 'onClick'"), R.id.tv_second_house_details_video, "field 'mTvSecondHouseDetailsVideo'", TextView.class);
        viewDetailsVideo = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view14;
        target.mTvSecondHouseDetailsPhoto = Utils.castView(view14 = Utils.findRequiredView(source, R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto' and method 'onClick'"), R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto'", TextView.class);
        viewDetailsPhoto = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view15;
        target.mTvSecondHouseDetailsHuXing = Utils.castView(view15 = Utils.findRequiredView(source, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing' and method 'onClick'"), R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing'", TextView.class);
        viewDetailsHuXing = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last two lookups run after every listener is attached. If either id is missing, the
        // exception leaves those listeners in place while the constructor never completes.
        target.mTvZuShangPuDetailsPinpai = Utils.findRequiredViewAsType(source, R.id.tv_zu_shangpu_details_pinpai, "field 'mTvZuShangPuDetailsPinpai'", TextView.class);
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the fields can still be cleared through it after this.target is set
        // to null.
        ZuShangPuDetailsActivity target = this.target;
        // A second unbind on the same instance fails here instead of calling setOnClickListener on
        // the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the guard above sees a finished unbind on any later
        // call.
        this.target = null;

        // Nulling drops the activity's references to the view tree. Activity code that uses these
        // fields after unbind will meet null.
        target.mVpZuShangpuDetailsPhoto = null;
        target.mIvBaseBack = null;
        target.mTvZuShangpuDetailsPhotoVr = null;
        target.mTvZuShangpuDetailsPhotoShinei = null;
        target.mTvZuShangpuDetailsPhotoHuxing = null;
        target.mLlZuShangpuDetialsPhotoTable = null;
        target.mTvZuShangpuDetailsPhotoCount = null;
        target.mTvZuShangpuDetailsBuildName = null;
        target.mBtZuShangpuDetailsQuanJing = null;
        target.mTvZuShangpuDetailsZujing = null;
        target.mTvZuShangpuDetailsDanJia = null;
        target.mTvZuShangpuDetailsJianzhuMianji = null;
        target.mTvZuShangpuDetailsLoucheng = null;
        target.mTvZuShangpuDetailsLeixing = null;
        target.mTvZuShangpuDetailsZhuangxiu = null;
        target.mTvZuShangpuDetailsZhuangtai = null;
        target.mTvZuShangpuDetailsFuKuang = null;
        target.mTvZuShangpuDetailsMianZu = null;
        target.mTvZuShangpuDetailsHangye = null;
        target.mTvZuShangpuDetailsWeizhi = null;
        target.mTvZuShangpuMoreDianping = null;
        target.mRyZuShangpuDetailsDianping = null;
        target.mTvLocationTopTitle = null;
        target.mTvZuShangpuLocation = null;
        target.mMpZuShangpuBmapView = null;
        target.mLyZuShangpuDituJiansuo = null;
        target.mRyZuShangpuDetailsDituInfo = null;
        target.mRyZuShangpuDetailsFujing = null;
        target.mBtZuShangpuDetailsFujingNumber = null;
        target.mRyZuShangpuDetailsXihuan = null;
        target.mBtZuShangpuDetailsMoreHouse = null;
        target.mCivZuShangpuDetailsBottomIcon = null;
        target.mTvZuShangpuDetailsBottomRenName = null;
        target.mTvZuShangpuDetailsBottomDianName = null;
        target.mBtZuShangpuDetailsZaixianWen = null;
        target.mBtZuShangpuDetailsCallDianhua = null;
        target.mIvZuShangPuGaunZhu = null;
        target.mIvZuShangPuXiaoXi = null;
        target.mTvZuShangpuAppointmentSeeHouse = null;
        target.mTvZuShangpuMyIntent = null;
        target.mRyHousePeripheralType = null;
        target.mIvZuShangpuShare = null;
        target.mLyYeZhuZiJian = null;
        target.mTvYeZhuUpdateTime = null;
        target.mTvYeZhuContent = null;
        target.mViewZiJian = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mTvZuShangPuDetailsPinpai = null;
        target.mTvFiveStarAgent = null;

        // Removing the listener also removes the view's path back to the activity through the
        // captured target. The field is then nulled so this binding holds no view either.
        viewBaseBack.setOnClickListener(null);
        viewBaseBack = null;
        viewFujingNumber.setOnClickListener(null);
        viewFujingNumber = null;
        viewMoreHouse.setOnClickListener(null);
        viewMoreHouse = null;
        viewBottomIcon.setOnClickListener(null);
        viewBottomIcon = null;
        viewZaixianWen.setOnClickListener(null);
        viewZaixianWen = null;
        viewCallDianhua.setOnClickListener(null);
        viewCallDianhua = null;
        viewGuanZhu.setOnClickListener(null);
        viewGuanZhu = null;
        viewXiaoXi.setOnClickListener(null);
        viewXiaoXi = null;
        viewSeeHouse.setOnClickListener(null);
        viewSeeHouse = null;
        viewMyIntent.setOnClickListener(null);
        viewMyIntent = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewDetailsVr.setOnClickListener(null);
        viewDetailsVr = null;
        viewDetailsVideo.setOnClickListener(null);
        viewDetailsVideo = null;
        viewDetailsPhoto.setOnClickListener(null);
        viewDetailsPhoto = null;
        viewDetailsHuXing.setOnClickListener(null);
        // The fifteen removals match the fifteen listeners set in the constructor one to one.
        // Adding a clickable binding there needs a matching pair here.
        viewDetailsHuXing = null;
    }
}
