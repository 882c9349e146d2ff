/*
 * Connects a FindXiaoQuDetails screen to its layout. The constructor looks up each required view
 * by id inside the source view, casts it to the declared type and stores it in a field of the
 * target. Eight of these views also get a debouncing click listener that forwards to
 * target.onClick. Those eight views are also kept in fields of this binding so that unbind can
 * detach their listeners later. unbind nulls every target field, clears the eight listeners and
 * drops the target, so it can succeed only once per binding.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAChartView;
import com.youth.banner.Banner;

public class FindXiaoQuDetails_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled in. unbind sets it to null, and unbind uses that null to
   * detect a second call.
   */
  private FindXiaoQuDetails target;

  /**
   * Each of the eight View fields holds one clickable view. unbind needs that reference to remove
   * the view's click listener after the target's fields are already null.
   */
  private View ivBaseBackView;

  private View tvTongXiaoquShouView;

  private View tvTongXiaoquZhuView;

  private View btHouseNumberView;

  private View btMoreHouseView;

  private View ivGaunZhuView;

  private View lyZaiShouXiaoQuView;

  private View lyXiaoQuZaiZuView;

  @UiThread
  public FindXiaoQuDetails_ViewBinding(FindXiaoQuDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindXiaoQuDetails_ViewBinding(final FindXiaoQuDetails target, View source) {
    this.target = target;

    // Reused for each clickable view. The same instance must be cast into the target field,
    // remembered here for unbind, and given a listener.
    View view;
    target.mBannerXiaoquDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.banner_xiaoqu_details_photo, "field 'mBannerXiaoquDetailsPhoto'", Banner.class);
    target.mJichu = Utils.findRequiredViewAsType(source, R.id.jichu, "field 'mJichu'", RelativeLayout.class);
    // The description string names both the field and the onClick method, so an error message for
    // a missing view points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_base_back, "field 'mIvBaseBack' and method 'onClick'");
    target.mIvBaseBack = Utils.castView(view, R.id.iv_base_back, "field 'mIvBaseBack'", ImageView.class);
    ivBaseBackView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick and pass the clicked view, so onClick
        // has to tell the views apart itself, for example by id.
        target.onClick(p0);
      }
    });
    target.mTvXiaoquDetailsBuildName = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_build_name, "field 'mTvXiaoquDetailsBuildName'", TextView.class);
    target.mTvXiaoquDetailsBuildType1 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_build_type1, "field 'mTvXiaoquDetailsBuildType1'", TextView.class);
    target.mTvXiaoquDetailsBuildType2 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_build_type2, "field 'mTvXiaoquDetailsBuildType2'", TextView.class);
    target.mTvXiaoquDetailsJunJia = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_jun_jia, "field 'mTvXiaoquDetailsJunJia'", TextView.class);
    target.mTvXiaoquDetailsYueJunJia = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_yue_jun_jia, "field 'mTvXiaoquDetailsYueJunJia'", TextView.class);
    target.mTvXiaoquDetailsShou = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_shou, "field 'mTvXiaoquDetailsShou'", TextView.class);
    target.mTvXiaoquDetailsZu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_zu, "field 'mTvXiaoquDetailsZu'", TextView.class);
    target.mTvXiaoquDetailsNiandai = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_niandai, "field 'mTvXiaoquDetailsNiandai'", TextView.class);
    target.mTvXiaoquDetailsChanquan = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_chanquan, "field 'mTvXiaoquDetailsChanquan'", TextView.class);
    target.mTvXiaoquDetailsLeixing = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_leixing, "field 'mTvXiaoquDetailsLeixing'", TextView.class);
    target.mTvXiaoquDetailsKaifashang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_details_kaifashang, "field 'mTvXiaoquDetailsKaifashang'", TextView.class);
    // The field name does not follow its id name (xiaoqu_details_scoreTrendView). A rename on
    // either side must keep this pairing.
    target.aaChartView = Utils.findRequiredViewAsType(source, R.id.xiaoqu_details_scoreTrendView, "field 'aaChartView'", AAChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu_details_tong_xiaoqu_shou, "field 'mTvXiaoquDetailsTongXiaoquShou' and method 'onClick'");
    target.mTvXiaoquDetailsTongXiaoquShou = Utils.castView(view, R.id.tv_xiaoqu_details_tong_xiaoqu_shou, "field 'mTvXiaoquDetailsTongXiaoquShou'", TextView.class);
    tvTongXiaoquShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu_details_tong_xiaoqu_zhu, "field 'mTvXiaoquDetailsTongXiaoquZhu' and method 'onClick'");
    target.mTvXiaoquDetailsTongXiaoquZhu = Utils.castView(view, R.id.tv_xiaoqu_details_tong_xiaoqu_zhu, "field 'mTvXiaoquDetailsTongXiaoquZhu'", TextView.class);
    tvTongXiaoquZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookup with no listener, so this RecyclerView has no field in the binding and nothing
    // to clear in unbind beyond the target field.
    target.mRyXiaoquDetailsTongXiaoqu = Utils.findRequiredViewAsType(source, R.id.ry_xiaoqu_details_tong_xiaoqu, "field 'mRyXiaoquDetailsTongXiaoqu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_xiaoqu_details_tong_xiaoqu_house_number, "field 'mBtXiaoquDetailsTongXiaoquHouseNumber' and method 'onClick'");
    target.mBtXiaoquDetailsTongXiaoquHouseNumber = Utils.castView(view, R.id.bt_xiaoqu_details_tong_xiaoqu_house_number, "field 'mBtXiaoquDetailsTongXiaoquHouseNumber'", Button.class);
    btHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRyXiaoquDetailsTuijian = Utils.findRequiredViewAsType(source, R.id.ry_xiaoqu_details_tuijian, "field 'mRyXiaoquDetailsTuijian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_xiaoqu_details_more_house, "field 'mBtXiaoquDetailsMoreHouse' and method 'onClick'");
    target.mBtXiaoquDetailsMoreHouse = Utils.castView(view, R.id.bt_xiaoqu_details_more_house, "field 'mBtXiaoquDetailsMoreHouse'", Button.class);
    btMoreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLyXiaoQuZouShi = Utils.findRequiredViewAsType(source, R.id.ly_xiaoqu_zoushi, "field 'mLyXiaoQuZouShi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xiaoqu_gaunzhu, "field 'mIvXiaoQuGaunZhu' and method 'onClick'");
    target.mIvXiaoQuGaunZhu = Utils.castView(view, R.id.iv_xiaoqu_gaunzhu, "field 'mIvXiaoQuGaunZhu'", ImageView.class);
    ivGaunZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map view from the Baidu map SDK is bound like any other view. Only the reference is
    // stored here; this binding does nothing with the map's own lifecycle.
    target.mFindHouseBmapView = Utils.findRequiredViewAsType(source, R.id.mp_find_xiaoqu_bmapView, "field 'mFindHouseBmapView'", MapView.class);
    target.mRyHouseDetailsDiTuInfo = Utils.findRequiredViewAsType(source, R.id.ry_house_details_ditu_info, "field 'mRyHouseDetailsDiTuInfo'", RecyclerView.class);
    target.mRyHousePeripheralType = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_type, "field 'mRyHousePeripheralType'", RecyclerView.class);
    // A whole LinearLayout is made clickable here, not just a text or button inside it. Taps
    // anywhere in the row reach onClick with this layout as the view.
    view = Utils.findRequiredView(source, R.id.ly_zai_shou_xiaoqu, "field 'mLyZaiShouXiaoQu' and method 'onClick'");
    target.mLyZaiShouXiaoQu = Utils.castView(view, R.id.ly_zai_shou_xiaoqu, "field 'mLyZaiShouXiaoQu'", LinearLayout.class);
    lyZaiShouXiaoQuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_xiaoqu_zai_zu, "field 'mLyXiaoQuZaiZu' and method 'onClick'");
    target.mLyXiaoQuZaiZu = Utils.castView(view, R.id.ly_xiaoqu_zai_zu, "field 'mLyXiaoQuZaiZu'", LinearLayout.class);
    lyXiaoQuZaiZuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFindXiaoquLcation = Utils.findRequiredViewAsType(source, R.id.tv_find_xiaoqu_lcation, "field 'mTvFindXiaoquLcation'", TextView.class);
    // Last lookup. If this id is missing, every earlier field and listener is already in place
    // when the exception is thrown.
    target.mTvZheXianUpdate = Utils.findRequiredViewAsType(source, R.id.tv_zhexian_update, "field 'mTvZheXianUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so that the fields can still be cleared after this.target is set to
    // null.
    FindXiaoQuDetails target = this.target;
    // A second unbind, or an unbind after a failed clear, finds null here and throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the target from holding views after its layout is gone.
    // Using any of these fields after unbind gives a NullPointerException.
    target.mBannerXiaoquDetailsPhoto = null;
    target.mJichu = null;
    target.mIvBaseBack = null;
    target.mTvXiaoquDetailsBuildName = null;
    target.mTvXiaoquDetailsBuildType1 = null;
    target.mTvXiaoquDetailsBuildType2 = null;
    target.mTvXiaoquDetailsJunJia = null;
    target.mTvXiaoquDetailsYueJunJia = null;
    target.mTvXiaoquDetailsShou = null;
    target.mTvXiaoquDetailsZu = null;
    target.mTvXiaoquDetailsNiandai = null;
    target.mTvXiaoquDetailsChanquan = null;
    target.mTvXiaoquDetailsLeixing = null;
    target.mTvXiaoquDetailsKaifashang = null;
    target.aaChartView = null;
    target.mTvXiaoquDetailsTongXiaoquShou = null;
    target.mTvXiaoquDetailsTongXiaoquZhu = null;
    target.mRyXiaoquDetailsTongXiaoqu = null;
    target.mBtXiaoquDetailsTongXiaoquHouseNumber = null;
    target.mRyXiaoquDetailsTuijian = null;
    target.mBtXiaoquDetailsMoreHouse = null;
    target.mLyXiaoQuZouShi = null;
    target.mIvXiaoQuGaunZhu = null;
    target.mFindHouseBmapView = null;
    target.mRyHouseDetailsDiTuInfo = null;
    target.mRyHousePeripheralType = null;
    target.mLyZaiShouXiaoQu = null;
    target.mLyXiaoQuZaiZu = null;
    target.mTvFindXiaoquLcation = null;
    target.mTvZheXianUpdate = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the target. Each view field is then nulled, so this binding keeps no views either.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
    tvTongXiaoquShouView.setOnClickListener(null);
    tvTongXiaoquShouView = null;
    tvTongXiaoquZhuView.setOnClickListener(null);
    tvTongXiaoquZhuView = null;
    btHouseNumberView.setOnClickListener(null);
    btHouseNumberView = null;
    btMoreHouseView.setOnClickListener(null);
    btMoreHouseView = null;
    ivGaunZhuView.setOnClickListener(null);
    ivGaunZhuView = null;
    lyZaiShouXiaoQuView.setOnClickListener(null);
    lyZaiShouXiaoQuView = null;
    lyXiaoQuZaiZuView.setOnClickListener(null);
    lyXiaoQuZaiZuView = null;
  }
}
