/*
 * Shows the progress steps of one trading contract, together with the agent handling it.
 * createView inflates the layout, binds its views, gets the request interface and reads the saved
 * user id. initAction then reads the contract id and sends a single progress request for that
 * contract and user. The success callback fills in the material text and stores the agent and the
 * step list in fields. Only after that does it call the two render methods, which read those
 * fields, so the stores must come first.
 */
package com.obvator.yjzhaofang.ui.TradingContract.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.TradingContract.model.StepModel;
import com.obvator.yjzhaofang.ui.TradingContract.model.TradingContractProgressBean;
import com.obvator.yjzhaofang.ui.TradingContract.view.MyVerticalStepView;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

public class ChangeNameProgressActivity extends BaseActivity {


    @BindView(R.id.stepView)
    MyVerticalStepView mStepView;
    @BindView(R.id.cir_chang_name_p_people_icon)
    CircleImageView mCirChangNamePPeopleIcon;
    @BindView(R.id.tv_chang_name_p_people)
    TextView mTvChangNamePPeople;
    @BindView(R.id.tv_chang_name_promoter)
    TextView mTvChangNamePromoter;
    @BindView(R.id.tv_change_name_department)
    TextView mTvChangeNameDepartment;
    @BindView(R.id.iv_change_name_seng_message)
    ImageView mIvChangeNameSengMessage;
    @BindView(R.id.iv_change_name_call_phone)
    ImageView mIvChangeNameCallPhone;
    @BindView(R.id.tv_trading_contract_like_material)
    TextView mTvTradingContractLikeMaterial;
    @BindView(R.id.ly_change_name_title)
    LinearLayout mLyChangeNameTitle;
    /**
     * Taken from the "contractId" intent extra in initAction; if the extra is absent it stays null
     * and is still sent with the request.
     */
    private String mContractId;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Set only inside the success callback, so it is null until a response with data arrives.
     */
    private TradingContractProgressBean.DataBean.ChengbanBean chengbanBean;
    private List<TradingContractProgressBean.DataBean.LiuchengBean> liuchengBeans;
    /**
     * Stays null when no saved login object is found; the request is then sent with a null user
     * id.
     */
    private String mUserId;

    @Override
    public View createView() {
        // Inflated with a null parent, so layout params from the root element are not applied
        // against any container.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_change_name_progress, null);
        // Binds against the inflated view rather than the activity, so the bound fields are usable
        // before this view is installed.
        ButterKnife.bind(this, view);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        LoginStateBean loginState = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginState != null) {
            this.mUserId = loginState.getUserId();
        }
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        // Must be read before getTradingContractProgressData runs, because the request takes
        // mContractId as an argument.
        mContractId = getIntent().getStringExtra("contractId");
        setBlackStatus("过户进度");

        getTradingContractProgressData();
    }

    private void getTradingContractProgressData() {
        mRequestInterface.getServerTradingContractProgressInfo(mContractId, mUserId).enqueue(new ExtedRetrofitCallback<TradingContractProgressBean>() {
            @Override
            public void responseSuccess(TradingContractProgressBean bean) {
                // The response can arrive after the screen is closed; returning here keeps the
                // bound views from being touched once the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }
                // The network state is marked successful even when the body reports failure,
                // because isSuccess is only checked after this call.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A body that fails or has no data leaves every view as the layout defines it, and
                // the step view stays empty.
                if (bean.isSuccess()) {
                    if (bean.getData() != null) {
                        mTvTradingContractLikeMaterial.setText(bean.getData().getWupin());
                        chengbanBean = bean.getData().getChengban();
                        liuchengBeans = bean.getData().getLiucheng();
                        // setTopPromoterDataView hides the agent header when a response with data
                        // carries no chengban object.
                        setTopPromoterDataView();
                        setContractProgressDataView();
                    }
                }
            }

            @Override
            public Class getClazz() {
                return TradingContractProgressBean.class;
            }
        });
    }

    /**
     * Builds one StepModel per flow entry, in list order, from its name, status, day count and
     * date; for example, three entries give three steps.
     */
    private void setContractProgressDataView() {
        List<StepModel> data = new ArrayList<>();
        // A null or empty list skips setmDatas entirely, so whatever the step view already showed
        // stays in place.
        if (null != liuchengBeans && liuchengBeans.size() > 0) {
            for (int j = 0; j < liuchengBeans.size(); j++) {
                StepModel stepModel = new StepModel(liuchengBeans.get(j).getMingcheng()
                , liuchengBeans.get(j).getZhuangtai()
                , liuchengBeans.get(j).getTianshu()
                , liuchengBeans.get(j).getRiqi());
                data.add(stepModel);
            }
            mStepView.setmDatas(data);
        }
    }

    private void setTopPromoterDataView() {
        // The agent header is hidden when there is no agent or the name is empty, and all of the
        // agent's other fields are then ignored.
        if (chengbanBean == null || TextUtils.isEmpty(chengbanBean.getXingming())) {
            mLyChangeNameTitle.setVisibility(View.GONE);
        } else {
            mLyChangeNameTitle.setVisibility(View.VISIBLE);
            // 设置头像
            RequestOptions options = new RequestOptions()
                    .transform(new GlideCircularTransform(this))
                    .placeholder(R.drawable.icon_touxiang);
            Glide.with(this)
                    .load(chengbanBean.getTouxiang())
                    .apply(options)
                    .error(R.drawable.icon_touxiang)
                    .into(mCirChangNamePPeopleIcon);
            mTvChangNamePPeople.setText(chengbanBean.getXingming());
            mTvChangNamePromoter.setText(chengbanBean.getBiaoqian());
            mTvChangeNameDepartment.setText(chengbanBean.getMengdian());
            // Both lambdas read the chengbanBean field when the click happens, not when the
            // listener is set, so a later response would change who is messaged or called.
            mIvChangeNameSengMessage.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(chengbanBean.getYx())) {
                    SessionHelper.startP2PSession(this, chengbanBean.getYx());
                } else {
                    ToastUtils.show("云信账号不能为空");
                }
            });
            mIvChangeNameCallPhone.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(chengbanBean.getShoujihao())) {
                    GeneralUtil.callPhone(chengbanBean.getShoujihao(), this);
                } else {
                    ToastUtils.show("拨打的手机号码不能为空");
                }
            });
        }
    }
}
