/*
 * Shows the logged-in user's list of owner self-recommendations and lets the user delete one.
 * initAction reads the user id from the stored login state, sets up the adapter and sends the list
 * request, whose reply shows either the list or the empty view. An item tap opens a confirm
 * dialog; its delete button shows a loading dialog and posts the delete. A successful delete
 * reloads the list, and that reload's success callback closes the loading dialog. A result with
 * request code 1626 and result code 1627 also reloads the list.
 */
package com.obvator.yjzhaofang.zhengjian.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.zhengjian.adapter.YeZhuZiJianAdapter;
import com.obvator.yjzhaofang.zhengjian.bean.YeZhuListBean;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业主自荐列表界面
 */

public class YeZhuZiJianActivity extends BaseActivity implements YeZhuZiJianAdapter.OnItemClickListener {

    private RecyclerView mRyYeZhuZiJian ;
    private LinearLayout mLyZiJianNoData ;
    private RetrofitRequestInterface retrofitRequestInterface ;
    private YeZhuZiJianAdapter yeZhuZiJianAdapter ;
    /**
     * Set only from a reply with at least one item; item clicks read positions from it, so it has
     * to match what the adapter was given.
     */
    private List<YeZhuListBean.DataBean> yeZhuListBeanList ;
    /**
     * Stays null when no login state is stored; it is sent as-is in both the list and the delete
     * requests.
     */
    private String mUserid ;
    /**
     * Created only when a delete is confirmed, so it is null until then, which is why the list
     * callback checks it before closing.
     */
    private Dialog loadingDialog ;
    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_yezhu_zijian , null) ;
        mRyYeZhuZiJian  = (RecyclerView) view.findViewById(R.id.ry_yezhu_zijian);
        mLyZiJianNoData =(LinearLayout) view.findViewById(R.id.ly_zijian_no_data);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("业主自荐");

        // The login state is kept as an object under the key "user_model"; if that key holds
        // nothing, mUserid stays null.
        LoginStateBean stateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if(stateBean != null){
            mUserid = stateBean.getUserId() ;
        }

        retrofitRequestInterface =RetrofitUtils.getRetrofitRequestInterface() ;
        yeZhuZiJianAdapter = new YeZhuZiJianAdapter(this);
        // Only the layout manager is set here; the adapter is attached once a non-empty reply
        // arrives.
        mRyYeZhuZiJian.setLayoutManager(new LinearLayoutManager(this)) ;
        yeZhuZiJianAdapter.setOnItemClickListener(this);

        // First load; later reloads come from a successful delete and from onActivityResult.
        getYeZhuZiJianListData();
    }

    /***
     * 获取业主自荐列表
     */
    private void getYeZhuZiJianListData() {
        retrofitRequestInterface.getYeZhuZiJianListData(mUserid).enqueue(new ExtedRetrofitCallback<YeZhuListBean>() {
            @Override
            public void responseSuccess(YeZhuListBean yeZhuListBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if(loadingDialog != null ){
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                // At least one item shows the RecyclerView and hides the empty view; a null or
                // empty list does the reverse.
                if(yeZhuListBean.getData() != null && yeZhuListBean.getData().size()>0 ){
                    mLyZiJianNoData.setVisibility(View.GONE);
                    mRyYeZhuZiJian.setVisibility(View.VISIBLE);
                    yeZhuListBeanList = yeZhuListBean.getData() ;
                    yeZhuZiJianAdapter.setYeZhuListData(yeZhuListBeanList) ;
                    // Runs on every non-empty reply, so after a delete the same adapter is set
                    // again with the new list.
                    mRyYeZhuZiJian.setAdapter(yeZhuZiJianAdapter);
                }else {
                    mLyZiJianNoData.setVisibility(View.VISIBLE);
                    mRyYeZhuZiJian.setVisibility(View.GONE);

                }

            }

            @Override
            public Class getClazz() {
                return YeZhuListBean.class ;
            }

            @Override
            public void responseError() {
                super.responseError();
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);

            }
        }) ;

    }

    @Override
    public void onItemClickListener(int position, int todoType) {
        if(yeZhuListBeanList != null && yeZhuListBeanList.size()>0){
            YeZhuListBean.DataBean dataBean =yeZhuListBeanList.get(position) ;
            if(dataBean != null ){
                // The item's index string is carried through the dialog into the "index" field of
                // the delete request.
                showDialog(dataBean.getIndex());
            }
        }
    }

    /***
     * 删除自荐
     */

    public void showDialog(String index){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View view = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tvWarningContent = (TextView) view.findViewById(R.id.tv_warning_content);
        TextView okWarningContent = (TextView) view.findViewById(R.id.tv_warning_sure_window);
        // This colour is overwritten three lines below by red, so the delete button shows red.
        okWarningContent.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        tvWarningContent.setText("确认删除该自荐吗?");
        okWarningContent.setText("删除");
        okWarningContent.setTextColor(ColorUtil.getColor(R.color.color_red_FA5741));

        alertDialog.setView(view);
        alertDialog.setCancelable(true);

        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        // The window background is transparent, so only the inflated layout is visible.
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Order matters: loadingDialog is assigned before the request is sent, so both callbacks
        // of the delete can close it.
        okWarningContent.setOnClickListener(v -> {
            alertDialog1.dismiss();
            //删除自荐

            loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
            postZiJianShanChu(index);

        });
        view.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> {
            alertDialog1.dismiss();
        });
        alertDialog1.show();

    }

    private void postZiJianShanChu(String index) {
        // The body holds only the user id and the item index built by getZJShanChuParameter.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getZJShanChuParameter(index));
        retrofitRequestInterface.postZiJianShanChu(reuqestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                // A success reply refreshes the list, and that reload closes the loading dialog; a
                // reply that is not a success closes the dialog here.
                if(baseJsonBean != null && baseJsonBean.isSuccess()){
                    ToastUtils.show("删除成功");
                    getYeZhuZiJianListData();
                }else {
                    DialogLogingUtil.closeDialog(loadingDialog);
                    ToastUtils.show("删除失败");
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                // A failed delete request closes the loading dialog here, because no list reload
                // follows to close it.
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class ;
            }
        }) ;

    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so a null mUserid or index
     * leaves that field out of the body rather than sending null.
     */
    private JSONObject getZJShanChuParameter(String index){
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("userid" ,mUserid);
            jsonObj.put("index" ,index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  jsonObj ;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 1626/1627 triggers a reload; any other request or result code is ignored.
        if(requestCode == 1626 && resultCode == 1627){
            getYeZhuZiJianListData();
        }
    }
}
