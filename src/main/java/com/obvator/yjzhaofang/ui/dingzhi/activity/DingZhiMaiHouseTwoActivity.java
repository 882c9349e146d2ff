/*
 * Collects the second set of home-purchase preferences and passes them on to
 * DingZhiMaiHouseThreeActivity. These are the room counts (multi-select toggles), one house-type
 * code (single-select) and one or more districts picked in a popup list. The district list is
 * fetched once in initAction and shared with DingzhiQuYuAdapter; when a district is picked, the
 * adapter calls OnListener, which rebuilds the joined name and code strings from the adapter's
 * list. The confirm button copies the joined names into the district label, and the next-step
 * click reads that label along with the room string and the price bounds and flag received from
 * the previous screen. createView binds the views the other methods touch, so it has to run first.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Implements the adapter's listener so that each district tap in the popup reaches OnListener.
 */
public class DingZhiMaiHouseTwoActivity extends BaseActivity implements DingzhiQuYuAdapter.onListener {
    /**
     * 返回
     */
    @BindView(R.id.iv_dingzhi_two_back)
    ImageView mIvDingZhiTwoBack;
    /**
     * 一居
     */
    @BindView(R.id.bt_dingzhi_maifang_huxing_yiju)
    Button mBtDingzhiMaifangHuxingYiju;
    /**
     * 二居
     */
    @BindView(R.id.bt_dingzhi_maifang_huxing_erju)
    Button mBtDingzhiMaifangHuxingErju;
    /**
     * 三居
     */
    @BindView(R.id.bt_dingzhi_maifang_huxing_sanju)
    Button mBtDingzhiMaifangHuxingSanju;
    /**
     * 四居
     */
    @BindView(R.id.bt_dingzhi_maifang_huxing_siju)
    Button mBtDingzhiMaifangHuxingSiju;
    /**
     * 五居
     */
    @BindView(R.id.bt_dingzhi_maifang_huxing_wuju)
    Button mBtDingzhiMaifangHuxingWuju;
    /**
     * 五居以上
     */
    @BindView(R.id.bt_dingzhi_maifang_huxing_moreju)
    Button mBtDingzhiMaifangHuxingMoreju;
    /**
     * 新手房
     */
    @BindView(R.id.bt_dingzhi_maifang_type_xinshou)
    Button mBtDingzhiMaifangTypeXinshou;
    /**
     * 二手房
     */
    @BindView(R.id.bt_dingzhi_maifang_type_ershou)
    Button mBtDingzhiMaifangTypeErshou;
    /**
     * 不限
     */
    @BindView(R.id.bt_dingzhi_maifang_type_buxian)
    Button mBtDingzhiMaifangTypeBuxian;
    /**
     * 不限区域
     */
    @BindView(R.id.tv_dingzhi_maifang_choose_quyu)
    TextView mTvDingzhiMaifangChooseQuyu;
    /**
     * 提交下一步
     */
    @BindView(R.id.bt_dingzhi_maifang_two_next)
    TextView mBtDingzhiMaifangTwoNext;
    /**
     * 卖方定制container
     */
    @BindView(R.id.fl_dingzhi_mai_house_container)
    FrameLayout mFlDingZhiMaiHouseContainer;
    /**
     * 条件area
     */
    @BindView(R.id.ll_dingzhi_mai_house_list_conditions)
    LinearLayout mLlDingZhiMaiHouseListConditions;
    /**
     * Handle returned by ButterKnife.bind, released in onDestroy.
     */
    private Unbinder bind;
    /**
     * Replaced by a new window on every showPopupwindow call; the confirm listener checks it
     * before dismissing.
     */
    private PopupWindow popupWindow;
    /**
     * The six room-count buttons, used to paint them all gray before the selected ones are
     * highlighted.
     */
    private ArrayList<Button> buttonList = new ArrayList<>();
    /**
     * Currently highlighted room-count buttons; it starts with the one-room button, and
     * showButton2 adds or removes an entry on each click.
     */
    private ArrayList<Button> selectbuttonList = new ArrayList<>();
    /**
     * Labels of the selected room counts in click order, toggled together with selectbuttonList
     * and joined into mHuXing.
     */
    private ArrayList<String> selectTypeList = new ArrayList<>();
    private String type = "1居";
    /**
     * Sent as "housetype": the ershou button sets "1", the xinshou button sets "2" and the buxian
     * button sets "3"; the default "1" matches ershou.
     */
    private String houseType = "1";//房屋类型
    /**
     * Comma-joined room labels; null until the first room click, in which case the next step gets
     * "1居", matching the preselected button.
     */
    private String mHuXing;//选择房屋类型
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Price bounds received from the previous screen and forwarded unchanged; they default to 0
     * when the extra is absent.
     */
    private int mJiage1;
    private int mJiage2;
    private boolean mIsFirstHouse;
    private DingzhiQuYuAdapter mDingzhiQuYuAdapter;
    /**
     * District entries; null until the request succeeds, and reassigned to the adapter's list
     * whenever a district is picked.
     */
    private List<DingZhiQuYuBean.DataBean> dingZhiQuYuBeanData;
    /**
     * Comma-joined names (getMingcheng) of the selected districts; shown in the label after
     * confirm.
     */
    private String mDingZhiQuKey;//选择的区域
    /**
     * Comma-joined codes (getBianhao) of the selected districts.
     */
    private String mDingZhiQuString;//选择的区域Id

    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_maifang_two, null);
        // Binding must come before the list building below, because the button fields are only set
        // by this call.
        bind = ButterKnife.bind(this, inflate);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        buttonList.clear();
        buttonList.add(mBtDingzhiMaifangHuxingYiju);
        buttonList.add(mBtDingzhiMaifangHuxingErju);
        buttonList.add(mBtDingzhiMaifangHuxingSanju);
        buttonList.add(mBtDingzhiMaifangHuxingSiju);
        buttonList.add(mBtDingzhiMaifangHuxingWuju);
        buttonList.add(mBtDingzhiMaifangHuxingMoreju);

        // Preselects one room in both lists, so a first click on 1居 deselects it; for example,
        // clicking 2居 first gives ["1居","2居"] and "1居,2居".
        selectbuttonList.add(mBtDingzhiMaifangHuxingYiju);
        selectTypeList.add("1居");
        return inflate;
    }

    @Override
    public void initAction() {
        // Extras from the previous step, defaulting to 0, 0 and true when missing.
        mJiage1 = getIntent().getIntExtra("jiage1", 0);
        mJiage2 = getIntent().getIntExtra("jiage2", 0);
        mIsFirstHouse = getIntent().getBooleanExtra("isfirsthouse", true);
        //初始化适配器
        mDingzhiQuYuAdapter = new DingzhiQuYuAdapter(this);
        // Lets the adapter report district taps back to OnListener.
        mDingzhiQuYuAdapter.setListener(this);
        //获取城市code
        String citycode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        //获取区域信息
        Call<BaseJsonBean> dingZhiQuYuData = mRetrofitRequestInterface.getDingZhiQuYuData(citycode);
        // Asynchronous; the popup shows nothing useful until this has filled dingZhiQuYuBeanData.
        dingZhiQuYuData.enqueue(new ExtedRetrofitCallback<DingZhiQuYuBean>() {
            @Override
            public void responseSuccess(DingZhiQuYuBean data) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (null != data) {
                    if (data.getData().size() > 0){
                        dingZhiQuYuBeanData = data.getData();
                        // The first entry is marked selected by default, and the reset button
                        // restores that same state.
                        dingZhiQuYuBeanData.get(0).setSelect(true);
                    }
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

    @OnClick({R.id.bt_dingzhi_maifang_type_xinshou, R.id.tv_dingzhi_maifang_choose_quyu, R.id.iv_dingzhi_two_back, R.id.bt_dingzhi_maifang_huxing_yiju, R.id.bt_dingzhi_maifang_huxing_erju, R.id.bt_dingzhi_maifang_huxing_sanju, R.id.bt_dingzhi_maifang_huxing_siju, R.id.bt_dingzhi_maifang_huxing_wuju,
            R.id.bt_dingzhi_maifang_huxing_moreju, R.id.bt_dingzhi_maifang_type_ershou, R.id.bt_dingzhi_maifang_type_buxian, R.id.bt_dingzhi_maifang_two_next})
    public void onClick(View view) {
        // Only the next-step branch fills and uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_dingzhi_two_back:
                finish();
                break;
            case R.id.bt_dingzhi_maifang_huxing_yiju:
                showButton("1居");
                break;
            case R.id.bt_dingzhi_maifang_huxing_erju:
                showButton("2居");
                break;
            case R.id.bt_dingzhi_maifang_huxing_sanju:
                showButton("3居");
                break;
            case R.id.bt_dingzhi_maifang_huxing_siju:
                showButton("4居");
                break;
            case R.id.bt_dingzhi_maifang_huxing_wuju:
                showButton("5居");
                break;
            case R.id.bt_dingzhi_maifang_huxing_moreju:
                showButton("5居+");
                break;
            // The three house-type buttons are single-select: each branch sets its code, paints
            // itself orange with white text and paints the other two gray with black text.
            case R.id.bt_dingzhi_maifang_type_xinshou:
                houseType = "2";
                mBtDingzhiMaifangTypeXinshou.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange));
                mBtDingzhiMaifangTypeErshou.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mBtDingzhiMaifangTypeBuxian.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));

                mBtDingzhiMaifangTypeXinshou.setTextColor(ColorUtil.getColor(R.color.white));
                mBtDingzhiMaifangTypeErshou.setTextColor(ColorUtil.getColor(R.color.black));
                mBtDingzhiMaifangTypeBuxian.setTextColor(ColorUtil.getColor(R.color.black));
                break;
            case R.id.bt_dingzhi_maifang_type_ershou:
                houseType = "1";
                mBtDingzhiMaifangTypeErshou.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange));
                mBtDingzhiMaifangTypeXinshou.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mBtDingzhiMaifangTypeBuxian.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));

                mBtDingzhiMaifangTypeErshou.setTextColor(ColorUtil.getColor(R.color.white));
                mBtDingzhiMaifangTypeXinshou.setTextColor(ColorUtil.getColor(R.color.black));
                mBtDingzhiMaifangTypeBuxian.setTextColor(ColorUtil.getColor(R.color.black));
                break;
            case R.id.bt_dingzhi_maifang_type_buxian:
                houseType = "3";
                mBtDingzhiMaifangTypeXinshou.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mBtDingzhiMaifangTypeErshou.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
                mBtDingzhiMaifangTypeBuxian.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange));

                mBtDingzhiMaifangTypeXinshou.setTextColor(ColorUtil.getColor(R.color.black));
                mBtDingzhiMaifangTypeErshou.setTextColor(ColorUtil.getColor(R.color.black));
                mBtDingzhiMaifangTypeBuxian.setTextColor(ColorUtil.getColor(R.color.white));
                break;
            case R.id.bt_dingzhi_maifang_two_next://点击下一步

                // Forwards everything collected so far plus the pass-through extras.
                intent.setClass(this, DingZhiMaiHouseThreeActivity.class);
                intent.putExtra("jiage1", mJiage1);
                intent.putExtra("jiage2", mJiage2);
                intent.putExtra("isfirsthouse", mIsFirstHouse);
                intent.putExtra("housetype", houseType);
                // An empty or null room string falls back to "1居"; for example, deselecting the
                // only selected 1居 leaves "" and "1居" is still sent.
                intent.putExtra("huxing", TextUtils.isEmpty(mHuXing)?"1居":mHuXing);
                // Sends the district label's text, which holds names rather than codes; trimmed
                // empty text becomes "不限".
                intent.putExtra("quyu", TextUtils.isEmpty(mTvDingzhiMaifangChooseQuyu.getText().toString().trim())?"不限":mTvDingzhiMaifangChooseQuyu.getText().toString().trim());
                // The request code is matched in onActivityResult to close this screen when the
                // next step ends with 0X7ea.
                startActivityForResult(intent,0X7e8);
                break;
            case R.id.tv_dingzhi_maifang_choose_quyu:
                showPopupwindow();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-width popup each time the district label is tapped.
     */
    public void showPopupwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_dingzhi_quyu_popupwindow, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable plus outside-touchable lets a touch outside the window or the back key close
        // the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // It is anchored to the bottom of the window; the district label is only used to get a
        // window token for showAtLocation.
        popupWindow.showAtLocation(mTvDingzhiMaifangChooseQuyu, Gravity.BOTTOM, 0, 0);
       // The list and buttons are looked up inside the popup's own content view, so wiring happens
       // after inflation.
       setOnPopupViewClick(contentView);
    }

    /**
     * Connects the popup's list, reset and confirm controls to the shared district data and
     * adapter.
     */
    private void setOnPopupViewClick(View contentView) {
        RecyclerView mRyDingzhiChooseQuYu = contentView.findViewById(R.id.ry_dingzhi_choose_quyu);
        TextView mTvDingzhiChooseQuyReset = contentView.findViewById(R.id.tv_dingzhi_choose_quyu_reset);
        Button mBtDingzhiChooseQuyuSure = contentView.findViewById(R.id.bt_dingzhi_choose_quyu_sure);
        mRyDingzhiChooseQuYu.setLayoutManager(new LinearLayoutManager(this));
        // Passes the current list, which is still null if the district request has not succeeded.
        mDingzhiQuYuAdapter.setDingZhiQuYuData(dingZhiQuYuBeanData,false);
        mRyDingzhiChooseQuYu.setAdapter(mDingzhiQuYuAdapter);
        //点击重置
        mTvDingzhiChooseQuyReset.setOnClickListener(mV -> {
            // Clears every selection and the joined names, then reselects the first entry; a null
            // or empty list skips the loop, so get(0) is never reached on an empty list.
            for (int i = 0; dingZhiQuYuBeanData != null && i < dingZhiQuYuBeanData.size(); i++) {
                mDingZhiQuKey = "";
                dingZhiQuYuBeanData.get(i).setSelect(false);
                dingZhiQuYuBeanData.get(0).setSelect(true);
                mDingzhiQuYuAdapter.notifyDataSetChanged();
            }
        });

        mBtDingzhiChooseQuyuSure.setOnClickListener(mV -> {
            // Copies the joined names into the label only while the popup is open; no names gives
            // "不限".
            if (popupWindow != null && popupWindow.isShowing()) {
                //回显选中的区域
                mTvDingzhiMaifangChooseQuyu.setText(TextUtils.isEmpty(mDingZhiQuKey)?"不限":mDingZhiQuKey);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 选择的房屋类型数据保存在一个集合里
     *
     * @param type
     */
    private void showButton(String type) {
        // Records the clicked label; the gray reset here is repeated by showButton2 before it
        // repaints.
        this.type = type;
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
            buttonList.get(i).setTextColor(ColorUtil.getColor(R.color.black));
        }
        // Maps the label to its button; an unknown label leaves all six gray and changes no
        // selection.
        switch (this.type) {
            case "1居":
                showButton2(mBtDingzhiMaifangHuxingYiju, "1居");
                break;
            case "2居":
                showButton2(mBtDingzhiMaifangHuxingErju, "2居");
                break;
            case "3居":
                showButton2(mBtDingzhiMaifangHuxingSanju, "3居");
                break;
            case "4居":
                showButton2(mBtDingzhiMaifangHuxingSiju, "4居");
                break;
            case "5居":
                showButton2(mBtDingzhiMaifangHuxingWuju, "5居");
                break;
            case "5居+":
                showButton2(mBtDingzhiMaifangHuxingMoreju, "5居+");
                break;
            default:
                break;
        }
    }

    /**
     * Toggles one room count and rebuilds the highlight and the joined string from the selection
     * lists.
     */
    private void showButton2(Button button, String type) {
        // The button and label toggle in step, because each label belongs to exactly one button.
        if (selectbuttonList.contains(button)) {
            selectbuttonList.remove(button);
        } else {
            selectbuttonList.add(button);
        }
        if (selectTypeList.contains(type)) {
            selectTypeList.remove(type);
        } else {
            selectTypeList.add(type);
        }
        // Repaints from scratch: all gray first, then every selected button orange with white
        // text.
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
            buttonList.get(i).setTextColor(ColorUtil.getColor(R.color.black));
        }
        for (int i = 0; i < selectbuttonList.size(); i++) {
            selectbuttonList.get(i).setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange));
            selectbuttonList.get(i).setTextColor(ColorUtil.getColor(R.color.white));
        }
        // Rebuilt in click order; with ["1居","3居"] selected, clicking 2居 gives "1居,3居,2居".
        mHuXing = "";
        //下面是循环得取出点过的数据
        for (int i = 0; i < selectTypeList.size(); i++) {
            if ("".equals(mHuXing)) {
                mHuXing = selectTypeList.get(i);
            } else {
                mHuXing += "," + selectTypeList.get(i);
            }
        }
        LogUtil.e("当前选择了：===" + mHuXing);
    }
    @Override
    public void OnListener(String id, String name) {
        // Ignores callbacks with an empty id or name; otherwise both strings are recomputed from
        // the adapter's whole list, so every selected district is included, not only the tapped
        // one.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)){
            //获取选中区域数据值
            getChooseQuyuValue();
            //获取选中区域key
            getChooseQuyuKey();
        }
    }
    /**
     * 获取选中区域key
     */
    private void getChooseQuyuKey() {

        // Starts empty so that the first selected name is written without a leading comma.
        mDingZhiQuKey = "";
        // Keeps the field in step with the adapter's current list before scanning it.
        dingZhiQuYuBeanData = mDingzhiQuYuAdapter.getDataBeans();
        if (dingZhiQuYuBeanData != null ){
            if (dingZhiQuYuBeanData.size() > 0){
                for (int i = 0; i < dingZhiQuYuBeanData.size(); i++) {
                    if (dingZhiQuYuBeanData.get(i).isSelect()){
                        if ("".equals(mDingZhiQuKey)){
                            // The "" prefix turns the name into a String for the concatenation.
                            mDingZhiQuKey = "" + dingZhiQuYuBeanData.get(i).getMingcheng();
                        }else {
                            mDingZhiQuKey += "," + dingZhiQuYuBeanData.get(i).getMingcheng();
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取选中区域数据值
     */
    private String getChooseQuyuValue() {
        // Same scan as getChooseQuyuKey but over codes; the result is both stored and returned.
        mDingZhiQuString = "";
        dingZhiQuYuBeanData = mDingzhiQuYuAdapter.getDataBeans();
        if (dingZhiQuYuBeanData != null){
            if (dingZhiQuYuBeanData.size() > 0){
                for (int i = 0; i < dingZhiQuYuBeanData.size(); i++) {
                    if (dingZhiQuYuBeanData.get(i).isSelect()){
                        if ("".equals(mDingZhiQuString)){
                            mDingZhiQuString = "" + dingZhiQuYuBeanData.get(i).getBianhao();
                        }else {
                            mDingZhiQuString += "," + dingZhiQuYuBeanData.get(i).getBianhao();
                        }
                    }
                }
            }
        }
        return mDingZhiQuString;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the next step finishes with 0X7ea, this screen passes the same result back and
        // closes, so the chain unwinds; any other result leaves it open.
        if (requestCode == 0X7e8 && resultCode == 0X7ea){
            setResult(0X7ea);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null if createView never ran, so unbinding is guarded.
        if (null != bind) {
            bind.unbind();
        }
    }

}
