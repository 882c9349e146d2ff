/*
 * Shows one detail page fetched by an id from the launching intent. createView inflates the
 * layout, binds the view fields through ButterKnife and takes the shared request interface;
 * initAction, which uses those fields, builds seven list adapters, gives each RecyclerView a
 * vertical layout manager, reads the id and starts the request. When the response arrives with
 * data, the cover image, body text and status title are set, and setHouseListView fills seven list
 * sections. Each section is a RecyclerView paired with a title TextView of the same number, and
 * both are hidden when their list is null or empty.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZhuTiDetailsMaiShangPuAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZhuTiDetailsMaiXieziLouAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZhuTiDetailsNewHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZhuTiDetailsRentHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZhuTiDetailsSecondHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZhuTiDetailsZuShangPuAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZhuTiDetailsZuXieziLouAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

/**
 * @描述 专题详情页面
 */
public class ZhuTiXiangQingActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in createView through the generated
     * ZhuTiXiangQingActivity_ViewBinding, which sets these fields back to null on unbind.
     */
    @BindView(R.id.iv_zhuti_fengmian)
    ImageView mIvZhutiFengmian;

    /**
     * Bound as a TextView despite its prefix; it shows getNeirong and is hidden when that text is
     * null or empty.
     */
    @BindView(R.id.iv_zhuti_neirong)
    TextView mIvZhutiNeirong;

    /**
     * Seven list sections: mRyZhutiFangyuanN is hidden together with mTvZhuTiBiaoTiN of the same
     * number in setHouseListView.
     */
    @BindView(R.id.ry_zhuti_fangyuan1)
    RecyclerView mRyZhutiFangyuan1;

    @BindView(R.id.ry_zhuti_fangyuan2)
    RecyclerView mRyZhutiFangyuan2;

    @BindView(R.id.ry_zhuti_fangyuan3)
    RecyclerView mRyZhutiFangyuan3;

    @BindView(R.id.ry_zhuti_fangyuan4)
    RecyclerView mRyZhutiFangyuan4;

    @BindView(R.id.ry_zhuti_fangyuan5)
    RecyclerView mRyZhutiFangyuan5;

    @BindView(R.id.ry_zhuti_fangyuan6)
    RecyclerView mRyZhutiFangyuan6;

    @BindView(R.id.ry_zhuti_fangyuan7)
    RecyclerView mRyZhutiFangyuan7;

    @BindView(R.id.ry_zhuti_biaoti1)
    TextView mTvZhuTiBiaoTi1;

    @BindView(R.id.ry_zhuti_biaoti2)
    TextView mTvZhuTiBiaoTi2;

    @BindView(R.id.ry_zhuti_biaoti3)
    TextView mTvZhuTiBiaoTi3;

    @BindView(R.id.ry_zhuti_biaoti4)
    TextView mTvZhuTiBiaoTi4;

    @BindView(R.id.ry_zhuti_biaoti5)
    TextView mTvZhuTiBiaoTi5;

    @BindView(R.id.ry_zhuti_biaoti6)
    TextView mTvZhuTiBiaoTi6;

    @BindView(R.id.ry_zhuti_biaoti7)
    TextView mTvZhuTiBiaoTi7;

    /**
     * Set once in createView and used only by getZhuTiXiangQingInfo.
     */
    private RetrofitRequestInterface mRequestInterface;

    /**
     * Read from the intent extra "zhutiId" in initAction; null when the extra is absent, and
     * passed unchanged to getZhuTiDetailsInfo.
     */
    private String mZhuTiId;

    /**
     * Created in initAction; setHouseListView builds any that is still null before filling it, so
     * a list with data gets an adapter either way.
     */
    private ZhuTiDetailsSecondHouseAdapter mZhuTiDetailsSecondHouseAdapter;
    private ZhuTiDetailsRentHouseAdapter mZhuTiDetailsRentHouseAdapter;
    private ZhuTiDetailsNewHouseAdapter mZhuTiDetailsNewHouseAdapter;
    private ZhuTiDetailsZuShangPuAdapter mZhuTiDetailsZuShangPuAdapter;
    private ZhuTiDetailsMaiShangPuAdapter mZhuTiDetailsMaiShangPuAdapter;
    private ZhuTiDetailsZuXieziLouAdapter mZhuTiDetailsZuXieziLouAdapter;
    private ZhuTiDetailsMaiXieziLouAdapter mZhuTiDetailsMaiXieziLouAdapter;


    @Override
    public View createView() {
        // With a null parent, layout_ attributes on the root element are not applied against any
        // parent; the inflated root is returned to the caller.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_zhiti_xiangqing, null);
        // Binding must happen here, before initAction, because every view field is null until it
        // does.
        ButterKnife.bind(this, root);

        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        return root;
    }

    @Override
    public void initAction() {
        // The base initAction runs before this class touches the status bar, the adapters or the
        // lists.
        super.initAction();

        // Called with an empty string here; the response handler calls it again with getBiaoti.
        setBlackStatus("");
        setDividerShow(false);

        // Built before any data arrives, so setHouseListView normally reuses these instances
        // instead of taking its else branches.
        mZhuTiDetailsSecondHouseAdapter = new ZhuTiDetailsSecondHouseAdapter(this,this);
        mZhuTiDetailsRentHouseAdapter = new ZhuTiDetailsRentHouseAdapter(this,this);
        mZhuTiDetailsNewHouseAdapter = new ZhuTiDetailsNewHouseAdapter(this);
        mZhuTiDetailsMaiShangPuAdapter = new ZhuTiDetailsMaiShangPuAdapter(this);
        mZhuTiDetailsZuShangPuAdapter = new ZhuTiDetailsZuShangPuAdapter(this);
        mZhuTiDetailsMaiXieziLouAdapter = new ZhuTiDetailsMaiXieziLouAdapter(this);
        mZhuTiDetailsZuXieziLouAdapter = new ZhuTiDetailsZuXieziLouAdapter(this);

        // Each RecyclerView needs its own LinearLayoutManager instance, since one layout manager
        // cannot be attached to two RecyclerViews.
        mRyZhutiFangyuan1.setLayoutManager(new LinearLayoutManager(this));
        mRyZhutiFangyuan2.setLayoutManager(new LinearLayoutManager(this));
        mRyZhutiFangyuan3.setLayoutManager(new LinearLayoutManager(this));
        mRyZhutiFangyuan4.setLayoutManager(new LinearLayoutManager(this));
        mRyZhutiFangyuan5.setLayoutManager(new LinearLayoutManager(this));
        mRyZhutiFangyuan6.setLayoutManager(new LinearLayoutManager(this));
        mRyZhutiFangyuan7.setLayoutManager(new LinearLayoutManager(this));

        // Must be read before the request below, which sends this value as its only argument.
        mZhuTiId = getIntent().getStringExtra("zhutiId");

        getZhuTiXiangQingInfo();
    }


    /**
     * 专题详情页面
     */
    private void getZhuTiXiangQingInfo() {

        // The call is asynchronous: initAction returns before any callback method here runs.
        mRequestInterface.getZhuTiDetailsInfo(mZhuTiId).enqueue(new ExtedRetrofitCallback<ZhuTiDetailsBean>() {
            @Override
            public void responseSuccess(ZhuTiDetailsBean zhuTiDetailsBean) {

                // The state is set to Success before the body is checked, so a null bean or null
                // data leaves every view untouched.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);

                // Both the bean and its data are null-checked here before getData() is
                // dereferenced below; setHouseListView also applies its own data check.
                if (zhuTiDetailsBean != null && zhuTiDetailsBean.getData() != null) {

                    // The same drawable serves as placeholder and error image, so it shows while
                    // loading and when getFengmian is null or fails to load.
                    Glide.with(ZhuTiXiangQingActivity.this)
                            .load(zhuTiDetailsBean.getData().getFengmian())
                            .placeholder(R.drawable.zhanweitu_f5_big_bg)
                            .error(R.drawable.zhanweitu_f5_big_bg)
                            .into(mIvZhutiFengmian);

                    mIvZhutiNeirong.setText(zhuTiDetailsBean.getData().getNeirong());
                    // The text is set first and then hidden when empty, e.g. "" or null gives GONE
                    // and any non-empty string gives VISIBLE.
                    mIvZhutiNeirong.setVisibility(TextUtils.isEmpty(zhuTiDetailsBean.getData().getNeirong())
                            ? View.GONE : View.VISIBLE);

                    setBlackStatus(zhuTiDetailsBean.getData().getBiaoti());

                    // Reached only after the null checks above, so bean.getData() is non-null on
                    // entry.
                    setHouseListView(zhuTiDetailsBean);

                }
            }

            // Hands ZhuTiDetailsBean.class to ExtedRetrofitCallback, the same type that
            // responseSuccess receives.
            @Override
            public Class getClazz() {
                return ZhuTiDetailsBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();

                netWorkState(NetWorkHelperUtil.NetWorkState.Success);

            }
        });

    }


    /**
     * Runs seven independent blocks of the same shape, one per list in bean.getData(): a null or
     * empty list hides its RecyclerView and title, otherwise the list is set on the matching
     * adapter and that adapter is attached. One empty list does not affect the other sections.
     */
    private void setHouseListView(ZhuTiDetailsBean bean) {
        // Repeats the caller's data check, so a call with null data changes no views.
        if (bean.getData() != null) {

            // Example: a list of 5 items is set whole; a list of 35 reaches the adapter as items 0
            // to 19; null or size 0 goes to the hiding branch at the end of this block.
            if (bean.getData().getErshoufang() != null && bean.getData().getErshoufang().size() > 0) {
                if (mZhuTiDetailsSecondHouseAdapter != null) {
                    // subList(0, 20) returns a view backed by the bean's list, not a copy, so the
                    // adapter reads indexes 0 through 19 of that list.
                    if (bean.getData().getErshoufang().size() > 20) {
                        mZhuTiDetailsSecondHouseAdapter
                                .setZhuTiTwoSecondListData(bean.getData().getErshoufang().subList(0, 20));
                    } else {
                        mZhuTiDetailsSecondHouseAdapter.setZhuTiTwoSecondListData(bean.getData().getErshoufang());
                    }
                    // The adapter is attached only after its data is set, in both branches.
                    mRyZhutiFangyuan1.setAdapter(mZhuTiDetailsSecondHouseAdapter);
                } else {
                    // Reached only when the field is null; builds the adapter with the same
                    // arguments as initAction, then follows the same steps.
                    mZhuTiDetailsSecondHouseAdapter = new ZhuTiDetailsSecondHouseAdapter(this, this);
                    if (bean.getData().getErshoufang().size() > 20) {
                        mZhuTiDetailsSecondHouseAdapter
                                .setZhuTiTwoSecondListData(bean.getData().getErshoufang().subList(0, 20));
                    } else {
                        mZhuTiDetailsSecondHouseAdapter.setZhuTiTwoSecondListData(bean.getData().getErshoufang());
                    }
                    mRyZhutiFangyuan1.setAdapter(mZhuTiDetailsSecondHouseAdapter);
                }
            } else {
                // Both the list and its title are hidden; nothing in this class sets them back to
                // VISIBLE.
                mRyZhutiFangyuan1.setVisibility(View.GONE);
                mTvZhuTiBiaoTi1.setVisibility(View.GONE);
            }

            // Second section: getZufang goes through setZhuTiRentHouseData into mRyZhutiFangyuan2,
            // with the same 20-item limit.
            if (bean.getData().getZufang() != null && bean.getData().getZufang().size() > 0) {
                if (mZhuTiDetailsRentHouseAdapter != null) {
                    if (bean.getData().getZufang().size() > 20) {
                        mZhuTiDetailsRentHouseAdapter.setZhuTiRentHouseData(bean.getData().getZufang().subList(0, 20));
                    } else {
                        mZhuTiDetailsRentHouseAdapter.setZhuTiRentHouseData(bean.getData().getZufang());
                    }
                    mRyZhutiFangyuan2.setAdapter(mZhuTiDetailsRentHouseAdapter);
                } else {
                    mZhuTiDetailsRentHouseAdapter = new ZhuTiDetailsRentHouseAdapter(this, this);
                    if (bean.getData().getZufang().size() > 20) {
                        mZhuTiDetailsRentHouseAdapter.setZhuTiRentHouseData(bean.getData().getZufang().subList(0, 20));
                    } else {
                        mZhuTiDetailsRentHouseAdapter.setZhuTiRentHouseData(bean.getData().getZufang());
                    }
                    mRyZhutiFangyuan2.setAdapter(mZhuTiDetailsRentHouseAdapter);
                }
            } else {
                mRyZhutiFangyuan2.setVisibility(View.GONE);
                mTvZhuTiBiaoTi2.setVisibility(View.GONE);
            }

            // Third section: getXinfang goes through setZhuTiNewHouseData into mRyZhutiFangyuan3.
            if (bean.getData().getXinfang() != null && bean.getData().getXinfang().size() > 0) {
                if (mZhuTiDetailsNewHouseAdapter != null) {
                    if (bean.getData().getXinfang().size() > 20) {
                        mZhuTiDetailsNewHouseAdapter.setZhuTiNewHouseData(bean.getData().getXinfang().subList(0, 20));
                    } else {
                        mZhuTiDetailsNewHouseAdapter.setZhuTiNewHouseData(bean.getData().getXinfang());
                    }
                    mRyZhutiFangyuan3.setAdapter(mZhuTiDetailsNewHouseAdapter);
                } else {
                    mZhuTiDetailsNewHouseAdapter = new ZhuTiDetailsNewHouseAdapter(this);
                    if (bean.getData().getXinfang().size() > 20) {
                        mZhuTiDetailsNewHouseAdapter.setZhuTiNewHouseData(bean.getData().getXinfang().subList(0, 20));
                    } else {
                        mZhuTiDetailsNewHouseAdapter.setZhuTiNewHouseData(bean.getData().getXinfang());
                    }
                    mRyZhutiFangyuan3.setAdapter(mZhuTiDetailsNewHouseAdapter);
                }
            } else {
                mRyZhutiFangyuan3.setVisibility(View.GONE);
                mTvZhuTiBiaoTi3.setVisibility(View.GONE);
            }

            // Fourth section: getZushangpu goes through setZhuTiZuShangData into
            // mRyZhutiFangyuan4.
            if (bean.getData().getZushangpu() != null && bean.getData().getZushangpu().size() > 0) {
                if (mZhuTiDetailsZuShangPuAdapter != null) {
                    if (bean.getData().getZushangpu().size() > 20) {
                        mZhuTiDetailsZuShangPuAdapter.setZhuTiZuShangData(bean.getData().getZushangpu().subList(0, 20));
                    } else {
                        mZhuTiDetailsZuShangPuAdapter.setZhuTiZuShangData(bean.getData().getZushangpu());
                    }
                    mRyZhutiFangyuan4.setAdapter(mZhuTiDetailsZuShangPuAdapter);
                } else {
                    mZhuTiDetailsZuShangPuAdapter = new ZhuTiDetailsZuShangPuAdapter(this);
                    mZhuTiDetailsZuShangPuAdapter.setZhuTiZuShangData(bean.getData().getZushangpu());
                    mRyZhutiFangyuan4.setAdapter(mZhuTiDetailsZuShangPuAdapter);
                }
            } else {
                mRyZhutiFangyuan4.setVisibility(View.GONE);
                mTvZhuTiBiaoTi4.setVisibility(View.GONE);
            }

            // Fifth section: getZuxiezilou goes into mRyZhutiFangyuan5; this adapter's setter is
            // also named setZhuTiZuShangData.
            if (bean.getData().getZuxiezilou() != null && bean.getData().getZuxiezilou().size() > 0) {
                if (mZhuTiDetailsZuXieziLouAdapter != null) {
                    if (bean.getData().getZuxiezilou().size() > 20) {
                        mZhuTiDetailsZuXieziLouAdapter.setZhuTiZuShangData(bean.getData().getZuxiezilou().subList(0, 20));
                    } else {
                        mZhuTiDetailsZuXieziLouAdapter.setZhuTiZuShangData(bean.getData().getZuxiezilou());
                    }
                    mRyZhutiFangyuan5.setAdapter(mZhuTiDetailsZuXieziLouAdapter);
                } else {
                    mZhuTiDetailsZuXieziLouAdapter = new ZhuTiDetailsZuXieziLouAdapter(this);
                    if (bean.getData().getZuxiezilou().size() > 20) {
                        mZhuTiDetailsZuXieziLouAdapter.setZhuTiZuShangData(bean.getData().getZuxiezilou().subList(0, 20));
                    } else {
                        mZhuTiDetailsZuXieziLouAdapter.setZhuTiZuShangData(bean.getData().getZuxiezilou());
                    }
                    mRyZhutiFangyuan5.setAdapter(mZhuTiDetailsZuXieziLouAdapter);
                }
            } else {
                mRyZhutiFangyuan5.setVisibility(View.GONE);
                mTvZhuTiBiaoTi5.setVisibility(View.GONE);
            }

            // Sixth section: getShoushangpu goes to the MaiShangPu adapter and mRyZhutiFangyuan6,
            // again through a setter named setZhuTiZuShangData.
            if (bean.getData().getShoushangpu() != null && bean.getData().getShoushangpu().size() > 0) {
                if (mZhuTiDetailsMaiShangPuAdapter != null) {
                    if (bean.getData().getShoushangpu().size() > 20) {
                        mZhuTiDetailsMaiShangPuAdapter.setZhuTiZuShangData(bean.getData().getShoushangpu().subList(0, 20));
                    } else {
                        mZhuTiDetailsMaiShangPuAdapter.setZhuTiZuShangData(bean.getData().getShoushangpu());
                    }
                    mRyZhutiFangyuan6.setAdapter(mZhuTiDetailsMaiShangPuAdapter);
                } else {
                    mZhuTiDetailsMaiShangPuAdapter = new ZhuTiDetailsMaiShangPuAdapter(this);
                    if (bean.getData().getShoushangpu().size() > 20) {
                        mZhuTiDetailsMaiShangPuAdapter.setZhuTiZuShangData(bean.getData().getShoushangpu().subList(0, 20));
                    } else {
                        mZhuTiDetailsMaiShangPuAdapter.setZhuTiZuShangData(bean.getData().getShoushangpu());
                    }
                    mRyZhutiFangyuan6.setAdapter(mZhuTiDetailsMaiShangPuAdapter);
                }
            } else {
                mRyZhutiFangyuan6.setVisibility(View.GONE);
                mTvZhuTiBiaoTi6.setVisibility(View.GONE);
            }

            // Seventh section: getShouxiezilou goes into mRyZhutiFangyuan7, paired with title
            // mTvZhuTiBiaoTi7.
            if (bean.getData().getShouxiezilou() != null && bean.getData().getShouxiezilou().size() > 0) {
                if (mZhuTiDetailsMaiXieziLouAdapter != null) {
                    if (bean.getData().getShouxiezilou().size() > 20) {
                        mZhuTiDetailsMaiXieziLouAdapter.setZhuTiZuShangData(bean.getData().getShouxiezilou().subList(0, 20));
                    } else {
                        mZhuTiDetailsMaiXieziLouAdapter.setZhuTiZuShangData(bean.getData().getShouxiezilou());
                    }
                    mRyZhutiFangyuan7.setAdapter(mZhuTiDetailsMaiXieziLouAdapter);
                } else {
                    mZhuTiDetailsMaiXieziLouAdapter = new ZhuTiDetailsMaiXieziLouAdapter(this);
                    if (bean.getData().getShouxiezilou().size() > 20) {
                        mZhuTiDetailsMaiXieziLouAdapter.setZhuTiZuShangData(bean.getData().getShouxiezilou().subList(0, 20));
                    } else {
                        mZhuTiDetailsMaiXieziLouAdapter.setZhuTiZuShangData(bean.getData().getShouxiezilou());
                    }
                    mRyZhutiFangyuan7.setAdapter(mZhuTiDetailsMaiXieziLouAdapter);
                }
            } else {
                mRyZhutiFangyuan7.setVisibility(View.GONE);
                mTvZhuTiBiaoTi7.setVisibility(View.GONE);
            }

        }
    }

}
