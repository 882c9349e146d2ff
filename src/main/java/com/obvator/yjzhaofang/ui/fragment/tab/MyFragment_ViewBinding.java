/*
 * Connects MyFragment's view fields to the widgets of an inflated layout and later releases them.
 * The constructor looks up each id under the given root view and stores the typed widget in the
 * matching fragment field, stopping with an exception as soon as one id is missing or has the
 * wrong widget class. unbind then clears every one of those fields and the stored fragment
 * reference. The two calls belong in that order, once each: a second unbind throws, because the
 * fragment reference is already gone.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;

/**
 * Implementing Unbinder lets a caller release all of these view references through a single
 * handle, without knowing which fields were bound.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats a null here as proof that the
   * bindings were already cleared.
   */
  private MyFragment target;

  /**
   * The fields are written directly on target, so each one must stay non-private in MyFragment and
   * keep exactly the name used here; renaming a field there means renaming it here too. source is
   * the root under which every id is searched.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first id that is absent or bound to another widget class
    // throws IllegalStateException. Fields assigned before that point stay set, and no binding
    // object is returned. The quoted text only labels the field in that exception message; the id
    // alone decides which view is found.
    target.mTvUsernameOrLogin = Utils.findRequiredViewAsType(source, R.id.tv_username_or_login, "field 'mTvUsernameOrLogin'", TextView.class);
    target.mIvSeetTing = Utils.findRequiredViewAsType(source, R.id.iv_seetting, "field 'mIvSeetTing'", ImageView.class);
    // The requested class is the custom CircleImageView, so the type check fails if the layout
    // declares this id with any widget class that is not a CircleImageView or a subclass of it.
    target.mCivMyTouxiang = Utils.findRequiredViewAsType(source, R.id.civ_my_touxiang, "field 'mCivMyTouxiang'", CircleImageView.class);
    target.mTvMyUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_user_info, "field 'mTvMyUserInfo'", TextView.class);
    target.mTvMyFragmentSeeHouse = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_see_house, "field 'mTvMyFragmentSeeHouse'", TextView.class);
    target.mTvMyFragmentSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_see_house_record, "field 'mTvMyFragmentSeeHouseRecord'", TextView.class);
    target.mTvMyFragmentWeituo = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_weituo, "field 'mTvMyFragmentWeituo'", TextView.class);
    target.mTvMyFragmentWeituo1 = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_weituo1, "field 'mTvMyFragmentWeituo1'", TextView.class);
    target.mTvMyFragmentDingyue = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_dingyue, "field 'mTvMyFragmentDingyue'", TextView.class);
    target.mIvMyFragmentWoJindu = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_wo_jindu, "field 'mIvMyFragmentWoJindu'", ImageView.class);
    target.mIvMyFragmentSeeFangJindu = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_see_fang_jindu, "field 'mIvMyFragmentSeeFangJindu'", ImageView.class);
    target.mIvMyFragmentJiaoYi = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_jiao_yi, "field 'mIvMyFragmentJiaoYi'", ImageView.class);
    target.mIvMyFragmentZuYue = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_zu_yue, "field 'mIvMyFragmentZuYue'", ImageView.class);
    target.mIvMyFragmentWoDingDan = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_wo_dingdan, "field 'mIvMyFragmentWoDingDan'", ImageView.class);
    target.mTvMyFragmentErshoufang = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_ershoufang, "field 'mTvMyFragmentErshoufang'", TextView.class);
    target.mTvMyFragmentXinfang = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_xinfang, "field 'mTvMyFragmentXinfang'", TextView.class);
    target.mTvMyFragmentZufangfang = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_zufangfang, "field 'mTvMyFragmentZufangfang'", TextView.class);
    target.mTvMyFragmentXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_xiaoqu, "field 'mTvMyFragmentXiaoqu'", TextView.class);
    target.mTvMyFragmentBanGong = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_ban_gong, "field 'mTvMyFragmentBanGong'", TextView.class);
    target.mIvMyFragmentBanGongGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_ban_gong_guanzhu, "field 'mIvMyFragmentBanGongGuanZhu'", ImageView.class);
    target.mTvMyFragmentAgent = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_agent, "field 'mTvMyFragmentAgent'", TextView.class);
    // Rows like this are bound as LinearLayout, so switching the element to another layout class
    // in the XML makes binding fail at this line, not later when the field is used.
    target.mLyMyFramgmentContract = Utils.findRequiredViewAsType(source, R.id.ly_my_framgment_contract, "field 'mLyMyFramgmentContract'", LinearLayout.class);
    target.mLyMyFragmentDingZhi = Utils.findRequiredViewAsType(source, R.id.ly_my_fragment_dingzhi, "field 'mLyMyFragmentDingZhi'", LinearLayout.class);
    target.mIvErShouFangGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_er_shou_fang_guanzhu, "field 'mIvErShouFangGuanZhu'", ImageView.class);
    // These three target fields have no m prefix, unlike most others here; they are still written
    // by their exact declared names.
    target.IvErXinShouFangGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_er_xin_fang_guanzhu, "field 'IvErXinShouFangGuanZhu'", ImageView.class);
    target.IvErZuShouFangGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_er_zu_fang_guanzhu, "field 'IvErZuShouFangGuanZhu'", ImageView.class);
    target.IvErXiaoQuGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_er_xiao_qu_guanzhu, "field 'IvErXiaoQuGuanZhu'", ImageView.class);
    target.mIvMyFragmentMaiFang = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_mai_fang, "field 'mIvMyFragmentMaiFang'", ImageView.class);
    target.mIvMyFragmentChuZu = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_chu_zu, "field 'mIvMyFragmentChuZu'", ImageView.class);
    target.mIvMyFragmentWeiTuo = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_wei_tuo, "field 'mIvMyFragmentWeiTuo'", ImageView.class);
    target.mTvMyFragmentMaiFang = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_mai_fang, "field 'mTvMyFragmentMaiFang'", TextView.class);
    target.mTvMyFragmentChuZu = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_chu_zu, "field 'mTvMyFragmentChuZu'", TextView.class);
    target.mTvMyFragmentWei_Tuo = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_wei_tuo, "field 'mTvMyFragmentWei_Tuo'", TextView.class);
    // The field name here mirrors the resource id exactly, underscores included, and is written as
    // declared.
    target.my_fragment_versioncode = Utils.findRequiredViewAsType(source, R.id.my_fragment_versioncode, "field 'my_fragment_versioncode'", TextView.class);
    // Bound as RelativeLayout rather than as a text widget: the layout element with this id must
    // be a RelativeLayout or one of its subclasses.
    target.mRyTradingContractRemindNum = Utils.findRequiredViewAsType(source, R.id.ry_trading_contract_remind_num, "field 'mRyTradingContractRemindNum'", RelativeLayout.class);
    target.mTvNoticeRemindMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_notice_remind_message_number, "field 'mTvNoticeRemindMessageNumber'", TextView.class);
    target.mTvMyFragmentMyDingdu = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_my_dingdu, "field 'mTvMyFragmentMyDingdu'", TextView.class);
    target.mTvMyFragmentYeZhuZiJian = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_yezhu_zijian, "field 'mTvMyFragmentYeZhuZiJian'", TextView.class);
    target.mIvMyFragmentZhengJianUpload = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_zhengjian_upload, "field 'mIvMyFragmentZhengJianUpload'", ImageView.class);
    target.mTvMyFragmentZhengJianUpload = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_zhengjian_upload, "field 'mTvMyFragmentZhengJianUpload'", TextView.class);
    target.mIvZiJianTips = Utils.findRequiredViewAsType(source, R.id.iv_zijian_tips, "field 'mIvZiJianTips'", ImageView.class);
    target.mTvMyFragmentZongdingzhi = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_zongdingzhi, "field 'mTvMyFragmentZongdingzhi'", TextView.class);
    target.mIvMyFragmentJianyi = Utils.findRequiredViewAsType(source, R.id.iv_my_fragment_jianyi, "field 'mIvMyFragmentJianyi'", ImageView.class);
    target.mTvMyFragmentJianyi = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_jianyi, "field 'mTvMyFragmentJianyi'", TextView.class);
    // ly_1 to ly_6 and ly_my_1 to ly_my_6 are two groups of six numbered containers. Every lookup
    // in this constructor is a required one, so each of the twelve ids must exist in the inflated
    // layout.
    target.ly_1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly_1'", LinearLayout.class);
    target.ly_2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly_2'", LinearLayout.class);
    target.ly_3 = Utils.findRequiredViewAsType(source, R.id.ly_3, "field 'ly_3'", LinearLayout.class);
    target.ly_4 = Utils.findRequiredViewAsType(source, R.id.ly_4, "field 'ly_4'", LinearLayout.class);
    target.ly_5 = Utils.findRequiredViewAsType(source, R.id.ly_5, "field 'ly_5'", LinearLayout.class);
    target.ly_6 = Utils.findRequiredViewAsType(source, R.id.ly_6, "field 'ly_6'", LinearLayout.class);
    target.ly_my_1 = Utils.findRequiredViewAsType(source, R.id.ly_my_1, "field 'ly_my_1'", LinearLayout.class);
    target.ly_my_2 = Utils.findRequiredViewAsType(source, R.id.ly_my_2, "field 'ly_my_2'", LinearLayout.class);
    target.ly_my_3 = Utils.findRequiredViewAsType(source, R.id.ly_my_3, "field 'ly_my_3'", LinearLayout.class);
    target.ly_my_4 = Utils.findRequiredViewAsType(source, R.id.ly_my_4, "field 'ly_my_4'", LinearLayout.class);
    target.ly_my_5 = Utils.findRequiredViewAsType(source, R.id.ly_my_5, "field 'ly_my_5'", LinearLayout.class);
    target.ly_my_6 = Utils.findRequiredViewAsType(source, R.id.ly_my_6, "field 'ly_my_6'", LinearLayout.class);
    // This uses the untyped lookup, so mView1 is a plain View. Any widget class is accepted for
    // this id, and only its presence is checked.
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
  }

  /**
   * Drops the fragment's references to the widgets so they are not held after the view hierarchy
   * is gone; it may run at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared before the widget fields are nulled
    // through this reference.
    MyFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored fragment first marks this binding as spent and drops this object's own
    // reference to the fragment.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order. A field added to
    // the constructor without a matching line here keeps its widget referenced after unbind.
    target.mTvUsernameOrLogin = null;
    target.mIvSeetTing = null;
    target.mCivMyTouxiang = null;
    target.mTvMyUserInfo = null;
    target.mTvMyFragmentSeeHouse = null;
    target.mTvMyFragmentSeeHouseRecord = null;
    target.mTvMyFragmentWeituo = null;
    target.mTvMyFragmentWeituo1 = null;
    target.mTvMyFragmentDingyue = null;
    target.mIvMyFragmentWoJindu = null;
    target.mIvMyFragmentSeeFangJindu = null;
    target.mIvMyFragmentJiaoYi = null;
    target.mIvMyFragmentZuYue = null;
    target.mIvMyFragmentWoDingDan = null;
    target.mTvMyFragmentErshoufang = null;
    target.mTvMyFragmentXinfang = null;
    target.mTvMyFragmentZufangfang = null;
    target.mTvMyFragmentXiaoqu = null;
    target.mTvMyFragmentBanGong = null;
    target.mIvMyFragmentBanGongGuanZhu = null;
    target.mTvMyFragmentAgent = null;
    target.mLyMyFramgmentContract = null;
    target.mLyMyFragmentDingZhi = null;
    target.mIvErShouFangGuanZhu = null;
    target.IvErXinShouFangGuanZhu = null;
    target.IvErZuShouFangGuanZhu = null;
    target.IvErXiaoQuGuanZhu = null;
    target.mIvMyFragmentMaiFang = null;
    target.mIvMyFragmentChuZu = null;
    target.mIvMyFragmentWeiTuo = null;
    target.mTvMyFragmentMaiFang = null;
    target.mTvMyFragmentChuZu = null;
    target.mTvMyFragmentWei_Tuo = null;
    target.my_fragment_versioncode = null;
    target.mRyTradingContractRemindNum = null;
    target.mTvNoticeRemindMessageNumber = null;
    target.mTvMyFragmentMyDingdu = null;
    target.mTvMyFragmentYeZhuZiJian = null;
    target.mIvMyFragmentZhengJianUpload = null;
    target.mTvMyFragmentZhengJianUpload = null;
    target.mIvZiJianTips = null;
    target.mTvMyFragmentZongdingzhi = null;
    target.mIvMyFragmentJianyi = null;
    target.mTvMyFragmentJianyi = null;
    target.ly_1 = null;
    target.ly_2 = null;
    target.ly_3 = null;
    target.ly_4 = null;
    target.ly_5 = null;
    target.ly_6 = null;
    target.ly_my_1 = null;
    target.ly_my_2 = null;
    target.ly_my_3 = null;
    target.ly_my_4 = null;
    target.ly_my_5 = null;
    target.ly_my_6 = null;
    // The last assignment in the constructor is matched here. After unbind, code that reads any of
    // these fields finds null until a new binding is made.
    target.mView1 = null;
  }
}
