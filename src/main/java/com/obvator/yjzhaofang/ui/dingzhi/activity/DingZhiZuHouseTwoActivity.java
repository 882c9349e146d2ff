/*
 * Collects the second step of a rental request. It carries the two price values from the incoming
 * intent and lets the user toggle one or more room layouts, pick exactly one rental preference and
 * choose regions in a bottom popup. It then hands everything to the next step. Regions are fetched
 * once in initAction by the city code stored in shared preferences. That list is shared by the
 * popup, the adapter and the selection callback, which rebuilds the comma-joined region names and
 * codes on each change. The next step is started for a result, and a matching result closes this
 * screen too with its own code.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.dingzhi.adapter.DingzhiQuYuAdapter;
import com.obvator.yjzhaofang.ui.dingzhi.model.DingZhiQuYuBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 租房定制界面
 **/
public class DingZhiZuHouseTwoActivity extends BaseActivity implements DingzhiQuYuAdapter.onListener {

    @BindView(R.id.iv_dingzhi_zu_back)
    ImageView mIvDingzhiZuBack;                     //返回
    /**
     * Its trimmed text becomes the quyu extra; the popup's confirm button writes the chosen names,
     * or 不限, into it.
     */
    @BindView(R.id.tv_dingzhi_zu_choose_quyu)
    TextView mTvDingzhiZuChooseQuyu;                //选择区域
    @BindView(R.id.tv_dingzhi_zu_huxing1)
    Button mTvDingzhiZuHuxing1;                     //一室
    @BindView(R.id.tv_dingzhi_zu_huxing2)
    Button mTvDingzhiZuHuxing2;                     //二室
    @BindView(R.id.tv_dingzhi_zu_huxing3)
    Button mTvDingzhiZuHuxing3;                     //三室
    @BindView(R.id.tv_dingzhi_zu_huxing4)
    Button mTvDingzhiZuHuxing4;                     //四室
    @BindView(R.id.tv_dingzhi_zu_huxing5)
    Button mTvDingzhiZuHuxing5;                     //四室以上
    @BindView(R.id.tv_dingzhi_zu_pianhao_zhengzu)
    Button mTvDingzhiZuPianhaoZhengzu;              //整租
    @BindView(R.id.tv_dingzhi_zu_pianhao_hezu)
    Button mTvDingzhiZuPianhaoHezu;                 //合租
    @BindView(R.id.tv_dingzhi_zu_pianhao_buxian)
    Button mTvDingzhiZuPianhaoBuxian;               //不限
    @BindView(R.id.bt_dingzhi_zu_two_next)
    Button mBtDingzhiZuTwoNext;                     //下一步

    /**
     * Holds the ButterKnife bindings made in createView until onDestroy releases them.
     */
    private Unbinder bind;
    /**
     * Replaced on every open of the region popup; the confirm handler checks and dismisses
     * whichever one is current.
     */
    private PopupWindow popupWindow;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Prices from the previous step, only passed on unchanged to the next one.
     */
    private int mZuJiaGe1, mZuJiaGe2;
    /**
     * Shared region list: set by the network callback, handed to the adapter, and replaced by the
     * adapter's own list on each selection.
     */
    private List<DingZhiQuYuBean.DataBean> dingZhiQuYuBeanData;
    private DingzhiQuYuAdapter mDingzhiQuYuAdapter;
    /**
     * Comma-joined bianhao values of the selected regions.
     */
    private String mZuDingZhiQuString;
    /**
     * Comma-joined names of the selected regions, shown on the region view after confirming.
     */
    private String mDingZhiQuKey;
    /**
     * Comma-joined layout labels, null until the first layout toggle.
     */
    private String mZuHuXing;

    private ArrayList<Button> mZuFangbuttonList = new ArrayList<>();                //放置所有户型button的集合

