/*
 * Binds the views of a fragment's layout to the fragment's fields and sends clicks on four of them
 * to the fragment's onClick, then undoes all of it in unbind. The constructor looks up each view
 * by id under the source view, checks its class, and stores it on the target. For the four
 * clickable views it also keeps its own reference, so that unbind can detach their listeners after
 * the target's fields are cleared. unbind may run only once; a second call throws.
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

public class SearchSecondHouseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SearchSecondHouseFragment target;

  /**
   * Held only for the four clickable views, so unbind can remove their listeners without going
   * through the target's fields, which it has already set to null.
   */
  private View cibGoodTwoHouseEstateSortView;
  private View lySearchTwoHouseNoDataView;
  private View tvSearchTwoHouseLijiDingZhiView;
  private View tvSearchTwoHouseSeeDingZhiView;

  /**
   * Every lookup here is required: a missing id throws with the quoted field description, and a
   * view of another class fails in the cast. source must be a root view that contains all of these
   * ids.
   */
  public SearchSecondHouseFragment_ViewBinding(final SearchSecondHouseFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first, then the same instance is
    // cast for the field, kept in a field here, and given a listener.
    View view;
    target.mStGoodTwoHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_area, "field 'mStGoodTwoHouseEstateArea'", SpinnerText.class);
    target.mStGoodTwoHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_price, "field 'mStGoodTwoHouseEstatePrice'", SpinnerText.class);
    target.mStGoodTwoEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_good_two_estate_house_type, "field 'mStGoodTwoEstateHouseType'", SpinnerText.class);
    target.mStGoodTwoHouseEstateMore = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_more, "field 'mStGoodTwoHouseEstateMore'", SpinnerText.class);
    view = Utils.findRequiredView(source, R.id.cib_good_two_house_estate_sort, "field 'mCibGoodTwoHouseEstateSort' and method 'onClick'");
    target.mCibGoodTwoHouseEstateSort = Utils.castView(view, R.id.cib_good_two_house_estate_sort, "field 'mCibGoodTwoHouseEstateSort'", CheckableImageButton.class);
    cibGoodTwoHouseEstateSortView = view;
    // All four listeners call the same target.onClick, so the fragment must tell the views apart
    // by the View it receives. The debouncing listener passes a click to doClick only when no
    // other click is already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlGoodTwoHouseEstateConditions = Utils.findRequiredViewAsType(source, R.id.ll_good_two_house_estate_conditions, "field 'mLlGoodTwoHouseEstateConditions'", LinearLayout.class);
    target.mRyGoodTwoHouse = Utils.findRequiredViewAsType(source, R.id.ry_good_two_house, "field 'mRyGoodTwoHouse'", RecyclerView.class);
    target.mSrlGoodNewHouse = Utils.findRequiredViewAsType(source, R.id.srl_good_new_house, "field 'mSrlGoodNewHouse'", SmartRefreshLayout.class);
    target.mLlGoodSecondHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_good_second_houses_list_conditions, "field 'mLlGoodSecondHousesListConditions'", LinearLayout.class);
    target.mFlGoodSecondHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_good_second_houses_container, "field 'mFlGoodSecondHousesContainer'", FrameLayout.class);
    // The empty-result layout is clickable too, and its clicks reach the same onClick as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.ly_search_two_house_no_data, "field 'mLySearchTwoHouseNoData' and method 'onClick'");
    target.mLySearchTwoHouseNoData = Utils.castView(view, R.id.ly_search_two_house_no_data, "field 'mLySearchTwoHouseNoData'", LinearLayout.class);
    lySearchTwoHouseNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSearchHouseTwoFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_search_house_two_fragment_loading, "field 'mLlSearchHouseTwoFragmentLoading'", LinearLayout.class);
    target.mIvSearchHouseTwoFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_search_house_two_fragment_load, "field 'mIvSearchHouseTwoFragmentload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_two_house_liji_dingzhi, "field 'mTvSearchTwoHouseLijiDingZhi' and method 'onClick'");
    target.mTvSearchTwoHouseLijiDingZhi = Utils.castView(view, R.id.tv_search_two_house_liji_dingzhi, "field 'mTvSearchTwoHouseLijiDingZhi'", TextView.class);
    tvSearchTwoHouseLijiDingZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_two_house_see_dingzhi, "field 'mTvSearchTwoHouseSeeDingZhi' and method 'onClick'");
    target.mTvSearchTwoHouseSeeDingZhi = Utils.castView(view, R.id.tv_search_two_house_see_dingzhi, "field 'mTvSearchTwoHouseSeeDingZhi'", TextView.class);
    tvSearchTwoHouseSeeDingZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSearchTwoHouseZongDingZhi = Utils.findRequiredViewAsType(source, R.id.tv_search_two_house_zong_dingzhi, "field 'mTvSearchTwoHouseZongDingZhi'", TextView.class);
    target.mRySearchSecondHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_search_second_house_biaoqian, "field 'mRySearchSecondHouseBiaoQian'", RecyclerView.class);
    // This field keeps its snake_case name, and the description string must match it.
    target.ly_search_two_house = Utils.findRequiredViewAsType(source, R.id.ly_search_two_house, "field 'ly_search_two_house'", DispatchTouchLineaLayout.class);
    target.mIvPlatformHouseBlack = Utils.findRequiredViewAsType(source, R.id.iv_platform_house_black, "field 'mIvPlatformHouseBlack'", ImageView.class);
  }

  /**
   * Releases the fragment's views and listeners once its view is gone, so the fragment does not
   * keep that layout alive.
   */
  @Override
  public void unbind() {
    SearchSecondHouseFragment target = this.target;
    // Precondition: the constructor ran and unbind has not yet been called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeated call is rejected even if a later step fails.
    this.target = null;

    // Each field set in the constructor is set back to null here. A new bound field needs a
    // matching line.
    target.mStGoodTwoHouseEstateArea = null;
    target.mStGoodTwoHouseEstatePrice = null;
    target.mStGoodTwoEstateHouseType = null;
    target.mStGoodTwoHouseEstateMore = null;
    target.mCibGoodTwoHouseEstateSort = null;
    target.mLlGoodTwoHouseEstateConditions = null;
    target.mRyGoodTwoHouse = null;
    target.mSrlGoodNewHouse = null;
    target.mLlGoodSecondHousesListConditions = null;
    target.mFlGoodSecondHousesContainer = null;
    target.mLySearchTwoHouseNoData = null;
    target.mLlSearchHouseTwoFragmentLoading = null;
    target.mIvSearchHouseTwoFragmentload = null;
    target.mTvSearchTwoHouseLijiDingZhi = null;
    target.mTvSearchTwoHouseSeeDingZhi = null;
    target.mTvSearchTwoHouseZongDingZhi = null;
    target.mRySearchSecondHouseBiaoQian = null;
    target.ly_search_two_house = null;
    target.mIvPlatformHouseBlack = null;

    // Each listener's anonymous class captures target. Removing the listener drops that link from
    // the view to the fragment.
    cibGoodTwoHouseEstateSortView.setOnClickListener(null);
    cibGoodTwoHouseEstateSortView = null;
    lySearchTwoHouseNoDataView.setOnClickListener(null);
    lySearchTwoHouseNoDataView = null;
    tvSearchTwoHouseLijiDingZhiView.setOnClickListener(null);
    tvSearchTwoHouseLijiDingZhiView = null;
    tvSearchTwoHouseSeeDingZhiView.setOnClickListener(null);
    tvSearchTwoHouseSeeDingZhiView = null;
  }
}
