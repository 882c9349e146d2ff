/*
 * Lists recommended stores for the city code and user read from preferences. createView inflates
 * the layout and finds the list and the empty view. initAction sets the title, reads the city code
 * and user, attaches the adapter and sends one request. That request's callback either fills the
 * list or shows the empty view. Nothing refreshes or pages the list after that first request.
 */
package com.obvator.yjzhaofang.ui.selectstores.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.selectstores.adapter.SelectsStoresAdapter;
import com.obvator.yjzhaofang.ui.selectstores.model.SelectStoresDataBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class SelectStoresListActivity extends BaseActivity {

    private LinearLayout mLyNoData;
    private SelectsStoresAdapter selectsStoresAdapter;
    private RecyclerView mRySelectStores;
    private RetrofitRequestInterface retrofitRequestInterface;
    private String mCityCode;
    private String mUserid;

    @Override
    public View createView() {
        // Inflated with a null parent, so the root's layout attributes are not turned into layout
        // params here.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_select_stores_list, null);
        mRySelectStores=view.findViewById(R.id.ry_select_stores);
        mLyNoData=view.findViewById(R.id.ly_no_data);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("优选门店");
        retrofitRequestInterface= RetrofitUtils.getRetrofitRequestInterface();
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        LoginStateBean userModel = (LoginStateBean)SharedPreferencesUtil.getObject(this,"user_model");
        // The user id stays null when no user model is stored, and both it and the city code are
        // sent unchanged.
        if (userModel != null){
            mUserid= userModel.getUserId();
        }
        selectsStoresAdapter=new SelectsStoresAdapter(this);
        mRySelectStores.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request, so the response only has to hand it data.
        mRySelectStores.setAdapter(selectsStoresAdapter);
        getSelectStoresInfo();
    }

    private void getSelectStoresInfo(){
        retrofitRequestInterface.getSelectStoresData(mCityCode,mUserid)
                .enqueue(new ExtedRetrofitCallback<SelectStoresDataBean>() {
                    @Override
                    public void responseSuccess(SelectStoresDataBean result) {
                        // Success is reported to the base class before the body is examined, even
                        // when the body turns out to be null or empty.
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                        // A null result changes nothing on screen.
                        if (result != null){
                            if (result.getData()!= null && result.getData().size()>0){
                                List<SelectStoresDataBean.Data> data = result.getData();
                                selectsStoresAdapter.setSelectStoresData(data);
                                mLyNoData.setVisibility(View.GONE);
                            }else {
                                // Only the empty view is shown; the adapter keeps whatever it held
                                // before.
                                mLyNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return SelectStoresDataBean.class;
                    }
                });
    }
}
