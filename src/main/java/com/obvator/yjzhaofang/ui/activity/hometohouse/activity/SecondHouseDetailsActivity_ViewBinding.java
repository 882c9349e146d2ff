/*
 * Connects SecondHouseDetailsActivity to its layout by finding required views by id under a source
 * view and assigning them to the activity's fields. Views that respond to clicks get a debounced
 * listener that forwards to the activity's single onClick(View). Each of those views is also held
 * in a private field, so unbind can detach its listener after the activity's fields have been
 * nulled. Construction must happen once the layout has been inflated, and any missing or mistyped
 * view throws while binding is still in progress. unbind has to be called exactly once; the first
 * call cuts every link between the activity, its views and their listeners.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;

/**
 * Binds the 69 annotated views of SecondHouseDetailsActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class SecondHouseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while the binding is live. unbind nulls it before any clearing and uses a null
     * value to reject a repeated call.
     */
    private SecondHouseDetailsActivity target;
    /**
     * Private copies of the clickable views. They are filled one by one as each listener is
     * attached in the constructor and read only by unbind. unbind needs them because by the time
     * it detaches listeners it has already nulled the matching activity fields.
     */
    private View ivTwoHouseGaunzhuView;
    private View ivBaseBackView;
    private View ivTwoHouseShareView;
    private View btTwoHouseDetailsCallDianhuaView;
    private View btTwoHouseDetailsMoreHouseView;
    private View btTwoHouseDetailsZaixianWenView;
    private View btTwoHouseDetailsTongXiaoquHouseNumberView;
    private View ivSeeShikanDateView;
    private View civTwoHouseDetailsBottomIconView;
    private View tvConsutingAgentSchoolView;
    private View tvTwoHouseDetailsTongXiaoquShouView;
    private View tvTwoHouseDetailsTongXiaoquZhuView;
    private View tvTwoHouseDetailsXiaoquXiangqingView;
    private View tvSecondHouseAppointmentSeeHouseView;
    private View tvSecondHouseMyIntentionView;
    private View tvSecondHouseDetailBootomMfView;
    private View tvSecondHouseDetailsPhotoView;
    private View tvSecondHouseDetailsVrView;
    private View tvSecondHouseDetailsVideoView;
    private View tvSecondHouseDetailsHuxingView;
    private View tvSecondShortVideoView;

    /**
     * Uses the decor view as the search root, so the whole window is searched. The activity must
     * have set its content view first, or the first required lookup throws.
     */
    public SecondHouseDetailsActivity_ViewBinding(SecondHouseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in one fixed pass. Every lookup is required, so a layout without one of these ids, or
     * with the wrong view type, throws IllegalStateException. The description string in that
     * exception names the field. Any fields and listeners set before the failing id stay in place.
     */
    public SecondHouseDetailsActivity_ViewBinding(final SecondHouseDetailsActivity target, View source) {
        this.target = target;

        // Holds each clickable view between its untyped lookup, its cast, its caching and its
        // listener, then is overwritten by the next one.
        View view;
        // The first lookup. If the layout has not been inflated into the source, binding fails
        // here before any listener is attached.
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
        // Clickable ids are fetched untyped so the same View can be cast, cached and given a
        // listener. The description lists both field and onClick, so an error message covers both
        // bindings.
        view = Utils.findRequiredView(source, R.id.iv_two_house_gaunzhu, "field 'mIvTwoHouseGaunZhu' and method 'onClick'");
        // The cast checks the element's type. Anything that is not an ImageView or a subclass
        // throws, naming this field.
        target.mIvTwoHouseGaunZhu = Utils.castView(view, R.id.iv_two_house_gaunzhu, "field 'mIvTwoHouseGaunZhu'", ImageView.class);
        ivTwoHouseGaunzhuView = view;
        // All listeners in this class call the same target.onClick(View), which has to tell the
        // sources apart by the view passed in. The debouncing base drops clicks that arrive before
        // its posted re-enable step runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only containers and labels are looked up and type-checked in one call and get no
        // listener.
        target.mLyShiDiHeYan = Utils.findRequiredViewAsType(source, R.id.ly_shidi_heyan, "field 'mLyShiDiHeYan'", LinearLayout.class);
        // The back icon is wired like every other clickable view. No navigation happens in this
        // class; the click only reaches onClick.
        view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
        target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        ivBaseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Share icon: the same ImageView cast, cache and listener steps as the other icons.
        view = Utils.findRequiredView(source, R.id.iv_two_house_share, "field 'mIvTwoHouseShare' and method 'onClick'");
        target.mIvTwoHouseShare = Utils.castView(view, R.id.iv_two_house_share, "field 'mIvTwoHouseShare'", ImageView.class);
        ivTwoHouseShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the map reference is stored. Nothing here calls into the map or manages its
        // lifecycle.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mp_two_house_bmapView, "field 'mMapView'", MapView.class);
        // Display-only label, bound with a single typed lookup and no listener.
        target.mTvSecondHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_second_house_num, "field 'mTvSecondHouseNum'", TextView.class);
        // Cast to TextView despite the bt prefix. The activity field must be a TextView or a
        // supertype of it, and a Button in the layout also passes because it extends TextView.
        view = Utils.findRequiredView(source, R.id.bt_two_house_details_call_dianhua, "field 'mBtTwoHouseDetailsCallDianhua' and method 'onClick'");
        target.mBtTwoHouseDetailsCallDianhua = Utils.castView(view, R.id.bt_two_house_details_call_dianhua, "field 'mBtTwoHouseDetailsCallDianhua'", TextView.class);
        btTwoHouseDetailsCallDianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Another bt_ id cast to TextView. This binding has no Button casts at all, unlike the
        // rental-house binding.
        view = Utils.findRequiredView(source, R.id.bt_two_house_details_more_house, "field 'mBtTwoHouseDetailsMoreHouse' and method 'onClick'");
        target.mBtTwoHouseDetailsMoreHouse = Utils.castView(view, R.id.bt_two_house_details_more_house, "field 'mBtTwoHouseDetailsMoreHouse'", TextView.class);
        btTwoHouseDetailsMoreHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same TextView cast. Its cached view gets its listener detached in unbind along with the
        // others.
        view = Utils.findRequiredView(source, R.id.bt_two_house_details_zaixian_wen, "field 'mBtTwoHouseDetailsZaixianWen' and method 'onClick'");
        target.mBtTwoHouseDetailsZaixianWen = Utils.castView(view, R.id.bt_two_house_details_zaixian_wen, "field 'mBtTwoHouseDetailsZaixianWen'", TextView.class);
        btTwoHouseDetailsZaixianWenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A run of display-only TextViews for location, price, size and area. Each one fails on
        // its own if its id is missing.
        target.mTvTwoHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_two_house_location, "field 'mTvTwoHouseLocation'", TextView.class);
        target.mTvTwoHouseDetailsXiaoquJunjiaNumber = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_xiaoqu_junjia_number, "field 'mTvTwoHouseDetailsXiaoquJunjiaNumber'", TextView.class);
        target.mTvTwoHouseDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_build_name, "field 'mTvTwoHouseDetailsBuildName'", TextView.class);
        target.mTvTwoHouseDetailsShouJia = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_shou_jia, "field 'mTvTwoHouseDetailsShouJia'", TextView.class);
        target.mTvTwoHouseDetailsSize = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_size, "field 'mTvTwoHouseDetailsSize'", TextView.class);
        target.mTvTwoHouseDetailsJianzhuMianji = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_jianzhu_mianji, "field 'mTvTwoHouseDetailsJianzhuMianji'", TextView.class);
        // Clickable TextView. It is cached so that unbind can reach it after the activity field
        // has been cleared.
        view = Utils.findRequiredView(source, R.id.bt_two_house_details_tong_xiaoqu_house_number, "field 'mBtTwoHouseDetailsTongXiaoquHouseNumber' and method 'onClick'");
        target.mBtTwoHouseDetailsTongXiaoquHouseNumber = Utils.castView(view, R.id.bt_two_house_details_tong_xiaoqu_house_number, "field 'mBtTwoHouseDetailsTongXiaoquHouseNumber'", TextView.class);
        btTwoHouseDetailsTongXiaoquHouseNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clickable ImageView, wired through the shared onClick like the rest.
        view = Utils.findRequiredView(source, R.id.iv_see_shikan_date, "field 'mIvSeeShiKanDate' and method 'onClick'");
        target.mIvSeeShiKanDate = Utils.castView(view, R.id.iv_see_shikan_date, "field 'mIvSeeShiKanDate'", ImageView.class);
        ivSeeShikanDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The label is bound without a listener. Only the icon above it forwards clicks.
        target.mTvShiKanDate = Utils.findRequiredViewAsType(source, R.id.tv_shikan_date, "field 'mTvShiKanDate'", TextView.class);
        // RecyclerViews are only looked up. No adapter or layout manager is attached here.
        target.mRySecondHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_second_house_biao_qian, "field 'mRySecondHouseBiaoQian'", RecyclerView.class);
        target.mRySecondHouseDetailsJichuInfo = Utils.findRequiredViewAsType(source, R.id.ry_second_house_details_jichu_info, "field 'mRySecondHouseDetailsJichuInfo'", RecyclerView.class);
        target.mRyTwoHouseDetailsDiTuInfo = Utils.findRequiredViewAsType(source, R.id.ry_two_house_details_ditu_info, "field 'mRyTwoHouseDetailsDiTuInfo'", RecyclerView.class);
        target.mRySecondHouseDetailsDianping = Utils.findRequiredViewAsType(source, R.id.ry_second_house_details_dianping, "field 'mRySecondHouseDetailsDianping'", RecyclerView.class);
        // Rejects anything that is not a CircleImageView or a subclass of it, including a plain
        // ImageView with the same id.
        view = Utils.findRequiredView(source, R.id.civ_two_house_details_bottom_icon, "field 'mCivTwoHouseDetailsBottomIcon' and method 'onClick'");
        target.mCivTwoHouseDetailsBottomIcon = Utils.castView(view, R.id.civ_two_house_details_bottom_icon, "field 'mCivTwoHouseDetailsBottomIcon'", CircleImageView.class);
        civTwoHouseDetailsBottomIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
        target.mTvSecondHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_second_house_tips, "field 'mTvSecondHouseTips'", TextView.class);
        // Clickable TextView. Its listener is the same forwarding listener used everywhere else in
        // this class.
        view = Utils.findRequiredView(source, R.id.tv_consuting_agent_school, "field 'mTvConsutingAgentSchool' and method 'onClick'");
        target.mTvConsutingAgentSchool = Utils.castView(view, R.id.tv_consuting_agent_school, "field 'mTvConsutingAgentSchool'", TextView.class);
        tvConsutingAgentSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTwoHouseDetailsDianName = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_dian_name, "field 'mTvTwoHouseDetailsDianName'", TextView.class);
        target.mTvTwoHouseDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_bottom_ren_name, "field 'mTvTwoHouseDetailsBottomRenName'", TextView.class);
        target.mTvTwoHouseDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_bottom_dian_name, "field 'mTvTwoHouseDetailsBottomDianName'", TextView.class);
        target.mRyTwoHouseDetailsTongXiaoqu = Utils.findRequiredViewAsType(source, R.id.ry_two_house_details_tong_xiaoqu, "field 'mRyTwoHouseDetailsTongXiaoqu'", RecyclerView.class);
        target.mRyTwoHouseDetailsTuijian = Utils.findRequiredViewAsType(source, R.id.ry_two_house_details_tuijian, "field 'mRyTwoHouseDetailsTuijian'", RecyclerView.class);
        // The photo ViewPager is bound without an adapter.
        target.mVpTwoHouseDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_two_house_details_photo, "field 'mVpTwoHouseDetailsPhoto'", ViewPager.class);
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
        target.mRyMiaoShuTitle = Utils.findRequiredViewAsType(source, R.id.ry_miao_shu_title, "field 'mRyMiaoShuTitle'", RecyclerView.class);
        target.mRyMiaoShuContent = Utils.findRequiredViewAsType(source, R.id.ry_miao_shu_content, "field 'mRyMiaoShuContent'", RecyclerView.class);
        // The container and the divider view below are bound separately. The activity can then
        // change each one's visibility independently.
        target.mLyBelongsSchool = Utils.findRequiredViewAsType(source, R.id.ly_belongs_school, "field 'mLyBelongsSchool'", LinearLayout.class);
        // An untyped lookup: the view is stored as a plain View, and an element of any type with
        // this id passes.
        target.mViewBelongsSchool = Utils.findRequiredView(source, R.id.view_belongs_school, "field 'mViewBelongsSchool'");
        target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
        // Both tong_xiaoqu text views that follow are clickable. Each gets its own listener and
        // cached copy, but both end up in the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_two_house_details_tong_xiaoqu_shou, "field 'mTvTwoHouseDetailsTongXiaoquShou' and method 'onClick'");
        target.mTvTwoHouseDetailsTongXiaoquShou = Utils.castView(view, R.id.tv_two_house_details_tong_xiaoqu_shou, "field 'mTvTwoHouseDetailsTongXiaoquShou'", TextView.class);
        tvTwoHouseDetailsTongXiaoquShouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Second of the pair. It is cached separately so unbind can detach it independently.
        view = Utils.findRequiredView(source, R.id.tv_two_house_details_tong_xiaoqu_zhu, "field 'mTvTwoHouseDetailsTongXiaoquZhu' and method 'onClick'");
        target.mTvTwoHouseDetailsTongXiaoquZhu = Utils.castView(view, R.id.tv_two_house_details_tong_xiaoqu_zhu, "field 'mTvTwoHouseDetailsTongXiaoquZhu'", TextView.class);
        tvTwoHouseDetailsTongXiaoquZhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up by the id AAChartView and cast to AAChartView. A layout element of any other
        // class throws here.
        target.aaChartView = Utils.findRequiredViewAsType(source, R.id.AAChartView, "field 'aaChartView'", AAChartView.class);
        target.mLyYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.ly_yezhu_zijian, "field 'mLyYeZhuZiJian'", LinearLayout.class);
        target.mTvYeZhuContent = Utils.findRequiredViewAsType(source, R.id.tv_yezhu_content, "field 'mTvYeZhuContent'", TextView.class);
        // Another untyped lookup, stored as a plain View with no type check.
        target.mViewZiJian = Utils.findRequiredView(source, R.id.view_zijian, "field 'mViewZiJian'");
        target.mTvTwoHouseDetailsJianzhuNumber = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_jianzhu_number, "field 'mTvTwoHouseDetailsJianzhuNumber'", TextView.class);
        target.mTvTwoHouseDetailsXiaoquDizhi = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_xiaoqu_dizhi, "field 'mTvTwoHouseDetailsXiaoquDizhi'", TextView.class);
        // This field is cast to ImageView even though its name starts with mTv. The activity field
        // must therefore accept an ImageView.
        target.mTvTwoHouseDetailsXiaoquIcon = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_xiaoqu_icon, "field 'mTvTwoHouseDetailsXiaoquIcon'", ImageView.class);
        target.mTvTwoHouseDetailsXiaoquMingcheng = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_xiaoqu_mingcheng, "field 'mTvTwoHouseDetailsXiaoquMingcheng'", TextView.class);
        // Clickable TextView. It joins the shared onClick dispatch and the unbind cleanup.
        view = Utils.findRequiredView(source, R.id.tv_two_house_details_xiaoqu_xiangqing, "field 'mTvTwoHouseDetailsXiaoquXiangqing' and method 'onClick'");
        target.mTvTwoHouseDetailsXiaoquXiangqing = Utils.castView(view, R.id.tv_two_house_details_xiaoqu_xiangqing, "field 'mTvTwoHouseDetailsXiaoquXiangqing'", TextView.class);
        tvTwoHouseDetailsXiaoquXiangqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTwoHouseDetailsXiaoquJunjia = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_xiaoqu_junjia, "field 'mTvTwoHouseDetailsXiaoquJunjia'", TextView.class);
        target.mTvTwoHouseDetailsXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_xiaoqu, "field 'mTvTwoHouseDetailsXiaoqu'", TextView.class);
        target.mLyHouseMiaoShu = Utils.findRequiredViewAsType(source, R.id.ly_house_miao_shu, "field 'mLyHouseMiaoShu'", LinearLayout.class);
        target.mTvTwoHouseDetailsJianzhuNiandai = Utils.findRequiredViewAsType(source, R.id.tv_two_house_details_jianzhu_niandai, "field 'mTvTwoHouseDetailsJianzhuNiandai'", TextView.class);
        // The bottom action text views from here on are all clickable. Each follows the same
        // steps: lookup, cast, cache, listener.
        view = Utils.findRequiredView(source, R.id.tv_second_house_appointment_see_house, "field 'mTvSecondHouseAppointmentSeeHouse' and method 'onClick'");
        target.mTvSecondHouseAppointmentSeeHouse = Utils.castView(view, R.id.tv_second_house_appointment_see_house, "field 'mTvSecondHouseAppointmentSeeHouse'", TextView.class);
        tvSecondHouseAppointmentSeeHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second_house_my_intention, "field 'mTvSecondHouseMyIntention' and method 'onClick'");
        target.mTvSecondHouseMyIntention = Utils.castView(view, R.id.tv_second_house_my_intention, "field 'mTvSecondHouseMyIntention'", TextView.class);
        tvSecondHouseMyIntentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clickable TextView, with its own cached copy for unbind.
        view = Utils.findRequiredView(source, R.id.tv_second_house_detail_bootom_mf, "field 'mTvSecondHouseDetailBootomMf' and method 'onClick'");
        target.mTvSecondHouseDetailBootomMf = Utils.castView(view, R.id.tv_second_house_detail_bootom_mf, "field 'mTvSecondHouseDetailBootomMf'", TextView.class);
        tvSecondHouseDetailBootomMfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These media-tab ids are the same ids the rental-house binding uses. Each binding
        // searches only its own source view, so they do not clash.
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto' and method 'onClick'");
        target.mTvSecondHouseDetailsPhoto = Utils.castView(view, R.id.tv_second_house_details_photo, "field 'mTvSecondHouseDetailsPhoto'", TextView.class);
        tvSecondHouseDetailsPhotoView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing' and method 'onClick'");
        target.mTvSecondHouseDetailsHuXing = Utils.castView(view, R.id.tv_second_house_details_huxing, "field 'mTvSecondHouseDetailsHuXing'", TextView.class);
        tvSecondHouseDetailsHuxingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only LinearLayouts, bound with typed lookups.
        target.mLyVrVideo = Utils.findRequiredViewAsType(source, R.id.ly_vr_video, "field 'mLyVrVideo'", LinearLayout.class);
        target.mLyTwoHouseDetailsJianzhuNiandai = Utils.findRequiredViewAsType(source, R.id.ly_two_house_details_jianzhu_niandai, "field 'mLyTwoHouseDetailsJianzhuNiandai'", LinearLayout.class);
        target.mLyTwoHouseDetailsXiaoquJunjia = Utils.findRequiredViewAsType(source, R.id.ly_two_house_details_xiaoqu_junjia, "field 'mLyTwoHouseDetailsXiaoquJunjia'", LinearLayout.class);
        target.mLyYanXuanTitle = Utils.findRequiredViewAsType(source, R.id.ly_yan_xuan_title, "field 'mLyYanXuanTitle'", LinearLayout.class);
        // Last of the LinearLayout lookups. If this type check fails, every listener above has
        // already been attached.
        target.mLyZhenXuanBg = Utils.findRequiredViewAsType(source, R.id.ly_zhen_xuan_bg, "field 'mLyZhenXuanBg'", LinearLayout.class);
        // The last clickable view bound. Its cached copy is the final one that unbind clears.
        view = Utils.findRequiredView(source, R.id.tv_second_short_video, "field 'mTvSecondShortVideo' and method 'onClick'");
        target.mTvSecondShortVideo = Utils.castView(view, R.id.tv_second_short_video, "field 'mTvSecondShortVideo'", TextView.class);
        tvSecondShortVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A RelativeLayout cast. Elements of other layout types with this id fail the check.
        target.mRlHouseTitleBiaoQian = Utils.findRequiredViewAsType(source, R.id.rl_house_title_biao_qian, "field 'mRlHouseTitleBiaoQian'", RelativeLayout.class);
        // Final lookup. Once it returns, every activity field is non-null and the binding is live.
        target.mTvZheXianUpdate = Utils.findRequiredViewAsType(source, R.id.tv_zhexian_update, "field 'mTvZheXianUpdate'", TextView.class);
    }

    /**
     * Reverses the constructor. It nulls every activity view field, then detaches and drops each
     * cached clickable view, leaving this object without references to the activity or its views.
     */
    @Override
    public void unbind() {
        // The activity is read into a local first so it can still be cleared after the field
        // itself is nulled.
        SecondHouseDetailsActivity target = this.target;
        // A second call fails here, before it can touch the cached views. Those are already null
        // at this point and would otherwise throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled in binding order. After this, any access through these activity fields throws
        // NullPointerException, so the activity must stop using them once it has unbound.
        target.mTvLocationTopTitle = null;
        target.mIvTwoHouseGaunZhu = null;
        target.mLyShiDiHeYan = null;
        target.mIvBaseBack = null;
        target.mIvTwoHouseShare = null;
        target.mMapView = null;
        target.mTvSecondHouseNum = null;
        target.mBtTwoHouseDetailsCallDianhua = null;
        target.mBtTwoHouseDetailsMoreHouse = null;
        target.mBtTwoHouseDetailsZaixianWen = null;
        target.mTvTwoHouseLocation = null;
        target.mTvTwoHouseDetailsXiaoquJunjiaNumber = null;
        target.mTvTwoHouseDetailsBuildName = null;
        target.mTvTwoHouseDetailsShouJia = null;
        target.mTvTwoHouseDetailsSize = null;
        target.mTvTwoHouseDetailsJianzhuMianji = null;
        target.mBtTwoHouseDetailsTongXiaoquHouseNumber = null;
        target.mIvSeeShiKanDate = null;
        target.mTvShiKanDate = null;
        target.mRySecondHouseBiaoQian = null;
        target.mRySecondHouseDetailsJichuInfo = null;
        target.mRyTwoHouseDetailsDiTuInfo = null;
        target.mRySecondHouseDetailsDianping = null;
        target.mCivTwoHouseDetailsBottomIcon = null;
        target.mTvFiveStarAgent = null;
        target.mTvSecondHouseTips = null;
        target.mTvConsutingAgentSchool = null;
        target.mTvTwoHouseDetailsDianName = null;
        target.mTvTwoHouseDetailsBottomRenName = null;
        target.mTvTwoHouseDetailsBottomDianName = null;
        target.mRyTwoHouseDetailsTongXiaoqu = null;
        target.mRyTwoHouseDetailsTuijian = null;
        target.mVpTwoHouseDetailsPhoto = null;
        target.mRyHousePeripheralType = null;
        target.mRyMiaoShuTitle = null;
        target.mRyMiaoShuContent = null;
        target.mLyBelongsSchool = null;
        target.mViewBelongsSchool = null;
        target.mTvSchoolName = null;
        target.mTvTwoHouseDetailsTongXiaoquShou = null;
        target.mTvTwoHouseDetailsTongXiaoquZhu = null;
        // The chart field is cleared along with the rest. Nothing else in this class refers to the
        // chart.
        target.aaChartView = null;
        target.mLyYeZhuZiJian = null;
        target.mTvYeZhuContent = null;
        target.mViewZiJian = null;
        target.mTvTwoHouseDetailsJianzhuNumber = null;
        target.mTvTwoHouseDetailsXiaoquDizhi = null;
        target.mTvTwoHouseDetailsXiaoquIcon = null;
        target.mTvTwoHouseDetailsXiaoquMingcheng = null;
        target.mTvTwoHouseDetailsXiaoquXiangqing = null;
        target.mTvTwoHouseDetailsXiaoquJunjia = null;
        target.mTvTwoHouseDetailsXiaoqu = null;
        target.mLyHouseMiaoShu = null;
        target.mTvTwoHouseDetailsJianzhuNiandai = null;
        target.mTvSecondHouseAppointmentSeeHouse = null;
        target.mTvSecondHouseMyIntention = null;
        target.mTvSecondHouseDetailBootomMf = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mLyVrVideo = null;
        target.mLyTwoHouseDetailsJianzhuNiandai = null;
        target.mLyTwoHouseDetailsXiaoquJunjia = null;
        target.mLyYanXuanTitle = null;
        target.mLyZhenXuanBg = null;
        target.mTvSecondShortVideo = null;
        target.mRlHouseTitleBiaoQian = null;
        target.mTvZheXianUpdate = null;

        // Listeners are removed through the cached views because the activity fields were nulled
        // above. Each forwarding listener holds the activity, so removing it ends that reference
        // from the views.
        ivTwoHouseGaunzhuView.setOnClickListener(null);
        ivTwoHouseGaunzhuView = null;
        ivBaseBackView.setOnClickListener(null);
        ivBaseBackView = null;
        ivTwoHouseShareView.setOnClickListener(null);
        ivTwoHouseShareView = null;
        btTwoHouseDetailsCallDianhuaView.setOnClickListener(null);
        btTwoHouseDetailsCallDianhuaView = null;
        btTwoHouseDetailsMoreHouseView.setOnClickListener(null);
        btTwoHouseDetailsMoreHouseView = null;
        btTwoHouseDetailsZaixianWenView.setOnClickListener(null);
        btTwoHouseDetailsZaixianWenView = null;
        btTwoHouseDetailsTongXiaoquHouseNumberView.setOnClickListener(null);
        btTwoHouseDetailsTongXiaoquHouseNumberView = null;
        ivSeeShikanDateView.setOnClickListener(null);
        ivSeeShikanDateView = null;
        civTwoHouseDetailsBottomIconView.setOnClickListener(null);
        civTwoHouseDetailsBottomIconView = null;
        tvConsutingAgentSchoolView.setOnClickListener(null);
        tvConsutingAgentSchoolView = null;
        tvTwoHouseDetailsTongXiaoquShouView.setOnClickListener(null);
        tvTwoHouseDetailsTongXiaoquShouView = null;
        tvTwoHouseDetailsTongXiaoquZhuView.setOnClickListener(null);
        tvTwoHouseDetailsTongXiaoquZhuView = null;
        tvTwoHouseDetailsXiaoquXiangqingView.setOnClickListener(null);
        tvTwoHouseDetailsXiaoquXiangqingView = null;
        tvSecondHouseAppointmentSeeHouseView.setOnClickListener(null);
        tvSecondHouseAppointmentSeeHouseView = null;
        tvSecondHouseMyIntentionView.setOnClickListener(null);
        tvSecondHouseMyIntentionView = null;
        tvSecondHouseDetailBootomMfView.setOnClickListener(null);
        tvSecondHouseDetailBootomMfView = null;
        tvSecondHouseDetailsPhotoView.setOnClickListener(null);
        tvSecondHouseDetailsPhotoView = null;
        tvSecondHouseDetailsVrView.setOnClickListener(null);
        tvSecondHouseDetailsVrView = null;
        tvSecondHouseDetailsVideoView.setOnClickListener(null);
        tvSecondHouseDetailsVideoView = null;
        tvSecondHouseDetailsHuxingView.setOnClickListener(null);
        tvSecondHouseDetailsHuxingView = null;
        tvSecondShortVideoView.setOnClickListener(null);
        // The last cached view is dropped. Reconnecting the activity requires building a new
        // binding.
        tvSecondShortVideoView = null;
    }
}
