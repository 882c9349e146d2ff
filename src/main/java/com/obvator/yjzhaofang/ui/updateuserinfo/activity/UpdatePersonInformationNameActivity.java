/*
 * Lets the user edit their nickname: initAction fills the field from the "nicheng" intent extra
 * and reads the user id stored under "user_model", and the save click posts the user id with the
 * trimmed new nickname. On server success the new nickname is returned to the caller with result
 * code 2089 and the screen closes; cancel just closes it.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.EmojiBanInputFilter;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 个人信息-修改昵称
 */
public class UpdatePersonInformationNameActivity extends BaseActivity {


    @BindView(R.id.tv_update_nicheng_cancel)
    TextView mTvUpdateNichengCancel;
    @BindView(R.id.tv_update_nicheng_save)
    TextView mTvUpdateNichengSave;
    @BindView(R.id.cet_update_nicheng)
    ClearEditText mCetUpdateNicheng;
    private Unbinder bind;
    private Dialog loadingDialog;
    private String mNiCheng;
    private String mUserid;
    private RetrofitRequestInterface mRequestInterface;

    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_update_person_information_name, null);
        bind = ButterKnife.bind(this, inflate);
        // The request interface is fetched while the view is created, before initAction, so it is
        // always set when the save button can be clicked.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return inflate;
    }

    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        // If no login state is stored, mUserid stays null, and JSONObject.put with a null value
        // leaves "userid" out of the request.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(UpdatePersonInformationNameActivity.this, "user_model");
        if (loginStateBean != null) {
            mUserid=loginStateBean.getUserId();
        }
        setBlackStatus("");
        setTitleLayout(View.GONE);
        setDividerShow(false);
        mNiCheng = getIntent().getStringExtra("nicheng");
        // setFilters replaces any filters already on the field, leaving only the emoji filter; it
        // is set before setText, so the initial nickname also passes through it.
        mCetUpdateNicheng.setFilters(new InputFilter[]{new EmojiBanInputFilter()});
        mCetUpdateNicheng.setText(mNiCheng);
    }

    @OnClick({R.id.tv_update_nicheng_cancel, R.id.tv_update_nicheng_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_nicheng_cancel:
                finish();
                break;
            case R.id.tv_update_nicheng_save:
                // The dialog is shown before the empty check, so the empty branch closes it again.
                loadingDialog = DialogLogingUtil.createLoadingDialog(UpdatePersonInformationNameActivity.this, "");
                // The trimmed value is final so the callback can return exactly what was sent.
                final String mNewNiCheng = mCetUpdateNicheng.getText().toString().trim();
                if(!TextUtils.isEmpty(mNewNiCheng)){
                    RequestBody reuqestBody = RequestUtil.getReuqestBody(getUpdateUserNiChengParameter(mNewNiCheng));
                    mRequestInterface.postUpdateUserNiCheng(reuqestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
                        @Override
                        public void responseSuccess(BaseJsonBean baseJsonBean) {
                            // The dialog is closed before the result is checked; when isSuccess is
                            // false the screen stays open and no message is shown.
                            DialogLogingUtil.closeDialog(loadingDialog);
                            if(baseJsonBean.isSuccess()){
                                ToastUtils.show("昵称修改成功");
                                Intent intent=new Intent();
                                intent.putExtra("nicheng",mNewNiCheng);
                                // The caller receives code 2089 with the new nickname under
                                // "nicheng", the same key this screen reads its starting value
                                // from.
                                setResult(2089,intent);
                                finish();
                            }
                        }

                        @Override
                        public Class getClazz() {
                            return BaseJsonBean.class;
                        }
                    });
                }else{
                    DialogLogingUtil.closeDialog(loadingDialog);
                    ToastUtils.show("保存的昵称不能为空");
                }
                break;
        }
    }

    /**
     * 修改用户昵称
     */
    private JSONObject getUpdateUserNiChengParameter(String trim) {
        // Any exception from put is only printed, so a partly filled object can still be sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserid);
            jsonObject.put("nickname", trim);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
}
