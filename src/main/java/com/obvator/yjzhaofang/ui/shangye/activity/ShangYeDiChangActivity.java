/*
 * Builds a screen with a title row, nine menu entries, a horizontal list filled from a server
 * response, and a six-page ViewPager driven by a MagicIndicator tab strip. After createView
 * inflates the layout and binds the views, initAction reads the stored user model and city code
 * from SharedPreferences, builds the fragments and the tab navigator, wires both adapters and then
 * starts the data request. getShangYeData enqueues a Retrofit call. When it succeeds with non-null
 * data, the whole response is posted as a sticky EventBus event and one part of it goes to the
 * list adapter. onClick maps each bound view id to finishing the screen or starting another
 * activity, and one entry checks login state first.
 */
package com.obvator.yjzhaofang.ui.shangye.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToNewHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeMaiChangFangActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeMaiXieZiLouActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeZuChangFangActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeZuXieZiLouActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSearchingActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.activity.HomeToMapFindHouseActivity;
import com.obvator.yjzhaofang.ui.shangye.adapter.FragmentTabAdapter;
import com.obvator.yjzhaofang.ui.shangye.adapter.SYReMenShangQuanAdapter;
import com.obvator.yjzhaofang.ui.shangye.fragment.SYMaiChangFFragment;
import com.obvator.yjzhaofang.ui.shangye.fragment.SYMaiShangPuFragment;
import com.obvator.yjzhaofang.ui.shangye.fragment.SYMaiXieZiLouFragment;
import com.obvator.yjzhaofang.ui.shangye.fragment.SYZuChangFFragment;
import com.obvator.yjzhaofang.ui.shangye.fragment.SYZuShangPuFragment;
import com.obvator.yjzhaofang.ui.shangye.fragment.SYZuXieZiLouFragment;
import com.obvator.yjzhaofang.ui.weituo.activity.MyWeiTuoActivity;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.MyLinePagerIndicator;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.yxing.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * initAction uses fields that ButterKnife.bind fills in createView, so createView has to run first
 * or those fields are still null.
 */
public class ShangYeDiChangActivity extends BaseActivity {
    /**
     * Each field tagged with BindView is assigned by ButterKnife.bind in createView, which is why
     * none of them is private.
     */
    @BindView(R.id.iv_shangye_dc_back)
    ImageView ivShangyeDcBack;
    @BindView(R.id.et_home_to_shangye_search)
    EditText etHomeToShangyeSearch;
    @BindView(R.id.iv_home_map_find_house)
    ImageView ivHomeMapFindHouse;
    @BindView(R.id.rl_home_to_second_find_house)
    RelativeLayout rlHomeToSecondFindHouse;
    @BindView(R.id.rl_home_to_shangye_search)
    RelativeLayout rlHomeToShangyeSearch;
    @BindView(R.id.ly_shangye_dc_title)
    LinearLayout lyShangyeDcTitle;

    /**
     * The nine menu layouts are the click targets handled by the menu_1 to menu_9 cases in
     * onClick.
     */
    @BindView(R.id.rl_shangye_dc_menu_1)
    RelativeLayout rlShangyeDcMenu1;
    @BindView(R.id.rl_shangye_dc_menu_2)
    RelativeLayout rlShangyeDcMenu2;
    @BindView(R.id.rl_shangye_dc_menu_3)
    RelativeLayout rlShangyeDcMenu3;
    @BindView(R.id.rl_shangye_dc_menu_4)
    RelativeLayout rlShangyeDcMenu4;
    @BindView(R.id.rl_shangye_dc_menu_5)
    RelativeLayout rlShangyeDcMenu5;
    @BindView(R.id.rl_shangye_dc_menu_6)
    RelativeLayout rlShangyeDcMenu6;
    @BindView(R.id.rl_shangye_dc_menu_7)
    RelativeLayout rlShangyeDcMenu7;
    @BindView(R.id.rl_shangye_dc_menu_8)
    RelativeLayout rlShangyeDcMenu8;
    @BindView(R.id.rl_shangye_dc_menu_9)
    RelativeLayout rlShangyeDcMenu9;
    /**
     * Laid out horizontally in initAction and filled by syReMenShangQuanAdapter once the server
     * response arrives.
     */
    @BindView(R.id.rl_shangye_remen_sq)
    RecyclerView rlShangyeRemenSq;
    /**
     * Kept in step with vpShangYeDc through ViewPagerHelper.bind, so swiping the pager also moves
     * the selected tab.
     */
    @BindView(R.id.tb_shang_ye_dc)
    MagicIndicator tbShangYeDc;
    @BindView(R.id.vp_shang_ye_dc)
    ViewPager vpShangYeDc;
    @BindView(R.id.iv_home_to_shangye_zu_shangpu)
    ImageView ivHomeToShangyeZuShangpu;
    @BindView(R.id.iv_home_to_shangye_mai_shangpu)
    ImageView ivHomeToShangyeMaiShangpu;
    @BindView(R.id.iv_home_to_shangye_zu_xiezilou)
    ImageView ivHomeToShangyeZuXiezilou;
    @BindView(R.id.iv_home_to_shangye_mai_xiezilou)
    ImageView ivHomeToShangyeMaiXiezilou;
    @BindView(R.id.iv_home_to_shangye_zu_changfang)
    ImageView ivHomeToShangyeZuChangfang;
    @BindView(R.id.iv_home_to_shangye_mai_changfang)
    ImageView ivHomeToShangyeMaiChangfang;
    @BindView(R.id.iv_home_to_shangye_weituo)
    ImageView ivHomeToShangyeWeituo;
    @BindView(R.id.iv_home_to_shangye_xinfang)
    ImageView ivHomeToShangyeXinfang;
    @BindView(R.id.iv_home_to_shangye_map_find_house)
    ImageView ivHomeToShangyeMapFindHouse;






