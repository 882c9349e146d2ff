/*
 * Binds the views of the rent-house screen's layout to fields of HomeToRentHouseActivity and wires
 * nine of them to the activity's single onClick handler. The constructor looks up each view by id
 * under a root view, casts it to the field's declared type, stores it on the activity and, for the
 * clickable ones, keeps its own reference too. unbind later reverses this: it nulls every activity
 * field and detaches each stored click listener. The activity must have its content laid out
 * before construction and must call unbind at most once, typically when it is destroyed.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;

public class HomeToRentHouseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays non-null from construction until unbind, and null
     * afterwards is how a second unbind is detected.
     */
    private HomeToRentHouseActivity target;

    /**
     * These nine fields hold only the views that got a click listener, so unbind can still reach
     * them after it has nulled the activity's own fields.
     */
    private View view7f0909b1;
    private View view7f09021c;
    private View view7f090485;
    private View view7f09014c;
    private View view7f09062e;
    private View view7f090628;
    private View view7f09062d;
    private View view7f09062f;
    private View view7f090629;

    /**
     * Searches the whole window through the decor view, so this form only works after the activity
     * has set its content view; before that the required lookups below fail.
     */
    public HomeToRentHouseActivity_ViewBinding(HomeToRentHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup uses a findRequired variant, so a missing id or a view of the wrong class
     * throws during construction instead of leaving a null field for later code to trip over.
     */
    public HomeToRentHouseActivity_ViewBinding(final HomeToRentHouseActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is only used to build the error message when the view is missing;
        // it does not affect the lookup itself.
        view = Utils.findRequiredView(source, R.id.tv_home_to_rent_house_back, "field 'mTvHomeToRentHouseBack' and method 'onClick'");
        // castView checks the found view against ImageView and fails with the same style of
        // message if the layout declares a different class.
        target.mTvHomeToRentHouseBack = Utils.castView(view, R.id.tv_home_to_rent_house_back, "field 'mTvHomeToRentHouseBack'", ImageView.class);
        view7f0909b1 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick once; the anonymous listener also keeps a
        // reference to the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Each clickable view passes itself to the same handler, so onClick must tell them
                // apart by the clicked view, for example its id.
                target.onClick(clickedView);
            }
        });
        // The search field is wired to onClick as well, so a tap on it goes through the same
        // handler as the buttons.
        view = Utils.findRequiredView(source, R.id.et_rent_search, "field 'mEtRentSearch' and method 'onClick'");
        target.mEtRentSearch = Utils.castView(view, R.id.et_rent_search, "field 'mEtRentSearch'", EditText.class);
        view7f09021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_home_to_rent_house_search, "field 'mLyHomeToRentHouseSearch' and method 'onClick'");
        target.mLyHomeToRentHouseSearch = Utils.castView(view, R.id.ly_home_to_rent_house_search, "field 'mLyHomeToRentHouseSearch'", LinearLayout.class);
        view7f090485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // From here through the spinner fields the views are only looked up and typed, with no
        // listener, so unbind has nothing to detach for them.
        target.mIvHomeToRentServiceGoogHouse = Utils.findRequiredViewAsType(source, R.id.iv_home_to_rent_service_goog_house, "field 'mIvHomeToRentServiceGoogHouse'", ImageView.class);
        target.mIvHomeToRentHouseServiceFindCommunity = Utils.findRequiredViewAsType(source, R.id.iv_home_to_rent_house_service_find_community, "field 'mIvHomeToRentHouseServiceFindCommunity'", ImageView.class);
        target.mIvHomeToRentServiceMapFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_home_to_rent_service_map_find_house, "field 'mIvHomeToRentServiceMapFindHouse'", ImageView.class);
        target.mIvHomeToRentServiceVrSeehouse = Utils.findRequiredViewAsType(source, R.id.iv_home_to_rent_service_vr_seehouse, "field 'mIvHomeToRentServiceVrSeehouse'", ImageView.class);
        target.mTvHomeToRentServiceGoogHouse = Utils.findRequiredViewAsType(source, R.id.tv_home_to_rent_service_goog_house, "field 'mTvHomeToRentServiceGoogHouse'", TextView.class);
        target.mTvHomeToRentServiceFindCommunity = Utils.findRequiredViewAsType(source, R.id.tv_home_to_rent_service_find_community, "field 'mTvHomeToRentServiceFindCommunity'", TextView.class);
        target.mTvHomeToRentServiceMapFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_home_to_rent_service_map_find_house, "field 'mTvHomeToRentServiceMapFindHouse'", TextView.class);
        target.mTvHomeToRentServiceVrSeehouse = Utils.findRequiredViewAsType(source, R.id.tv_home_to_rent_service_vr_seehouse, "field 'mTvHomeToRentServiceVrSeehouse'", TextView.class);
        // SpinnerText is a custom view type; the lookup only checks that the layout's view is of
        // that class.
        target.mStHomeGoRentHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_home_go_rent_house_estate_area, "field 'mStHomeGoRentHouseEstateArea'", SpinnerText.class);
        target.mStHomeGoRentHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_home_go_rent_house_estate_price, "field 'mStHomeGoRentHouseEstatePrice'", SpinnerText.class);
        target.mStHomeGoRentHouseEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_home_go_rent_house_estate_house_type, "field 'mStHomeGoRentHouseEstateHouseType'", SpinnerText.class);
        target.mStHomeGoRentHouseMore = Utils.findRequiredViewAsType(source, R.id.st_home_go_rent_house_more, "field 'mStHomeGoRentHouseMore'", SpinnerText.class);
        // This sort button is the only clickable view in the filter row; the four filter fields
        // above it get no click listener here.
        view = Utils.findRequiredView(source, R.id.cib_home_go_rent_house_estate_sort, "field 'mCibRealEstateSort' and method 'onClick'");
        target.mCibRealEstateSort = Utils.castView(view, R.id.cib_home_go_rent_house_estate_sort, "field 'mCibRealEstateSort'", CheckableImageButton.class);
        view7f09014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These list, container and refresh views are bound for the activity to configure later;
        // none of them gets a click listener in this constructor.
        target.mRyHomeToRentHouse = Utils.findRequiredViewAsType(source, R.id.ry_home_to_rent_house, "field 'mRyHomeToRentHouse'", RecyclerView.class);
        target.mLlRentHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_rent_houses_list_conditions, "field 'mLlRentHousesListConditions'", LinearLayout.class);
        target.mFlRentHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_rent_houses_container, "field 'mFlRentHousesContainer'", FrameLayout.class);
        target.mSmlRefreshHomeToRentHouse = Utils.findRequiredViewAsType(source, R.id.sml_refresh_home_to_rent_house, "field 'mSmlRefreshHomeToRentHouse'", SmartRefreshLayout.class);
        target.mTvRentNoData = Utils.findRequiredViewAsType(source, R.id.tv_rent_no_data, "field 'mTvRentNoData'", TextView.class);
        // The rent-type tiles and map entries below follow the same pattern as the back button:
        // look up, cast, remember and attach a listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.rl_rent_top_map_find_house, "field 'mRlRentTopMapFindHouse' and method 'onClick'");
        target.mRlRentTopMapFindHouse = Utils.castView(view, R.id.rl_rent_top_map_find_house, "field 'mRlRentTopMapFindHouse'", RelativeLayout.class);
        view7f09062e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mRyHomeToRentHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_home_to_rent_house_biaoqian, "field 'mRyHomeToRentHouseBiaoQian'", RecyclerView.class);
        target.mRyShangQuan = Utils.findRequiredViewAsType(source, R.id.ry_shang_quan, "field 'mRyShangQuan'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_rent_chuzu, "field 'mRlRentChuZu' and method 'onClick'");
        target.mRlRentChuZu = Utils.castView(view, R.id.rl_rent_chuzu, "field 'mRlRentChuZu'", RelativeLayout.class);
        view7f090628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rent_map_find_house, "field 'mRlRentMapFindHouse' and method 'onClick'");
        target.mRlRentMapFindHouse = Utils.castView(view, R.id.rl_rent_map_find_house, "field 'mRlRentMapFindHouse'", RelativeLayout.class);
        view7f09062d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rent_zheng_zu, "field 'mRlRentZhengZu' and method 'onClick'");
        target.mRlRentZhengZu = Utils.castView(view, R.id.rl_rent_zheng_zu, "field 'mRlRentZhengZu'", RelativeLayout.class);
        view7f09062f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rent_dan_jian, "field 'mRlRentDanJian' and method 'onClick'");
        target.mRlRentDanJian = Utils.castView(view, R.id.rl_rent_dan_jian, "field 'mRlRentDanJian'", RelativeLayout.class);
        view7f090629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The last two lookups, like every lookup above, throw if the id is absent, so a layout
        // edit that drops any of these ids breaks construction.
        target.mRyReMenXiaoQu = Utils.findRequiredViewAsType(source, R.id.ry_re_men_xiaoqu, "field 'mRyReMenXiaoQu'", RecyclerView.class);
        target.mAppBarRentLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_rent_layout, "field 'mAppBarRentLayout'", AppBarLayout.class);
        target.mClRentLayout = Utils.findRequiredViewAsType(source, R.id.cl_rent_layout, "field 'mClRentLayout'", ConstraintLayout.class);
    }

    /**
     * Releases everything the constructor attached so that neither the views nor the listeners
     * keep the activity reachable after it is gone.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is cleared before the per-view nulling below.
        HomeToRentHouseActivity target = this.target;
        // A second call finds the field already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here; a new binding added there needs
        // a matching line here or the activity keeps holding that view.
        target.mTvHomeToRentHouseBack = null;
        target.mEtRentSearch = null;
        target.mLyHomeToRentHouseSearch = null;
        target.mIvHomeToRentServiceGoogHouse = null;
        target.mIvHomeToRentHouseServiceFindCommunity = null;
        target.mIvHomeToRentServiceMapFindHouse = null;
        target.mIvHomeToRentServiceVrSeehouse = null;
        target.mTvHomeToRentServiceGoogHouse = null;
        target.mTvHomeToRentServiceFindCommunity = null;
        target.mTvHomeToRentServiceMapFindHouse = null;
        target.mTvHomeToRentServiceVrSeehouse = null;
        target.mStHomeGoRentHouseEstateArea = null;
        target.mStHomeGoRentHouseEstatePrice = null;
        target.mStHomeGoRentHouseEstateHouseType = null;
        target.mStHomeGoRentHouseMore = null;
        target.mCibRealEstateSort = null;
        target.mRyHomeToRentHouse = null;
        target.mLlRentHousesListConditions = null;
        target.mFlRentHousesContainer = null;
        target.mSmlRefreshHomeToRentHouse = null;
        target.mTvRentNoData = null;
        target.mRlRentTopMapFindHouse = null;
        target.mRyHomeToRentHouseBiaoQian = null;
        target.mRyShangQuan = null;
        target.mRlRentChuZu = null;
        target.mRlRentMapFindHouse = null;
        target.mRlRentZhengZu = null;
        target.mRlRentDanJian = null;
        target.mRyReMenXiaoQu = null;
        target.mAppBarRentLayout = null;
        target.mClRentLayout = null;

        // Listeners are removed through this class's own references because the activity fields
        // were nulled above; each remembered reference is then dropped so these views are no
        // longer held either.
        view7f0909b1.setOnClickListener(null);
        view7f0909b1 = null;
        view7f09021c.setOnClickListener(null);
        view7f09021c = null;
        view7f090485.setOnClickListener(null);
        view7f090485 = null;
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
        view7f09062e.setOnClickListener(null);
        view7f09062e = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
        view7f09062d.setOnClickListener(null);
        view7f09062d = null;
        view7f09062f.setOnClickListener(null);
        view7f09062f = null;
        view7f090629.setOnClickListener(null);
        view7f090629 = null;
    }
}
