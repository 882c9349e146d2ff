/*
 * Looks up every view the detail screen's activity uses inside a given root and writes each into
 * the matching activity field. It also attaches a click listener to fourteen of these views, each
 * of which hands its click to the activity's single onClick method. Construction does all lookups
 * at once and fails fast if an id is absent or has an unexpected type. The binding keeps its own
 * reference to each clickable view so that unbind can clear the activity's fields first and still
 * detach every listener afterwards. Unbind may be called once; after that the instance is spent.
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
 * Binds the 38 annotated views of NewHouseDetailsActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class NewHouseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and nulled by unbind, which
     * treats null as the already-unbound marker.
     */
    private NewHouseDetailsActivity target;
    /**
     * Own reference to the back button view, kept apart from the activity field so its listener
     * can still be removed after that field is cleared. Each of the following View fields plays
     * the same role for one clickable id.
     */
    private View ivBaseBackView;
    private View ivNewHouseGaunzhuView;
    private View ivNewHouseXiaoxiView;
    private View ivNewHouseShareView;
    private View btNewHouseDetailsQuanJingView;
    private View btNewHouseDetailsTongXiaoquHouseNumberView;
    private View btNewHouseDetailsMoreHouseView;
    private View civNewHouseDetailsBottomIconView;
    private View btNewHouseDetailsCallDianhuaView;
    private View btNewHouseDetailsZaixianWenView;
    private View tvSecondHouseDetailsVrView;
    private View tvSecondHouseDetailsVideoView;
    private View tvSecondHouseDetailsPhotoView;
    private View tvSecondHouseDetailsHuxingView;

    /**
     * Convenience form that searches the activity's whole window. The layout must already be set
     * on the activity, or the required lookups below throw.
     */
    public NewHouseDetailsActivity_ViewBinding(NewHouseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the fields in a fixed sequence. Each required lookup throws IllegalStateException
     * naming the field when its id is missing from source. A layout that lacks any one of these
     * ids therefore aborts binding part way, and the fields bound before it stay set.
     */
    public NewHouseDetailsActivity_ViewBinding(final NewHouseDetailsActivity target, View source) {
        this.target = target;

        // Scratch holder reused for every clickable view. Each such view is found once, cast for
        // the activity field, stored in its binding field, and then given its listener.
        View view;
        // findRequiredViewAsType both finds and casts the view, so a view of another class fails
        // here rather than at first use.
        target.mNewHouseBmapView = Utils.findRequiredViewAsType(source, R.id.mp_new_house_bmapView, "field 'mNewHouseBmapView'", MapView.class);
        // The description string only feeds the error message; it names both the field and the
        // click method bound to this id.
        view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
        target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
        ivBaseBackView = view;
        // Debounced listener: once one click is delivered, further clicks on any debounced view
        // are dropped until the main thread next runs its queue. A fast double tap therefore
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's final target parameter rather than the field and passes
                // the clicked view along. Every clickable view below routes to this same method,
                // so onClick receives the view and must tell the ids apart itself.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_new_house_gaunzhu, "field 'mIvNewHouseGaunZhu' and method 'onClick'");
        target.mIvNewHouseGaunZhu = Utils.castView(view, R.id.iv_new_house_gaunzhu, "field 'mIvNewHouseGaunZhu'", ImageView.class);
        ivNewHouseGaunzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_new_house_xiaoxi, "field 'mIvNewHouseXiaoXi' and method 'onClick'");
        target.mIvNewHouseXiaoXi = Utils.castView(view, R.id.iv_new_house_xiaoxi, "field 'mIvNewHouseXiaoXi'", ImageView.class);
        ivNewHouseXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_new_house_share, "field 'mIvNewHouseShare' and method 'onClick'");
        target.mIvNewHouseShare = Utils.castView(view, R.id.iv_new_house_share, "field 'mIvNewHouseShare'", ImageView.class);
        ivNewHouseShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views: they are bound as fields with no listener and no binding-side
        // reference, so unbind only has to null them.
        target.mTvNewHouseDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_build_name, "field 'mTvNewHouseDetailsBuildName'", TextView.class);
        target.mTvNewHouseDetailsJunjia = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_junjia, "field 'mTvNewHouseDetailsJunjia'", TextView.class);
        target.mTvNewHouseLocation = Utils.findRequiredViewAsType(source, R.id.tv_new_house_location, "field 'mTvNewHouseLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_new_house_details_quan_jing, "field 'mBtNewHouseDetailsQuanJing' and method 'onClick'");
        target.mBtNewHouseDetailsQuanJing = Utils.castView(view, R.id.bt_new_house_details_quan_jing, "field 'mBtNewHouseDetailsQuanJing'", Button.class);
        btNewHouseDetailsQuanJingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_new_house_details_tong_xiaoqu_house_number, "field 'mBtNewHouseDetailsTongXiaoquHouseNumber' and method 'onClick'");
        target.mBtNewHouseDetailsTongXiaoquHouseNumber = Utils.castView(view, R.id.bt_new_house_details_tong_xiaoqu_house_number, "field 'mBtNewHouseDetailsTongXiaoquHouseNumber'", Button.class);
        btNewHouseDetailsTongXiaoquHouseNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNewHouseDetailsZaiShou = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_zaishou, "field 'mTvNewHouseDetailsZaiShou'", TextView.class);
        target.mTvNewHouseDetailsYongtu = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_yongtu, "field 'mTvNewHouseDetailsYongtu'", TextView.class);
        // The field mTvNewHouseDetailsKanfang is filled from the kaipan id. Because the field and
        // id names differ, search by id when tracing this view in the layout.
        target.mTvNewHouseDetailsKanfang = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_kaipan, "field 'mTvNewHouseDetailsKanfang'", TextView.class);
        target.mTvNewHouseDetailsDizhi = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_dizhi, "field 'mTvNewHouseDetailsDizhi'", TextView.class);
        target.mRyNewHouseDetailsHuXing = Utils.findRequiredViewAsType(source, R.id.ry_new_house_details_hu_xing, "field 'mRyNewHouseDetailsHuXing'", RecyclerView.class);
        target.mRyNewHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_new_house_biao_qian, "field 'mRyNewHouseBiaoQian'", RecyclerView.class);
        target.mRyNewHouseDetailsXihuan = Utils.findRequiredViewAsType(source, R.id.ry_new_house_details_xihuan, "field 'mRyNewHouseDetailsXihuan'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_new_house_details_more_house, "field 'mBtNewHouseDetailsMoreHouse' and method 'onClick'");
        target.mBtNewHouseDetailsMoreHouse = Utils.castView(view, R.id.bt_new_house_details_more_house, "field 'mBtNewHouseDetailsMoreHouse'", Button.class);
        btNewHouseDetailsMoreHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVpNewHouseDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.vp_new_house_details_photo, "field 'mVpNewHouseDetailsPhoto'", ViewPager.class);
        // Cast to the app's own CircleImageView, so a plain ImageView at this id fails the cast.
        view = Utils.findRequiredView(source, R.id.civ_new_house_details_bottom_icon, "field 'mCivNewHouseDetailsBottomIcon' and method 'onClick'");
        target.mCivNewHouseDetailsBottomIcon = Utils.castView(view, R.id.civ_new_house_details_bottom_icon, "field 'mCivNewHouseDetailsBottomIcon'", CircleImageView.class);
        civNewHouseDetailsBottomIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvFiveStarAgent = Utils.findRequiredViewAsType(source, R.id.tv_five_star_agent, "field 'mTvFiveStarAgent'", TextView.class);
        target.mTvNewHouseDetailsBottomRenName = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_bottom_ren_name, "field 'mTvNewHouseDetailsBottomRenName'", TextView.class);
        target.mTvNewHouseDetailsBottomDianName = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_bottom_dian_name, "field 'mTvNewHouseDetailsBottomDianName'", TextView.class);
        // The cast here is to TextView, so a Button at this id also passes, since Button extends
        // TextView. The field's declared class decides what is accepted, not the id prefix.
        view = Utils.findRequiredView(source, R.id.bt_new_house_details_call_dianhua, "field 'mBtNewHouseDetailsCallDianhua' and method 'onClick'");
        target.mBtNewHouseDetailsCallDianhua = Utils.castView(view, R.id.bt_new_house_details_call_dianhua, "field 'mBtNewHouseDetailsCallDianhua'", TextView.class);
        btNewHouseDetailsCallDianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_new_house_details_zaixian_wen, "field 'mBtNewHouseDetailsZaixianWen' and method 'onClick'");
        target.mBtNewHouseDetailsZaixianWen = Utils.castView(view, R.id.bt_new_house_details_zaixian_wen, "field 'mBtNewHouseDetailsZaixianWen'", TextView.class);
        btNewHouseDetailsZaixianWenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNewHouseDetailsDianName = Utils.findRequiredViewAsType(source, R.id.tv_new_house_details_dian_name, "field 'mTvNewHouseDetailsDianName'", TextView.class);
        target.mTvNewHouseMoreDianping = Utils.findRequiredViewAsType(source, R.id.tv_new_house_more_dianping, "field 'mTvNewHouseMoreDianping'", TextView.class);
        target.mRyNewHouseDetailsDianping = Utils.findRequiredViewAsType(source, R.id.ry_new_house_details_dianping, "field 'mRyNewHouseDetailsDianping'", RecyclerView.class);
        // Bound as a plain View with no cast, so a view of any class at this id is accepted.
        target.mViewNewHouseHuxing = Utils.findRequiredView(source, R.id.view_new_house_huxing, "field 'mViewNewHouseHuxing'");
        target.mLyNewHouseHuxing = Utils.findRequiredViewAsType(source, R.id.ly_new_house_huxing, "field 'mLyNewHouseHuxing'", LinearLayout.class);
        // Four more clickable text views follow, bound the same way, each with its own binding
        // field for unbind.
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
        target.mRyNewHouseDetailsTuijian = Utils.findRequiredViewAsType(source, R.id.ry_new_house_details_tuijian, "field 'mRyNewHouseDetailsTuijian'", RecyclerView.class);
        target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
        target.mRyHouseDetailsDiTuInfo = Utils.findRequiredViewAsType(source, R.id.ry_house_details_ditu_info, "field 'mRyHouseDetailsDiTuInfo'", RecyclerView.class);
        // Last lookup. Once the constructor returns, every activity field cleared in unbind is
        // non-null.
        target.mTvLocationTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_top_title, "field 'mTvLocationTopTitle'", TextView.class);
    }

    /**
     * Clears in two passes: activity fields first, listeners second. The second pass relies on the
     * binding's own view references, because the activity fields are already null by then.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the activity stays reachable for the clearing below
        // after the field itself is nulled.
        NewHouseDetailsActivity target = this.target;
        // A second call throws here instead of going on. Without this check it would reach the
        // listener references below, which are already null, and fail on setOnClickListener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step throws, any further unbind call
        // reports the bindings as cleared.
        this.target = null;

        // After this pass the activity must not rely on any of these fields; they read null until
        // a new binding is created.
        target.mNewHouseBmapView = null;
        target.mIvBaseBack = null;
        target.mIvNewHouseGaunZhu = null;
        target.mIvNewHouseXiaoXi = null;
        target.mIvNewHouseShare = null;
        target.mTvNewHouseDetailsBuildName = null;
        target.mTvNewHouseDetailsJunjia = null;
        target.mTvNewHouseLocation = null;
        target.mBtNewHouseDetailsQuanJing = null;
        target.mBtNewHouseDetailsTongXiaoquHouseNumber = null;
        target.mTvNewHouseDetailsZaiShou = null;
        target.mTvNewHouseDetailsYongtu = null;
        target.mTvNewHouseDetailsKanfang = null;
        target.mTvNewHouseDetailsDizhi = null;
        target.mRyNewHouseDetailsHuXing = null;
        target.mRyNewHouseBiaoQian = null;
        target.mRyNewHouseDetailsXihuan = null;
        target.mBtNewHouseDetailsMoreHouse = null;
        target.mVpNewHouseDetailsPhoto = null;
        target.mCivNewHouseDetailsBottomIcon = null;
        target.mTvFiveStarAgent = null;
        target.mTvNewHouseDetailsBottomRenName = null;
        target.mTvNewHouseDetailsBottomDianName = null;
        target.mBtNewHouseDetailsCallDianhua = null;
        target.mBtNewHouseDetailsZaixianWen = null;
        target.mTvNewHouseDetailsDianName = null;
        target.mTvNewHouseMoreDianping = null;
        target.mRyNewHouseDetailsDianping = null;
        target.mViewNewHouseHuxing = null;
        target.mLyNewHouseHuxing = null;
        target.mTvSecondHouseDetailsVr = null;
        target.mTvSecondHouseDetailsVideo = null;
        target.mTvSecondHouseDetailsPhoto = null;
        target.mTvSecondHouseDetailsHuXing = null;
        target.mRyNewHouseDetailsTuijian = null;
        target.mRyHousePeripheralType = null;
        target.mRyHouseDetailsDiTuInfo = null;
        target.mTvLocationTopTitle = null;

        // Removing the listener drops the view's reference to the anonymous listener, and through
        // it the reference to the activity captured by that listener.
        ivBaseBackView.setOnClickListener(null);
        ivBaseBackView = null;
        ivNewHouseGaunzhuView.setOnClickListener(null);
        ivNewHouseGaunzhuView = null;
        ivNewHouseXiaoxiView.setOnClickListener(null);
        ivNewHouseXiaoxiView = null;
        ivNewHouseShareView.setOnClickListener(null);
        ivNewHouseShareView = null;
        btNewHouseDetailsQuanJingView.setOnClickListener(null);
        btNewHouseDetailsQuanJingView = null;
        btNewHouseDetailsTongXiaoquHouseNumberView.setOnClickListener(null);
        btNewHouseDetailsTongXiaoquHouseNumberView = null;
        btNewHouseDetailsMoreHouseView.setOnClickListener(null);
        btNewHouseDetailsMoreHouseView = null;
        civNewHouseDetailsBottomIconView.setOnClickListener(null);
        civNewHouseDetailsBottomIconView = null;
        btNewHouseDetailsCallDianhuaView.setOnClickListener(null);
        btNewHouseDetailsCallDianhuaView = null;
        btNewHouseDetailsZaixianWenView.setOnClickListener(null);
        btNewHouseDetailsZaixianWenView = null;
        tvSecondHouseDetailsVrView.setOnClickListener(null);
        tvSecondHouseDetailsVrView = null;
        tvSecondHouseDetailsVideoView.setOnClickListener(null);
        tvSecondHouseDetailsVideoView = null;
        tvSecondHouseDetailsPhotoView.setOnClickListener(null);
        tvSecondHouseDetailsPhotoView = null;
        // Last listener removed; after this the binding holds no views and no activity.
        tvSecondHouseDetailsHuxingView.setOnClickListener(null);
        tvSecondHouseDetailsHuxingView = null;
    }
}