    /**
     * Stays null until a successful response carries non-null data, and only responseSuccess
     * writes it.
     */
    private ShangYeBean.Data shangYeBeanData;
    private SYReMenShangQuanAdapter syReMenShangQuanAdapter;
    private FragmentTabAdapter fragmentTabAdapter;


    /**
     * Read from SharedPreferences in initAction, and holds the empty-string default when nothing
     * is stored.
     */
    private String mCityCode;
    private RetrofitRequestInterface retrofitRequestInterface;
    /**
     * Stays null when no user model is stored, and is passed to the request unchanged in that
     * case.
     */
    private String mUserId;
    /**
     * Index i labels fragmentList.get(i), and getCount returns this array's length, so both lists
     * must keep the same length and order.
     */
    private String[] tabTitle = {"租商铺", "买商铺", "租写字楼", "买写字楼", "租厂房", "买厂房"};
    /**
     * Filled only in initAction, with six fragments added in the same order as tabTitle.
     */
    private List<Fragment> fragmentList = new ArrayList<>();;


    @Override
    public View createView() {
        // Inflating with a null parent means any layout_ attributes on the root element are not
        // applied when the view is created.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_shang_ye_dc, null);
        // Binding against the inflated view resolves every BindView id inside this layout and also
        // registers the OnClick handler.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        // The base setup runs before this class reads its own state or touches any views.
        super.initAction();

        // The stored model may be missing, and in that case mUserId is left null.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (object != null) {
            mUserId = object.getUserId();
        }
        // getParam returns an Object, so the result is cast to String to match the String default.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        retrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setBlackStatus("");
        // The base title bar is hidden because this layout supplies its own title row in
        // lyShangyeDcTitle.
        setTitleLayout(View.GONE);
        // The title row gets top padding equal to the status bar height, which moves its content
        // down by that amount.
        int statusBarHeight = getStatusBarHeight();
       lyShangyeDcTitle.setPadding(0,statusBarHeight,0,0);

        // Added in tabTitle order, so tab 0 shows the first fragment and tab 5 shows the last.
        fragmentList.add(new SYZuShangPuFragment());
        fragmentList.add(new SYMaiShangPuFragment());
        fragmentList.add(new SYZuXieZiLouFragment());
        fragmentList.add(new SYMaiXieZiLouFragment());
        fragmentList.add(new SYZuChangFFragment());
        fragmentList.add(new SYMaiChangFFragment());

