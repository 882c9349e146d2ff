/*
 * Binds the detail screen's layout views to fields of ZuXieZiLouDetailsActivity and sends the
 * clicks of fifteen of those views to the activity's onClick method. Each constructor looks up
 * every required id in a source view tree, checks the view's class and stores it on the activity,
 * so a missing or wrongly typed view stops binding with an exception. Views that get a click
 * listener are also kept in this object's own fields, so unbind can detach those listeners later.
 * unbind may be called once, and afterwards the activity's bound fields are all null.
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
 * Returned as an Unbinder, so the owner can release the views through unbind without knowing this
 * concrete binding type.
 */
public class ZuXieZiLouDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as the sign that
     * the bindings were already cleared.
     */
    private ZuXieZiLouDetailsActivity target;

    /**
     * Each of these fifteen fields holds a view that got a click listener in the constructor. They
     * are kept apart from the activity's fields so unbind can still reach those views to remove
     * the listeners after it has nulled the activity's references.
     */
    private View view7f0902da;
    private View view7f09010b;
    private View view7f09010c;
    private View view7f09016b;
    private View view7f09010e;
    private View view7f09010a;
    private View view7f0903cf;
    private View view7f0903d1;
    private View view7f090c44;
    private View view7f090c59;
    private View view7f0903d0;
    private View view7f090b4c;
    private View view7f090b4b;
    private View view7f090b4a;
    private View view7f090b42;

    /**
     * Searches from the window's decor view, so it must run after the activity's content view is
     * set; before that the ids are not in the tree and the first required lookup throws.
     */
    public ZuXieZiLouDetailsActivity_ViewBinding(ZuXieZiLouDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view can serve as the source, such as an inflated root, as long as every id below lies
     * inside it. If a lookup fails partway, the fields already assigned stay set on the activity
     * and no binding object is returned, so unbind cannot be used to clear them.
     */
    public ZuXieZiLouDetailsActivity_ViewBinding(final ZuXieZiLouDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it holds the untyped view between
        // lookup and cast so the same object can be saved into a listener field and given its
        // listener.
        View view;
        // findRequiredViewAsType does the lookup and the type check together, so a null never
        // reaches the field: a missing id or a view of another class throws IllegalStateException
        // with the quoted field description in its message.
        target.mVpZuXieZiLouDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_zu_xiezilou_details_photo, "field 'mVpZuXieZiLouDetailsPhoto'", ViewPager.class);
        // The description names both the field and onClick, so an error for this id points at both
        // bindings.
        view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
        target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        // Saved here as well as on the activity, because unbind nulls the activity field first and
        // still needs this reference to remove the listener.
        view7f0902da = view;
        // DebouncingOnClickListener drops a second click that arrives before the first click's
        // reset has run on the main thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Traced: tapping the back image calls doClick with that ImageView as p0, and the
                // view is passed on unchanged. All fifteen listeners call this same method, so the
                // clicked view is the only thing the activity receives to tell them apart.
                target.onClick(p0);
            }
        });
        // Display-only views get no listener and no field in this class; unbind only nulls them on
        // the activity.
        target.mTvZuXieZiLouDetailsPhotoVr = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_photo_vr, "field 'mTvZuXieZiLouDetailsPhotoVr'", TextView.class);
        target.mTvZuXieZiLouDetailsPhotoShinei = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_photo_shinei, "field 'mTvZuXieZiLouDetailsPhotoShinei'", TextView.class);
        target.mTvZuXieZiLouDetailsPhotoHuxing = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_photo_huxing, "field 'mTvZuXieZiLouDetailsPhotoHuxing'", TextView.class);
        target.mLlZuXieZiLouDetialsPhotoTable = Utils.findRequiredViewAsType(source, R.id.ll_zu_xiezilou_detials_photo_table, "field 'mLlZuXieZiLouDetialsPhotoTable'", LinearLayout.class);
        target.mTvZuXieZiLouDetailsPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_photo_count, "field 'mTvZuXieZiLouDetailsPhotoCount'", TextView.class);
        target.mTvZuXieZiLouDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_build_name, "field 'mTvZuXieZiLouDetailsBuildName'", TextView.class);
        target.mBtZuXieZiLouDetailsQuanJing = Utils.findRequiredViewAsType(source, R.id.bt_zu_xiezilou_details_quan_jing, "field 'mBtZuXieZiLouDetailsQuanJing'", Button.class);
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
        target.mTvZuXieZiLouMoreDianping = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_more_dianping, "field 'mTvZuXieZiLouMoreDianping'", TextView.class);
        // RecyclerView fields are only found and typed here; no adapter or layout manager is set
        // by this binding.
        target.mRyZuXieZiLouDetailsDianping = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_dianping, "field 'mRyZuXieZiLouDetailsDianping'", RecyclerView.class);
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
        target.mTvZuXieZiLouLocation = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_location, "field 'mTvZuXieZiLouLocation'", TextView.class);
        // The MapView is only looked up and stored; nothing here forwards lifecycle events to it.
        target.mMpZuXieZiLouBmapView = Utils.findRequiredViewAsType(source, R.id.mp_zu_xiezilou_bmapView, "field 'mMpZuXieZiLouBmapView'", MapView.class);
        target.mLyZuXieZiLouDituJiansuo = Utils.findRequiredViewAsType(source, R.id.ly_zu_xiezilou_ditu_jiansuo, "field 'mLyZuXieZiLouDituJiansuo'", LinearLayout.class);
        target.mRyZuXieZiLouDetailsDituInfo = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_ditu_info, "field 'mRyZuXieZiLouDetailsDituInfo'", RecyclerView.class);
        target.mRyZuXieZiLouDetailsFujing = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_fujing, "field 'mRyZuXieZiLouDetailsFujing'", RecyclerView.class);
        // Same two steps as the back image: untyped lookup, cast to Button, store in a listener
        // field, then attach a debouncing listener.
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_fujing_number, "field 'mBtZuXieZiLouDetailsFujingNumber' and method 'onClick'");
        target.mBtZuXieZiLouDetailsFujingNumber = Utils.castView(view, R.id.bt_zu_xiezilou_details_fujing_number, "field 'mBtZuXieZiLouDetailsFujingNumber'", Button.class);
        view7f09010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRyZuXieZiLouDetailsXihuan = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezilou_details_xihuan, "field 'mRyZuXieZiLouDetailsXihuan'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_more_house, "field 'mBtZuXieZiLouDetailsMoreHouse' and method 'onClick'");
        target.mBtZuXieZiLouDetailsMoreHouse = Utils.castView(view, R.id.bt_zu_xiezilou_details_more_house, "field 'mBtZuXieZiLouDetailsMoreHouse'", Button.class);
        view7f09010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // CircleImageView comes from the app's viewutil package; the cast fails at bind time if
        // the layout puts a different class at this id.
        view = Utils.findRequiredView(source, R.id.civ_zu_xiezilou_details_bottom_icon, "field 'mCivZuXieZiLouDetailsBottomIcon' and method 'onClick'");
        target.mCivZuXieZiLouDetailsBottomIcon = Utils.castView(view, R.id.civ_zu_xiezilou_details_bottom_icon, "field 'mCivZuXieZiLouDetailsBottomIcon'", CircleImageView.class);
        view7f09016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvZuXieZiLouDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_bottom_ren_name, "field 'mTvZuXieZiLouDetailsBottomRenName'", TextView.class);
        target.mTvZuXieZiLouDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_bottom_dian_name, "field 'mTvZuXieZiLouDetailsBottomDianName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_zaixian_wen, "field 'mBtZuXieZiLouDetailsZaixianWen' and method 'onClick'");
        // The cast here checks for TextView, so the layout view at this id may be a TextView or
        // any subclass of it.
        target.mBtZuXieZiLouDetailsZaixianWen = Utils.castView(view, R.id.bt_zu_xiezilou_details_zaixian_wen, "field 'mBtZuXieZiLouDetailsZaixianWen'", TextView.class);
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_zu_xiezilou_details_call_dianhua, "field 'mBtZuXieZiLouDetailsCallDianhua' and method 'onClick'");
        target.mBtZuXieZiLouDetailsCallDianhua = Utils.castView(view, R.id.bt_zu_xiezilou_details_call_dianhua, "field 'mBtZuXieZiLouDetailsCallDianhua'", TextView.class);
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zu_xiezilou_gaunzhu, "field 'mIvZuXieZiLouGaunZhu' and method 'onClick'");
        target.mIvZuXieZiLouGaunZhu = Utils.castView(view, R.id.iv_zu_xiezilou_gaunzhu, "field 'mIvZuXieZiLouGaunZhu'", ImageView.class);
        view7f0903cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zu_xiezilou_xiaoxi, "field 'mIvZuXieZiLouXiaoXi' and method 'onClick'");
        target.mIvZuXieZiLouXiaoXi = Utils.castView(view, R.id.iv_zu_xiezilou_xiaoxi, "field 'mIvZuXieZiLouXiaoXi'", ImageView.class);
        view7f0903d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The appointment and intent text views repeat the listener pattern, each with its own
        // listener field declared above.
        view = Utils.findRequiredView(source, R.id.tv_zu_xiezilou_appointment_see_house, "field 'mTvZuXiezilouAppointmentSeeHouse' and method 'onClick'");
        target.mTvZuXiezilouAppointmentSeeHouse = Utils.castView(view, R.id.tv_zu_xiezilou_appointment_see_house, "field 'mTvZuXiezilouAppointmentSeeHouse'", TextView.class);
        view7f090c44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zu_xiezilou_my_intent, "field 'mTvZuXiezilouMyIntent' and method 'onClick'");
        target.mTvZuXiezilouMyIntent = Utils.castView(view, R.id.tv_zu_xiezilou_my_intent, "field 'mTvZuXiezilouMyIntent'", TextView.class);
        view7f090c59 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
        // This description quotes iv_zu_xiezilou_share exactly as the activity names the field, so
        // error messages show that name.
        view = Utils.findRequiredView(source, R.id.iv_zu_xiezilou_share, "field 'iv_zu_xiezilou_share' and method 'onClick'");
        target.iv_zu_xiezilou_share = Utils.castView(view, R.id.iv_zu_xiezilou_share, "field 'iv_zu_xiezilou_share'", ImageView.class);
        view7f0903d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three are bound like every other view here, so the layout must contain them
        // whatever the activity later does with their visibility.
        target.mLyYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.ly_yezhu_zijian, "field 'mLyYeZhuZiJian'", LinearLayout.class);
        target.mTvYeZhuUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_update_time, "field 'mTvYeZhuUpdateTime'", TextView.class);
        target.mTvYeZhuContent = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_content, "field 'mTvYeZhuContent'", TextView.class);
        // findRequiredView with no cast: the field gets the view as whatever class it is, and only
        // a missing id can throw.
        target.mViewZiJian = Utils.findRequiredView(source, R.id.view_zijian, "field 'mViewZiJian'");
        // These four ids start with second_house but are bound exactly like the rest, and each
        // click again goes to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_vr, "field 'mTvSecondHouseDetailsVr' and method 'onClick'");
        target.mTvSecondHouseDetailsVr = Utils.castView(view, R.id.tv_second_house_details_vr, "field 'mTvSecondHouseDetailsVr'", TextView.class);
        view7f090b4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_video, "field 'mTvSecondHouseDetailsVideo' and method 'onClick'");
        target.mTvSecondHouseDetailsVideo = Utils.castView(view, R.id.tv_second_house_details_video, "field 'mTvSecondHouseDetailsVideo'", TextView.class);
        view7f090b4b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto' and method 'onClick'");
        target.mTvSecondHouseDetailsPhoto = Utils.castView(view, R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto'", TextView.class);
        view7f090b4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the fifteen listener views; the listener fields, their assignments here and
        // their clears in unbind must match one to one.
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing' and method 'onClick'");
        target.mTvSecondHouseDetailsHuXing = Utils.castView(view, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing'", TextView.class);
        view7f090b42 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Final two display views. Adding a bound field means adding its lookup here and its clear
        // in unbind.
        target.mTvZuXieZiLouDetailsPinpai = Utils.findRequiredViewAsType(source, R.id.tv_zu_xiezilou_details_pinpai, "field 'mTvZuXieZiLouDetailsPinpai'", TextView.class);
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
    }

    /**
     * Undoes every reference the constructor created and may be called only once.
     */
    @Override
    public void unbind() {
        // Read into a local so this.target can be nulled before the clears run while the activity
        // is still reachable.
        ZuXieZiLouDetailsActivity target = this.target;
        // Example: the first call finds the activity, nulls this.target and clears everything. A
        // second call finds null here and throws, instead of calling setOnClickListener on
        // listener fields that are already null, which would throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object lives
        // on; activity code that reads these fields after unbind gets null.
        target.mVpZuXieZiLouDetailsPhoto = null;
        target.mIvBaseBack = null;
        target.mTvZuXieZiLouDetailsPhotoVr = null;
        target.mTvZuXieZiLouDetailsPhotoShinei = null;
        target.mTvZuXieZiLouDetailsPhotoHuxing = null;
        target.mLlZuXieZiLouDetialsPhotoTable = null;
        target.mTvZuXieZiLouDetailsPhotoCount = null;
        target.mTvZuXieZiLouDetailsBuildName = null;
        target.mBtZuXieZiLouDetailsQuanJing = null;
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
        target.mTvZuXieZiLouMoreDianping = null;
        target.mRyZuXieZiLouDetailsDianping = null;
        target.mTvLocationTopTitle = null;
        target.mTvZuXieZiLouLocation = null;
        // The map view reference is dropped like the rest; the map view itself is not paused or
        // destroyed here.
        target.mMpZuXieZiLouBmapView = null;
        target.mLyZuXieZiLouDituJiansuo = null;
        target.mRyZuXieZiLouDetailsDituInfo = null;
        target.mRyZuXieZiLouDetailsFujing = null;
        target.mBtZuXieZiLouDetailsFujingNumber = null;
        target.mRyZuXieZiLouDetailsXihuan = null;
        target.mBtZuXieZiLouDetailsMoreHouse = null;
        target.mCivZuXieZiLouDetailsBottomIcon = null;
        target.mTvZuXieZiLouDetailsBottomRenName = null;
        target.mTvZuXieZiLouDetailsBottomDianName = null;
        target.mBtZuXieZiLouDetailsZaixianWen = null;
        target.mBtZuXieZiLouDetailsCallDianhua = null;
        target.mIvZuXieZiLouGaunZhu = null;
        target.mIvZuXieZiLouXiaoXi = null;
        target.mTvZuXiezilouAppointmentSeeHouse = null;
        target.mTvZuXiezilouMyIntent = null;
        target.mRyHousePeripheralType = null;
        target.iv_zu_xiezilou_share = null;
        target.mLyYeZhuZiJian = null;
        target.mTvYeZhuUpdateTime = null;
        target.mTvYeZhuContent = null;
        target.mViewZiJian = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mTvZuXieZiLouDetailsPinpai = null;
        target.mTvFiveStarAgent = null;

        // Removing the listener matters because each anonymous listener captured the activity as
        // target; without this, a view that outlives the binding would still reach the activity
        // through its listener.
        view7f0902da.setOnClickListener(null);
        // Nulling the field afterwards ends this object's own hold on the view.
        view7f0902da = null;
        view7f09010b.setOnClickListener(null);
        view7f09010b = null;
        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
        view7f09016b.setOnClickListener(null);
        view7f09016b = null;
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f0903d1.setOnClickListener(null);
        view7f0903d1 = null;
        view7f090c44.setOnClickListener(null);
        view7f090c44 = null;
        view7f090c59.setOnClickListener(null);
        view7f090c59 = null;
        view7f0903d0.setOnClickListener(null);
        view7f0903d0 = null;
        view7f090b4c.setOnClickListener(null);
        view7f090b4c = null;
        view7f090b4b.setOnClickListener(null);
        view7f090b4b = null;
        view7f090b4a.setOnClickListener(null);
        view7f090b4a = null;
        // This pair clears the fifteenth listener field. After it, neither this binding nor the
        // bound views refer to the activity through this class.
        view7f090b42.setOnClickListener(null);
        view7f090b42 = null;
    }
}
