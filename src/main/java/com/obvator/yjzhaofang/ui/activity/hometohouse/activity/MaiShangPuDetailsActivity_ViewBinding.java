/*
 * Binds the details screen: toolbar icons, a photo pager with its tab labels, a MapView, a block
 * of fact TextViews, several RecyclerViews, the agent card, contact buttons and an owner-statement
 * block. Each is looked up in one view tree and assigned to the activity's fields. Fifteen of
 * these views get a debounced listener that forwards to the activity's single onClick, and each of
 * them is also kept in a private field here so unbind can detach it. Construction must follow
 * setContentView, and unbind runs once, nulling all fields before removing the listeners.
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
 * Binds the 49 annotated views of MaiShangPuDetailsActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class MaiShangPuDetailsActivity_ViewBinding implements Unbinder {
    /**
     * target serves as the bound flag. It is non-null from construction until unbind, and unbind
     * relies on that to reject a second call.
     */
    private MaiShangPuDetailsActivity target;
    /**
     * The View fields from here down hold only the fifteen views that carry a listener. Views
     * bound without a click handler have no counterpart here, so they need no cleanup beyond
     * nulling the activity field.
     */
    private View ivBaseBackView;
    private View ivMaiShangpuXiaoxiView;
    private View ivMaiShangpuShareView;
    private View ivMaiShangpuGaunzhuView;
    private View btMaiShangpuDetailsFujingNumberView;
    private View civMaiShangpuDetailsBottomIconView;
    private View btMaiShangpuDetailsCallDianhuaView;
    private View btMaiShangpuDetailsZaixianWenView;
    private View btMaiShangpuDetailsMoreHouseView;
    private View tvMaiShangpuMyIntentView;
    private View tvSecondHouseDetailsVrView;
    private View tvSecondHouseDetailsVideoView;
    private View tvSecondHouseDetailsPhotoView;
    private View tvSecondHouseDetailsHuxingView;
    private View tvMaiShangpuAppointmentSeeHouseView;

    public MaiShangPuDetailsActivity_ViewBinding(MaiShangPuDetailsActivity target) {
        // Uses the decor view as the search root, so every id below must be found somewhere under
        // the window, including ids inside included layouts.
        this(target, target.getWindow().getDecorView());
    }

    public MaiShangPuDetailsActivity_ViewBinding(final MaiShangPuDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is looked up as a View, and castView then checks that it is an ImageView.
        // The description string appears only in the exception text if either step fails.
        view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
        target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        ivBaseBackView = view;
        // Every listener in this constructor calls the same target.onClick. That method must
        // therefore switch on the clicked view's id to choose the action for back, message, share,
        // follow and the other tappable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as the back icon. The view is assigned to the activity field and kept in
        // ivMaiShangpuXiaoxiView, and both references point at the same object until unbind clears
        // them.
        view = Utils.findRequiredView(source, R.id.iv_mai_shangpu_xiaoxi, "field 'mIvMaiShangPuXiaoXi' and method 'onClick'");
        target.mIvMaiShangPuXiaoXi = Utils.castView(view, R.id.iv_mai_shangpu_xiaoxi, "field 'mIvMaiShangPuXiaoXi'", ImageView.class);
        ivMaiShangpuXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mai_shangpu_share, "field 'mIvMaiShangPuShare' and method 'onClick'");
        target.mIvMaiShangPuShare = Utils.castView(view, R.id.iv_mai_shangpu_share, "field 'mIvMaiShangPuShare'", ImageView.class);
        ivMaiShangpuShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The gaunzhu icon is the last of the four toolbar icons. All four share one handler, so
        // adding a fifth icon means adding its id to both this binding and the branch in onClick.
        view = Utils.findRequiredView(source, R.id.iv_mai_shangpu_gaunzhu, "field 'mIvMaiShangPuGaunZhu' and method 'onClick'");
        target.mIvMaiShangPuGaunZhu = Utils.castView(view, R.id.iv_mai_shangpu_gaunzhu, "field 'mIvMaiShangPuGaunZhu'", ImageView.class);
        ivMaiShangpuGaunzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The MapView is only stored. This class makes no lifecycle calls on it, so pausing,
        // resuming and destroying it happen outside this binding.
        target.mMpMaiShangpuBmapView = Utils.findRequiredViewAsType(source, R.id.mp_mai_shangpu_bmapView, "field 'mMpMaiShangpuBmapView'", MapView.class);
        // This Button is one of the listener views even though it sits among plain lookups.
        // Binding order follows declaration order, not screen position.
        view = Utils.findRequiredView(source, R.id.bt_mai_shangpu_details_fujing_number, "field 'mBtMaiShangpuDetailsFujingNumber' and method 'onClick'");
        target.mBtMaiShangpuDetailsFujingNumber = Utils.castView(view, R.id.bt_mai_shangpu_details_fujing_number, "field 'mBtMaiShangpuDetailsFujingNumber'", Button.class);
        btMaiShangpuDetailsFujingNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The fact TextViews take no listeners. If one id is missing, the exception is thrown here
        // and the fields already assigned on target stay set, because nothing rolls them back.
        target.mTvMaiShangpuDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_build_name, "field 'mTvMaiShangpuDetailsBuildName'", TextView.class);
        target.mTvMaiShangpuDetailsZongJia = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_zongjia, "field 'mTvMaiShangpuDetailsZongJia'", TextView.class);
        target.mTvMaiShangpuDetailsDanJia = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_dan_jia, "field 'mTvMaiShangpuDetailsDanJia'", TextView.class);
        target.mTvMaiShangpuDetailsJianzhuMianji = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_jianzhu_mianji, "field 'mTvMaiShangpuDetailsJianzhuMianji'", TextView.class);
        target.mTvMaiShangpuDetailsLeixing = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_leixing, "field 'mTvMaiShangpuDetailsLeixing'", TextView.class);
        target.mTvMaiShangpuDetailsZhuangxiu = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_zhuangxiu, "field 'mTvMaiShangpuDetailsZhuangxiu'", TextView.class);
        target.mTvMaiShangPuDetailsKeLiu = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_keliu, "field 'mTvMaiShangPuDetailsKeLiu'", TextView.class);
        target.mTvMaiShangpuDetailsZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_zhuangtai, "field 'mTvMaiShangpuDetailsZhuangtai'", TextView.class);
        target.mTvMaiShangpuDetailsHangye = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_hangye, "field 'mTvMaiShangpuDetailsHangye'", TextView.class);
        target.mTvMaiShangpuDetailsWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_weizhi, "field 'mTvMaiShangpuDetailsWeizhi'", TextView.class);
        // Three RecyclerViews are stored with no layout manager or adapter set here. They display
        // nothing until the activity configures them.
        target.mRyMaiShangpuDetailsDianping = Utils.findRequiredViewAsType(source, R.id.ry_mai_shangpu_details_dianping, "field 'mRyMaiShangpuDetailsDianping'", RecyclerView.class);
        target.mRyMaiShangpuDetailsFujing = Utils.findRequiredViewAsType(source, R.id.ry_mai_shangpu_details_fujing, "field 'mRyMaiShangpuDetailsFujing'", RecyclerView.class);
        target.mRyMaiShangpuDetailsXihuan = Utils.findRequiredViewAsType(source, R.id.ry_mai_shangpu_details_xihuan, "field 'mRyMaiShangpuDetailsXihuan'", RecyclerView.class);
        // The agent avatar is cast to CircleImageView, so the layout must declare that class, or a
        // subclass of it, at this id. Otherwise castView throws.
        view = Utils.findRequiredView(source, R.id.civ_mai_shangpu_details_bottom_icon, "field 'mCivMaiShangpuDetailsBottomIcon' and method 'onClick'");
        target.mCivMaiShangpuDetailsBottomIcon = Utils.castView(view, R.id.civ_mai_shangpu_details_bottom_icon, "field 'mCivMaiShangpuDetailsBottomIcon'", CircleImageView.class);
        civMaiShangpuDetailsBottomIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
        target.mTvMaiShangpuDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_bottom_ren_name, "field 'mTvMaiShangpuDetailsBottomRenName'", TextView.class);
        target.mTvMaiShangPuDetailsPinpai = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_pinpai, "field 'mTvMaiShangPuDetailsPinpai'", TextView.class);
        target.mTvMaiShangpuDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_bottom_dian_name, "field 'mTvMaiShangpuDetailsBottomDianName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_mai_shangpu_details_call_dianhua, "field 'mBtMaiShangpuDetailsCallDianhua' and method 'onClick'");
        // The view is cast to TextView rather than Button. castView accepts any view that is a
        // TextView, and a Button qualifies because Button extends TextView.
        target.mBtMaiShangpuDetailsCallDianhua = Utils.castView(view, R.id.bt_mai_shangpu_details_call_dianhua, "field 'mBtMaiShangpuDetailsCallDianhua'", TextView.class);
        btMaiShangpuDetailsCallDianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The online-question view follows the same lookup, cast, store and listen sequence as the
        // call view above it, and its clicks go to the same onClick.
        view = Utils.findRequiredView(source, R.id.bt_mai_shangpu_details_zaixian_wen, "field 'mBtMaiShangpuDetailsZaixianWen' and method 'onClick'");
        target.mBtMaiShangpuDetailsZaixianWen = Utils.castView(view, R.id.bt_mai_shangpu_details_zaixian_wen, "field 'mBtMaiShangpuDetailsZaixianWen'", TextView.class);
        btMaiShangpuDetailsZaixianWenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvMaiShangpuLocation = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_location, "field 'mTvMaiShangpuLocation'", TextView.class);
        // The more-house Button is the ninth listener view. Its stored reference is released in
        // the same order at the end of unbind.
        view = Utils.findRequiredView(source, R.id.bt_mai_shangpu_details_more_house, "field 'mBtMaiShangpuDetailsMoreHouse' and method 'onClick'");
        target.mBtMaiShangpuDetailsMoreHouse = Utils.castView(view, R.id.bt_mai_shangpu_details_more_house, "field 'mBtMaiShangpuDetailsMoreHouse'", Button.class);
        btMaiShangpuDetailsMoreHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The quan_jing Button is bound without a listener, unlike its neighbours. Tapping it does
        // not reach onClick through this binding, and unbind does not touch its listener.
        target.mBtMaiShangpuDetailsQuanJing = Utils.findRequiredViewAsType(source, R.id.bt_mai_shangpu_details_quan_jing, "field 'mBtMaiShangpuDetailsQuanJing'", Button.class);
        view = Utils.findRequiredView(source, R.id.tv_mai_shangpu_my_intent, "field 'mTvMaiShangpuMyIntent' and method 'onClick'");
        target.mTvMaiShangpuMyIntent = Utils.castView(view, R.id.tv_mai_shangpu_my_intent, "field 'mTvMaiShangpuMyIntent'", TextView.class);
        tvMaiShangpuMyIntentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
        // The pager, its count label and the three category labels are stored only. This class
        // sets none of their content or page handling.
        target.mVpMaiShangpuDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_mai_shangpu_details_photo, "field 'mVpMaiShangpuDetailsPhoto'", ViewPager.class);
        target.mTvMaihangpuDetailsPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_photo_count, "field 'mTvMaihangpuDetailsPhotoCount'", TextView.class);
        target.mTvMaiShangpuDetailsPhotoVr = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_photo_vr, "field 'mTvMaiShangpuDetailsPhotoVr'", TextView.class);
        target.mTvMaiShangpuDetailsPhotoHuxing = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_photo_huxing, "field 'mTvMaiShangpuDetailsPhotoHuxing'", TextView.class);
        target.mTvMaiShangpuDetailsPhotoShinei = Utils.findRequiredViewAsType(source, R.id.tv_mai_shangpu_details_photo_shinei, "field 'mTvMaiShangpuDetailsPhotoShinei'", TextView.class);
        // The tv_second_house_details ids are shared with the other details layouts. This screen's
        // layout must still contain all four, or construction fails at the first one that is
        // missing.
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
        // This is the last of the fifteen listeners. With it, every view that has a stored
        // reference in this class has been wired.
        view = Utils.findRequiredView(source, R.id.tv_mai_shangpu_appointment_see_house, "field 'mTvMaiShangpuAppointmentSeeHouse' and method 'onClick'");
        target.mTvMaiShangpuAppointmentSeeHouse = Utils.castView(view, R.id.tv_mai_shangpu_appointment_see_house, "field 'mTvMaiShangpuAppointmentSeeHouse'", TextView.class);
        tvMaiShangpuAppointmentSeeHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining lookups carry no listeners: the map info and peripheral-type lists, the
        // map-search row, the photo tab row and the owner-statement block.
        target.mRyMaiShangpuDetailsDituInfo = Utils.findRequiredViewAsType(source, R.id.ry_mai_shangpu_details_ditu_info, "field 'mRyMaiShangpuDetailsDituInfo'", RecyclerView.class);
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
        target.mLyMaiShangpuDituJiansuo = Utils.findRequiredViewAsType(source, R.id.ly_mai_shangpu_ditu_jiansuo, "field 'mLyMaiShangpuDituJiansuo'", LinearLayout.class);
        target.mLlMaiShangpuDetialsPhotoTable = Utils.findRequiredViewAsType(source, R.id.ll_mai_shangpu_detials_photo_table, "field 'mLlMaiShangpuDetialsPhotoTable'", LinearLayout.class);
        target.mLyYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.ly_yezhu_zijian, "field 'mLyYeZhuZiJian'", LinearLayout.class);
        target.mTvYeZhuContent = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_content, "field 'mTvYeZhuContent'", TextView.class);
        target.mTvYeZhuUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_update_time, "field 'mTvYeZhuUpdateTime'", TextView.class);
        // The view is bound as a plain View with no cast, so any view type at view_zijian is
        // accepted.
        target.mViewZiJian = Utils.findRequiredView(source, R.id.view_zijian, "field 'mViewZiJian'");
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared. The nulling below can still
        // reach the activity, while any later unbind sees null and throws.
        MaiShangPuDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity stops referencing the views. Code in the
        // activity that reads them after unbind gets null.
        target.mIvBaseBack = null;
        target.mIvMaiShangPuXiaoXi = null;
        target.mIvMaiShangPuShare = null;
        target.mIvMaiShangPuGaunZhu = null;
        target.mMpMaiShangpuBmapView = null;
        target.mBtMaiShangpuDetailsFujingNumber = null;
        target.mTvMaiShangpuDetailsBuildName = null;
        target.mTvMaiShangpuDetailsZongJia = null;
        target.mTvMaiShangpuDetailsDanJia = null;
        target.mTvMaiShangpuDetailsJianzhuMianji = null;
        target.mTvMaiShangpuDetailsLeixing = null;
        target.mTvMaiShangpuDetailsZhuangxiu = null;
        target.mTvMaiShangPuDetailsKeLiu = null;
        target.mTvMaiShangpuDetailsZhuangtai = null;
        target.mTvMaiShangpuDetailsHangye = null;
        target.mTvMaiShangpuDetailsWeizhi = null;
        target.mRyMaiShangpuDetailsDianping = null;
        target.mRyMaiShangpuDetailsFujing = null;
        target.mRyMaiShangpuDetailsXihuan = null;
        target.mCivMaiShangpuDetailsBottomIcon = null;
        target.mTvFiveStarAgent = null;
        target.mTvMaiShangpuDetailsBottomRenName = null;
        target.mTvMaiShangPuDetailsPinpai = null;
        target.mTvMaiShangpuDetailsBottomDianName = null;
        target.mBtMaiShangpuDetailsCallDianhua = null;
        target.mBtMaiShangpuDetailsZaixianWen = null;
        target.mTvMaiShangpuLocation = null;
        target.mBtMaiShangpuDetailsMoreHouse = null;
        target.mBtMaiShangpuDetailsQuanJing = null;
        target.mTvMaiShangpuMyIntent = null;
        target.mTvLocationTopTitle = null;
        target.mVpMaiShangpuDetailsPhoto = null;
        target.mTvMaihangpuDetailsPhotoCount = null;
        target.mTvMaiShangpuDetailsPhotoVr = null;
        target.mTvMaiShangpuDetailsPhotoHuxing = null;
        target.mTvMaiShangpuDetailsPhotoShinei = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mTvMaiShangpuAppointmentSeeHouse = null;
        target.mRyMaiShangpuDetailsDituInfo = null;
        target.mRyHousePeripheralType = null;
        target.mLyMaiShangpuDituJiansuo = null;
        target.mLlMaiShangpuDetialsPhotoTable = null;
        target.mLyYeZhuZiJian = null;
        target.mTvYeZhuContent = null;
        target.mTvYeZhuUpdateTime = null;
        target.mViewZiJian = null;

        // Listeners are detached after the fields are cleared. Each removal goes through the
        // reference stored here, because the activity's field is already null at this point.
        ivBaseBackView.setOnClickListener(null);
        ivBaseBackView = null;
        ivMaiShangpuXiaoxiView.setOnClickListener(null);
        ivMaiShangpuXiaoxiView = null;
        ivMaiShangpuShareView.setOnClickListener(null);
        ivMaiShangpuShareView = null;
        ivMaiShangpuGaunzhuView.setOnClickListener(null);
        ivMaiShangpuGaunzhuView = null;
        btMaiShangpuDetailsFujingNumberView.setOnClickListener(null);
        btMaiShangpuDetailsFujingNumberView = null;
        civMaiShangpuDetailsBottomIconView.setOnClickListener(null);
        civMaiShangpuDetailsBottomIconView = null;
        btMaiShangpuDetailsCallDianhuaView.setOnClickListener(null);
        btMaiShangpuDetailsCallDianhuaView = null;
        btMaiShangpuDetailsZaixianWenView.setOnClickListener(null);
        btMaiShangpuDetailsZaixianWenView = null;
        btMaiShangpuDetailsMoreHouseView.setOnClickListener(null);
        btMaiShangpuDetailsMoreHouseView = null;
        tvMaiShangpuMyIntentView.setOnClickListener(null);
        tvMaiShangpuMyIntentView = null;
        tvSecondHouseDetailsVrView.setOnClickListener(null);
        tvSecondHouseDetailsVrView = null;
        tvSecondHouseDetailsVideoView.setOnClickListener(null);
        tvSecondHouseDetailsVideoView = null;
        tvSecondHouseDetailsPhotoView.setOnClickListener(null);
        tvSecondHouseDetailsPhotoView = null;
        tvSecondHouseDetailsHuxingView.setOnClickListener(null);
        tvSecondHouseDetailsHuxingView = null;
        tvMaiShangpuAppointmentSeeHouseView.setOnClickListener(null);
        // After this last pair, this object holds no references to views or to the activity.
        tvMaiShangpuAppointmentSeeHouseView = null;
    }
}
