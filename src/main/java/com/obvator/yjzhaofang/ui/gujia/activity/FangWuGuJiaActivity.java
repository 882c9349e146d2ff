/*
 * Collects a house's details for a price estimate and posts them to the server. Layout,
 * orientation and floor are picked in a bottom pop-up of up to four wheels. The community is
 * picked in another screen opened for result 2040. initWindow stores the picker kind in the type
 * field, and the wheel builders and listeners read it from there. The listeners write the div,
 * sFloor and sOrientation fields, and the confirm button copies them into the labels. On submit
 * the fields are checked, sent as JSON, and a successful reply opens the result screen with inputs
 * and estimate, then closes this one.
 */
package com.obvator.yjzhaofang.ui.gujia.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.WheelView.adapter.ArrayWheelAdapter;
import com.obvator.yjzhaofang.WheelView.widget.WheelView;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.gujia.model.HouseGuJiaCiShuBean;
import com.obvator.yjzhaofang.ui.gujia.model.TiJiaoGuJiaBean;
import com.obvator.yjzhaofang.ui.viewutil.HouseManagerPopWindow;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoChooseXiaoQuActivity;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife in createView and released in onDestroy, so the null checks in
 * the network callbacks guard against replies that arrive after the screen is gone.
 */
public class FangWuGuJiaActivity extends BaseActivity {
    @BindView(R.id.bt_gujia_zhuangxiu_haohua)
    TextView mBtGujiaZhuangxiuHaohua;
    @BindView(R.id.bt_gujia_zhuangxiu_jingzhuang)
    TextView mBtGujiaZhuangxiuJingzhuang;
    @BindView(R.id.bt_gujia_zhuangxiu_jian_zhuang)
    TextView mBtGujiaZhuangxiuJianZhuang;
    @BindView(R.id.bt_gujia_zhuangxiu_mao_pi)
    TextView mBtGujiaZhuangxiuMaoPi;
    @BindView(R.id.bt_gujia_submit)
    Button mBtGujiaSubmit;
    @BindView(R.id.et_gujia_mianji)
    EditText mEtGujiaMianji;
    @BindView(R.id.tv_gujia_huxing)
    TextView mTvGujiaHuxing;
    @BindView(R.id.tv_gujia_choose_xiaoqu)
    TextView mTvGujiaChooseXiaoqu;
    @BindView(R.id.tv_gujia_chaoxiang)
    TextView mTvGujiaChaoxiang;
    @BindView(R.id.tv_gujia_louceng)
    TextView mTvGujiaLouceng;
    @BindView(R.id.et_gujia_lou_dong)
    EditText mEtGujiaLouDong;
    @BindView(R.id.et_gujia_danyuan)
    EditText mEtGujiaDanyuan;
    @BindView(R.id.et_gujia_fanghao)
    EditText mEtGujiaFanghao;
    /**
     * Area as sent in the last request, set by getHouseGuJiaParameter and read again when building
     * the result intent.
     */
    private int mMianji;
    private String mMingCheng;
    @BindView(R.id.ly_gujia_choose_xiaoqu)
    LinearLayout mLyGujiaChooseXiaoqu;
    @BindView(R.id.ly_house_gujia)
    LinearLayout mLyHouseGujia;
    /**
     * Community id returned by the picker screen; submit is allowed when either this or mMingCheng
     * is non-empty.
     */
    private String mLouPanHouseIndex;
    @BindView(R.id.ly_gujia_huxing)
    LinearLayout mLyGujiaHuxing;
    @BindView(R.id.ly_gujia_chaoxiang)
    LinearLayout mLyGujiaChaoxiang;
    @BindView(R.id.ly_gujia_louceng)
    LinearLayout mLyGujiaLouceng;
    @BindView(R.id.ly_gujia_mianji)
    LinearLayout mLyGujiaMianji;
    @BindView(R.id.tv_house_gujia_number)
    TextView mTvHouseGuJiaNumber;
    //选择的是第几个
    private int type;
    /**
     * Last orientation reported by the first wheel while the orientation picker is open.
     */
    private String sOrientation;
    /**
     * When zero, the floor wheels offer 1 to 50; when non-zero, they are limited to this many
     * floors.
     */
    private int mMax_floor;
    private String mDiZhi;
    private String mUserId;
    private String mCityCode;
    /**
     * Backing list for the orientation wheel, cleared on each picker opening because the filler
     * method appends to it.
     */
    private List<String> mlist = new ArrayList<>();
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Created just before the submit request and closed in both callbacks of that request.
     */
    private Dialog loadingDialog;

