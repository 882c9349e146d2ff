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
import com.obvator.yjzhaofang.zhengjian.adapter.ZhengJianListAdapter;
import com.obvator.yjzhaofang.zhengjian.bean.ZhengJianListBean;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 证件上传
 */

public class ZhengJianListActivity extends BaseActivity implements ZhengJianListAdapter.OnItemClickListener{

    private RecyclerView mRyZhengJianList ;
    private LinearLayout mLyZhenJianNoData ;
    private RetrofitRequestInterface retrofitRequestInterface ;
    private  ZhengJianListAdapter zhengJianListAdapter ;
    /**
     * Null if no login state is stored; it is used as the list query and as the "userid" field of
     * the confirm body.
     */
    private String mUserid ;
    /**
     * Created only when the confirm dialog's button is pressed; the confirm request's callbacks
     * close it.
     */
    private Dialog loadingDialog ;
    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_zhengjian_list , null) ;
        mRyZhengJianList  = (RecyclerView) view.findViewById(R.id.ry_zhengjian_list);
        mLyZhenJianNoData = (LinearLayout) view.findViewById(R.id.ly_zhenjian_no_data);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("证件上传");

        // The login state is read from the "user_model" key; if nothing is stored, mUserid stays
        // null.
        LoginStateBean stateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if(stateBean != null){
            mUserid = stateBean.getUserId() ;
        }
        retrofitRequestInterface =RetrofitUtils.getRetrofitRequestInterface() ;
        zhengJianListAdapter = new ZhengJianListAdapter(this);
        // The adapter is attached only when a non-empty reply arrives, not here.
        mRyZhengJianList.setLayoutManager(new LinearLayoutManager(this));
        zhengJianListAdapter.setOnItemClickListener(this);
        getZhengJianListData() ;
    }

    /***
     * 获取证件上传列表数据
     */
    private void getZhengJianListData() {
        // No responseError override here, so a failed list request is handled only by
        // ExtedRetrofitCallback's own default.
        retrofitRequestInterface.getZhengJianListInfo(mUserid).enqueue(new ExtedRetrofitCallback<ZhengJianListBean>() {
            @Override
            public Class getClazz() {
                return ZhengJianListBean.class ;
            }

            @Override
            public void responseSuccess(ZhengJianListBean zhengJianListBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A reply whose data list is null or empty shows the empty view.
                if(zhengJianListBean != null && zhengJianListBean.getData() != null && zhengJianListBean.getData().size() > 0){
                    mRyZhengJianList.setVisibility(View.VISIBLE);
                    mLyZhenJianNoData.setVisibility(View.GONE);
                    List<ZhengJianListBean.DataBean> data = zhengJianListBean.getData();
                    zhengJianListAdapter.setZhengJianListData(data) ;
                    // setAdapter runs on each non-empty reply, including reloads after a 1501
                    // result.
                    mRyZhengJianList.setAdapter(zhengJianListAdapter);
                }else {
                    mRyZhengJianList.setVisibility(View.GONE);
                    mLyZhenJianNoData.setVisibility(View.VISIBLE);
                }

                }


            }) ;

    }

    @Override
    public void onItemClickListener(int position, int todoType, List<ZhengJianListBean.DataBean> dataBeanList) {
         // Reads from the list the adapter passes in rather than from a field; position is not
         // checked against its size.
         if(dataBeanList != null ){
             ZhengJianListBean.DataBean dataBean =dataBeanList.get(position) ;
             if(dataBean != null ){
                   if(todoType == 1){

                       if(dataBean.getSfz() == 0){
                           if(dataBean.getWeituo() == 0){
                               showDialog(dataBean.getTishi(),"上传身份证", dataBean.getIndex());

                           }else {
                               Intent intent = new Intent() ;
                               intent.putExtra("title", "上传身份证");
                               intent.putExtra("index", dataBean.getIndex());
                               intent.putExtra("todoTyep", 1);
                               intent.setClass(this, UploadZhengJianActivity.class);
                               // Request code 1500 pairs with the 1501 check in onActivityResult
                               // to reload the list.
                               startActivityForResult(intent,1500);
                           }
                       }else {
                           Intent intent = new Intent() ;
                           //业主--身份证信息查看界面
                           intent.putExtra("index", dataBean.getIndex());
                           intent.putExtra("title", "查看身份证");
                           intent.putExtra("todoTyep", 2);

                           intent.setClass(this, UploadZhengJianActivity.class);
                           startActivityForResult(intent,1500);
                       }

                   }else {

                       // Same three-way choice as the ID-card branch, driven by fcz instead of
                       // sfz.
                       if(dataBean.getFcz() == 0){
                           if(dataBean.getWeituo() == 0){
                               showDialog(dataBean.getTishi(), "上传房产证", dataBean.getIndex());

                           }else {
                               Intent intent = new Intent() ;
                               intent.putExtra("title", "上传房产证");
                               intent.putExtra("index", dataBean.getIndex());
                               intent.putExtra("todoTyep", 1);
                               intent.setClass(this, UploadZhengJianActivity.class);
                               startActivityForResult(intent,1500);
                           }
                       }else {
                           Intent intent = new Intent() ;
                           //业主--房产证信息查看界面
                           intent.putExtra("index", dataBean.getIndex());
                           intent.putExtra("title", "查看房产证");
                           intent.putExtra("todoTyep", 2);

                           intent.setClass(this, UploadZhengJianActivity.class);
                           startActivityForResult(intent,1500);
                       }
                   }
                 }
             }

         }


    /**
     * title and index are not shown in the dialog; they are carried into the confirm request and
     * then into the upload intent. The confirm button keeps its text from the layout.
     */
    public void showDialog(String tishi,String title ,String index){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View view = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tvWarningContent = (TextView) view.findViewById(R.id.tv_warning_content);
        TextView okWarningContent = (TextView) view.findViewById(R.id.tv_warning_sure_window);
        okWarningContent.setTextColor(ColorUtil.getColor(R.color.color_red_FA5741));
        tvWarningContent.setText(tishi);

        alertDialog.setView(view);
        alertDialog.setCancelable(true);
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // loadingDialog is assigned before the request is sent, so the confirm callbacks can close
        // it.
        okWarningContent.setOnClickListener(v -> {
            alertDialog1.dismiss();

            loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
            postUploadZhengJianconfirm(title,index);
        });
        view.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> {
            alertDialog1.dismiss();
        });
        alertDialog1.show();

    }

    /***
     * 证件确认
     */
    private void postUploadZhengJianconfirm(String title, String index) {
        // The body holds only userid and index; title is kept only for the intent opened after a
        // successful confirm.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getZhengJianconfirmParameter(index));
        retrofitRequestInterface.postZhengJianQueRen(reuqestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {


            @Override
            public Class getClazz() {
                return BaseJsonBean.class ;
            }

            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                // The dialog is closed before the success check, so a rejected confirm still
                // clears it; a failed request closes it in responseError.
                DialogLogingUtil.closeDialog(loadingDialog);
                if(baseJsonBean !=null && baseJsonBean.isSuccess()){
                    //业主--确认后
                    Intent intent = new Intent() ;
                    intent.putExtra("title", title);
                    intent.putExtra("index", index);
                    intent.setClass(ZhengJianListActivity.this, UploadZhengJianActivity.class);
                    startActivityForResult(intent,1500);
                }

            }

            @Override
            public void responseError() {
                super.responseError();
                // A failed confirm request closes the loading dialog here, since responseSuccess
                // is not reached.
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        }) ;


    }

    /**
     * Android's JSONObject.put removes the key for a null value, so a null mUserid or index is
     * left out of the body.
     */
    private JSONObject getZhengJianconfirmParameter(String index){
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
        // Only the pair 1500/1501 reloads the list; a screen closed with any other result leaves
        // the list as it is.
        if(requestCode == 1500 && resultCode == 1501){
            getZhengJianListData();
        }
    }
}