    /**
     * Kept in step with the label list below: each toggle adds or removes a button and its label
     * together.
     */
    private ArrayList<Button> mZuFangselectbuttonList = new ArrayList<>();          //租房选择了哪一个button的集合
    private ArrayList<String> mZuFangselectTypeList = new ArrayList<>();            //放置选择的户型的集合
    /**
     * Sent as is when no preference button is tapped.
     */
    private String mPianHao = "整租";


    @Override
    public View createView() {
        // Inflated without a parent, and ButterKnife binds the fields against this view, so the
        // layout buttons are usable only after the bind call.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_zufang_two, null);
        bind = ButterKnife.bind(this, view);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // Clearing first keeps the list at exactly five buttons even if createView runs again on
        // this instance.
        mZuFangbuttonList.clear();
        mZuFangbuttonList.add(mTvDingzhiZuHuxing1);
        mZuFangbuttonList.add(mTvDingzhiZuHuxing2);
        mZuFangbuttonList.add(mTvDingzhiZuHuxing3);
        mZuFangbuttonList.add(mTvDingzhiZuHuxing4);
        mZuFangbuttonList.add(mTvDingzhiZuHuxing5);

        // The first layout starts selected in both lists, but mZuHuXing stays null until the first
        // toggle; the next button covers that with the same 一室 default.
        mZuFangselectbuttonList.add(mTvDingzhiZuHuxing1);
        mZuFangselectTypeList.add("一室");
        return view;
    }

    @Override
    public void initAction() {
        // Both prices default to 0 when the previous step did not supply them.
        mZuJiaGe1 = getIntent().getIntExtra("jiage1", 0);
        mZuJiaGe2 = getIntent().getIntExtra("jiage2", 0);
        mDingzhiQuYuAdapter = new DingzhiQuYuAdapter(this);
        mDingzhiQuYuAdapter.setListener(this);
        // The city code defaults to an empty string and is passed to the request as is.
        String citycode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");

        // The request is asynchronous, so the region list can still be null if the popup is opened
        // before a successful response arrives.
        mRetrofitRequestInterface.getDingZhiQuYuData(citycode)
                .enqueue(new ExtedRetrofitCallback<DingZhiQuYuBean>() {
                    @Override
                    public void responseSuccess(DingZhiQuYuBean response) {
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);

                        // The region list stays null when the request fails or returns no entries;
                        // the popup reads it without a null check and the reset handler skips it.
                        if (response != null && response.getData().size() > 0) {
                            dingZhiQuYuBeanData = response.getData();
                            // Marking the first entry selected gives the popup an initial
                            // selection; its name joins the key string if it stays selected
                            // alongside others.
                            dingZhiQuYuBeanData.get(0).setSelect(true);
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return DingZhiQuYuBean.class;
                    }

                    @Override
                    public void responseError() {
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                    }
                });
    }