    /**
     * Replaced with a new pop-up on every initWindow call; the cancel and confirm listeners
     * dismiss the current one.
     */
    private HouseManagerPopWindow window;
    private List<String> listOrientation = new ArrayList<String>();
    private int addType;
    private int addOrientation;
    private int addCompany;
    // 楼层
    private String sFloor, sFloor2;
    /**
     * Numeric parts cut out of sFloor and sFloor2 for the floor comparison.
     */
    private String sFloor_1, sFloor_2;
    // 卫
    private String div3;
    // 阳台
    private String div4;
    /**
     * Room and hall parts of the layout, joined with div3 and div4 when the layout picker is
     * confirmed.
     */
    private String div1, div2;
    /**
     * Starts empty and is sent as empty when no decoration button was tapped, since submit does
     * not check it.
     */
    private String mZhuangXiu= "";

    @Override
    public View createView() {
        // The view is inflated without a parent, and the caller of createView decides where it
        // goes.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_gujia, null);
        // The unbinder is kept so onDestroy can release the views.
        bind = ButterKnife.bind(this, view);
        setBlackStatus("房屋估价");
        return view;
    }

    @Override
    public void initAction() {
        // With no saved user model, mUserId stays null and is sent as null in both requests.
        LoginStateBean bean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (bean != null)
            mUserId = bean.getUserId();
        // Falls back to an empty city code when none is stored.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        //设置数据
        initData();
        // The orientation list is filled before any picker can open; the count request runs in the
        // background.
        getHouseGuJiaNumber();

    }

    private Unbinder bind;

    /**
     * Asks the server for the number of estimates done and shows it under the form.
     */
    private void getHouseGuJiaNumber() {
      mRequestInterface.getHouseGuJiaNumberInfo(mUserId).enqueue(new ExtedRetrofitCallback<HouseGuJiaCiShuBean>() {
          @Override
          public void responseSuccess(HouseGuJiaCiShuBean houseGuJiaCiShuBean) {
              if (houseGuJiaCiShuBean != null) {
                  // mTvHouseGuJiaNumber is null once the views are unbound, so a late reply writes
                  // nothing.
                  if (houseGuJiaCiShuBean.getData() != null && mTvHouseGuJiaNumber != null) {
                      mTvHouseGuJiaNumber.setText("已经超过"+houseGuJiaCiShuBean.getData().getCount()+"次估价请求");
                  }
              }
              // The error path below reports the same Success state, so the page state does not
              // depend on this count.
              netWorkState(NetWorkHelperUtil.NetWorkState.Success);
          }

          @Override
          public Class getClazz() {
              return  HouseGuJiaCiShuBean.class;
          }

          @Override
          public void responseError() {
              netWorkState(NetWorkHelperUtil.NetWorkState.Success);
          }
      });
    }

    /**
     * Ten orientations, shown in this order by the orientation wheel.
     */
    private void initData() {
        listOrientation.add("南北");
        listOrientation.add("东西");
        listOrientation.add("南");
        listOrientation.add("北");
        listOrientation.add("东");
        listOrientation.add("西");
        listOrientation.add("东南");
        listOrientation.add("西南");
        listOrientation.add("东北");
        listOrientation.add("西北");
    }

