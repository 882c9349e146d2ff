/*
 * Shows a house valuation result built entirely from Intent extras. createView inflates the layout
 * and binds its views. initAction then reads the extras, fills the text views, chooses which of
 * two layouts to show and hands a list of listings to the adapter. initAction writes to the bound
 * views, so it depends on createView having bound them first. The button passes part of the same
 * extras on to WeiTuoMaiFangActivity and closes this screen.
 */
package com.obvator.yjzhaofang.ui.gujia.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.gujia.adapter.GuJiaErShouFangAdapter;
import com.obvator.yjzhaofang.ui.gujia.model.TiJiaoGuJiaBean;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoMaiFangActivity;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.util.List;

/**
 * /估价，界面
 */

public class FangGuJiaJieGuoActivity extends BaseActivity {

    private Unbinder bind;
    @BindView(R.id.iv_bg1)
    ImageView mIvBg1;
    @BindView(R.id.tv_gujia_jieguo_xiaoqu)
    TextView mTvGujiaJieguoXiaoqu;
    @BindView(R.id.tv_gujia_jieguo_xiaoqu_info)
    TextView mTvGujiaJieguoXiaoquInfo;
    @BindView(R.id.lqq)
    LinearLayout mLqq;
    @BindView(R.id.tv_gujia_jieguo_xiaoqu_junjia)
    TextView mTvGujiaJieguoXiaoquJunjia;
    @BindView(R.id.tv_gujia_jieguo_xiaoqu_zongjia)
    TextView mTvGujiaJieguoXiaoquZongjia;
    @BindView(R.id.bt_gujia_weituo)
    TextView mBtGujiaWeituo;
    @BindView(R.id.ry_gujia_jieguo_house)
    RecyclerView mRyGujiaJieguoHouse;
    @BindView(R.id.ly_house_gujia_no_info)
    LinearLayout mLyHouseGuJiaNoInfo;
    @BindView(R.id.ly_house_gujia_you_info)
    LinearLayout mLyHouseGuJiaYouInfo;
    /**
     * 小区名称
     */
    private String mXiaoQu;
    /**
     * Read from the dizhi extra but never displayed; it is only passed on in onClick.
     */
    private String mDiZhi;
    /**
     * 面积
     */
    private int mMianJi;
    /**
     * 户型
     */
    private String mhuxing;
    /**
     * 小区索引
     */
    private String xiaoquIndex;
    /**
     * 楼栋
     */
    private String mLouDong;
    /**
     * 单元
     */
    private String mDanYuan;
    /**
     * 房号
     */
    private String mFangHao;
    /**
     * 朝向
     */
    private String mChaoXiang;
    /**
     * 装修
     */
    private String mZhuangXiu;
    /**
     * 楼层
     */
    private String mLouCeng;
    /**
     * 参考均价
     */
    private String mJunJia;
    /**
     * 总价
     */
    private String mPingGuJia;


    private RetrofitRequestInterface mRequestInterface;
    /*适配器*/
    private GuJiaErShouFangAdapter mGuJiaErShouFangAdapter;
    //  房源信息集合
    private List<TiJiaoGuJiaBean.DataBean.ErshoufangBean> mErshoufangBeans;



    @Override
    public View createView() {
        // Inflated with a null parent, so the root view's layout_ attributes are not applied from
        // a parent here.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_fang_gujia_jieguo, null);
        bind = ButterKnife.bind(this, view);
        setBlackStatus("估价结果");
        return view;
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        mGuJiaErShouFangAdapter = new GuJiaErShouFangAdapter(this);
        mRyGujiaJieguoHouse.setLayoutManager(new LinearLayoutManager(this));
        mRyGujiaJieguoHouse.setAdapter(mGuJiaErShouFangAdapter);


        mXiaoQu = getIntent().getStringExtra("xiaoqu");
        // Defaults to 0 when the mianji extra is absent, which then shows as 0m².
        mMianJi = getIntent().getIntExtra("mianji", 0);
        mDiZhi = getIntent().getStringExtra("dizhi");
        xiaoquIndex = getIntent().getStringExtra("xiaoquid");
        mLouDong = getIntent().getStringExtra("loudong");
        mDanYuan = getIntent().getStringExtra("danyuaun");
        mFangHao = getIntent().getStringExtra("fanghao");
        mhuxing = getIntent().getStringExtra("huxing");
        mChaoXiang = getIntent().getStringExtra("chaoxiang");
        mZhuangXiu = getIntent().getStringExtra("zhuangxiu");
        mLouCeng = getIntent().getStringExtra("louceng");
        mJunJia = getIntent().getStringExtra("junjia");
        mPingGuJia = getIntent().getStringExtra("pinggujia");

        // Needs the Intent to carry extras, since getExtras() returns null otherwise; a missing
        // ershoufang key yields a null list, and the unchecked cast means a wrong element type
        // only shows up when the adapter reads an item.
        mErshoufangBeans = (List<TiJiaoGuJiaBean.DataBean.ErshoufangBean>)getIntent().getExtras().getSerializable("ershoufang");

        mTvGujiaJieguoXiaoqu.setText(mXiaoQu); //小区名称
        // String concatenation turns any missing extra into the text null; with mianji 90 the line
        // starts 90m² and each later value follows after two spaces.
        mTvGujiaJieguoXiaoquInfo.setText(mMianJi+"m²  "+mhuxing+"  "+mChaoXiang+"  "+mZhuangXiu+"  "+mLouCeng);

        // The no-info layout appears only when both junjia and pinggujia are null or empty; one
        // present value is enough to show the result layout.
        if(TextUtils.isEmpty(mJunJia) && TextUtils.isEmpty(mPingGuJia)){
            mLyHouseGuJiaNoInfo.setVisibility(View.VISIBLE);
            mLyHouseGuJiaYouInfo.setVisibility(View.GONE);
        }else{
            mLyHouseGuJiaNoInfo.setVisibility(View.GONE);
            mLyHouseGuJiaYouInfo.setVisibility(View.VISIBLE);
        }

        // Set in both branches, so a null junjia renders as null/m² and a null pinggujia as null万.
        mTvGujiaJieguoXiaoquJunjia.setText(mJunJia+"/m²");
        mTvGujiaJieguoXiaoquZongjia.setText(mPingGuJia+"万");

//    设置适配器
        mGuJiaErShouFangAdapter.setGuJiaHouseList(mErshoufangBeans);
    }


    /**
     * Passes on six of the received values; xiaoquIndex goes out under the key xiaoquindex
     * although it came in as xiaoquid. The display-only values and the listing list are not
     * forwarded. finish() then removes this screen, so going back from WeiTuoMaiFangActivity does
     * not return here.
     */
    @OnClick(R.id.bt_gujia_weituo)
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("xiaoqu", mXiaoQu);
        intent.putExtra("dizhi", mDiZhi);
        intent.putExtra("xiaoquindex", xiaoquIndex);
        intent.putExtra("loudong", mLouDong);
        intent.putExtra("danyuan", mDanYuan);
        intent.putExtra("fanghao", mFangHao);
        intent.setClass(this, WeiTuoMaiFangActivity.class);
        startActivity(intent);
        finish();
    }
}