        // The navigator asks its adapter for one title view per index from 0 to getCount() - 1,
        // plus a single shared indicator.
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each override calls super first so the library's colour switching still happens,
                // then changes only the weight: bold when selected, normal otherwise.
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    }
                };
                // index is final so the click listener below can capture it, and each title view
                // keeps its own index.
                simplePagerTitleView.setText(tabTitle[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ColorUtil.getColor(R.color.gray_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black_333333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only changes the pager page, and the tab strip then
                        // follows through the ViewPagerHelper binding.
                        vpShangYeDc.setCurrentItem(index);

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                // The indicator is 26dp wide, 8dp tall, with 6dp rounded corners, and sits at zero
                // offset from the bottom. MODE_EXACTLY keeps the line at that fixed width.
                indicator.setRoundRadius(SizeUtils.dp2px(ShangYeDiChangActivity.this, 6));
                indicator.setLineHeight(SizeUtils.dp2px(ShangYeDiChangActivity.this, 8));
                // The line is drawn with a gradient between the blue and white colour resources.
                indicator.setGradientColors(getResources().getColor(R.color.blue_41A9FF), getResources().getColor(R.color.white));
                indicator.setLineWidth(SizeUtils.dp2px(ShangYeDiChangActivity.this, 26));
                indicator.setMode(MyLinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(SizeUtils.dp2px(ShangYeDiChangActivity.this, 0));
                return indicator;
            }
        });

        // The navigator must be set on the indicator before ViewPagerHelper.bind, because bind
        // forwards the pager's scroll and selection events to it.
        tbShangYeDc.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(tbShangYeDc, vpShangYeDc);
        // The adapter receives the fragment manager, the prebuilt fragment list and the same
        // titles that the navigator uses.
        fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(),fragmentList,tabTitle);
        vpShangYeDc.setAdapter(fragmentTabAdapter);

        syReMenShangQuanAdapter = new SYReMenShangQuanAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShangYeDiChangActivity.this);
        // Horizontal orientation makes the list scroll sideways inside the page.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlShangyeRemenSq.setLayoutManager(linearLayoutManager);
        rlShangyeRemenSq.setAdapter(syReMenShangQuanAdapter);

        // The request is sent last, after syReMenShangQuanAdapter exists, because responseSuccess
        // uses it directly.
        getShangYeData(mUserId, mCityCode);


    }

    private void getShangYeData(String userId, String cityCode) {
        // The call is asynchronous, so this method returns at once and the screen shows an empty
        // list until the callback runs.
        retrofitRequestInterface.getShangYeInfo(userId, cityCode).enqueue(new ExtedRetrofitCallback<ShangYeBean>() {
            @Override
            public void responseSuccess(ShangYeBean resResult) {
                // Success is reported before the data check, so a response whose data is null
                // still shows the success state but leaves the list unchanged.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (resResult.getData() != null) {
                    // A sticky post keeps this response as the latest ShangYeBean event, so a
                    // subscriber that registers later still receives it.
                    EventBus.getDefault().postSticky(resResult);
                    shangYeBeanData = resResult.getData();
                    // Only the getShangquan part goes to the list here; the rest of the response
                    // reaches others through the sticky event.
                    syReMenShangQuanAdapter.setShangQuanData(shangYeBeanData.getShangquan());

                }

            }

            @Override
            public Class<ShangYeBean> getClazz() {
                return ShangYeBean.class;
            }
        });
    }

    /**
     * Only the ids listed here reach onClick; any bound view left out of this list gets no handler
     * from this method.
     */
    @OnClick({R.id.rl_home_to_second_find_house, R.id.rl_home_to_shangye_search, R.id.rl_shangye_dc_menu_1,
            R.id.rl_shangye_dc_menu_2, R.id.rl_shangye_dc_menu_3, R.id.rl_shangye_dc_menu_4, R.id.rl_shangye_dc_menu_5,
            R.id.rl_shangye_dc_menu_6, R.id.rl_shangye_dc_menu_7, R.id.rl_shangye_dc_menu_8, R.id.rl_shangye_dc_menu_9,
            R.id.iv_shangye_dc_back})
    public void onClick(View view) {
        // A single Intent is created up front and each case sets its target class, while the back
        // case closes the screen without using it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_shangye_dc_back:
                finish();
                break;
            case R.id.rl_home_to_second_find_house:
                // Menu item 9 below opens this same map activity, so both entries lead to the same
                // screen.
                intent.setClass(this, HomeToMapFindHouseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_home_to_shangye_search:
                intent.setClass(this, HouseSearchingActivity.class);
                // Two int extras are attached, both with the value 0.
                intent.putExtra("matchinghousetype", 0);
                intent.putExtra("searchtype", 0);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_1:
                intent.setClass(this, ZuShangPuActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_2:
                intent.setClass(this, MaiShangPuActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_3:
                intent.setClass(this, ShangYeZuXieZiLouActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_4:
                intent.setClass(this, ShangYeMaiXieZiLouActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_5:
                // The stored model is read again on every click instead of reusing mUserId, so a
                // login made after the screen opened is taken into account. A stored model whose
                // getLoginState() is 1 opens MyWeiTuoActivity, while a missing model or any other
                // state value opens LoginActivity.
                LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
                if (object != null && object.getLoginState() == 1) {
                    intent.setClass(this, MyWeiTuoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_shangye_dc_menu_6:
                intent.setClass(this, ShangYeZuChangFangActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_7:
                intent.setClass(this, ShangYeMaiChangFangActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_8:
                intent.setClass(this, HomeToNewHouseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shangye_dc_menu_9:
                intent.setClass(this, HomeToMapFindHouseActivity.class);
                startActivity(intent);
                break;
        }

    }

}
