/*
 * Fills SearchRentHouseFragment's view fields from a given source view and sends taps on four of
 * them to the fragment's onClick. Construction looks up each id beneath source and casts it to the
 * field's type. For the sort button, the no-data layout and two text views, it also keeps the view
 * and attaches a debouncing listener. The fields cover a conditions row with four SpinnerText
 * filters, a SmartRefreshLayout around a RecyclerView, a loading layout with its image, a second
 * RecyclerView and a DispatchTouchLineaLayout. unbind reverses this once: it nulls the fields,
 * then clears and forgets each listener.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;

public class SearchRentHouseFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. Null afterwards signals that the bindings were already
     * cleared.
     */
    private SearchRentHouseFragment target;

    /**
     * view2131297953 holds the sort button, view2131297972 the no-data layout, and view2131298104
     * and view2131298153 the two clickable text views. They exist only so unbind can detach
     * listeners.
     */
    private View view2131297953;

    private View view2131297972;

    private View view2131298104;

    private View view2131298153;

    /**
     * Source must be the root the fragment inflated, since every lookup searches only below it. A
     * needed view outside it makes construction throw.
     */
    public SearchRentHouseFragment_ViewBinding(final SearchRentHouseFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws IllegalStateException at once, with the
        // quoted field in the message. So a partly bound fragment is never returned from this
        // constructor.
        target.mLlRentGoodHosueEstateConditions = Utils.findRequiredViewAsType(source, R.id.ll_rent_good_hosue_estate_conditions, "field 'mLlRentGoodHosueEstateConditions'", LinearLayout.class);
        target.mStRentGoodHosueEstateArea = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_estate_area, "field 'mStRentGoodHosueEstateArea'", SpinnerText.class);
        target.mStRentGoodHosuePrice = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_price, "field 'mStRentGoodHosuePrice'", SpinnerText.class);
        target.mStRentGoodHosueType = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_type, "field 'mStRentGoodHosueType'", SpinnerText.class);
        target.mStRentGoodHosueEstateMore = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_estate_more, "field 'mStRentGoodHosueEstateMore'", SpinnerText.class);
        // The plain View is kept before the cast because the listener and the later removal use
        // it, not the typed field.
        view = Utils.findRequiredView(source, R.id.cib_rent_good_hosue_sort, "field 'mCibRentGoodHosueSort' and method 'onClick'");
        target.mCibRentGoodHosueSort = Utils.castView(view, R.id.cib_rent_good_hosue_sort, "field 'mCibRentGoodHosueSort'", CheckableImageButton.class);
        view2131297953 = view;
        // Four listeners share target.onClick, which must check the View it is given. The
        // debouncing base drops a tap arriving before the main thread has run the re-enable step
        // posted after the prior one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSmlRentGoodHouse = Utils.findRequiredViewAsType(source, R.id.sml_rent_good_house, "field 'mSmlRentGoodHouse'", SmartRefreshLayout.class);
        target.mRyGoogRentHouse = Utils.findRequiredViewAsType(source, R.id.ry_goog_rent_house, "field 'mRyGoogRentHouse'", RecyclerView.class);
        target.mFlRentGoodHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_rent_good_houses_container, "field 'mFlRentGoodHousesContainer'", FrameLayout.class);
        target.mLlRentGoodHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_rent_good_houses_list_conditions, "field 'mLlRentGoodHousesListConditions'", LinearLayout.class);
        // Tapping the no-data layout also reaches onClick, the same entry as the buttons.
        view = Utils.findRequiredView(source, R.id.ly_search_rent_house_no_data, "field 'mLySearchRentHouseNoData' and method 'onClick'");
        target.mLySearchRentHouseNoData = Utils.castView(view, R.id.ly_search_rent_house_no_data, "field 'mLySearchRentHouseNoData'", LinearLayout.class);
        view2131297972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlSearchHouseRentFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_search_house_rent_fragment_loading, "field 'mLlSearchHouseRentFragmentLoading'", LinearLayout.class);
        target.mIvSearchHouseRentFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_search_house_rent_fragment_load, "field 'mIvSearchHouseRentFragmentload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_rent_house_liji_dingzhi, "field 'mTvSearchRentHouseLiJiDingZhi' and method 'onClick'");
        target.mTvSearchRentHouseLiJiDingZhi = Utils.castView(view, R.id.tv_search_rent_house_liji_dingzhi, "field 'mTvSearchRentHouseLiJiDingZhi'", TextView.class);
        view2131298104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_rent_house_see_dingzhi, "field 'mTvSearchRentHouseSeeDingZhi' and method 'onClick'");
        target.mTvSearchRentHouseSeeDingZhi = Utils.castView(view, R.id.tv_search_rent_house_see_dingzhi, "field 'mTvSearchRentHouseSeeDingZhi'", TextView.class);
        view2131298153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSearchRentHouseZongDingZhi = Utils.findRequiredViewAsType(source, R.id.tv_search_rent_house_zong_dingzhi, "field 'mTvSearchRentHouseZongDingZhi'", TextView.class);
        target.mRySearchRentHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_search_rent_house_biaoqian, "field 'mRySearchRentHouseBiaoQian'", RecyclerView.class);
        target.ly_search_rent_house = Utils.findRequiredViewAsType(source, R.id.ly_search_rent_house, "field 'ly_search_rent_house'", DispatchTouchLineaLayout.class);
        // The same id is bound in the new-house fragment binding, and each binding finds it under
        // its own source view.
        target.mIvPlatformHouseBlack = Utils.findRequiredViewAsType(source, R.id.iv_platform_house_black, "field 'mIvPlatformHouseBlack'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so this.target can be nulled before the fragment's fields are cleared.
        SearchRentHouseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes any second call fail at the check above.
        this.target = null;

        // Clears exactly the fields the constructor set, so none still points at a view after
        // unbind.
        target.mLlRentGoodHosueEstateConditions = null;
        target.mStRentGoodHosueEstateArea = null;
        target.mStRentGoodHosuePrice = null;
        target.mStRentGoodHosueType = null;
        target.mStRentGoodHosueEstateMore = null;
        target.mCibRentGoodHosueSort = null;
        target.mSmlRentGoodHouse = null;
        target.mRyGoogRentHouse = null;
        target.mFlRentGoodHousesContainer = null;
        target.mLlRentGoodHousesListConditions = null;
        target.mLySearchRentHouseNoData = null;
        target.mLlSearchHouseRentFragmentLoading = null;
        target.mIvSearchHouseRentFragmentload = null;
        target.mTvSearchRentHouseLiJiDingZhi = null;
        target.mTvSearchRentHouseSeeDingZhi = null;
        target.mTvSearchRentHouseZongDingZhi = null;
        target.mRySearchRentHouseBiaoQian = null;
        target.ly_search_rent_house = null;
        target.mIvPlatformHouseBlack = null;

        // Each listener is removed before its field is nulled. The reverse order would leave
        // nothing to call setOnClickListener on.
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
        view2131297972.setOnClickListener(null);
        view2131297972 = null;
        view2131298104.setOnClickListener(null);
        view2131298104 = null;
        view2131298153.setOnClickListener(null);
        view2131298153 = null;
    }
}
