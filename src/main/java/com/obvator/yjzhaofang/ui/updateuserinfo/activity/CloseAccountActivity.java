/*
 * Shows the account-closing notice and, once the user confirms, asks the server to delete the
 * current user, then wipes the login data stored on the device and the NIM IM session. initAction
 * reads the stored "user_model" object to get the user id, attaches a CloseWenAnAdapter to the
 * list, and loads the notice lines from the server. A click on the confirm view sends
 * deleteUserLogout with that id. On success it resets the stored credentials, logs out of IM and
 * clears its caches, posts CloseAccountStateBean(true) on the default EventBus, and finishes the
 * screen.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.adapter.CloseWenAnAdapter;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.CloseAccountStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.CloseWenAnBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CloseAccountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays null when no "user_model" object is stored; onClick still sends the deletion request
     * with that value.
     */
    private String userid;
    /**
     * Created on each confirmation click and closed in both the success and the error callback.
     */
    private Dialog loadingDialog;
    private RetrofitRequestInterface requestInterface;
    private CloseWenAnAdapter closeWenAnAdapter;
    private RecyclerView mRyCloseAccountWenAn;
    private TextView mTvSureCloseAccount;

    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_close_account_tips, null);
        mRyCloseAccountWenAn = (RecyclerView) inflate.findViewById(R.id.ry_close_account_wenan);
        mTvSureCloseAccount = (TextView) inflate.findViewById(R.id.tv_sure_close_account);
        // onClick never checks the view id, so any view given this listener starts the deletion;
        // only the confirm view is registered here.
        mTvSureCloseAccount.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("注销账号");
        // The same "user_model" key is later overwritten with a logged-out model after a
        // successful deletion.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this,"user_model");
        if (loginStateBean!=null){
            userid = loginStateBean.getUserId();
        }
        // Must be set before getWenAnData runs at the end of this method, because that method uses
        // it to build the call.
        requestInterface = RetrofitUtils.getRetrofitRequestInterface();
        closeWenAnAdapter = new CloseWenAnAdapter(this);
        mRyCloseAccountWenAn.setLayoutManager(new LinearLayoutManager(this));
        mRyCloseAccountWenAn.setAdapter(closeWenAnAdapter);
        getWenAnData();
    }

    private void getWenAnData() {
        Call<BaseJsonBean> closeWenAn = requestInterface.getCloseWenAn();
        closeWenAn.enqueue(new ExtedRetrofitCallback<CloseWenAnBean>() {
            @Override
            public void responseSuccess(CloseWenAnBean obj) {
                // Both this callback and responseError report Success, so the state passed to the
                // base class is the same whatever the outcome of the request.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // The adapter is updated only when at least one line comes back; a null or empty
                // list leaves it as it was created.
                if (obj!=null&&obj.getData()!=null&&obj.getData().size()>0){
                    List<String> closeWenAnData = obj.getData();
                    closeWenAnAdapter.setTipsData(closeWenAnData);
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }

            @Override
            public Class getClazz() {
                return CloseWenAnBean.class;
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Created before the request is queued so that either callback can close it.
        loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
        Call<BaseJsonBean> baseJsonBeanCall = requestInterface.deleteUserLogout(userid);
        baseJsonBeanCall.enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean obj) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A fresh model with an empty id and login state 0 replaces the stored one instead
                // of removing the key, so later reads of "user_model" get a non-null object.
                LoginStateBean loginStateBean=new LoginStateBean();
                loginStateBean.setUserId("");
                loginStateBean.setLoginState(0);
                SharedPreferencesUtil.setObject(CloseAccountActivity.this,"user_model",loginStateBean);
                SharedPreferencesUtil.setParam(CloseAccountActivity.this,"userpassword","");
                SharedPreferencesUtil.setParam(CloseAccountActivity.this,"phoneNumber","");
                SharedPreferencesUtil.setParam(CloseAccountActivity.this,"username","");
                // Logs out of the NIM auth service before clearIMInfo drops the local IM caches.
                NIMClient.getService(AuthService.class).logout();
                clearIMInfo();
                Preferences.exitString();
                ToastUtils.show("注销成功");
                // Posted before finish so subscribers to CloseAccountStateBean learn that the
                // account was closed.
                EventBus.getDefault().post(new CloseAccountStateBean(true));
                CloseAccountActivity.this.finish();
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }

            @Override
            public void responseError() {
                // On failure only the dialog is closed; the stored login data is left as it was
                // and the screen stays open.
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }
    /**
     * Clears the NIM UI kit data cache and DemoCache, resets the login sync observer and destroys
     * the DropManager instance; it is called only after a successful deletion.
     */
    public void clearIMInfo() {
        DataCacheManager.clearDataCache();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();

        DropManager.getInstance().destroy();
    }
}
