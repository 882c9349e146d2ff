/*
 * Screen with one text box and a submit button. initAction takes the title from the launching
 * intent's "title" extra, reads the saved "user_model" object for the user id and wires the
 * button. It relies on createView having already found the text box and the button. A non-blank
 * message opens a loading dialog and posts a JSON body with the user id and the trimmed text; a
 * successful reply shows a toast and finishes the activity.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JuBaoMessageActivity extends BaseActivity {
    private String mTitle;
    private EditText mEtJuBaoMessage;
    private Button mBtJuBaoMessageSubmit;
    private String mUserId;
    private Dialog loadingDialog;
    private RetrofitRequestInterface mRequestInterface;

    @Override
    public View createView() {
        // The views found here are stored in fields that initAction and getJuBaoMessageParameter
        // read later.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_ju_bao_message, null);
        mEtJuBaoMessage = view.findViewById(R.id.et_ju_bao_message);
        mBtJuBaoMessageSubmit = view.findViewById(R.id.bt_ju_bao_message_submit);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        mTitle = getIntent().getStringExtra("title");
        setBlackStatus(mTitle);

        // mUserId stays null when no user object is stored.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // Reported as Success right away, since this screen loads nothing before the user submits.
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);

        mBtJuBaoMessageSubmit.setOnClickListener(view -> {
            // The check uses the trimmed text, so input of only spaces shows the empty-message
            // toast and sends nothing.
            if (!TextUtils.isEmpty(mEtJuBaoMessage.getText().toString().trim())) {
                // Kept in a field so responseSuccess can close this same dialog.
                loadingDialog = DialogLogingUtil.createLoadingDialog(JuBaoMessageActivity.this, "请稍等");
                postJuBaoMessage();
            } else {
                ToastUtils.show("提交的消息不能为空");
            }
        });

    }


    public void postJuBaoMessage() {
        JSONObject jsonObject = getJuBaoMessageParameter();

        RequestBody requestBody = RequestUtil.getReuqestBody(jsonObject);
        // Sent with enqueue, so this method returns at once and the reply arrives later in
        // responseSuccess.
        mRequestInterface.postJuBaoMessageInfo(requestBody).enqueue(new ExtedRetrofitCallback<JuBaoBean>() {
            @Override
            public void responseSuccess(JuBaoBean juBaoBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A null or unsuccessful reply only closes the dialog; the activity stays open
                // with the typed text still in place.
                if (juBaoBean != null) {
                    if (juBaoBean.isSuccess()) {
                        ToastUtils.show("消息建议提交成功");
                        finish();
                    }
                }
            }

            @Override
            public Class getClazz() {
                return JuBaoBean.class;
            }
        });


    }

    /**
     * Builds {"userid": ..., "neirong": ...}, trimming the text again just as the empty check did.
     */
    private JSONObject getJuBaoMessageParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so with no saved
            // user the body has no "userid" at all.
            jsonObject.put("userid", mUserId);
            jsonObject.put("neirong", mEtJuBaoMessage.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
