/*
 * Shows one store's details, chosen by the "mendianid" intent extra, along with its main
 * communities and promoted second-hand houses. createView binds the views with ButterKnife.
 * initAction hides the base title bar, sets up a horizontal and a vertical list, wires the back
 * button and requests the details once. The response callback fills in the logo, name, brand and
 * address, and hands each list at most 20 items. onDestroy unbinds, and the callback checks for
 * that before touching views.
 */
package com.obvator.yjzhaofang.ui.selectstores.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.selectstores.adapter.MainCommunityAdapter;
import com.obvator.yjzhaofang.ui.selectstores.adapter.ZhuTuiGoodHouseAdapter;
import com.obvator.yjzhaofang.ui.selectstores.model.MenDianDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

public class SelectsStoresDetailActivity extends BaseActivity {

    /**
     * Returned by ButterKnife.bind in createView and unbound in onDestroy.
     */
    private Unbinder bind;
    private RetrofitRequestInterface retrofitRequestInterface;
    private String mMenDianId;
    private String mUserid;
    @BindView(R.id.iv_men_dian_icon)
    ImageView ivMenDianIcon;
    @BindView(R.id.tv_men_dian_name)
    TextView tvMenDianName;
    @BindView(R.id.tv_pin_pai_name)
    TextView tvPinPaiName;
    private MainCommunityAdapter mainCommunityAdapter;
    @BindView(R.id.ry_main_community)
    RecyclerView ryMainCommunity;
    private ZhuTuiGoodHouseAdapter zhuTuiGoodHouseAdapter;
    @BindView(R.id.ry_main_good_house)
    RecyclerView ryMainGoodHouse;
    @BindView(R.id.tv_men_dian_address)
    TextView mTvMenDianAddress;
    @BindView(R.id.rl_activity_title)
    RelativeLayout mRlActivityTitle;
    @BindView(R.id.rl_base_title)
    RelativeLayout rl_base_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_selects_stores_detail,null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        setTitleLayout(View.GONE);
        setDividerShow(false);
        // Top padding equal to the status bar height pushes this title row's content below the
        // status bar.
        rl_base_title.setPadding(0,getStatusBarHeight(),0,0);
        // May be null if the starting intent carries no such extra; it is passed to the request
        // unchanged.
        mMenDianId = getIntent().getStringExtra("mendianid");
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userModel != null){
            mUserid=userModel.getUserId();
        }
        retrofitRequestInterface= RetrofitUtils.getRetrofitRequestInterface();
        mainCommunityAdapter=new MainCommunityAdapter(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        // Communities scroll sideways; the house list below uses the default vertical orientation.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryMainCommunity.setLayoutManager(manager);
        ryMainCommunity.setAdapter(mainCommunityAdapter);
        zhuTuiGoodHouseAdapter=new ZhuTuiGoodHouseAdapter(this);
        ryMainGoodHouse.setLayoutManager(new LinearLayoutManager(this));
        ryMainGoodHouse.setAdapter(zhuTuiGoodHouseAdapter);
        iv_back.setOnClickListener(view -> finish());
        getSelectsStoreDetail();
    }

    private void getSelectsStoreDetail(){
        retrofitRequestInterface.getSelectsStoreDatailData(mMenDianId,mUserid)
                .enqueue(new ExtedRetrofitCallback<MenDianDetailsBean>() {
                    @Override
                    public void responseSuccess(MenDianDetailsBean menDianDetailsBean) {
                        // unbind in onDestroy nulls ivMenDianIcon, so a null here means the screen
                        // is gone and nothing is updated.
                        if (ivMenDianIcon == null) {
                            return;
                        }
                        // Success is reported before the body is checked, even if the body holds
                        // no data.
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                        if (menDianDetailsBean != null && menDianDetailsBean.getData() != null){
                            MenDianDetailsBean.Data data = menDianDetailsBean.getData();
                            // The men_dian_logo drawable shows while loading and if the logo is
                            // missing or fails, and the loaded image goes through
                            // GlideRoundTransform.
                            Glide.with(SelectsStoresDetailActivity.this)
                                    .load(data.getTubiao())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.men_dian_logo)
                                            .error(R.drawable.men_dian_logo)
                                            .transform(new GlideRoundTransform(SelectsStoresDetailActivity.this,8)))
                                    .into(ivMenDianIcon);
                            tvMenDianName.setText(data.getMingcheng());
                            tvPinPaiName.setText(data.getPinpai());
                            mTvMenDianAddress.setText(data.getDizhi());
                            // both lists are capped at 20 entries
                            if (data.getXiaoqu() != null && data.getXiaoqu().size()>0){
                                // With 35 communities, only subList(0,20), which is items 0 to 19,
                                // reaches the adapter; with 12, the whole list does. subList is a
                                // view backed by the response's list, not a copy.
                                if (data.getXiaoqu().size()>20){
                                    mainCommunityAdapter.setMainCommunityData(data.getXiaoqu().subList(0,20));
                                }else {
                                    mainCommunityAdapter.setMainCommunityData(data.getXiaoqu());
                                }
                            }
                            // A null or empty house list leaves the adapter untouched, so it keeps
                            // whatever it showed before; the same holds for communities.
                            if (data.getErshoufang() != null && data.getErshoufang().size()>0){
                                // Same cap as for communities: 21 houses become the first 20.
                                if (data.getErshoufang().size()>20){
                                    zhuTuiGoodHouseAdapter.setZhuTuiGoogHouseData(data.getErshoufang().subList(0,20));
                                }else {
                                    zhuTuiGoodHouseAdapter.setZhuTuiGoogHouseData(data.getErshoufang());
                                }
                            }
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return MenDianDetailsBean.class;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unbinding after super.onDestroy nulls the bound views, which the pending response
        // callback tests before using them.
        super.onDestroy();
        if (bind != null){
            bind.unbind();
        }
    }
}
