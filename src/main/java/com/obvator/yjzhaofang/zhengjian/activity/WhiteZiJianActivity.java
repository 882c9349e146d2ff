/*
 * Lets the user write two texts of up to 500 characters each and post them together with the user
 * id and an index from the intent. initAction reads the "addoredit" extra: 2 prefills both fields
 * from extras and enables the publish button, and any other value starts empty with the button
 * disabled. Text watchers keep a remaining-characters label under each field, and the first
 * field's watcher also turns the button on or off. Clicking publish opens a loading dialog and
 * posts a JSON body. On success the screen sets result code 1627 and finishes, and every other
 * outcome leaves it open.
 */
package com.obvator.yjzhaofang.zhengjian.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.EditFilterUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自荐内容发布/编辑
 */
public class WhiteZiJianActivity extends BaseActivity {
    @BindView(R.id.et_shuo_fangzi)
    EditText etShuoFangzi;
    @BindView(R.id.tv_shou_fangzi_num)
    TextView tvShouFangziNum;
    @BindView(R.id.et_shuo_xiaoqu)
    EditText etShuoXiaoqu;
    @BindView(R.id.tv_shuo_xiaoqu_num)
    TextView tvShuoXiaoquNum;
    /**
     * Set in initAction and used only by postZiJianContent, so a post cannot run before
     * initAction.
     */
    private RetrofitRequestInterface retrofitRequestInterface;
    /**
     * Read from the saved "user_model" login object; it stays null when nothing is saved.
     */
    private String mUserid;
    @BindView(R.id.bt_fabu_zijian_content)
    Button btFabuZijianContent;
    @BindView(R.id.ly_fabu_zijian_content)
    LinearLayout lyFabuZijianContent;
    /**
     * Taken unchanged from the "index" extra and sent back in the request; it is null if the extra
     * is absent.
     */
    private String mIndex;

    /**
     * Defaults to 0 when the extra is missing, which selects the empty, new-text branch.
     */
    private int mAddOrEdit;

    @Override
    public View createView() {
        // Binding against the inflated view before it is attached makes the fields usable as soon
        // as initAction runs.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_white_zijian, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        mIndex = getIntent().getStringExtra("index");
        mAddOrEdit = getIntent().getIntExtra("addoredit", 0);

        // 编辑
        if (mAddOrEdit == 2) {
            setBlackStatus("发布自荐");
            // A missing extra gives null, which setText shows as empty text.
            String zjfangzi = getIntent().getStringExtra("zjfangzi");
            String zjxiaoqu = getIntent().getStringExtra("zjxiaoqu");
            // The watchers are added further down, so this prefill triggers none of them; that is
            // why the button state is set by hand here.
            etShuoFangzi.setText(zjfangzi);
            etShuoXiaoqu.setText(zjxiaoqu);
            btFabuZijianContent.setBackgroundResource(R.drawable.zhengjian_bg_style);
            btFabuZijianContent.setEnabled(true);
        } else {
            setBlackStatus("发布自荐");
            etShuoFangzi.setText("");
            etShuoXiaoqu.setText("");
            // The button stays disabled until the first watcher sees non-empty text.
            btFabuZijianContent.setBackgroundResource(R.drawable.shape_gray_dede);
            btFabuZijianContent.setEnabled(false);
        }

        //获取用户id
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        // If no login is stored, mUserid stays null, and JSONObject.put with a null value leaves
        // "userid" out of the request.
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId();
        }
        retrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The label only changes for non-blank text, but the count uses the untrimmed length: a
        // 120-character prefill shows 380 left.
        if (!TextUtils.isEmpty(etShuoFangzi.getText().toString().trim())) {
            int num = 500 - etShuoFangzi.getText().toString().length();
            tvShouFangziNum.setText("您还可以输入" + num + "字");
        }
        if (!TextUtils.isEmpty(etShuoXiaoqu.getText().toString().trim())) {
            int num = 500 - etShuoXiaoqu.getText().toString().length();
            tvShuoXiaoquNum.setText("您还可以输入" + num + "字");
        }
        // The filters are set after the prefill and do not re-filter existing text, so prefilled
        // text over 500 characters stays and the watcher's over-500 branch can report 0 left.
        etShuoFangzi.setFilters(new InputFilter[]{EditFilterUtil.editFilter(), new InputFilter.LengthFilter(500)});
        etShuoXiaoqu.setFilters(new InputFilter[]{EditFilterUtil.editFilter(), new InputFilter.LengthFilter(500)});
        etShuoFangzi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field instead of s; for example, 20 characters typed gives 500 - 20 =
                // 480 left.
                int num = etShuoFangzi.getText().toString().length();
                if (num > 500) {
                    ToastUtils.show("最多输入500字");
                    tvShouFangziNum.setText("您还可以输入0字");
                } else {
                    tvShouFangziNum.setText("您还可以输入" + (500 - num) + "字");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button depends only on this field and the check is not trimmed, so text made
                // only of spaces enables it.
                if (TextUtils.isEmpty(s.toString())) {
                    btFabuZijianContent.setBackgroundResource(R.drawable.shape_gray_dede);
                    btFabuZijianContent.setEnabled(false);
                } else {
                    btFabuZijianContent.setBackgroundResource(R.drawable.zhengjian_bg_style);
                    btFabuZijianContent.setEnabled(true);
                }
            }
        });
        etShuoXiaoqu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter rule as the first field; this watcher leaves the publish button
                // alone.
                int num = etShuoXiaoqu.getText().toString().length();
                if (num > 500) {
                    ToastUtils.show("最多输入500字");
                    tvShuoXiaoquNum.setText("您还可以输入0字");
                } else {
                    tvShuoXiaoquNum.setText("您还可以输入" + (500 - num) + "字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @OnClick({R.id.bt_fabu_zijian_content, R.id.ly_fabu_zijian_content})
    public void onViewClicked(View view) {
        // The layout's clicks also reach this method, but only the button's id starts a post.
        if (view.getId() == R.id.bt_fabu_zijian_content) {
            // The dialog is stored in the field before the request so the async callbacks can
            // close it.
            loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
            postZiJianContent();
        }
    }

    private void postZiJianContent() {
        // The body is built from the field contents at the moment of the click.
        RequestBody body = RequestUtil.getReuqestBody(getWhiteZiJianParameter());
        retrofitRequestInterface.postXieZiJianInfo(body).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean response) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // A null response only closes the dialog and shows no message.
                if (response != null) {
                    if (response.isSuccess()) {
                        ToastUtils.show("发布自荐成功");
                        // 1627 is returned only for a successful post.
                        setResult(1627);
                        finish();
                    } else {
                        ToastUtils.show("发布自荐失败");
                    }
                }
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                // The dialog is closed after the base class's error handling, so a failed request
                // does not leave it on screen.
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    private JSONObject getWhiteZiJianParameter() {
        // A JSONException is only logged, and the object is returned with whatever keys were
        // already put. The texts are trimmed here, unlike in the counters.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserid);
            jsonObject.put("index", mIndex);

            jsonObject.put("fangzi", etShuoFangzi.getText().toString().trim());
            jsonObject.put("xiaoqu", etShuoXiaoqu.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Shared between onViewClicked, which creates it, and the request callbacks, which close it.
     */
    private Dialog loadingDialog;
}