    /**
     * The picker labels and their row layouts open the same pickers: 5 for layout, 4 for
     * orientation, 2 for floor.
     */
    @OnClick({R.id.tv_gujia_huxing, R.id.tv_gujia_chaoxiang, R.id.tv_gujia_louceng, R.id.ly_gujia_choose_xiaoqu,
            R.id.bt_gujia_submit, R.id.ly_gujia_huxing, R.id.ly_gujia_chaoxiang,
            R.id.ly_gujia_louceng, R.id.tv_gujia_choose_xiaoqu, R.id.bt_gujia_zhuangxiu_haohua, R.id.bt_gujia_zhuangxiu_jingzhuang, R.id.bt_gujia_zhuangxiu_jian_zhuang,
            R.id.bt_gujia_zhuangxiu_mao_pi, R.id.ly_gujia_mianji
    })
    public void onClick1(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_gujia_huxing:
                //选择户型
                initWindow("户型", 5);
                break;
            case R.id.tv_gujia_chaoxiang:
                //选择朝向
                initWindow("朝向", 4);
                break;
            case R.id.tv_gujia_louceng:
                //选择楼层
                initWindow("楼层", 2);
                break;
            case R.id.ly_gujia_choose_xiaoqu:
                //选择小区
                intent.setClass(FangWuGuJiaActivity.this, WeiTuoChooseXiaoQuActivity.class);
                // Request code 2040 is matched in onActivityResult, which also expects result code
                // 2031.
                startActivityForResult(intent, 2040);
                break;
            case R.id.tv_gujia_choose_xiaoqu:
                //选择小区
                intent.setClass(FangWuGuJiaActivity.this, WeiTuoChooseXiaoQuActivity.class);
                startActivityForResult(intent, 2040);
                break;
            case R.id.bt_gujia_submit:
                //估算
                if (TextUtils.isEmpty(mMingCheng) && TextUtils.isEmpty(mLouPanHouseIndex)) {
                    ToastUtils.show("请选择小区");
                    return;
                } else if (TextUtils.isEmpty(mEtGujiaMianji.getText().toString().trim())) {
                    ToastUtils.show("请输入面积");
                    return;
                } else if (TextUtils.isEmpty(mTvGujiaHuxing.getText().toString().trim())) {
                    ToastUtils.show("请选择户型");
                    return;
                } else if (TextUtils.isEmpty(mTvGujiaChaoxiang.getText().toString().trim())) {
                    ToastUtils.show("请选择朝向");
                    return;
                } else if (TextUtils.isEmpty(mTvGujiaLouceng.getText().toString().trim())) {
                    ToastUtils.show("请选择楼层");
                    return;
                } else {
                    // The dialog must exist before the request starts, since both callbacks close
                    // it.
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                    postHouseGuJiaInfo();
                }
                break;
            case R.id.ly_gujia_huxing://户型
                initWindow("户型", 5);
                break;
            case R.id.ly_gujia_chaoxiang://朝向
                initWindow("朝向", 4);
                break;
            case R.id.ly_gujia_louceng://楼层
                initWindow("楼层", 2);
                break;
            case R.id.bt_gujia_zhuangxiu_haohua:
                // Each decoration button stores its label and highlights itself with the purple
                // shape and theme color, turning the other three gray with black text.
                mZhuangXiu  = "豪装";
                mBtGujiaZhuangxiuHaohua.setBackground(DrawableUtil.getDrawable(R.drawable.shape_gujia_list_table_purple));
                mBtGujiaZhuangxiuJingzhuang.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuJianZhuang.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuMaoPi.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuHaohua.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                mBtGujiaZhuangxiuJingzhuang.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuJianZhuang.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuMaoPi.setTextColor(ColorUtil.getColor(R.color.black));
                break;
            case R.id.bt_gujia_zhuangxiu_jingzhuang:
                mZhuangXiu  = "精装";
                mBtGujiaZhuangxiuHaohua.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuJingzhuang.setBackground(DrawableUtil.getDrawable(R.drawable.shape_gujia_list_table_purple));
                mBtGujiaZhuangxiuJianZhuang.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuMaoPi.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuHaohua.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuJingzhuang.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                mBtGujiaZhuangxiuJianZhuang.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuMaoPi.setTextColor(ColorUtil.getColor(R.color.black));
                break;
            case R.id.bt_gujia_zhuangxiu_jian_zhuang:
                mZhuangXiu  = "简装";
                mBtGujiaZhuangxiuHaohua.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuJingzhuang.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuJianZhuang.setBackground(DrawableUtil.getDrawable(R.drawable.shape_gujia_list_table_purple));
                mBtGujiaZhuangxiuMaoPi.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuHaohua.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuJingzhuang.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuJianZhuang.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                mBtGujiaZhuangxiuMaoPi.setTextColor(ColorUtil.getColor(R.color.black));
                break;
            case R.id.bt_gujia_zhuangxiu_mao_pi:
                mZhuangXiu  = "毛坯";
                mBtGujiaZhuangxiuHaohua.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuJingzhuang.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuJianZhuang.setBackground(DrawableUtil.getDrawable(R.drawable.gujia_table_gray));
                mBtGujiaZhuangxiuMaoPi.setBackground(DrawableUtil.getDrawable(R.drawable.shape_gujia_list_table_purple));
                mBtGujiaZhuangxiuHaohua.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuJingzhuang.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuJianZhuang.setTextColor(ColorUtil.getColor(R.color.black));
                mBtGujiaZhuangxiuMaoPi.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                break;
        }
    }

    /**
     * 通过选择，不同，加载出页面
     *
     * @param title window的标题
     * @param type  选择第几个
     */
    public void initWindow(String title, int type) {
        // Hides the keyboard first, because a text field may still have focus when a picker opens.
        closeKeyboard();
        // Stored in the field because createFloorArrays and the other builders read type from
        // there rather than from a parameter.
        this.type = type;
        View view;
        LinearLayout llSelectType = (LinearLayout) findViewById(R.id.ly_house_gujia);
        view = View.inflate(this, R.layout.layout_wheel_item, null);
        // The pop-up is anchored to the page's root layout and given a white background.
        window = new HouseManagerPopWindow(llSelectType, this, view, getResources().getDrawable(R.color.white));
        // Dims the activity to half opacity while the pop-up is up.
        GeneralUtil.backgroundAlpha(this, 0.5f);
        window.setPopWindowListener(new GeneralUtil.poponDismissListener(FangWuGuJiaActivity.this));
        window.showSharePopWindow(Gravity.BOTTOM, -1, -2, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        //取消
        view.findViewById(R.id.tv_cancle).setOnClickListener(view1 -> window.setPopupWindowDismiss());
        //确定
        view.findViewById(R.id.tv_sumbit).setOnClickListener(view12 -> {
            // The pop-up closes before the choice is applied, so it also closes when the floor
            // check rejects the choice.
            window.setPopupWindowDismiss();
            // Any type other than 4 or 5 falls to the floor branch; in practice only 2 reaches it.
            switch (type) {
                default:    //其余情况按楼层处理
                    // Nothing is applied until both floor wheels have reported a value.
                    if (!TextUtils.isEmpty(sFloor) && !TextUtils.isEmpty(sFloor2)) {
                        // Labels are "第N层" and "共N层", so the digits start at index 1: "第12层" has
                        // length 4 and gives "12", "第5层" has length 3 and gives "5".
                        if (sFloor.length() == 4) {
                            sFloor_1 = sFloor.substring(1, 3);
                        } else {
                            sFloor_1 = sFloor.substring(1, 2);
                        }
                        if (sFloor2.length() == 4) {
                            sFloor_2 = sFloor2.substring(1, 3);
                        } else {
                            sFloor_2 = sFloor2.substring(1, 2);
                        }
                        // The chosen floor may not exceed the total; for example 12 over 5 shows
                        // the toast and leaves the label unchanged.
                        if (Integer.valueOf(sFloor_1) > Integer.valueOf(sFloor_2)) {
                            ToastUtils.show("所选楼层不能大于总楼层");
                        } else {
                            // Label is stored as, for example, "第3层-共18层", and that text is what
                            // gets submitted.
                            mTvGujiaLouceng.setText(sFloor + "-" + sFloor2);
                        }
                    }
                    break;
                case 4://如果选择的是朝向
                    mTvGujiaChaoxiang.setText(sOrientation);
                    break;
                case 5://选择的是户型
                    // Joins the four wheel picks, for example "3室"+"2厅"+"1卫"+"1阳台" gives
                    // "3室2厅1卫1阳台".
                    mTvGujiaHuxing.setText(div1 + div2 + div3 + div4);
                    break;
            }
        });
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheelView);    //室
        WheelView wheelView2 = (WheelView) view.findViewById(R.id.wheelView2);  //厅
        WheelView wheelView3 = (WheelView) view.findViewById(R.id.wheelView3);  //卫
        WheelView wheelView4 = (WheelView) view.findViewById(R.id.wheelView4);  //阳台
        // Only the first wheel gets its adapter here; the second is set up below and the third and
        // fourth only for the layout picker.
        wheelView.setWheelAdapter(new ArrayWheelAdapter(this));
        // 自定义皮肤风格
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#000000");//字体选中颜色
        style.backgroundColor = Color.parseColor("#FFFFFF");
        style.holoBorderColor = Color.parseColor("#e1e1e1");//线条颜色
        style.textColor = Color.GRAY;
        style.textSize = 16;
        style.selectedTextSize = 20;
        style.holoBorderWidth = 1;
        style.selectedTextZoom = 2;
        // One style object is shared by every wheel that gets data in this call.
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setStyle(style);
        // Each wheel shows five rows at a time.
        wheelView.setWheelSize(5);
        wheelView2.setWheelSize(5);
        wheelView3.setWheelSize(5);
        wheelView4.setWheelSize(5);
        //数据集合
        mlist.clear();
        judugeWheelWindowType(type, wheelView);
        // The first wheel serves three roles, depending on type: chosen floor, orientation, or
        // room count.
        wheelView.setOnWheelItemSelectedListener((position, o) -> {
            if (type == 2) {
                sFloor = o.toString();
            } else if (type == 4) {
                //如果选择的是朝向
                sOrientation = o.toString();
            } else if (type == 5) {
                div1 = o.toString();
            }

        });
        //wheelView2为第二个选择---这里主要是进行楼层的控制
        wheelView2.setWheelAdapter(new ArrayWheelAdapter(this));
        wheelView2.setSkin(WheelView.Skin.Holo);
        // Second wheel: total floors for type 2, hall count for type 5, and a single empty entry
        // otherwise.
        wheelView2.setWheelData(createFloorArrays2());
        wheelView2.setStyle(style);
        wheelView2.setOnWheelItemSelectedListener((position, o) -> {
            // Picks from the second wheel are stored only for floors and layout.
            if (type != 3) {
                if (type == 2) {
                    sFloor2 = o.toString();
                }else if(type == 5){
                    div2 = o.toString();
                }
            }
        });
        // Type 2 keeps the first two wheels; the listed single-choice types hide all but the
        // first.
        if (type == 2) {
            wheelView3.setVisibility(View.GONE);
            wheelView4.setVisibility(View.GONE);
        } else if (type == 3 || type == 4 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10
                || type == 11 || type == 12 || type == 13) {
            //wheelView2为第二个选择
            wheelView2.setVisibility(View.GONE);
            wheelView3.setVisibility(View.GONE);
            wheelView4.setVisibility(View.GONE);
        } else if (type == 5) {
            // Bathroom and balcony wheels get data and listeners only for the layout picker, so
            // div3 and div4 change only there.
            wheelView3.setWheelAdapter(new ArrayWheelAdapter(this));
            wheelView3.setSkin(WheelView.Skin.Holo);
            wheelView3.setWheelData(createArrays3());
            wheelView3.setStyle(style);
            wheelView3.setOnWheelItemSelectedListener((position, o) -> div3 = o.toString());

            wheelView4.setWheelAdapter(new ArrayWheelAdapter(this));
            wheelView4.setSkin(WheelView.Skin.Holo);
            wheelView4.setWheelData(createArrays4());
            wheelView4.setStyle(style);
            wheelView4.setOnWheelItemSelectedListener((position, o) -> div4 = o.toString());
        }
    }

    /**
     * Orientation copies the ten fixed entries into mlist; every other type takes its data from
     * createFloorArrays.
     */
    private void judugeWheelWindowType(int type, WheelView wheelView) {
        if (type == 4) {
            for (int i = 0; i < listOrientation.size(); i++) {
                mlist.add(listOrientation.get(i));
            }
            // Guards against an empty list before handing it to the wheel.
            if (mlist != null && mlist.size() > 0)
                wheelView.setWheelData(mlist);
        } else {
            wheelView.setWheelData(createFloorArrays());
        }

    }

    /**
     * Data for the first wheel: "第1层" up to mMax_floor floors, or up to 50 when the maximum is
     * zero, for floors; "1室" to "10室" for layout; empty for anything else.
     */
    private ArrayList<String> createFloorArrays() {
        ArrayList<String> data = new ArrayList<>();
        if (type == 2) {
            if (mMax_floor != 0) {
                for (int i = 0; i < mMax_floor; i++) {
                    data.add("第" + (i + 1) + "层");
                }
            } else {
                for (int i = 0; i < 50; i++) {
                    data.add("第" + (i + 1) + "层");
                }
            }
        } else if (type == 5) {
            for (int i = 1; i < 11; i++) {
                data.add(i + "室");
            }
        }
        return data;
    }

    /**
     * Data for the second wheel: with a known maximum the total has one entry, "共N层"; otherwise
     * "共1层" to "共50层".
     */
    private ArrayList<String> createFloorArrays2() {
        ArrayList<String> data = new ArrayList<>();
        if (type == 2) {
            if (mMax_floor != 0) {
                data.add("共" + mMax_floor + "层");
            } else {
                for (int i = 1; i < 51; i++) {
                    data.add("共" + i + "层");
                }
            }
        } else if (type == 5) {
            // Halls run from 0, so the list holds "0厅" to "10厅", eleven entries.
            for (int i = 0; i <11; i++) {
                data.add(i + "厅");
            }
        }else {
            // Other types get one empty entry instead of an empty list.
            data.add("");
        }
        return data;
    }

    /**
     * Bathroom counts "0卫" to "10卫" for the layout picker; empty list for other types.
     */
    private ArrayList<String> createArrays3() {
        ArrayList<String> data = new ArrayList<>();
        if (type == 5) {
            for (int i = 0; i < 11; i++) {
                data.add(i + "卫");
            }
        }
        return data;
    }

    /**
     * Balcony counts "0阳台" to "10阳台" for the layout picker; empty list for other types.
     */
    private ArrayList<String> createArrays4() {
        ArrayList<String> data = new ArrayList<>();
        if (type == 5) {
            for (int i = 0; i < 11; i++) {
                data.add(i + "阳台");
            }
        }
        return data;
    }

    /**
     * Only the community picker's reply is handled; other request codes fall through.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2040:
                // Only result code 2031 carries a chosen community; any other result leaves the
                // previous choice in place.
                if (resultCode == 2031) {
                    //选择小区返回
                    if (data != null) {
                        // Name, id and address come from the reply's extras, and only the name is
                        // shown.
                        mMingCheng = data.getExtras().getString("mingcheng");
                        mLouPanHouseIndex = data.getExtras().getString("index");
                        mDiZhi = data.getExtras().getString("dizhi");
                        mTvGujiaChooseXiaoqu.setText(mMingCheng);
                    }
                }
                break;
        }
    }

    /**
     * 提交估价
     */
    private void postHouseGuJiaInfo() {
        // Building the body also sets mMianji, which the success callback reads later, so this
        // call must come first.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getHouseGuJiaParameter());
        mRequestInterface.postHouseGuJiaInfo(reuqestBody).enqueue(new ExtedRetrofitCallback<TiJiaoGuJiaBean>() {
            @Override
            public void responseSuccess(TiJiaoGuJiaBean responseBody) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // Returns early when the views were unbound before the reply arrived, because the
                // code below reads them.
                if (mTvGujiaHuxing == null) {
                    return;
                }
                // A successful reply with null data closes the dialog but neither navigates nor
                // shows a toast.
                if (responseBody.isSuccess()) {
                    if (responseBody.getData() != null) {
                        List<TiJiaoGuJiaBean.DataBean.ErshoufangBean> ershoufang = responseBody.getData().getErshoufang();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The list is passed through the bundle as a Serializable.
                        bundle.putSerializable("ershoufang", (Serializable) ershoufang);
                        intent.putExtras(bundle);
                        intent.putExtra("xiaoqu", mMingCheng);
                        intent.putExtra("mianji", mMianji);
                        intent.putExtra("dizhi", mDiZhi);
                        intent.putExtra("xiaoquid", mLouPanHouseIndex);
                        intent.putExtra("huxing", mTvGujiaHuxing.getText().toString().trim());
                        intent.putExtra("chaoxiang", mTvGujiaChaoxiang.getText().toString().trim());
                        intent.putExtra("zhuangxiu", mZhuangXiu);
                        intent.putExtra("louceng", mTvGujiaLouceng.getText().toString().trim());

                        // Empty building, unit and room fields are passed as empty strings.
                        intent.putExtra("loudong", TextUtils.isEmpty(mEtGujiaLouDong.getText().toString()) ? "" : mEtGujiaLouDong.getText().toString());
                        intent.putExtra("danyuaun", TextUtils.isEmpty(mEtGujiaDanyuan.getText().toString()) ? "" : mEtGujiaDanyuan.getText().toString());
                        intent.putExtra("fanghao", !TextUtils.isEmpty(mEtGujiaFanghao.getText().toString().trim()) ? mEtGujiaFanghao.getText().toString().trim() : "");

                        // Average price and estimate come straight from the reply's data.
                        intent.putExtra("junjia", responseBody.getData().getJunjia());
                        intent.putExtra("pinggujia",responseBody.getData().getPinggujia());
                        intent.setClass(FangWuGuJiaActivity.this, FangGuJiaJieGuoActivity.class);
                        startActivity(intent);
                        // Finishing removes this form, so going back from the result screen skips
                        // it.
                        finish();
                    }
                } else {
                    ToastUtils.show("请求提交估价信息接口失败");
                }

            }

            @Override
            public Class getClazz() {
                return TiJiaoGuJiaBean.class;
            }

            @Override
            public void responseError() {
                // On error the dialog closes without a message, and the form keeps its values for
                // a retry.
                DialogLogingUtil.closeDialog(loadingDialog);
            }


        });
    }

    /**
     * Builds the request JSON from the stored community data and the form. Area is parsed as an
     * integer, so "89" is sent as 89. Empty optional fields and labels are sent as empty strings.
     */
    private JSONObject getHouseGuJiaParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A zero area and any other parsed value are both stored in mMianji as parsed.
            if (Integer.valueOf(mEtGujiaMianji.getText().toString()) == 0) {
                mMianji = 0;
            } else {
                mMianji = Integer.valueOf(mEtGujiaMianji.getText().toString());
            }
            jsonObject.put("userid", mUserId);
            jsonObject.put("citycode", mCityCode);
            jsonObject.put("xiaoquid", mLouPanHouseIndex);
            jsonObject.put("xiaoqu", mMingCheng);
            jsonObject.put("dizhi", mDiZhi);
            jsonObject.put("loudong", TextUtils.isEmpty(mEtGujiaLouDong.getText().toString().trim()) ? "" : mEtGujiaLouDong.getText().toString().trim());
            jsonObject.put("danyuan", TextUtils.isEmpty(mEtGujiaDanyuan.getText().toString().trim()) ? "" : mEtGujiaDanyuan.getText().toString().trim());
            jsonObject.put("fanghao", TextUtils.isEmpty(mEtGujiaFanghao.getText().toString().trim()) ? "" : mEtGujiaFanghao.getText().toString().trim());
            jsonObject.put("mianji", mMianji);
            jsonObject.put("huxing", TextUtils.isEmpty(mTvGujiaHuxing.getText().toString().trim()) ? "" : mTvGujiaHuxing.getText().toString().trim());
            jsonObject.put("chaoxiang", TextUtils.isEmpty(mTvGujiaChaoxiang.getText().toString().trim()) ? "" : mTvGujiaChaoxiang.getText().toString().trim());
            jsonObject.put("louceng", !TextUtils.isEmpty(mTvGujiaLouceng.getText().toString().trim()) ? mTvGujiaLouceng.getText().toString().trim() : "");
            jsonObject.put("zhuangxiu",mZhuangXiu);
            // The full request body is logged before it is sent.
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The area field's window token is the activity's, so this hides the keyboard whichever field
     * has focus.
     */
    public void closeKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtGujiaMianji.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound view fields to null, which the null checks in the network
        // callbacks rely on.
        if (bind != null)
            bind.unbind();
    }
}