    @OnClick({R.id.iv_dingzhi_zu_back, R.id.tv_dingzhi_zu_choose_quyu, R.id.tv_dingzhi_zu_huxing1, R.id.tv_dingzhi_zu_huxing2,
            R.id.tv_dingzhi_zu_huxing3, R.id.tv_dingzhi_zu_huxing4, R.id.tv_dingzhi_zu_huxing5,
            R.id.tv_dingzhi_zu_pianhao_zhengzu, R.id.tv_dingzhi_zu_pianhao_hezu, R.id.tv_dingzhi_zu_pianhao_buxian,
            R.id.bt_dingzhi_zu_two_next})
    public void onClick(View view) {
        // Built on every click but only filled and used by the next button.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_dingzhi_zu_back:                           //返回
                finish();
                break;
            case R.id.tv_dingzhi_zu_choose_quyu:                    //选择区域
                showPopupwindow();
                break;
            case R.id.tv_dingzhi_zu_huxing1:                        //一室
                showHuXingViewButton("一室");
                break;
            case R.id.tv_dingzhi_zu_huxing2:                        //二室
                showHuXingViewButton("二室");
                break;
            case R.id.tv_dingzhi_zu_huxing3:                        //三室
                showHuXingViewButton("三室");
                break;
            case R.id.tv_dingzhi_zu_huxing4:                        //四室
                showHuXingViewButton("四室");
                break;
            case R.id.tv_dingzhi_zu_huxing5:                        //四室以上
                showHuXingViewButton("四室以上");
                break;
            case R.id.tv_dingzhi_zu_pianhao_zhengzu:                //整租
                // The three preference buttons are exclusive: the tapped one gets the highlighted
                // background and white text, the other two revert to gray with black text, and
                // mPianHao takes the tapped label.
                mTvDingzhiZuPianhaoZhengzu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_grain_00c));
                mTvDingzhiZuPianhaoHezu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mTvDingzhiZuPianhaoBuxian.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));

                mTvDingzhiZuPianhaoZhengzu.setTextColor(ColorUtil.getColor(R.color.white));
                mTvDingzhiZuPianhaoHezu.setTextColor(ColorUtil.getColor(R.color.black));
                mTvDingzhiZuPianhaoBuxian.setTextColor(ColorUtil.getColor(R.color.black));

                mPianHao = "整租";
                break;
            case R.id.tv_dingzhi_zu_pianhao_hezu:                   //合租
                mTvDingzhiZuPianhaoZhengzu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mTvDingzhiZuPianhaoHezu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_grain_00c));
                mTvDingzhiZuPianhaoBuxian.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));

                mTvDingzhiZuPianhaoZhengzu.setTextColor(ColorUtil.getColor(R.color.black));
                mTvDingzhiZuPianhaoHezu.setTextColor(ColorUtil.getColor(R.color.white));
                mTvDingzhiZuPianhaoBuxian.setTextColor(ColorUtil.getColor(R.color.black));

                mPianHao = "合租";
                break;
            case R.id.tv_dingzhi_zu_pianhao_buxian:                 //不限
                mTvDingzhiZuPianhaoZhengzu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mTvDingzhiZuPianhaoHezu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mTvDingzhiZuPianhaoBuxian.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_grain_00c));

                mTvDingzhiZuPianhaoZhengzu.setTextColor(ColorUtil.getColor(R.color.black));
                mTvDingzhiZuPianhaoHezu.setTextColor(ColorUtil.getColor(R.color.black));
                mTvDingzhiZuPianhaoBuxian.setTextColor(ColorUtil.getColor(R.color.white));

                mPianHao = "不限";
                break;
            // Extras carry both prices unchanged, the preference, the comma-joined layouts and the
            // region names.
            case R.id.bt_dingzhi_zu_two_next:                       //下一步
                intent.setClass(this, DingZhiZuHouseThreeActivity.class);
                intent.putExtra("jiage1", mZuJiaGe1);
                intent.putExtra("jiage2", mZuJiaGe2);
                intent.putExtra("pianhao", mPianHao);
                // Emptiness covers both the never-toggled null and the case where every layout was
                // deselected. For example, tapping 一室 once from the start empties both lists and
                // sets mZuHuXing to "", so 一室 is sent anyway.
                intent.putExtra("huxing", !TextUtils.isEmpty(mZuHuXing) ? mZuHuXing : "一室");
                // Falls back to 不限 when the region view's trimmed text is empty.
                intent.putExtra("quyu", !TextUtils.isEmpty(mTvDingzhiZuChooseQuyu.getText().toString().trim()) ? mTvDingzhiZuChooseQuyu.getText()
                        .toString().trim() : "不限");
                // Request code 2027 is what onActivityResult checks before forwarding the result.
                startActivityForResult(intent, 2027);
                break;
        }
    }

    /**
     * Grays all five buttons, then toggles the one matching the title. A title outside the five
     * cases leaves every button gray and the selection unchanged.
     */
    private void showHuXingViewButton(String title) {
        //清除
        for (int i = 0; i < mZuFangbuttonList.size(); i++) {
            mZuFangbuttonList.get(i).setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
            mZuFangbuttonList.get(i).setTextColor(ColorUtil.getColor(R.color.black));
        }

        switch (title) {
            case "一室":
                showSeleteButtonData(mTvDingzhiZuHuxing1, title);
                break;
            case "二室":
                showSeleteButtonData(mTvDingzhiZuHuxing2, title);
                break;
            case "三室":
                showSeleteButtonData(mTvDingzhiZuHuxing3, title);
                break;
            case "四室":
                showSeleteButtonData(mTvDingzhiZuHuxing4, title);
                break;
            case "四室以上":
                showSeleteButtonData(mTvDingzhiZuHuxing5, title);
                break;
        }
    }

    /**
     * 选择租房的中所有户型
     */
    private void showSeleteButtonData(Button seleteButton, String huXing) {
        // Button and label are toggled as a matching pair, so both lists keep the same length and
        // the same order.
        if (mZuFangselectbuttonList.contains(seleteButton)) {
            mZuFangselectbuttonList.remove(seleteButton);
        } else {
            mZuFangselectbuttonList.add(seleteButton);
        }

        if (mZuFangselectTypeList.contains(huXing)) {
            mZuFangselectTypeList.remove(huXing);
        } else {
            mZuFangselectTypeList.add(huXing);
        }
        //清除
        for (int i = 0; i < mZuFangbuttonList.size(); i++) {
            mZuFangbuttonList.get(i).setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
            mZuFangbuttonList.get(i).setTextColor(ColorUtil.getColor(R.color.black));
        }

        // Only buttons now in the selection list get the highlighted style, so deselecting the
        // last one leaves every button gray.
        for (int i = 0; i < mZuFangselectbuttonList.size(); i++) {
            mZuFangselectbuttonList.get(i).setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_grain_00c));
            mZuFangselectbuttonList.get(i).setTextColor(ColorUtil.getColor(R.color.white));
        }

        //添加选项
        mZuHuXing = "";
        // Joins labels in the order they were selected, not in button order. Starting from [一室],
        // tapping 三室 then 二室 gives "一室,三室,二室"; tapping 一室 next gives "三室,二室".
        for (int i = 0; i < mZuFangselectTypeList.size(); i++) {
            if ("".equals(mZuHuXing)) {
                mZuHuXing = mZuFangselectTypeList.get(i);
            } else {
                mZuHuXing = mZuHuXing + "," + mZuFangselectTypeList.get(i);
            }
        }

        LogUtil.e("当前选择了：===" + mZuHuXing);
    }

    /**
     * 选择区域的弹窗
     */
    public void showPopupwindow() {
        // A fresh view and popup are built on each open, so the field always points to the latest
        // one.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_dingzhi_zu_quyu_popupwindow, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置点击空白区域PopupWindow消失
        popupWindow.setFocusable(true);
        //设置是否响应触屏
        popupWindow.setOutsideTouchable(true);

        //弹出Popuwindow
        popupWindow.showAtLocation(mTvDingzhiZuChooseQuyu, Gravity.BOTTOM, 0, 0);

        //设置监听
        setOnPopupViewClick(inflate);
    }

    private void setOnPopupViewClick(View view) {
        RecyclerView ry_dingzhi_choose_quyu = view.findViewById(R.id.ry_dingzhi_choose_quyu);
        TextView tv_dingzhi_choose_quyu_reset = view.findViewById(R.id.tv_dingzhi_choose_quyu_reset);
        Button bt_dingzhi_choose_quyu_sure = view.findViewById(R.id.bt_dingzhi_choose_quyu_sure);

        ry_dingzhi_choose_quyu.setLayoutManager(new LinearLayoutManager(this));
        // Hands the adapter the shared list, which after any earlier selection is the adapter's
        // own list, because the selection callback copies it back.
        mDingzhiQuYuAdapter.setDingZhiQuYuData(dingZhiQuYuBeanData, true);
        ry_dingzhi_choose_quyu.setAdapter(mDingzhiQuYuAdapter);

        // After the loop, only the first entry stays selected and mDingZhiQuKey is empty, so
        // confirming right after a reset shows 不限. mZuDingZhiQuString keeps its previous value,
        // and repeating the steps per item does not change that outcome.
        tv_dingzhi_choose_quyu_reset.setOnClickListener(v -> {
            for (int i = 0; dingZhiQuYuBeanData != null && i < dingZhiQuYuBeanData.size(); i++) {
                mDingZhiQuKey = "";
                dingZhiQuYuBeanData.get(i).setSelect(false);
                dingZhiQuYuBeanData.get(0).setSelect(true);

                mDingzhiQuYuAdapter.notifyDataSetChanged();
            }
        });

        //选择完成，返回数据
        bt_dingzhi_choose_quyu_sure.setOnClickListener(v -> {
            // Writes the label only while this popup is showing; an empty key, as after a reset or
            // before any selection, shows 不限.
            if (popupWindow != null && popupWindow.isShowing()) {
                mTvDingzhiZuChooseQuyu.setText(TextUtils.isEmpty(mDingZhiQuKey) ? "不限" : mDingZhiQuKey);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void OnListener(String value, String key) {
        // The adapter's value and key are only checked for emptiness; both strings are then
        // rebuilt from the selection flags in the adapter's list rather than from these arguments.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
            // getChooseQuyuValue already stores its result in this field, so the assignment stores
            // the same string again.
            mZuDingZhiQuString = getChooseQuyuValue();
            getChooseQuyuKey();
        }
    }

    /**
     * 区域名称
     */
    private void getChooseQuyuKey() {
        // Starting empty means that when no entry is selected, the key stays empty, which the
        // confirm button turns into 不限.
        mDingZhiQuKey = "";

        // Adopting the adapter's list keeps the activity, the popup and the reset handler working
        // on the same objects.
        this.dingZhiQuYuBeanData = mDingzhiQuYuAdapter.getDataBeans();

        if (dingZhiQuYuBeanData != null && dingZhiQuYuBeanData.size() > 0) {
            for (int i = 0; i < dingZhiQuYuBeanData.size(); i++) {
                if (dingZhiQuYuBeanData.get(i).isSelect()) {
                    // With entries A and C selected, the key becomes "A,C"; the first match adds
                    // no leading comma because the string is still empty.
                    if ("".equals(mDingZhiQuKey)) {
                        mDingZhiQuKey = "" + dingZhiQuYuBeanData.get(i).getMingcheng();
                    } else {
                        mDingZhiQuKey = mDingZhiQuKey + "," + dingZhiQuYuBeanData.get(i).getMingcheng();
                    }

                }
            }
        }
    }

    /**
     * Same walk as getChooseQuyuKey, but it joins each selected entry's bianhao instead of its
     * name, then stores and returns the result.
     */
    private String getChooseQuyuValue() {
        mZuDingZhiQuString = "";

        this.dingZhiQuYuBeanData = mDingzhiQuYuAdapter.getDataBeans();

        if (dingZhiQuYuBeanData != null && dingZhiQuYuBeanData.size() > 0) {
            for (int i = 0; i < dingZhiQuYuBeanData.size(); i++) {
                if (dingZhiQuYuBeanData.get(i).isSelect()) {
                    if ("".equals(mZuDingZhiQuString)) {
                        mZuDingZhiQuString = "" + dingZhiQuYuBeanData.get(i).getBianhao();
                    } else {
                        mZuDingZhiQuString = mZuDingZhiQuString + "," + dingZhiQuYuBeanData.get(i).getBianhao();
                    }
                }
            }
        }

        return mZuDingZhiQuString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 2030 result for request 2027 is forwarded: this screen replies 2026 to its own
        // caller and closes, while any other result leaves it open.
        if (requestCode == 2027 && resultCode == 2030) {
            setResult(2026);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before createView made the bindings.
        if (bind != null) bind.unbind();
    }
}
