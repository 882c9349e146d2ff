/*
 * Binds the office-listing details screen: toolbar icons, a photo pager with tab labels, a
 * MapView, a set of fact TextViews, several RecyclerViews, the agent card, contact views and an
 * owner-statement block. Each is looked up in one view tree and written into the activity's
 * fields. Fifteen of them also receive a debounced listener that forwards to the activity's
 * onClick, and each is kept in a private field so unbind can remove it. The constructor must run
 * after the layout exists. Unbind must run once, clearing the fields first and the listeners
 * second.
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
 * Binds the 44 annotated views of MaiXieZiLouDetailsActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class MaiXieZiLouDetailsActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null exactly between construction and unbind. unbind uses it to detect a
     * repeated call.
     */
    private MaiXieZiLouDetailsActivity target;
    /**
     * Only views that receive a listener get a field here, fifteen in all, matching the fifteen
     * removals at the end of unbind.
     */
    private View ivBaseBackView;
    private View btMaiXiezilouDetailsFujingNumberView;
    private View civMaiXiezilouDetailsBottomIconView;
    private View tvMaiXiezilouAppointmentSeeHouseView;
    private View tvMaiXiezilouMyIntentView;
    private View ivMaiXiezilouGaunzhuView;
    private View ivMaiXiezilouXiaoxiView;
    private View ivMaiXiezilouShareView;
    private View btMaiXiezilouDetailsMoreHouseView;
    private View btMaiXiezilouDetailsZaixianWenView;
    private View btMaiXiezilouDetailsCallDianhuaView;
    private View tvSecondHouseDetailsVrView;
    private View tvSecondHouseDetailsVideoView;
    private View tvSecondHouseDetailsPhotoView;
    private View tvSecondHouseDetailsHuxingView;

    public MaiXieZiLouDetailsActivity_ViewBinding(MaiXieZiLouDetailsActivity target) {
        // The decor view is the lookup root, so setContentView must already have run. Otherwise
        // the first required lookup throws an IllegalStateException naming mIvBaseBack.
        this(target, target.getWindow().getDecorView());
    }

    public MaiXieZiLouDetailsActivity_ViewBinding(final MaiXieZiLouDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once as a plain View, then cast to ImageView for the field. The same
        // reference is stored here and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
        target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        ivBaseBackView = view;
        // Like every listener in this class, it forwards to target.onClick with the tapped view.
        // onClick must distinguish the fifteen sources by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A run of plain lookups follows: the map-search row, location label, MapView and fact
        // TextViews. None gets a listener, and a missing id or wrong class throws immediately.
        target.mLyMaiXiezilouDituJiansuo = Utils.findRequiredViewAsType(source, R.id.ly_mai_xiezilou_ditu_jiansuo, "field 'mLyMaiXiezilouDituJiansuo'", LinearLayout.class);
        target.mTvMaiXiezilouLocation = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_location, "field 'mTvMaiXiezilouLocation'", TextView.class);
        // Only the reference to the MapView is stored. This class never calls its lifecycle
        // methods.
        target.mMpMaiXiezilouBmapView = Utils.findRequiredViewAsType(source, R.id.mp_mai_xiezilou_bmapView, "field 'mMpMaiXiezilouBmapView'", MapView.class);
        target.mTvMaiXiezilouDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_build_name, "field 'mTvMaiXiezilouDetailsBuildName'", TextView.class);
        target.mTvMaiXiezilouDetailsZongjia = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_zongjia, "field 'mTvMaiXiezilouDetailsZongjia'", TextView.class);
        target.mTvMaiXiezilouDetailsDanJia = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_dan_jia, "field 'mTvMaiXiezilouDetailsDanJia'", TextView.class);
        target.mTvMaiXiezilouDetailsJianzhuMianji = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_jianzhu_mianji, "field 'mTvMaiXiezilouDetailsJianzhuMianji'", TextView.class);
        target.mTvMaiXiezilouDetailsLouceng = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_louceng, "field 'mTvMaiXiezilouDetailsLouceng'", TextView.class);
        target.mTvMaiXiezilouDetailsShiyonglv = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_shiyonglv, "field 'mTvMaiXiezilouDetailsShiyonglv'", TextView.class);
        target.mTvMaiXiezilouDetailsGongwei = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_gongwei, "field 'mTvMaiXiezilouDetailsGongwei'", TextView.class);
        target.mTvMaiXiezilouDetailsWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_weizhi, "field 'mTvMaiXiezilouDetailsWeizhi'", TextView.class);
        // Four RecyclerViews are stored here and two more below. None gets an adapter or layout
        // manager from this class.
        target.mRyMaiXiezilouDetailsDituInfo = Utils.findRequiredViewAsType(source, R.id.ry_mai_xiezilou_details_ditu_info, "field 'mRyMaiXiezilouDetailsDituInfo'", RecyclerView.class);
        target.mRyMaiXiezilouDetailsDianping = Utils.findRequiredViewAsType(source, R.id.ry_mai_xiezilou_details_dianping, "field 'mRyMaiXiezilouDetailsDianping'", RecyclerView.class);
        // The nearby-count Button is the second listener view. It is interleaved with plain
        // lookups because lookups follow declaration order.
        view = Utils.findRequiredView(source, R.id.bt_mai_xiezilou_details_fujing_number, "field 'mBtMaiXiezilouDetailsFujingNumber' and method 'onClick'");
        target.mBtMaiXiezilouDetailsFujingNumber = Utils.castView(view, R.id.bt_mai_xiezilou_details_fujing_number, "field 'mBtMaiXiezilouDetailsFujingNumber'", Button.class);
        btMaiXiezilouDetailsFujingNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRyMaiXiezilouDetailsFujing = Utils.findRequiredViewAsType(source, R.id.ry_mai_xiezilou_details_fujing, "field 'mRyMaiXiezilouDetailsFujing'", RecyclerView.class);
        target.mRyMaiXiezilouDetailsXihuan = Utils.findRequiredViewAsType(source, R.id.ry_mai_xiezilou_details_xihuan, "field 'mRyMaiXiezilouDetailsXihuan'", RecyclerView.class);
        // The ry_house_peripheral_type id is also bound by the shop details screen. Each screen's
        // layout must define it for its own binding to succeed.
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
        target.mTvMaiXiezilouDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_bottom_ren_name, "field 'mTvMaiXiezilouDetailsBottomRenName'", TextView.class);
        // The agent avatar must be a CircleImageView, or a subclass of it, at this id, or castView
        // throws.
        view = Utils.findRequiredView(source, R.id.civ_mai_xiezilou_details_bottom_icon, "field 'mCivMaiXiezilouDetailsBottomIcon' and method 'onClick'");
        target.mCivMaiXiezilouDetailsBottomIcon = Utils.castView(view, R.id.civ_mai_xiezilou_details_bottom_icon, "field 'mCivMaiXiezilouDetailsBottomIcon'", CircleImageView.class);
        civMaiXiezilouDetailsBottomIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvMaiXiezilouDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_details_bottom_dian_name, "field 'mTvMaiXiezilouDetailsBottomDianName'", TextView.class);
        // The appointment view is cast to TextView. It is followed by the intent view, which uses
        // the same pattern.
        view = Utils.findRequiredView(source, R.id.tv_mai_xiezilou_appointment_see_house, "field 'mTvMaiXiezilouAppointmentSeeHouse' and method 'onClick'");
        target.mTvMaiXiezilouAppointmentSeeHouse = Utils.castView(view, R.id.tv_mai_xiezilou_appointment_see_house, "field 'mTvMaiXiezilouAppointmentSeeHouse'", TextView.class);
        tvMaiXiezilouAppointmentSeeHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mai_xiezilou_my_intent, "field 'mTvMaiXiezilouMyIntent' and method 'onClick'");
        target.mTvMaiXiezilouMyIntent = Utils.castView(view, R.id.tv_mai_xiezilou_my_intent, "field 'mTvMaiXiezilouMyIntent'", TextView.class);
        tvMaiXiezilouMyIntentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLyYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.ly_yezhu_zijian, "field 'mLyYeZhuZiJian'", LinearLayout.class);
        // The view is stored as a plain View with no cast, so its class in the layout is not
        // checked.
        target.mViewZiJian = Utils.findRequiredView(source, R.id.view_zijian, "field 'mViewZiJian'");
        target.mTvYeZhuUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_update_time, "field 'mTvYeZhuUpdateTime'", TextView.class);
        target.mTvYeZhuContent = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_content, "field 'mTvYeZhuContent'", TextView.class);
        // The more-reviews label is bound without a listener. Any tap handling for it lies outside
        // this binding.
        target.mTvMaiXiezilouMoreDianping = Utils.findRequiredViewAsType(source, R.id.tv_mai_xiezilou_more_dianping, "field 'mTvMaiXiezilouMoreDianping'", TextView.class);
        // The follow, message and share icons come next, each wired to the same onClick as the
        // back icon.
        view = Utils.findRequiredView(source, R.id.iv_mai_xiezilou_gaunzhu, "field 'mIvMaiXieZiLouGaunZhu' and method 'onClick'");
        target.mIvMaiXieZiLouGaunZhu = Utils.castView(view, R.id.iv_mai_xiezilou_gaunzhu, "field 'mIvMaiXieZiLouGaunZhu'", ImageView.class);
        ivMaiXiezilouGaunzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mai_xiezilou_xiaoxi, "field 'mIvMaiXieZiLouXiaoXi' and method 'onClick'");
        target.mIvMaiXieZiLouXiaoXi = Utils.castView(view, R.id.iv_mai_xiezilou_xiaoxi, "field 'mIvMaiXieZiLouXiaoXi'", ImageView.class);
        ivMaiXiezilouXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mai_xiezilou_share, "field 'mIvMaiXieZiLouShare' and method 'onClick'");
        target.mIvMaiXieZiLouShare = Utils.castView(view, R.id.iv_mai_xiezilou_share, "field 'mIvMaiXieZiLouShare'", ImageView.class);
        ivMaiXiezilouShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The more-house Button gets a listener, while the quan_jing Button below it does not.
        // Only the former has a stored reference here.
        view = Utils.findRequiredView(source, R.id.bt_mai_xiezilou_details_more_house, "field 'mBtMaiXiezilouDetailsMoreHouse' and method 'onClick'");
        target.mBtMaiXiezilouDetailsMoreHouse = Utils.castView(view, R.id.bt_mai_xiezilou_details_more_house, "field 'mBtMaiXiezilouDetailsMoreHouse'", Button.class);
        btMaiXiezilouDetailsMoreHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBtMaiXiezilouDetailsQuanJing = Utils.findRequiredViewAsType(source, R.id.bt_mai_xiezilou_details_quan_jing, "field 'mBtMaiXiezilouDetailsQuanJing'", Button.class);
        view = Utils.findRequiredView(source, R.id.bt_mai_xiezilou_details_zaixian_wen, "field 'mBtMaiXiezilouDetailsZaixianWen' and method 'onClick'");
        // The view is cast to TextView, so the layout view may be a TextView or any subclass, such
        // as a Button.
        target.mBtMaiXiezilouDetailsZaixianWen = Utils.castView(view, R.id.bt_mai_xiezilou_details_zaixian_wen, "field 'mBtMaiXiezilouDetailsZaixianWen'", TextView.class);
        btMaiXiezilouDetailsZaixianWenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The call view is the eleventh listener. Its clicks reach onClick with this view as the
        // argument.
        view = Utils.findRequiredView(source, R.id.bt_mai_xiezilou_details_call_dianhua, "field 'mBtMaiXiezilouDetailsCallDianhua' and method 'onClick'");
        target.mBtMaiXiezilouDetailsCallDianhua = Utils.castView(view, R.id.bt_mai_xiezilou_details_call_dianhua, "field 'mBtMaiXiezilouDetailsCallDianhua'", TextView.class);
        btMaiXiezilouDetailsCallDianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
        // The four tv_second_house_details ids are shared with the other details layouts. All four
        // must exist under this screen's decor view.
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
        // This is the last listener view, and every field declared above is now assigned.
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing' and method 'onClick'");
        target.mTvSecondHouseDetailsHuXing = Utils.castView(view, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing'", TextView.class);
        tvSecondHouseDetailsHuxingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The photo tab row and pager are stored without listeners. Page changes and tab taps are
        // not wired here.
        target.mLlMaiXiezilouDetialsPhotoTable = Utils.findRequiredViewAsType(source, R.id.ll_mai_xiezilou_detials_photo_table, "field 'mLlMaiXiezilouDetialsPhotoTable'", LinearLayout.class);
        target.mVpMaiXiezilouDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_mai_xiezilou_details_photo, "field 'mVpMaiXiezilouDetailsPhoto'", ViewPager.class);
        // The view is bound from the tv_mai_shangpu_details_pinpai id. This screen's layout must
        // contain a TextView with that id, or construction throws.
        target.mTvMaiShangPuDetailsPinpai = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_pinpai, "field 'mTvMaiShangPuDetailsPinpai'", TextView.class);
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local and the field is cleared first. The nulling below still has
        // the activity, while a repeat call fails the check.
        MaiXieZiLouDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All bound fields on the activity are set to null. Any activity code that touches them
        // after unbind sees null.
        target.mIvBaseBack = null;
        target.mLyMaiXiezilouDituJiansuo = null;
        target.mTvMaiXiezilouLocation = null;
        target.mMpMaiXiezilouBmapView = null;
        target.mTvMaiXiezilouDetailsBuildName = null;
        target.mTvMaiXiezilouDetailsZongjia = null;
        target.mTvMaiXiezilouDetailsDanJia = null;
        target.mTvMaiXiezilouDetailsJianzhuMianji = null;
        target.mTvMaiXiezilouDetailsLouceng = null;
        target.mTvMaiXiezilouDetailsShiyonglv = null;
        target.mTvMaiXiezilouDetailsGongwei = null;
        target.mTvMaiXiezilouDetailsWeizhi = null;
        target.mRyMaiXiezilouDetailsDituInfo = null;
        target.mRyMaiXiezilouDetailsDianping = null;
        target.mBtMaiXiezilouDetailsFujingNumber = null;
        target.mRyMaiXiezilouDetailsFujing = null;
        target.mRyMaiXiezilouDetailsXihuan = null;
        target.mRyHousePeripheralType = null;
        target.mTvMaiXiezilouDetailsBottomRenName = null;
        target.mCivMaiXiezilouDetailsBottomIcon = null;
        target.mTvMaiXiezilouDetailsBottomDianName = null;
        target.mTvMaiXiezilouAppointmentSeeHouse = null;
        target.mTvMaiXiezilouMyIntent = null;
        target.mLyYeZhuZiJian = null;
        target.mViewZiJian = null;
        target.mTvYeZhuUpdateTime = null;
        target.mTvYeZhuContent = null;
        target.mTvMaiXiezilouMoreDianping = null;
        target.mIvMaiXieZiLouGaunZhu = null;
        target.mIvMaiXieZiLouXiaoXi = null;
        target.mIvMaiXieZiLouShare = null;
        target.mBtMaiXiezilouDetailsMoreHouse = null;
        target.mBtMaiXiezilouDetailsQuanJing = null;
        target.mBtMaiXiezilouDetailsZaixianWen = null;
        target.mBtMaiXiezilouDetailsCallDianhua = null;
        target.mTvLocationTopTitle = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mLlMaiXiezilouDetialsPhotoTable = null;
        target.mVpMaiXiezilouDetailsPhoto = null;
        target.mTvMaiShangPuDetailsPinpai = null;
        target.mTvFiveStarAgent = null;

        // Listeners are removed through the stored references, because the activity's fields were
        // nulled above. Each stored reference is then released.
        ivBaseBackView.setOnClickListener(null);
        ivBaseBackView = null;
        btMaiXiezilouDetailsFujingNumberView.setOnClickListener(null);
        btMaiXiezilouDetailsFujingNumberView = null;
        civMaiXiezilouDetailsBottomIconView.setOnClickListener(null);
        civMaiXiezilouDetailsBottomIconView = null;
        tvMaiXiezilouAppointmentSeeHouseView.setOnClickListener(null);
        tvMaiXiezilouAppointmentSeeHouseView = null;
        tvMaiXiezilouMyIntentView.setOnClickListener(null);
        tvMaiXiezilouMyIntentView = null;
        ivMaiXiezilouGaunzhuView.setOnClickListener(null);
        ivMaiXiezilouGaunzhuView = null;
        ivMaiXiezilouXiaoxiView.setOnClickListener(null);
        ivMaiXiezilouXiaoxiView = null;
        ivMaiXiezilouShareView.setOnClickListener(null);
        ivMaiXiezilouShareView = null;
        btMaiXiezilouDetailsMoreHouseView.setOnClickListener(null);
        btMaiXiezilouDetailsMoreHouseView = null;
        btMaiXiezilouDetailsZaixianWenView.setOnClickListener(null);
        btMaiXiezilouDetailsZaixianWenView = null;
        btMaiXiezilouDetailsCallDianhuaView.setOnClickListener(null);
        btMaiXiezilouDetailsCallDianhuaView = null;
        tvSecondHouseDetailsVrView.setOnClickListener(null);
        tvSecondHouseDetailsVrView = null;
        tvSecondHouseDetailsVideoView.setOnClickListener(null);
        tvSecondHouseDetailsVideoView = null;
        tvSecondHouseDetailsPhotoView.setOnClickListener(null);
        tvSecondHouseDetailsPhotoView = null;
        tvSecondHouseDetailsHuxingView.setOnClickListener(null);
        // With the last reference cleared, this binding keeps nothing alive, and a further unbind
        // throws IllegalStateException.
        tvSecondHouseDetailsHuxingView = null;
    }
}
