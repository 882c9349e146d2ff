/*
 * Third step of a rental-request flow. It takes the price range, preference, layout and area from
 * the incoming intent, loads requirement options from the network into a four-column grid, and
 * rebuilds the selected requirement list on every item tap. On "next" it forwards those values,
 * the selections and the trimmed free-text idea to DingZhiZuHouseFourActivity with request code
 * 2028. When that screen returns 2030, this one returns 2030 too and finishes, so the chain closes
 * together. The binding made in createView is released in onDestroy.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.dingzhi.adapter.DingZhiZuYaoQiuAdapter;
import com.obvator.yjzhaofang.ui.dingzhi.model.DingZhiYaoQiuBean;
import com.obvator.yjzhaofang.utils.EmojiBanInputFilter;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class DingZhiZuHouseThreeActivity extends BaseActivity implements DingZhiZuYaoQiuAdapter.MyItemClick {


    @BindView(R.id.iv_dingzhi_zu_three_back)
    ImageView mIvDingzhiZuThreeBack;
    @BindView(R.id.bt_dingzhi_zu_three_next)
    Button mBtDingzhiZuThreeNext;
    @BindView(R.id.ry_dingzhi_zu_yaoqiu)
    RecyclerView mRyDingZhiZuYaoQiu;
    @BindView(R.id.et_dingzhi_zufang_xiangfa)
    EditText mEtDingZhiZuFangXiangFa;       // 其他想法
    private Unbinder bind;
    private DingZhiZuYaoQiuAdapter mDingZhiZuYaoQiuAdapter;

    private RetrofitRequestInterface mRequestInterface;
    /**
     * Price bounds from the previous step; they default to 0 when the extra is absent.
     */
    private int mZuJiage1;
    private int mZuJiage2;
    private String mPianhao;        // 偏好
    private String mHuxing;     // 户型
    private String mQuyu;       // 区域
    private String mUserid;
    /**
     * Comma-joined indexes of the selected options, rebuilt by getDingZhiYaoQiuData on each tap;
     * it stays null until the first tap, so "next" pressed with no tap forwards null.
     */
    private String mYaoQiu;     // 要求

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_zufang_three, null);
        // Binding must happen before any @BindView field is used; the Unbinder is kept so
        // onDestroy can release the views.
        bind = ButterKnife.bind(this, view);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        // initAction sends its request through this interface, so it has to be set before
        // initAction runs.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return view;
    }

    @Override
    public void initAction() {
        mZuJiage1 = getIntent().getIntExtra("jiage1", 0);
        mZuJiage2 = getIntent().getIntExtra("jiage2", 0);
        mPianhao = getIntent().getStringExtra("pianhao");
        mHuxing = getIntent().getStringExtra("huxing");
        mQuyu = getIntent().getStringExtra("quyu");

        // The adapter is attached to the RecyclerView only once non-empty data arrives, so an
        // empty or failed response leaves the grid with no adapter.
        mDingZhiZuYaoQiuAdapter = new DingZhiZuYaoQiuAdapter(this);
        // 获取布局管理器
        StaggeredGridLayoutManager manager = new
                StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRyDingZhiZuYaoQiu.setLayoutManager(manager);
        mDingZhiZuYaoQiuAdapter.setOnItemClick(this);

        mEtDingZhiZuFangXiangFa.setFilters(new InputFilter[]{
                new EmojiBanInputFilter()
        });

        // With no stored login, mUserid stays null and the request below is sent with a null user
        // id.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId();
        }

        // 网络请求数据
        mRequestInterface.getDingZhiYaoQiu(mUserid).enqueue(new ExtedRetrofitCallback<DingZhiYaoQiuBean>() {
            @Override
            public Class getClazz() {
                return DingZhiYaoQiuBean.class;
            }

            @Override
            public void responseSuccess(DingZhiYaoQiuBean result) {
                // The error callback reports the same Success state, so both outcomes end the
                // screen's network state the same way.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (result != null) {
                    List<DingZhiYaoQiuBean.DataBean> data = result.getData();
                    if (data != null && data.size() > 0) {
                        mDingZhiZuYaoQiuAdapter.setZuYaoQiuData(result.getData());
                        mRyDingZhiZuYaoQiu.setAdapter(mDingZhiZuYaoQiuAdapter);
                    }
                }
            }

            @Override
            public void responseError() {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    @OnClick({R.id.iv_dingzhi_zu_three_back, R.id.bt_dingzhi_zu_three_next})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_dingzhi_zu_three_back:
                finish();
                break;

            case R.id.bt_dingzhi_zu_three_next:
                intent.setClass(this, DingZhiZuHouseFourActivity.class);
                intent.putExtra("jiage1", mZuJiage1);
                intent.putExtra("jiage2", mZuJiage2);
                intent.putExtra("mPianhao", mPianhao);
                intent.putExtra("mHuxing", mHuxing);
                intent.putExtra("mQuyu", mQuyu);
                intent.putExtra("yaoqiu", mYaoQiu);
                // Trimming means input made only of spaces is forwarded as "".
                intent.putExtra("xiangfa", TextUtils.isEmpty(mEtDingZhiZuFangXiangFa.getText().toString().trim()) ? "" : mEtDingZhiZuFangXiangFa.getText().toString().trim());
                // 2028 is the code onActivityResult checks to relay the final screen's result.
                startActivityForResult(intent, 2028);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view != null) {
            LogUtil.e("wrui" + getDingZhiYaoQiuData());
        }
    }

    /**
     * Walks the adapter's beans in list order and joins getIndex of each selected one with commas.
     * For example, selected items with indexes 3 and 7 give "3,7", and no selection gives "".
     * Because it resets mYaoQiu first, the result never holds stale entries.
     */
    private String getDingZhiYaoQiuData() {
        mYaoQiu = "";
        List<DingZhiYaoQiuBean.DataBean> dataBeans = mDingZhiZuYaoQiuAdapter.getDataBeans();
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).isSelect()) {
                    if ("".equals(mYaoQiu)) {
                        mYaoQiu = mYaoQiu + dataBeans.get(i).getIndex();
                    } else {
                        mYaoQiu = mYaoQiu + "," + dataBeans.get(i).getIndex();
                    }
                }
            }
        }
        return mYaoQiu;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 2028/2030 pair closes this screen; any other result, such as the user backing
        // out of step four, keeps it open for edits.
        if (requestCode == 2028 && resultCode == 2030) {
            setResult(2030);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null if createView never ran, so the check avoids unbinding nothing.
        if (bind != null) {
            bind.unbind();
        }
    }
}
