/*
 * Sends one feedback text to the server and closes on success. initAction reads the user id from
 * the saved "user_model" and fetches the request interface. A submit click shows a loading dialog,
 * builds a JSON body from the user id and the trimmed text, and posts it. On a successful reply
 * the screen sets result code 0x802, which FanKuaiJianYiActivity checks before reloading its list,
 * and finishes. The dialog is closed on every reply path.
 */
package com.obvator.yjzhaofang.ui.jianyi.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.jianyi.model.AddJianYiBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交反馈建议
 */

public class AddFanKuaiJianYiActivity extends BaseActivity {

    @BindView(R.id.et_add_jianyi)
    EditText mEtAddJianyi;
    @BindView(R.id.bt_jianyi_submit)
    TextView mBtJianyiSubmit;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Stays null when no saved user_model exists.
     */
    private String mUserId;
    private Unbinder mUnbinder;
    private Dialog loadingDialog;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_add_jianyi, null);
        // The returned Unbinder is kept so onDestroy can clear the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        setBlackStatus("反馈建议");
        LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (user_model != null) {
            mUserId = user_model.getUserId();
        }
        //初始化请求对象
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

    }

    @OnClick({R.id.bt_jianyi_submit})
    public void onClick() {
        // The dialog is created before the request is sent so both callbacks can close it.
        loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
        postAddJianYiSubmit();
    }

    /**
     * 提交建议请求
     */
    private void postAddJianYiSubmit() {
        RequestBody body = RequestUtil.getReuqestBody(getAddJianYiParameter());
        mRequestInterface.postAddJianYi(body).enqueue(new ExtedRetrofitCallback<AddJianYiBean>() {
            @Override
            public void responseSuccess(AddJianYiBean addJianYiBean) {
                // A null body or a false success flag leaves the screen open with the text intact,
                // so the user can submit again.
                if (addJianYiBean != null && addJianYiBean.isSuccess()) {
                    ToastUtils.show("提交投诉建议成功");
                    //返回结果码
                    setResult(0x802);
                    finish();
                }
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return AddJianYiBean.class;
            }

            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }

        });

    }

    private JSONObject getAddJianYiParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a missing user id sends a
            // body without "userid".
            jsonObject.put("userid", mUserId);
            jsonObject.put("neirong", mEtAddJianyi.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
