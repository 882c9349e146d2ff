/*
 * Gives RentHouseDetailsActivity its views and click handling by searching a source view tree for
 * fixed layout ids and writing each match into a field of the activity. Every clickable view is
 * stored in two places: the activity field, and a private field here that unbind later uses to
 * remove its listener. Each click listener sends the event to the activity's single onClick(View)
 * method. The constructor has to run after the activity's layout exists, because every lookup is
 * required. unbind has to run exactly once, and calling it again throws. Between those two calls
 * the activity's fields hold live views and those views hold listeners that point back at the
 * activity.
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
 * Binds the 48 annotated views of RentHouseDetailsActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class RentHouseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. It also records whether the binding is live:
     * it is non-null from construction until unbind, and unbind nulls it first so that a repeated
     * call can be detected and rejected.
     */
    private RentHouseDetailsActivity target;
    /**
     * Every view that gets a click listener is kept here as well as in the activity. unbind nulls
     * the activity's fields before it detaches listeners, so these copies are its only way to
     * reach the views afterwards. Each one is set in the constructor at the moment its listener is
     * attached.
     */
    private View btRentHouseDetailsTongXiaoquHouseNumberView;
    private View btRentHouseDetailsZaixianWenView;
    private View btRentHouseDetailsCallDianhuaView;
    private View btRentHouseDetailsMoreHouseView;
    private View tvSecondHouseDetailsVrView;
    private View tvSecondHouseDetailsVideoView;
    private View tvSecondHouseDetailsPhotoView;
    private View tvSecondHouseDetailsHuxingView;
    private View tvSecondShortVideoView;
    private View ivBaseBackView;
    private View ivRentHouseGaunzhuView;
    private View ivRentHouseShareView;
    private View tvRentHouseMyIntentView;
    private View tvRentHouseAppointmentSeeHouseView;
    private View civRentHouseDetailsBottomIconView;
    private View tvRentHouseDetailBootomCzView;

    /**
     * Searches from the window's decor view, which covers the whole activity hierarchy. This only
     * works after the content view has been set. If it is called earlier, the first required
     * lookup finds nothing and throws.
     */
    public RentHouseDetailsActivity_ViewBinding(RentHouseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order and stops at the first failure. A missing id or a wrong view type
     * throws IllegalStateException, and the quoted description string names the field involved.
     * When that happens, the fields bound before the failure stay set and no binding object is
     * returned to hold them.
     */
    public RentHouseDetailsActivity_ViewBinding(final RentHouseDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference, reused for each clickable view as it moves through lookup, typed
        // cast, caching and listener attachment.
        View view;
        // Display-only views use findRequiredViewAsType, which does the lookup and the type check
        // in one call. They are not cached here because unbind only has to null their activity
        // fields.
        target.mTvRentHouseDetailsDianName = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_dian_name, "field 'mTvRentHouseDetailsDianName'", TextView.class);
        target.mTvRentHouseDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_build_name, "field 'mTvRentHouseDetailsBuildName'", TextView.class);
        target.mTvRentHouseDetailsFangxing = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_fangxing, "field 'mTvRentHouseDetailsFangxing'", TextView.class);
        target.mTvRentHouseDetailsMianji = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_mianji, "field 'mTvRentHouseDetailsMianji'", TextView.class);
        target.mTvRentHouseDetailsLouceng = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_louceng, "field 'mTvRentHouseDetailsLouceng'", TextView.class);
        target.mTvRentHouseDetailsJianzhuChaoXiang = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_jianzhu_chaoxiang, "field 'mTvRentHouseDetailsJianzhuChaoXiang'", TextView.class);
        // Clickable views are first fetched as a plain View. This lets the same object be cast for
        // the field, cached for unbind and given a listener. The description names both the field
        // and onClick, so a missing id reports both bindings at once.
        view = Utils.findRequiredView(source, R.id.bt_rent_house_details_tong_xiaoqu_house_number, "field 'mBtRentHouseDetailsTongXiaoquHouseNumber' and method 'onClick'");
        // Throws unless the element with this id is a Button or a subclass of Button. The message
        // names this field.
        target.mBtRentHouseDetailsTongXiaoquHouseNumber = Utils.castView(view, R.id.bt_rent_house_details_tong_xiaoqu_house_number, "field 'mBtRentHouseDetailsTongXiaoquHouseNumber'", Button.class);
        btRentHouseDetailsTongXiaoquHouseNumberView = view;
        // Every listener in this class forwards to the same target.onClick(View), so the activity
        // tells the sources apart by the view it receives, for example by its id. The debouncing
        // base class drops a click that arrives before its previously posted re-enable step has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The RecyclerViews are only looked up. No adapter or layout manager is set on them here,
        // so that is left to the activity after binding.
        target.mRyRentHouseDetailsJichuInfo = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_details_jichu_info, "field 'mRyRentHouseDetailsJichuInfo'", RecyclerView.class);
        target.mRyRentHouseDetailsTongXiaoqu = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_details_tong_xiaoqu, "field 'mRyRentHouseDetailsTongXiaoqu'", RecyclerView.class);
        target.mRyRentHouseDetailsTuijian = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_details_tuijian, "field 'mRyRentHouseDetailsTuijian'", RecyclerView.class);
        target.mRyRentHouseDetailsDianPing = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_details_dianping, "field 'mRyRentHouseDetailsDianPing'", RecyclerView.class);
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
        target.mRyRentHouseDetailsDiTuInfo = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_details_ditu_info, "field 'mRyRentHouseDetailsDiTuInfo'", RecyclerView.class);
        // This id is cast to TextView, not Button as the first bt_ id was. The activity field
        // therefore has to be declared as TextView or a supertype of it, and any TextView subclass
        // in the layout passes the check.
        view = Utils.findRequiredView(source, R.id.bt_rent_house_details_zaixian_wen, "field 'mBtRentHouseDetailsZaixianWen' and method 'onClick'");
        target.mBtRentHouseDetailsZaixianWen = Utils.castView(view, R.id.bt_rent_house_details_zaixian_wen, "field 'mBtRentHouseDetailsZaixianWen'", TextView.class);
        btRentHouseDetailsZaixianWenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same TextView cast as the previous id. Its cached view receives the same unbind
        // treatment as the rest.
        view = Utils.findRequiredView(source, R.id.bt_rent_house_details_call_dianhua, "field 'mBtRentHouseDetailsCallDianhua' and method 'onClick'");
        target.mBtRentHouseDetailsCallDianhua = Utils.castView(view, R.id.bt_rent_house_details_call_dianhua, "field 'mBtRentHouseDetailsCallDianhua'", TextView.class);
        btRentHouseDetailsCallDianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Button cast again, like the first bt_ id. A layout element that is only a TextView would
        // fail here even though the two ids before it accept one.
        view = Utils.findRequiredView(source, R.id.bt_rent_house_details_more_house, "field 'mBtRentHouseDetailsMoreHouse' and method 'onClick'");
        target.mBtRentHouseDetailsMoreHouse = Utils.castView(view, R.id.bt_rent_house_details_more_house, "field 'mBtRentHouseDetailsMoreHouse'", Button.class);
        btRentHouseDetailsMoreHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDistanceBusNum = Utils.findRequiredViewAsType(source, R.id.tv_distance_bus_num, "field 'mTvDistanceBusNum'", TextView.class);
        // Only the reference to the map view is stored. Nothing in this binding calls into the map
        // or drives its lifecycle.
        target.mRentHouseBmapView = Utils.findRequiredViewAsType(source, R.id.mp_rent_house_bmapView, "field 'mRentHouseBmapView'", MapView.class);
        // The ViewPager is bound without an adapter.
        target.mVpRentHouseDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_rent_house_details_photo, "field 'mVpRentHouseDetailsPhoto'", ViewPager.class);
        target.mTvYeZhuUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_update_time, "field 'mTvYeZhuUpdateTime'", TextView.class);
        target.mTvYeZhuContent = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_content, "field 'mTvYeZhuContent'", TextView.class);
        target.mTvRentHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_tips, "field 'mTvRentHouseTips'", TextView.class);
        target.mTvRentHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_num, "field 'mTvRentHouseNum'", TextView.class);
        target.mTvRentHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_location, "field 'mTvRentHouseLocation'", TextView.class);
        // The binding for the second-hand house screen also uses the tv_second_house_details_* and
        // tv_second_short_video ids. Each binding searches only its own source view, so the same
        // id in two layouts does not clash.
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
        view = Utils.findRequiredView(source, R.id.tv_second_short_video, "field 'mTvSecondShortVideo' and method 'onClick'");
        target.mTvSecondShortVideo = Utils.castView(view, R.id.tv_second_short_video, "field 'mTvSecondShortVideo'", TextView.class);
        tvSecondShortVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon goes through the same shared onClick as the other clickable views. Nothing
        // in this binding finishes the activity by itself.
        view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
        target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        ivBaseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Image views are cast to ImageView. A layout element of any other type makes castView
        // throw with this field named.
        view = Utils.findRequiredView(source, R.id.iv_rent_house_gaunzhu, "field 'mIvRentHouseGaunZhu' and method 'onClick'");
        target.mIvRentHouseGaunZhu = Utils.castView(view, R.id.iv_rent_house_gaunzhu, "field 'mIvRentHouseGaunZhu'", ImageView.class);
        ivRentHouseGaunzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rent_house_share, "field 'mIvRentHouseShare' and method 'onClick'");
        target.mIvRentHouseShare = Utils.castView(view, R.id.iv_rent_house_share, "field 'mIvRentHouseShare'", ImageView.class);
        ivRentHouseShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rent_house_my_intent, "field 'mTvRentHouseMyIntent' and method 'onClick'");
        target.mTvRentHouseMyIntent = Utils.castView(view, R.id.tv_rent_house_my_intent, "field 'mTvRentHouseMyIntent'", TextView.class);
        tvRentHouseMyIntentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rent_house_appointment_see_house, "field 'mTvRentHouseAppointmentSeeHouse' and method 'onClick'");
        target.mTvRentHouseAppointmentSeeHouse = Utils.castView(view, R.id.tv_rent_house_appointment_see_house, "field 'mTvRentHouseAppointmentSeeHouse'", TextView.class);
        tvRentHouseAppointmentSeeHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fails unless the element is a CircleImageView or a subclass of it. A plain ImageView
        // with this id is rejected.
        view = Utils.findRequiredView(source, R.id.civ_rent_house_details_bottom_icon, "field 'mCivRentHouseDetailsBottomIcon' and method 'onClick'");
        target.mCivRentHouseDetailsBottomIcon = Utils.castView(view, R.id.civ_rent_house_details_bottom_icon, "field 'mCivRentHouseDetailsBottomIcon'", CircleImageView.class);
        civRentHouseDetailsBottomIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Agent name, store name and the other bottom-bar labels are display-only TextViews. They
        // get text from the activity and no listener.
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
        target.mTvRentHouseDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_bottom_ren_name, "field 'mTvRentHouseDetailsBottomRenName'", TextView.class);
        target.mTvRentHouseDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_bottom_dian_name, "field 'mTvRentHouseDetailsBottomDianName'", TextView.class);
        target.mRyRentHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_biao_qian, "field 'mRyRentHouseBiaoQian'", RecyclerView.class);
        target.mLyYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.ly_yezhu_zijian, "field 'mLyYeZhuZiJian'", LinearLayout.class);
        // findRequiredView without a cast: the result is stored as a plain View, so an element of
        // any type with this id is accepted.
        target.mViewZiJian = Utils.findRequiredView(source, R.id.view_zijian, "field 'mViewZiJian'");
        target.mTvRentHouseDetailsZujin = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_zujin, "field 'mTvRentHouseDetailsZujin'", TextView.class);
        target.mTvRentHouseDetailsYajin = Utils.findRequiredViewAsType(source, R.id.tv_rent_house_details_yajin, "field 'mTvRentHouseDetailsYajin'", TextView.class);
        // The last clickable view. It is wired the same way as the others, and its cached copy is
        // the final one that unbind clears.
        view = Utils.findRequiredView(source, R.id.tv_rent_house_detail_bootom_cz, "field 'mTvRentHouseDetailBootomCz' and method 'onClick'");
        target.mTvRentHouseDetailBootomCz = Utils.castView(view, R.id.tv_rent_house_detail_bootom_cz, "field 'mTvRentHouseDetailBootomCz'", TextView.class);
        tvRentHouseDetailBootomCzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These lookups run after all listeners have been attached. If one of these ids is
        // missing, the throw happens with every earlier listener already set on views that point
        // at the activity.
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
        target.mTvWeiZhiInfo = Utils.findRequiredViewAsType(source, R.id.tv_weizhi_info, "field 'mTvWeiZhiInfo'", TextView.class);
        target.mLyYanXuanTitle = Utils.findRequiredViewAsType(source, R.id.ly_yan_xuan_title, "field 'mLyYanXuanTitle'", LinearLayout.class);
        // Last lookup. After it returns, all activity fields are non-null and the binding is live.
        target.mLyVrVideo = Utils.findRequiredViewAsType(source, R.id.ly_vr_video, "field 'mLyVrVideo'", LinearLayout.class);
    }

    /**
     * Clears everything the constructor handed out. It first nulls the activity's view fields,
     * then detaches and drops the cached clickable views. Once it returns, this object refers to
     * neither the activity nor any view.
     */
    @Override
    public void unbind() {
        // Copies the activity into a local and clears the field before doing any work. A second
        // call then finds null and throws IllegalStateException, instead of going on to the cached
        // views, which are already null and would cause a NullPointerException.
        RentHouseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order the constructor bound them. Any access through these
        // fields after this point throws NullPointerException, so the activity must not touch them
        // after unbinding.
        target.mTvRentHouseDetailsDianName = null;
        target.mTvRentHouseDetailsBuildName = null;
        target.mTvRentHouseDetailsFangxing = null;
        target.mTvRentHouseDetailsMianji = null;
        target.mTvRentHouseDetailsLouceng = null;
        target.mTvRentHouseDetailsJianzhuChaoXiang = null;
        target.mBtRentHouseDetailsTongXiaoquHouseNumber = null;
        target.mRyRentHouseDetailsJichuInfo = null;
        target.mRyRentHouseDetailsTongXiaoqu = null;
        target.mRyRentHouseDetailsTuijian = null;
        target.mRyRentHouseDetailsDianPing = null;
        target.mRyHousePeripheralType = null;
        target.mRyRentHouseDetailsDiTuInfo = null;
        target.mBtRentHouseDetailsZaixianWen = null;
        target.mBtRentHouseDetailsCallDianhua = null;
        target.mBtRentHouseDetailsMoreHouse = null;
        target.mTvDistanceBusNum = null;
        target.mRentHouseBmapView = null;
        target.mVpRentHouseDetailsPhoto = null;
        target.mTvYeZhuUpdateTime = null;
        target.mTvYeZhuContent = null;
        target.mTvRentHouseTips = null;
        target.mTvRentHouseNum = null;
        target.mTvRentHouseLocation = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mTvSecondShortVideo = null;
        target.mIvBaseBack = null;
        target.mIvRentHouseGaunZhu = null;
        target.mIvRentHouseShare = null;
        target.mTvRentHouseMyIntent = null;
        target.mTvRentHouseAppointmentSeeHouse = null;
        target.mCivRentHouseDetailsBottomIcon = null;
        target.mTvFiveStarAgent = null;
        target.mTvRentHouseDetailsBottomRenName = null;
        target.mTvRentHouseDetailsBottomDianName = null;
        target.mRyRentHouseBiaoQian = null;
        target.mLyYeZhuZiJian = null;
        target.mViewZiJian = null;
        target.mTvRentHouseDetailsZujin = null;
        target.mTvRentHouseDetailsYajin = null;
        target.mTvRentHouseDetailBootomCz = null;
        target.mTvLocationTopTitle = null;
        target.mTvWeiZhiInfo = null;
        target.mLyYanXuanTitle = null;
        target.mLyVrVideo = null;

        // Listeners are removed through the cached views because the activity's fields are already
        // null at this point. Each anonymous listener holds the activity, so detaching it removes
        // that reference from the view tree.
        btRentHouseDetailsTongXiaoquHouseNumberView.setOnClickListener(null);
        btRentHouseDetailsTongXiaoquHouseNumberView = null;
        btRentHouseDetailsZaixianWenView.setOnClickListener(null);
        btRentHouseDetailsZaixianWenView = null;
        btRentHouseDetailsCallDianhuaView.setOnClickListener(null);
        btRentHouseDetailsCallDianhuaView = null;
        btRentHouseDetailsMoreHouseView.setOnClickListener(null);
        btRentHouseDetailsMoreHouseView = null;
        tvSecondHouseDetailsVrView.setOnClickListener(null);
        tvSecondHouseDetailsVrView = null;
        tvSecondHouseDetailsVideoView.setOnClickListener(null);
        tvSecondHouseDetailsVideoView = null;
        tvSecondHouseDetailsPhotoView.setOnClickListener(null);
        tvSecondHouseDetailsPhotoView = null;
        tvSecondHouseDetailsHuxingView.setOnClickListener(null);
        tvSecondHouseDetailsHuxingView = null;
        tvSecondShortVideoView.setOnClickListener(null);
        tvSecondShortVideoView = null;
        ivBaseBackView.setOnClickListener(null);
        ivBaseBackView = null;
        ivRentHouseGaunzhuView.setOnClickListener(null);
        ivRentHouseGaunzhuView = null;
        ivRentHouseShareView.setOnClickListener(null);
        ivRentHouseShareView = null;
        tvRentHouseMyIntentView.setOnClickListener(null);
        tvRentHouseMyIntentView = null;
        tvRentHouseAppointmentSeeHouseView.setOnClickListener(null);
        tvRentHouseAppointmentSeeHouseView = null;
        civRentHouseDetailsBottomIconView.setOnClickListener(null);
        civRentHouseDetailsBottomIconView = null;
        tvRentHouseDetailBootomCzView.setOnClickListener(null);
        // After this last assignment the binding keeps no views. Only a new binding, made by
        // calling the constructor again, can reconnect the activity.
        tvRentHouseDetailBootomCzView = null;
    }
}
