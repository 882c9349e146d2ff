/*
 * Wires SearchNewHouseFragment's views into its fields and routes taps on four of them to the
 * fragment's onClick. The constructor takes the fragment and the source view to search. It finds
 * each id under source and casts it to the field's type, and it keeps the four clickable views in
 * view fields so unbind can detach their listeners. The bound views include four SpinnerText
 * filters, a sort CheckableImageButton, a SmartRefreshLayout with its RecyclerView, a no-data
 * layout, and a loading layout with its image. They also include a DispatchTouchLineaLayout.
 * unbind nulls every field the constructor set and may be called only once.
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

public class SearchNewHouseFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null check in unbind relies on this.
     */
    private SearchNewHouseFragment target;

    /**
     * view2131297954 is the sort button, view2131297974 the no-data layout, and view2131298110 and
     * view2131298155 the two clickable text views. Each is kept only to remove its click listener
     * in unbind.
     */
    private View view2131297954;

    private View view2131298155;

    private View view2131297974;

    private View view2131298110;

    /**
     * There is no window-based constructor here, so the caller must pass the fragment's own
     * inflated view as source. Ids are searched only beneath it.
     */
    public SearchNewHouseFragment_ViewBinding(final SearchNewHouseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id
        // is missing under source or the view has another type. So the layout must hold all these
        // ids.
        target.mStNewGoodHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_area, "field 'mStNewGoodHouseEstateArea'", SpinnerText.class);
        target.mStNewGoodHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_price, "field 'mStNewGoodHouseEstatePrice'", SpinnerText.class);
        target.mStNewGoodHouseEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_house_type, "field 'mStNewGoodHouseEstateHouseType'", SpinnerText.class);
        target.mStNewGoodHouseEstateMore = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_more, "field 'mStNewGoodHouseEstateMore'", SpinnerText.class);
        // Clickable views are found untyped first because that same View is kept for listener
        // removal, then cast for the field.
        view = Utils.findRequiredView(source, R.id.cib_new_good_house_estate_sort, "field 'mCibNewGoodHouseEstateSort' and method 'onClick'");
        target.mCibNewGoodHouseEstateSort = Utils.castView(view, R.id.cib_new_good_house_estate_sort, "field 'mCibNewGoodHouseEstateSort'", CheckableImageButton.class);
        view2131297954 = view;
        // Every listener forwards to the one target.onClick, so that method must branch on the
        // clicked view. The debouncing base ignores further taps until the main thread runs the
        // re-enable step it posts after an accepted tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlNewGoodHouseConditions = Utils.findRequiredViewAsType(source, R.id.ll_new_good_house_conditions, "field 'mLlNewGoodHouseConditions'", LinearLayout.class);
        target.mRyNewGoodHouse = Utils.findRequiredViewAsType(source, R.id.ry_new_good_house, "field 'mRyNewGoodHouse'", RecyclerView.class);
        target.mSmrNewGoodHouse = Utils.findRequiredViewAsType(source, R.id.smr_new_good_house, "field 'mSmrNewGoodHouse'", SmartRefreshLayout.class);
        target.mFlGoodNewHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_good_new_houses_container, "field 'mFlGoodNewHousesContainer'", FrameLayout.class);
        target.mLlGoodNewHousesListonditions = Utils.findRequiredViewAsType(source, R.id.ll_good_new_houses_list_conditions, "field 'mLlGoodNewHousesListonditions'", LinearLayout.class);
        // The no-data layout is itself clickable and shares the same onClick entry as the buttons.
        view = Utils.findRequiredView(source, R.id.ly_search_new_house_no_data, "field 'mLySearchNewHouseNoData' and method 'onClick'");
        target.mLySearchNewHouseNoData = Utils.castView(view, R.id.ly_search_new_house_no_data, "field 'mLySearchNewHouseNoData'", LinearLayout.class);
        view2131297974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlSearchHouseNewFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_search_house_new_fragment_loading, "field 'mLlSearchHouseNewFragmentLoading'", LinearLayout.class);
        target.mIvSearchHouseNewFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_search_house_new_fragment_load, "field 'mIvSearchHouseNewFragmentload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_new_house_liji_dingzhi, "field 'mTvSearchNewHouseLijiDingZhi' and method 'onClick'");
        target.mTvSearchNewHouseLijiDingZhi = Utils.castView(view, R.id.tv_search_new_house_liji_dingzhi, "field 'mTvSearchNewHouseLijiDingZhi'", TextView.class);
        view2131298110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_new_house_see_dingzhi, "field 'mTvSearchNewHouseSeeDingZhi' and method 'onClick'");
        target.mTvSearchNewHouseSeeDingZhi = Utils.castView(view, R.id.tv_search_new_house_see_dingzhi, "field 'mTvSearchNewHouseSeeDingZhi'", TextView.class);
        view2131298155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSearchNewHouseZongDingZhi = Utils.findRequiredViewAsType(source, R.id.tv_search_new_house_zong_dingzhi, "field 'mTvSearchNewHouseZongDingZhi'", TextView.class);
        target.mRySearchHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_search_house_biaoqian, "field 'mRySearchHouseBiaoQian'", RecyclerView.class);
        target.ly_search_new_house = Utils.findRequiredViewAsType(source, R.id.ly_search_new_house, "field 'ly_search_new_house'", DispatchTouchLineaLayout.class);
        target.mIvPlatformHouseBlack = Utils.findRequiredViewAsType(source, R.id.iv_platform_house_black, "field 'mIvPlatformHouseBlack'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first while the fragment's fields are still
        // reachable.
        SearchNewHouseFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the fragment's fields are cleared. The views themselves are left alone apart from
        // their listeners below.
        target.mStNewGoodHouseEstateArea = null;
        target.mStNewGoodHouseEstatePrice = null;
        target.mStNewGoodHouseEstateHouseType = null;
        target.mStNewGoodHouseEstateMore = null;
        target.mCibNewGoodHouseEstateSort = null;
        target.mLlNewGoodHouseConditions = null;
        target.mRyNewGoodHouse = null;
        target.mSmrNewGoodHouse = null;
        target.mFlGoodNewHousesContainer = null;
        target.mLlGoodNewHousesListonditions = null;
        target.mLySearchNewHouseNoData = null;
        target.mLlSearchHouseNewFragmentLoading = null;
        target.mIvSearchHouseNewFragmentload = null;
        target.mTvSearchNewHouseLijiDingZhi = null;
        target.mTvSearchNewHouseSeeDingZhi = null;
        target.mTvSearchNewHouseZongDingZhi = null;
        target.mRySearchHouseBiaoQian = null;
        target.ly_search_new_house = null;
        target.mIvPlatformHouseBlack = null;

        // Dropping each listener releases the anonymous class holding the fragment, so the views
        // stop referencing it after unbind.
        view2131297954.setOnClickListener(null);
        view2131297954 = null;
        view2131297974.setOnClickListener(null);
        view2131297974 = null;
        view2131298110.setOnClickListener(null);
        view2131298110 = null;
        view2131298155.setOnClickListener(null);
        view2131298155 = null;
    }
}
