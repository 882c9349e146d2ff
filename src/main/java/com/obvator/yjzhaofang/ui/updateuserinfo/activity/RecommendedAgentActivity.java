/*
 * Lets the user find an agent by phone number and save that agent as their recommender. Once the
 * search text is exactly 11 characters, getAgentInfo runs; non-empty results fill the list, and
 * tapping a row stores that agent's index, icon and display name in fields. Save posts the user id
 * and the chosen index as JSON, and on success returns the name and icon to the caller with result
 * code 2100. The cancel view either just closes the screen or, when the "isRecommended" extra was
 * true, opens MainActivity first.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.adapter.RecommendedAgentAdapter;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.SearchAgentInfoBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class RecommendedAgentActivity extends BaseActivity implements RecommendedAgentAdapter.OnItemClickListener {

    /**
     * Read from the stored "user_model" object; it is sent both with each lookup and with the
     * update.
     */
    private String mUserid;

    private RetrofitRequestInterface mRequestInterface;

    /**
     * Holds the binding made in createView so onDestroy can release it.
     */
    private Unbinder bind;
    private Dialog loadingDialog;
    @BindView(R.id.ly_tui_jian_title)
    LinearLayout mLyTuiJianTitle;
    @BindView(R.id.cet_recommended_agent)
    ClearEditText mCetRecommendedAgent;
    @BindView(R.id.ry_recommended_agent_list)
    RecyclerView mRyRecommendedAgentList;
    @BindView(R.id.tv_recommeded_agent_cancel)
    TextView mTvRecommededAgentCancel;
    @BindView(R.id.tv_recommeded_agent_no_data)
    TextView mTvRecommededAgentNoData;
    @BindView(R.id.tv_recommeded_agent_save)
    TextView mTvRecommededAgentSave;
    private RecommendedAgentAdapter mRecommendedAgentAdapter;
    /**
     * List from the latest successful lookup; item positions passed to onItemClickListener index
     * into it.
     */
    private List<SearchAgentInfoBean.DataBean> searchAgentInfoBeanData;
    /**
     * Set only by onItemClickListener; save is refused while it is null or empty.
     */
    private String mRecommendedIndex;
    private String mRecommendedIcon;
    private String mRecommendedName;

    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_recommended_agent, null);
        // Fills the @BindView fields from the inflated layout and wires the @OnClick handler;
        // those fields stay null until this runs.
        bind = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void initAction() {
        // Top padding equal to the status bar height keeps the custom title row below the status
        // bar; the base title layout is hidden further down.
        mLyTuiJianTitle.setPadding(0, getStatusBarHeight(), 0, 0);
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);

        // The cancel label chosen here is what onClick later compares to decide between simply
        // closing and opening MainActivity.
        boolean recommended = getIntent().getBooleanExtra("isRecommended", false);
        if (recommended) {
            mTvRecommededAgentCancel.setText("跳过");
        } else {
            mTvRecommededAgentCancel.setText("取消");
        }

        setBlackStatus("");
        setTitleLayout(View.GONE);
        setDividerShow(false);
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId();
        }
        // The adapter is attached to the RecyclerView only when a lookup returns rows.
        mRecommendedAgentAdapter = new RecommendedAgentAdapter(this);
        mRyRecommendedAgentList.setLayoutManager(new LinearLayoutManager(this));
        mRecommendedAgentAdapter.setOnItemClickListener(this);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mCetRecommendedAgent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text changes nothing, so whatever the list and no-data views showed before
                // the field was cleared stays visible.
                if (!TextUtils.isEmpty(s.toString())) {
                    // an 11-digit phone number triggers the agent lookup
                    if (s.toString().length() == 11) {
                        // Length is checked before trimming, so 11 characters ending in a space
                        // send a 10-character value to the server.
                        String trim = s.toString().trim();
                        Call<BaseJsonBean> agentInfo = mRequestInterface.getAgentInfo(trim, mUserid);
                        agentInfo.enqueue(new ExtedRetrofitCallback<SearchAgentInfoBean>() {
                            @Override
                            public void responseSuccess(SearchAgentInfoBean obj) {
                                // A null response leaves the list, the no-data text and the stored
                                // results unchanged.
                                if (obj != null) {
                                    searchAgentInfoBeanData = obj.getData();
                                    if (mRecommendedAgentAdapter != null) {
                                        // A non-empty result shows the list and hides the no-data
                                        // text; a null or empty result does the opposite.
                                        if (searchAgentInfoBeanData != null && searchAgentInfoBeanData.size() > 0) {
                                            mRecommendedAgentAdapter.setRecommendedAgentListData(searchAgentInfoBeanData);
                                            mRyRecommendedAgentList.setAdapter(mRecommendedAgentAdapter);
                                            mTvRecommededAgentNoData.setVisibility(View.GONE);
                                            mRyRecommendedAgentList.setVisibility(View.VISIBLE);
                                        } else {
                                            mTvRecommededAgentNoData.setVisibility(View.VISIBLE);
                                            mRyRecommendedAgentList.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            }

                            @Override
                            public Class getClazz() {
                                return SearchAgentInfoBean.class;
                            }
                        });
                    } else {
                        // Any other non-empty length hides both views; for example, typing a 12th
                        // digit hides the results of the 11-digit lookup. Setting the selected
                        // agent's name into the field also passes through here and hides the list
                        // unless that name is exactly 11 characters long.
                        mTvRecommededAgentNoData.setVisibility(View.GONE);
                        mRyRecommendedAgentList.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @OnClick({R.id.tv_recommeded_agent_cancel, R.id.tv_recommeded_agent_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recommeded_agent_cancel:
                // The choice rests on the label text: the label set when "isRecommended" is false
                // only closes the screen, while the other label opens MainActivity and then
                // closes.
                String tiaoguo = mTvRecommededAgentCancel.getText().toString();
                if (tiaoguo.equals("取消")) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

                break;
            case R.id.tv_recommeded_agent_save:
                // Typing a number without tapping a result leaves the index empty, so the toast is
                // shown and no request is sent.
                if (!TextUtils.isEmpty(mRecommendedIndex)) {
                    // Closed in both the success and the error callback of
                    // UpdataRecommendedAgentInfo.
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "");
                    UpdataRecommendedAgentInfo();
                } else {
                    ToastUtils.show("选择的推荐人不能为空");
                }
                break;
        }
    }

    private void UpdataRecommendedAgentInfo() {
        // The JSON from addUpdataRecommendedPamers is turned into the request body by RequestUtil.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(addUpdataRecommendedPamers());
        mRequestInterface.psotUpdataRecommendedInfo(reuqestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }

            @Override
            public void responseSuccess(BaseJsonBean obj) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // When the server does not report success, the dialog is already closed but the
                // screen stays open and no message is shown.
                if (obj.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("recommendedname", mRecommendedName);
                    intent.putExtra("recommendedicon", mRecommendedIcon);
                    // The caller receives result code 2100 with the "recommendedname" and
                    // "recommendedicon" extras set from the last selected row.
                    setResult(2100, intent);
                    ToastUtils.show("更新推荐人成功");
                    finish();
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }
        });
    }

    /**
     * Builds an object with "userid" and "empid" keys; if put throws, the stack trace is printed
     * and the partly filled object is still returned.
     */
    private JSONObject addUpdataRecommendedPamers() {
        JSONObject json = new JSONObject();
        try {
            json.put("userid", mUserid);
            json.put("empid", mRecommendedIndex);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null if createView never ran, so unbinding is skipped in that case.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onItemClickListener(int postion, View view) {
        if (view != null) {
            // postion refers to the list from the most recent lookup, the same list the adapter
            // was given.
            SearchAgentInfoBean.DataBean DataBean = searchAgentInfoBeanData.get(postion);
            mRecommendedIndex = DataBean.getIndex();
            mRecommendedIcon = DataBean.getTouxiang();
            // The display name joins getMengdian and getXingming with a dot; the same string is
            // written into the search field and returned to the caller on save.
            mRecommendedName = DataBean.getMengdian() + "." + DataBean.getXingming();
            mCetRecommendedAgent.setText(mRecommendedName);
        }
    }
 }
