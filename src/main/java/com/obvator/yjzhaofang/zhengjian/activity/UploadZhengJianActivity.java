package com.obvator.yjzhaofang.zhengjian.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.ActionSheetDialog;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.ConstantUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.GlideEngine;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.ThreadPoolManager;
import com.obvator.yjzhaofang.zhengjian.bean.AliStsTokenBean;
import com.obvator.yjzhaofang.zhengjian.bean.NewMingXiBean;
import com.obvator.yjzhaofang.zhengjian.bean.ZhengJianDataBean;
import com.obvator.yjzhaofang.zhengjian.bean.ZhengJianMingXiBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadZhengJianActivity extends BaseActivity {

    /**
     * Screen title from the intent. Every later choice between the two document kinds re-tests
     * whether it contains 身份证, so it must be non-null once initAction has run.
     */
    private String title;
    private int todoType;
    /**
     * Taken from the saved login object. It stays null when no "user_model" is stored, and is then
     * passed as-is to every request.
     */
    private String mUserid;
    /**
     * The record key sent when fetching the entry list and with the upload body. Deletes send an
     * entry's own index instead (see getDeleteZhengJianParameter).
     */
    private String index;
    private String mRegId;

    @BindView(R.id.iv_zhengjina_1)
    ImageView ivZhengjina1;
    @BindView(R.id.iv_zhengjian_1_delete)
    ImageView mIvZhengJian1Delete;
    @BindView(R.id.iv_zhengjina_2)
    ImageView ivZhengjina2;
    @BindView(R.id.iv_zhengjian_2_delete)
    ImageView mIvZhengJian2Delete;
    @BindView(R.id.bt_sure_upload_zhengjian)
    Button btSureUploadZhengjian;
    @BindView(R.id.ly_upload_zhengJian)
    LinearLayout mLyUploadZhengJian;
    @BindView(R.id.ly_zhengjian)
    LinearLayout mLyZhengJian;
    @BindView(R.id.ly_zhengjian_2)
    LinearLayout mLyZhengJian2;

    /**
     * Content of slot 1: empty or null means the slot is free. Otherwise it holds either a local
     * file path from the picker or a server address copied from an entry's lujing. Taps, deletes,
     * the submit button state and the upload list all read it.
     */
    private String mZhengJian1Url;
    /**
     * Content of slot 2, with the same meaning as mZhengJian1Url. Unlike slot 1, it does not
     * decide by itself whether the submit button is enabled.
     */
    private String mZhengJian2Url;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Entries to upload. The submit click rebuilds it from the two slots, and the upload thread
     * reads it in order; the position in this list becomes each entry's paixu.
     */
    private List<ZhengJianDataBean> zhengJianDataBeanList=new ArrayList<>();
    /**
     * Set to true only after a successful server delete. back(View) then returns result 1501, so
     * the caller knows data changed.
     */
    private boolean isShanChuZhengJian;
    /**
     * ak, sk, token and expiration are written by the credential provider when the STS response
     * has status code 200. Otherwise they keep whatever they held before (null on first use), and
     * those values still go into the OSS token.
     */
    private String ak;
    private String sk;
    private String token;
    private String expiration;
    /**
     * OSS endpoint taken from the system property oss.endpoint, with a fixed default when the
     * property is absent.
     */
    private String endpoint = System.getProperty("oss.endpoint", "oss-cn-shanghai.aliyuncs.com");
    private OSS oss;
    /**
     * Target bucket taken from the system property oss.bucket, with a fixed default when the
     * property is absent.
     */
    private String bucketName=System.getProperty("oss.bucket", "YOUR_BUCKET_NAME");
    /**
     * Created once, when the activity object is built. The year and month in upload object keys
     * therefore come from that moment, not from when the upload runs.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * One dialog reference shared by the submit and delete flows. A confirm click creates it, and
     * the network callbacks close it; the first fetch also closes it only if it is set.
     */
    private Dialog loadingDialog;
    /**
     * Rebuilt by the upload thread on each submit, one JSON object per file that uploaded, then
     * read by getServerZhengJianParameter.
     */
    private JSONArray jsonArray;
    private List<ZhengJianMingXiBean.Data> mingXiBeanData;
    /**
     * Document kind: 1 when the title contains 身份证, else 2. It is sent as leixing for each
     * uploaded file and matches the leixing filter used on server entries.
     */
    private int mLeiXing;

    /**
     * Returned by ButterKnife in createView and released in onDestroy. Releasing it nulls the
     * bound view fields.
     */
    private Unbinder bind;
    @Override
    public View createView() {
        View mView = LayoutInflater.from(this).inflate(R.layout.activity_upload_zhengjian, null);
        bind = ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void initAction() {
        super.initAction();
        title = getIntent().getStringExtra("title");
        mRegId = getIntent().getStringExtra("regId");
        index = getIntent().getStringExtra("index");
        todoType = getIntent().getIntExtra("todoTyep",0);
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userModel != null) {
            mUserid = userModel.getUserId();
        }
        // The request interface is stored before either branch, because getZhengJianMingXi and
        // every later flow call through it.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setBlackStatus(title);
        if (todoType==1){
            // No request is made in this mode, so the network state is marked as success straight
            // away.
            netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            mLyUploadZhengJian.setVisibility(View.VISIBLE);
            // Example: a title containing 身份证 gives mLeiXing 1 and the two ID placeholders. Any
            // other title gives mLeiXing 2 and the two other placeholders.
            if (title.contains("身份证")) {
                mLeiXing=1;
                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
            } else {
                mLeiXing=2;
                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
            }
        }else {
            if (title.contains("身份证")) {
                mLeiXing=1;
                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
            } else {
                mLeiXing=2;
                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
            }
            // The upload bar stays hidden until a picker result in onActivityResult makes it
            // visible again.
            mLyUploadZhengJian.setVisibility(View.GONE);
            getZhengJianMingXi();
        }

    }

    /**
     * 获取证件明细列表数据
     */
    private List<NewMingXiBean> newMingXiBeanList=new ArrayList<>();
    /**
     * Fetches the server's entries for mUserid and index. Entries whose leixing matches the kind
     * are copied into newMingXiBeanList, and then up to two of them are placed into the slots by
     * paixu. This list is what the delete buttons later consult.
     */
    private void getZhengJianMingXi() {
        mRequestInterface.getZhengJianMingXi(mUserid,index).enqueue(new ExtedRetrofitCallback<ZhengJianMingXiBean>() {
            @Override
            public void responseSuccess(ZhengJianMingXiBean zhengJianMingXiBean) {
                // The loading dialog is only open here if a confirm flow created one, hence the
                // null check before closing it.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                // After onDestroy the unbinder has nulled the view fields. A response arriving
                // that late stops here instead of touching views.
                if (ivZhengjina1 == null) {
                    return;
                }
                if (zhengJianMingXiBean.getData()!=null){
                    mingXiBeanData = zhengJianMingXiBean.getData();
                    if (mingXiBeanData !=null&&mingXiBeanData.size()>0){
                        if (title.contains("身份证")){
                            // Only entries with leixing 1 are kept, in server order. Example:
                            // server entries (leixing 1, paixu 2), (leixing 2, paixu 1), (leixing
                            // 1, paixu 1) yield a list holding the first and third.
                            for (int i = 0; i < mingXiBeanData.size(); i++) {
                                if (mingXiBeanData.get(i).getLeixing() == 1) {
                                    NewMingXiBean newMingXiBean = new NewMingXiBean();
                                    newMingXiBean.setLeixing(mingXiBeanData.get(i).getLeixing());
                                    newMingXiBean.setPaixu(mingXiBeanData.get(i).getPaixu());
                                    newMingXiBean.setIndex(mingXiBeanData.get(i).getIndex());
                                    newMingXiBean.setLujing(mingXiBeanData.get(i).getLujing());
                                    newMingXiBeanList.add(newMingXiBean);
                                }
                            }
                        }else {
                            // The same copy as above, but keeping only leixing 2 entries, used
                            // when the title does not contain 身份证.
                            for (int i = 0; i < mingXiBeanData.size(); i++) {
                                if (mingXiBeanData.get(i).getLeixing() == 2) {
                                    NewMingXiBean newMingXiBean = new NewMingXiBean();
                                    newMingXiBean.setLeixing(mingXiBeanData.get(i).getLeixing());
                                    newMingXiBean.setPaixu(mingXiBeanData.get(i).getPaixu());
                                    newMingXiBean.setIndex(mingXiBeanData.get(i).getIndex());
                                    newMingXiBean.setLujing(mingXiBeanData.get(i).getLujing());
                                    newMingXiBeanList.add(newMingXiBean);
                                }
                            }
                        }
                    }
                    Log.i("zjupload", "responseSuccess:newMingXiBeanList= "+newMingXiBeanList.size());
                    // The size decides how many entries are placed. Size 1 places one entry. Sizes
                    // 2 to 5 look only at the first two entries. A size above 5 matches no case,
                    // and both slots keep their placeholders.
                    if (newMingXiBeanList!=null&&newMingXiBeanList.size()>0){
                        int size = newMingXiBeanList.size();
                        switch (size){
                            case 1:
                                if (title.contains("身份证")){
                                    // paixu 1 goes to slot 1 and paixu 2 to slot 2; any other
                                    // paixu leaves both slots untouched. Placing an entry stores
                                    // its address as the slot value, which also blocks the
                                    // tap-to-pick in onClick.
                                    if (newMingXiBeanList.get(0).getPaixu()==1) {
                                        // The same placeholder drawable is passed in every branch
                                        // of this switch, whatever the kind or slot.
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                                        mZhengJian1Url = newMingXiBeanList.get(0).getLujing();
                                        mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }else if (newMingXiBeanList.get(0).getPaixu()==2){
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                                        mZhengJian2Url =newMingXiBeanList.get(0).getLujing();
                                        mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                                        mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    // The second kind uses the same paixu-to-slot mapping as the
                                    // first. Only the list feeding it was filtered differently.
                                    if (newMingXiBeanList.get(0).getPaixu()==1) {
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                                        mZhengJian1Url = newMingXiBeanList.get(0).getLujing();
                                        mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }else if (newMingXiBeanList.get(0).getPaixu()==2){
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                                        mZhengJian2Url =newMingXiBeanList.get(0).getLujing();
                                        mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }
                                }
                                break;
                            // Entry 0 is placed first and entry 1 second. If both have the same
                            // paixu, the second overwrites that slot. Example: paixu values (2, 1)
                            // put entry 0 into slot 2 and entry 1 into slot 1.
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                if (title.contains("身份证")){
                                    //第一张
                                    if (newMingXiBeanList.get(0).getPaixu()==1) {
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                                        mZhengJian1Url = newMingXiBeanList.get(0).getLujing();
                                        mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }else if (newMingXiBeanList.get(0).getPaixu()==2){
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                                        mZhengJian2Url =newMingXiBeanList.get(0).getLujing();
                                        mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }


                                    //第二张
                                    if (newMingXiBeanList.get(1).getPaixu()==1) {
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(1).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                                        mZhengJian1Url = newMingXiBeanList.get(1).getLujing();
                                        mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }else if (newMingXiBeanList.get(1).getPaixu()==2){
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(1).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                                        mZhengJian2Url =newMingXiBeanList.get(1).getLujing();
                                        mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }
                                }else {
                                    //第一张
                                    if (newMingXiBeanList.get(0).getPaixu()==1) {
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                                        mZhengJian1Url = newMingXiBeanList.get(0).getLujing();
                                        mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }else if (newMingXiBeanList.get(0).getPaixu()==2){
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(0).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                                        mZhengJian2Url =newMingXiBeanList.get(0).getLujing();
                                        mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }

                                    //第二张
                                    if (newMingXiBeanList.get(1).getPaixu()==1) {
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(1).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                                        mZhengJian1Url = newMingXiBeanList.get(1).getLujing();
                                        mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }else if (newMingXiBeanList.get(1).getPaixu()==2){
                                        Glide.with(UploadZhengJianActivity.this).load(newMingXiBeanList.get(1).getLujing()).
                                                apply(new RequestOptions().transform(new GlideCircularTransform(UploadZhengJianActivity.this))
                                                        .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                                        mZhengJian2Url =newMingXiBeanList.get(1).getLujing();
                                        mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                                        mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                                    }

                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public Class getClazz() {
                return  ZhengJianMingXiBean.class;
            }
        });
    }

    @OnClick({R.id.iv_zhengjina_1,R.id.iv_zhengjian_1_delete,R.id.bt_sure_upload_zhengjian,
    R.id.iv_zhengjina_2,R.id.iv_zhengjian_2_delete})
    public void onClick(View v){
        switch (v.getId()){
            default:
                break;
            case R.id.iv_zhengjina_1:
                if (TextUtils.isEmpty(mZhengJian1Url)){
                    chooseXiangCeCamera(1);
                }
                break;
            case R.id.iv_zhengjian_1_delete:
                // In upload mode nothing exists on the server yet, so delete only clears the slot
                // locally and recomputes the button. The return skips the server-entry logic
                // below.
                if (todoType==1){
                    if (!TextUtils.isEmpty(mZhengJian1Url)){
                        if (title.contains("身份证")) {
                            mZhengJian1Url="";
                            ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                            mLyZhengJian.setBackground(null);
                            mIvZhengJian1Delete.setVisibility(View.GONE);
                        } else {
                            mZhengJian1Url="";
                            ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                            mLyZhengJian.setBackground(null);
                            mIvZhengJian1Delete.setVisibility(View.GONE);
                        }
                        // Recomputes the submit button after the slot was cleared. Clearing slot 1
                        // always disables the button.
                        showBtClick();
                    }
                    return;
                }
                // In load mode a server entry is deleted through a confirm dialog when one is
                // found; otherwise the slot is cleared locally. Example: one entry with paixu 1
                // opens the dialog with that entry's index and side 1.
                if (newMingXiBeanList!=null&&newMingXiBeanList.size()>=1){
                    if (newMingXiBeanList.size()==1){
                        if (newMingXiBeanList.get(0).getPaixu()==1){
                            showDeteleDialog(newMingXiBeanList.get(0).getIndex(),1);
                        }else {
                            // A single entry with a paixu other than 1 means slot 1 can only hold
                            // a locally picked file, so it is just cleared.
                            if (!TextUtils.isEmpty(mZhengJian1Url)) {
                                if (title.contains("身份证")) {
                                    mZhengJian1Url="";
                                    ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                                    mLyZhengJian.setBackground(null);
                                    mIvZhengJian1Delete.setVisibility(View.GONE);
                                } else {
                                    mZhengJian1Url="";
                                    ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                                    mLyZhengJian.setBackground(null);
                                    mIvZhengJian1Delete.setVisibility(View.GONE);
                                }
                                showBtClick();
                            }
                        }
                    }else if (newMingXiBeanList.size()==2||newMingXiBeanList.size()==3||newMingXiBeanList.size()==4){
                        if (newMingXiBeanList.get(0).getPaixu()==1){
                            showDeteleDialog(newMingXiBeanList.get(0).getIndex(),1);
                        }else if (newMingXiBeanList.get(1).getPaixu()==1){
                            showDeteleDialog(newMingXiBeanList.get(1).getIndex(),1);
                        }else if (newMingXiBeanList.get(0).getPaixu()==2){
                            showDeteleDialog(newMingXiBeanList.get(0).getIndex(),1);
                        }else if (newMingXiBeanList.get(1).getPaixu()==2){
                            showDeteleDialog(newMingXiBeanList.get(0).getIndex(),1);
                        }else {
                            if (!TextUtils.isEmpty(mZhengJian1Url)) {
                                if (title.contains("身份证")) {
                                    mZhengJian1Url="";
                                    ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                                    mLyZhengJian.setBackground(null);
                                    mIvZhengJian1Delete.setVisibility(View.GONE);
                                } else {
                                    mZhengJian1Url="";
                                    ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                                    mLyZhengJian.setBackground(null);
                                    mIvZhengJian1Delete.setVisibility(View.GONE);
                                }
                                showBtClick();
                            }
                        }
                    }else {
                        if (!TextUtils.isEmpty(mZhengJian1Url)) {
                            if (title.contains("身份证")) {
                                mZhengJian1Url="";
                                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                                mLyZhengJian.setBackground(null);
                                mIvZhengJian1Delete.setVisibility(View.GONE);
                            } else {
                                mZhengJian1Url="";
                                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                                mLyZhengJian.setBackground(null);
                                mIvZhengJian1Delete.setVisibility(View.GONE);
                            }
                            showBtClick();
                        }
                    }
                }else {
                    // No server entries remain (for example after the last one was deleted and the
                    // list refreshed), so only the local pick is cleared.
                    if (!TextUtils.isEmpty(mZhengJian1Url)) {
                        if (title.contains("身份证")) {
                            mZhengJian1Url="";
                            ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                            mLyZhengJian.setBackground(null);
                            mIvZhengJian1Delete.setVisibility(View.GONE);
                        } else {
                            mZhengJian1Url="";
                            ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                            mLyZhengJian.setBackground(null);
                            mIvZhengJian1Delete.setVisibility(View.GONE);
                        }
                        showBtClick();
                    }
                }
                break;
            case R.id.iv_zhengjina_2:
                if (TextUtils.isEmpty(mZhengJian2Url)){
                    // Slot number 2 selects the second set of request codes, whose results fill
                    // slot 2.
                    chooseXiangCeCamera(2);
                }
                break;
            case R.id.iv_zhengjian_2_delete:
                // Mirror of the slot 1 delete in upload mode: clears slot 2 locally and recomputes
                // the button, which stays tied to slot 1.
                if (todoType==1) {
                    if (!TextUtils.isEmpty(mZhengJian2Url)) {
                        if (title.contains("身份证")) {
                            mZhengJian2Url="";
                            ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
                            mLyZhengJian2.setBackground(null);
                            mIvZhengJian2Delete.setVisibility(View.GONE);
                        } else {
                            mZhengJian2Url="";
                            ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
                            mLyZhengJian2.setBackground(null);
                            mIvZhengJian2Delete.setVisibility(View.GONE);
                        }
                        showBtClick();
                    }
                    return;
                }
                // Mirror of the slot 1 server delete, preferring an entry with paixu 2 and passing
                // side 2 so the response resets slot 2.
                if (newMingXiBeanList!=null&&newMingXiBeanList.size()>=1){
                    if (newMingXiBeanList.size()==1){
                        if (newMingXiBeanList.get(0).getPaixu()==2){
                            showDeteleDialog(newMingXiBeanList.get(0).getIndex(),2);
                        }else {
                            if (!TextUtils.isEmpty(mZhengJian2Url)) {
                                if (title.contains("身份证")) {
                                    mZhengJian2Url="";
                                    ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
                                    mLyZhengJian2.setBackground(null);
                                    mIvZhengJian2Delete.setVisibility(View.GONE);
                                } else {
                                    mZhengJian2Url="";
                                    ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
                                    mLyZhengJian2.setBackground(null);
                                    mIvZhengJian2Delete.setVisibility(View.GONE);
                                }
                                showBtClick();
                            }
                        }
                    }else if (newMingXiBeanList.size()==2||newMingXiBeanList.size()==3||newMingXiBeanList.size()==4){
                        if (newMingXiBeanList.get(0).getPaixu()==2){
                            showDeteleDialog(newMingXiBeanList.get(0).getIndex(),2);
                        }else if (newMingXiBeanList.get(1).getPaixu()==2){
                            showDeteleDialog(newMingXiBeanList.get(1).getIndex(),2);
                        }else if (newMingXiBeanList.get(0).getPaixu()==1){
                            showDeteleDialog(newMingXiBeanList.get(0).getIndex(),2);
                        }else if (newMingXiBeanList.get(1).getPaixu()==1){
                            showDeteleDialog(newMingXiBeanList.get(1).getIndex(),2);
                        }else {
                            if (!TextUtils.isEmpty(mZhengJian2Url)) {
                                if (title.contains("身份证")) {
                                    mZhengJian2Url="";
                                    ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
                                    mLyZhengJian2.setBackground(null);
                                    mIvZhengJian2Delete.setVisibility(View.GONE);
                                } else {
                                    mZhengJian2Url="";
                                    ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
                                    mLyZhengJian2.setBackground(null);
                                    mIvZhengJian2Delete.setVisibility(View.GONE);
                                }
                                showBtClick();
                            }
                        }
                    }else {
                        if (!TextUtils.isEmpty(mZhengJian2Url)) {
                            if (title.contains("身份证")) {
                                mZhengJian2Url="";
                                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
                                mLyZhengJian2.setBackground(null);
                                mIvZhengJian2Delete.setVisibility(View.GONE);
                            } else {
                                mZhengJian2Url="";
                                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
                                mLyZhengJian2.setBackground(null);
                                mIvZhengJian2Delete.setVisibility(View.GONE);
                            }
                            showBtClick();
                        }
                    }
                }else {
                    if (!TextUtils.isEmpty(mZhengJian2Url)) {
                        if (title.contains("身份证")) {
                            mZhengJian2Url="";
                            ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
                            mLyZhengJian2.setBackground(null);
                            mIvZhengJian2Delete.setVisibility(View.GONE);
                        } else {
                            mZhengJian2Url="";
                            ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
                            mLyZhengJian2.setBackground(null);
                            mIvZhengJian2Delete.setVisibility(View.GONE);
                        }
                        showBtClick();
                    }
                }
                break;
            case R.id.bt_sure_upload_zhengjian:
                // Cleared on every press, so repeated presses do not pile up entries from earlier
                // attempts.
                zhengJianDataBeanList.clear();
                // Each filled slot becomes one entry carrying the kind label, slot 1 before slot
                // 2. Example: only slot 2 filled gives a one-entry list, and that file is later
                // uploaded with paixu 1.
                if (title.contains("身份证")){
                    //身份证
                    if (!TextUtils.isEmpty(mZhengJian1Url)&&!TextUtils.isEmpty(mZhengJian2Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("身份证",mZhengJian1Url);
                        ZhengJianDataBean zhengJianDataBean2 = new ZhengJianDataBean("身份证",mZhengJian2Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                        zhengJianDataBeanList.add(zhengJianDataBean2);
                    }else if (!TextUtils.isEmpty(mZhengJian1Url)&&TextUtils.isEmpty(mZhengJian2Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("身份证",mZhengJian1Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }else if (TextUtils.isEmpty(mZhengJian1Url)&&!TextUtils.isEmpty(mZhengJian2Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("身份证", mZhengJian2Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }else if (!TextUtils.isEmpty(mZhengJian2Url)&&TextUtils.isEmpty(mZhengJian1Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("身份证", mZhengJian2Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }else if (TextUtils.isEmpty(mZhengJian2Url)&&!TextUtils.isEmpty(mZhengJian1Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("身份证",mZhengJian1Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }
                }else {
                    //房产证
                    if (!TextUtils.isEmpty(mZhengJian1Url)&&!TextUtils.isEmpty(mZhengJian2Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("房产证",mZhengJian1Url);
                        ZhengJianDataBean zhengJianDataBean2 = new ZhengJianDataBean("房产证",mZhengJian2Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                        zhengJianDataBeanList.add(zhengJianDataBean2);
                    }else if (!TextUtils.isEmpty(mZhengJian1Url)&&TextUtils.isEmpty(mZhengJian2Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("房产证",mZhengJian1Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }else if (TextUtils.isEmpty(mZhengJian1Url)&&!TextUtils.isEmpty(mZhengJian2Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("房产证", mZhengJian2Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }else if (!TextUtils.isEmpty(mZhengJian2Url)&&TextUtils.isEmpty(mZhengJian1Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("房产证", mZhengJian2Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }else if (TextUtils.isEmpty(mZhengJian2Url)&&!TextUtils.isEmpty(mZhengJian1Url)){
                        ZhengJianDataBean zhengJianDataBean = new ZhengJianDataBean("房产证",mZhengJian1Url);
                        zhengJianDataBeanList.add(zhengJianDataBean);
                    }
                }
                // With both slots empty the list stays empty and the press does nothing; otherwise
                // the confirm dialog starts the upload.
                if (zhengJianDataBeanList!=null&&zhengJianDataBeanList.size()>0){
                    showDialog();
                }
                break;
        }
    }

    /**
     * 点击时的可操作效果
     */
    public void showBtClick() {
        if (TextUtils.isEmpty(mZhengJian1Url)) {
            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
            btSureUploadZhengjian.setEnabled(false);
        } else if (TextUtils.isEmpty(mZhengJian1Url) && TextUtils.isEmpty(mZhengJian2Url)) {
            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
            btSureUploadZhengjian.setEnabled(false);
        } else if (TextUtils.isEmpty(mZhengJian1Url) && !TextUtils.isEmpty(mZhengJian2Url)) {
            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
            btSureUploadZhengjian.setEnabled(false);
        } else {
            btSureUploadZhengjian.setBackgroundResource(R.drawable.zhengjian_bg_style);
            btSureUploadZhengjian.setEnabled(true);
        }
    }

    /**
     * 上传阿里云和服务器
     */
    private void postZhengJianData() {
        mRequestInterface.getAliStsToken().enqueue(new ExtedRetrofitCallback<AliStsTokenBean>() {
            @Override
            public void responseSuccess(AliStsTokenBean aliStsTokenBean) {
                // With null data no upload starts, and the loading dialog opened by showDialog
                // is closed.
                if (aliStsTokenBean.getData() != null) {
                    // Queried by the OSS client when it needs credentials. It reads the response
                    // captured in this callback, copying the four values only when the status code
                    // is 200. Otherwise it shows the server's message and still returns a token
                    // built from the current field values.
                    OSSCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                        @Override
                        public OSSFederationToken getFederationToken() throws ClientException {
                            AliStsTokenBean.DataBean data = aliStsTokenBean.getData();
                            if (data.getStatusCode() == 200) {
                                ak = data.getAccessKeyId();
                                sk = data.getAccessKeySecret();
                                token = data.getSecurityToken();
                                expiration = data.getExpiration();
                            } else {
                                ToastUtils.show(aliStsTokenBean.getMes());
                            }
                            return new OSSFederationToken(ak, sk, token, expiration);
                        }
                    };

                    // OSS putObject is synchronous, so the whole upload loop runs on a pool thread
                    // instead of the main thread.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // A new client is built on every submit, using the endpoint field and
                            // the provider created just above.
                            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
                            Log.i("zjupload", "run: inductionAllFileBeanList="+zhengJianDataBeanList.size());
                            if (zhengJianDataBeanList != null) {
                                jsonArray = new JSONArray();
                                for (int i = 0; i < zhengJianDataBeanList.size(); i++) {
                                    // Calendar months start at 0, hence the +1. Example: month
                                    // field 2 becomes 3 and, being below 10, is written as "/03/".
                                    // The file name is the current time formatted to milliseconds,
                                    // 17 digits.
                                    int year = calendar.get(Calendar.YEAR);
                                    int month = calendar.get(Calendar.MONTH)+1;
                                    Date date=new Date(System.currentTimeMillis());
                                    SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmssSSS");
                                    String time=format.format(date);
                                    String filePath;
                                    if (month < 10){
                                       filePath = "18/est/owner/"+year+"/0"+month+"/"+time+".jpg";
                                    }else{
                                        filePath = "18/est/owner/"+year+"/"+month+"/"+time+".jpg";
                                    }
                                    // The slot value is used as the local source file. A slot
                                    // showing a server image holds an address rather than a path,
                                    // which is why its upload fails and it is skipped below.
                                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, filePath, zhengJianDataBeanList.get(i).getZhengjianurl());
                                    try {
                                        PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
                                        // Built only after putObject returns. paixu is the
                                        // position in the upload list plus one, not the slot
                                        // number. Example: only slot 2 filled gives paixu 1.
                                        // lujing joins a fixed address prefix with the object key.
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("leixing",mLeiXing);
                                        jsonObject.put("paixu",i+1);
                                        jsonObject.put("lujing","https://cdn.example/"+filePath);
                                        jsonArray.put(jsonObject);
                                        Log.d("PutObject-obj", "UploadSuccess");
                                        Log.d("ETag-obj", putObjectResult.getETag());
                                        Log.d("RequestId-obj", putObjectResult.getRequestId());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A picked file that does not reach the storage stops the
                                        // submit. A slot filled from the server holds its address,
                                        // no file, and is left out as before.
                                        if (new File(zhengJianDataBeanList.get(i).getZhengjianurl()).exists()) {
                                            // Returning leaves run() before
                                            // postServerZhengJianFile, so entries already added to
                                            // jsonArray are not sent. UI work moves to the main
                                            // thread because this runs on the pool thread.
                                            runOnUiThread(() -> {
                                                DialogLogingUtil.closeDialog(loadingDialog);
                                                ToastUtils.show("上传失败");
                                            });
                                            return;
                                        }
                                    }
                                }
                                // The server request is sent once, after every file has been
                                // tried. It carries every picked file, leaves out the images
                                // already on the server, and it reads jsonArray built in this loop.
                                postServerZhengJianFile();
                            }else {
                                ToastUtils.show("入职文件为空");
                                DialogLogingUtil.closeDialog(loadingDialog);
                            }
                        }
                    });

                } else {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                Log.i("zjupload", "responseError: 签名获取失败");
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return AliStsTokenBean.class;
            }
        });
    }

    /**
     * 上传证件数据到服务器
     */
    private void postServerZhengJianFile() {
        RequestBody body = RequestUtil.getReuqestBody(getServerZhengJianParameter());
        mRequestInterface.postZhengJianShangChuan(body).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                // The dialog is closed before the result is checked, so a response that is not a
                // success leaves the user on this screen with both slots unchanged.
                DialogLogingUtil.closeDialog(loadingDialog);
                if (baseJsonBean != null) {
                    if (baseJsonBean.isSuccess()) {
                        // The same code is used by the back paths, so the caller handles any
                        // change through one result code.
                        setResult(1501);
                        finish();
                        ToastUtils.show("上传成功");
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }
        });
    }

    /**
     * jsonArray is filled by the upload thread before this runs. It is sent only when every picked
     * file uploaded; it is an empty array when the slots hold only images already on the server.
     */
    private JSONObject getServerZhengJianParameter() {
        JSONObject body = new JSONObject();
        try {
            body.put("userid",mUserid);
            body.put("index",index);
            body.put("zhengjian",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * 选择拍照或者相册
     */
    public void chooseXiangCeCamera(final int type) {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getFile(which, type);
                    }
                })
                .addSheetItem("从相册选择照片", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getFile(which, type);
                    }
                }).show();
    }

    /**
     * 调用相册或者拍照
     */
    private void getFile(int item, int type) {
        switch (item) {
            default:
                break;
            case 1:
                //拍照
                takePic(type);
                break;
            case 2:
                //从相册
                gallery(type);
                break;
        }
    }

    /**
     * 打开摄像头
     */
    private void takePic(int type) {
        //单独拍照
        if (type==1){
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .isZoomAnim(true)
                    .cutOutQuality(10)
                    .enableCrop(true)
                    .compress(true)
                    .freeStyleCropEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .scaleEnabled(true)
                    .isDragFrame(true)
                    .forResult(ConstantUtil.Camea_OK);
        }else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .isZoomAnim(true)
                    .cutOutQuality(10)
                    .enableCrop(true)
                    .compress(true)
                    .freeStyleCropEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .scaleEnabled(true)
                    .isDragFrame(true)
                    .forResult(ConstantUtil.Camea_OK_2);
        }
    }

    /**
     * 打开相册
     */
    private void gallery(int type) {
        // Gallery pick limited to one image, with crop and compression. As with the camera, the
        // request code alone carries the slot, and this path uses crop quality 60 where the camera
        // uses 10.
        if (type==1){
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .maxSelectNum(1)
                    .cutOutQuality(60)
                    .freeStyleCropEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .scaleEnabled(true)
                    .isDragFrame(true)
                    .forResult(ConstantUtil.Pic_OK);
        }else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .maxSelectNum(1)
                    .cutOutQuality(60)
                    .freeStyleCropEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .scaleEnabled(true)
                    .isDragFrame(true)
                    .forResult(ConstantUtil.Pic_OK_2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode : " + requestCode);
        List<LocalMedia> selectList;
        switch (requestCode) {
            case ConstantUtil.Camea_OK:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                mLyUploadZhengJian.setVisibility(View.VISIBLE);
                for (LocalMedia localMedia : selectList) {
                    Log.i("zjupload", "原图::" + localMedia.getPath());
                    Log.i("zjupload", "原图路径::" + localMedia.getOriginalPath());
                    Log.i("zjupload", "Android Q 特有Path::" + localMedia.getAndroidQToPath());
                    try {
                        // On Android 10 and above (API level above P) the path copied for that
                        // system is used; older systems use the compressed path. Either may be
                        // empty, which the branch below handles.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            mZhengJian1Url = localMedia.getAndroidQToPath();
                            Glide.with(this).load(mZhengJian1Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                        } else {
                            mZhengJian1Url = localMedia.getCompressPath();
                            Glide.with(this).load(mZhengJian1Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                        }
                        // A filled slot 1 enables the button, matching showBtClick. An empty path
                        // hides the delete icon and clears the frame.
                        if (!TextUtils.isEmpty(mZhengJian1Url)) {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.zhengjian_bg_style);
                            btSureUploadZhengjian.setEnabled(true);
                            mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                            mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                        } else {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
                            mIvZhengJian1Delete.setVisibility(View.GONE);
                            mLyZhengJian.setBackground(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("zjupload发送异常" + e.toString());
                    }
                }
                break;
            case ConstantUtil.Camea_OK_2:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                mLyUploadZhengJian.setVisibility(View.VISIBLE);
                for (LocalMedia localMedia : selectList) {
                    Log.i("zjupload", "原图::" + localMedia.getPath());
                    Log.i("zjupload", "原图路径::" + localMedia.getOriginalPath());
                    Log.i("zjupload", "Android Q 特有Path::" + localMedia.getAndroidQToPath());
                    try {
                        // Same path choice as for slot 1, written into slot 2 and its image view.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            mZhengJian2Url = localMedia.getAndroidQToPath();
                            Glide.with(this).load(mZhengJian2Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                        } else {
                            mZhengJian2Url = localMedia.getCompressPath();
                            Glide.with(this).load(mZhengJian2Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                        }
                        // Slot 2 alone never enables the button. Example: slot 1 empty and a photo
                        // picked for slot 2 shows its delete icon but keeps the button disabled.
                        if (!TextUtils.isEmpty(mZhengJian2Url) && !TextUtils.isEmpty(mZhengJian1Url)) {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.zhengjian_bg_style);
                            btSureUploadZhengjian.setEnabled(true);
                            mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                            mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                        } else if (!TextUtils.isEmpty(mZhengJian2Url) && TextUtils.isEmpty(mZhengJian1Url)) {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
                            btSureUploadZhengjian.setEnabled(false);
                            mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                            mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                        } else {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
                            mIvZhengJian2Delete.setVisibility(View.GONE);
                            mLyZhengJian2.setBackground(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("zjupload发送异常" + e.toString());
                    }
                }
                break;
            case ConstantUtil.Pic_OK:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                mLyUploadZhengJian.setVisibility(View.VISIBLE);
                for (LocalMedia localMedia : selectList) {
                    Log.i("zjupload", "压缩::" + localMedia.getCompressPath());
                    Log.i("zjupload", "原图::" + localMedia.getPath());
                    // The crop path is only logged; the slot takes the Android 10 or compressed
                    // path below.
                    if (localMedia.isCut()) {
                        Log.i("zjupload", "裁剪::" + localMedia.getCutPath());
                    }
                    Log.i("zjupload", "是否开启原图::" + localMedia.isOriginal());
                    Log.i("zjupload", "原图路径::" + localMedia.getOriginalPath());
                    Log.i("zjupload", "Android Q 特有Path::" + localMedia.getAndroidQToPath());

                    try {
                        // Same path rules as the camera branch, applied to a gallery pick for slot
                        // 1.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            mZhengJian1Url = localMedia.getAndroidQToPath();
                            Glide.with(this).load(mZhengJian1Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                        } else {
                            mZhengJian1Url = localMedia.getCompressPath();
                            Glide.with(this).load(mZhengJian1Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina1);
                        }
                        if (!TextUtils.isEmpty(mZhengJian1Url)) {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.zhengjian_bg_style);
                            btSureUploadZhengjian.setEnabled(true);
                            mIvZhengJian1Delete.setVisibility(View.VISIBLE);
                            mLyZhengJian.setBackgroundResource(R.drawable.xu_xian_kuang);
                        } else {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
                            mIvZhengJian1Delete.setVisibility(View.GONE);
                            mLyZhengJian.setBackground(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("zjupload发送异常" + e.toString());
                    }
                }
                break;
            case ConstantUtil.Pic_OK_2:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                mLyUploadZhengJian.setVisibility(View.VISIBLE);
                for (LocalMedia localMedia : selectList) {
                    Log.i("zjupload", "压缩::" + localMedia.getCompressPath());
                    Log.i("zjupload", "原图::" + localMedia.getPath());
                    if (localMedia.isCut()) {
                        Log.i("zjupload", "裁剪::" + localMedia.getCutPath());
                    }
                    Log.i("zjupload", "是否开启原图::" + localMedia.isOriginal());
                    Log.i("zjupload", "原图路径::" + localMedia.getOriginalPath());
                    Log.i("zjupload", "Android Q 特有Path::" + localMedia.getAndroidQToPath());

                    try {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            mZhengJian2Url = localMedia.getAndroidQToPath();
                            Glide.with(this).load(mZhengJian2Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                        } else {
                            mZhengJian2Url = localMedia.getCompressPath();
                            Glide.with(this).load(mZhengJian2Url).apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                    .placeholder(R.drawable.me_zhengjian_img_idzhengmian)).into(ivZhengjina2);
                        }
                        // Same button rule as the camera result for slot 2: enabled only when slot
                        // 1 is also filled.
                        if (!TextUtils.isEmpty(mZhengJian2Url) && !TextUtils.isEmpty(mZhengJian1Url)) {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.zhengjian_bg_style);
                            btSureUploadZhengjian.setEnabled(true);
                            mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                            mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                        } else if (!TextUtils.isEmpty(mZhengJian2Url) && TextUtils.isEmpty(mZhengJian1Url)) {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
                            btSureUploadZhengjian.setEnabled(false);
                            mIvZhengJian2Delete.setVisibility(View.VISIBLE);
                            mLyZhengJian2.setBackgroundResource(R.drawable.xu_xian_kuang);
                        } else {
                            btSureUploadZhengjian.setBackgroundResource(R.drawable.shape_gray_dede);
                            mIvZhengJian2Delete.setVisibility(View.GONE);
                            mLyZhengJian2.setBackground(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("zjupload发送异常" + e.toString());
                    }
                }
                break;
        }
    }

    /**
     * 确认操作
     */
    public void showDialog() {
        // Asks for confirmation before uploading. Cancel only dismisses, so no loading dialog is
        // created and no request starts.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View view = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tvWarningContent = view.findViewById(R.id.tv_warning_content);
        TextView tvWarningSureWindow = view.findViewById(R.id.tv_warning_sure_window);
        tvWarningSureWindow.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        tvWarningContent.setText("确认上传该证件吗?");
        tvWarningSureWindow.setText("确认上传");
        tvWarningSureWindow.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The window is styled after create() and before show(); getWindow() is only available
        // once the dialog exists.
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The loading dialog is created before the token request. It is closed by the server
        // response in postServerZhengJianFile, when the token request fails or brings no data,
        // when a file fails to upload or when the file list is null.
        tvWarningSureWindow.setOnClickListener(view1 -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(UploadZhengJianActivity.this, "请稍等");
            postZhengJianData();
        });
        view.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(view12 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * deleteIndex is a server entry's own index, and side (1 or 2) tells the delete response which
     * slot to reset.
     */
    private void showDeteleDialog(String deleteIndex, int side) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View view = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tvWarningContent = view.findViewById(R.id.tv_warning_content);
        TextView tvWarningSureWindow = view.findViewById(R.id.tv_warning_sure_window);
        tvWarningSureWindow.setTextColor(ColorUtil.getColor(R.color.orange_ec6c00));
        tvWarningContent.setText("确认删除该证件照吗?");
        tvWarningSureWindow.setText("删除");
        tvWarningSureWindow.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvWarningSureWindow.setOnClickListener(view1 -> {
            dialog.dismiss();
            // This loading dialog is closed by the refresh in getRefreshZhengJianMingXi, by the
            // delete response when the server refuses the delete, or when either request fails.
            loadingDialog = DialogLogingUtil.createLoadingDialog(UploadZhengJianActivity.this, "请稍等");
            postDeleteZhengJian(deleteIndex,side);
        });
        view.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(view12 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends the delete for one entry. On success it resets the chosen slot to its kind's
     * placeholder, recomputes the button, sets the change flag and refreshes the entry list,
     * leaving the loading dialog for that refresh to close. A null response changes nothing.
     */
    private void postDeleteZhengJian(String deleteIndex, int side) {
        RequestBody body = RequestUtil.getReuqestBody(getDeleteZhengJianParameter(deleteIndex));
        mRequestInterface.postShanChuZhengJian(body).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                // Views already unbound by onDestroy; the response is dropped.
                if (ivZhengjina1 == null) {
                    return;
                }
                if (baseJsonBean != null) {
                    if (baseJsonBean.isSuccess()) {
                        // Kind and side pick the placeholder: side 1 resets slot 1, and any other
                        // side resets slot 2.
                        if (title.contains("身份证")){
                            if (side==1){
                                //删除身份证正面
                                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_idzhengmian);
                                mZhengJian1Url="";
                                mIvZhengJian1Delete.setVisibility(View.GONE);
                            }else {
                                //删除身份证反面
                                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_idfanmian);
                                mZhengJian2Url="";
                                mIvZhengJian2Delete.setVisibility(View.GONE);
                            }
                        }else {
                            if (side==1){
                                //删除房产证正面
                                ivZhengjina1.setImageResource(R.drawable.me_zhengjian_img_fang1);
                                mZhengJian1Url="";
                                mIvZhengJian1Delete.setVisibility(View.GONE);
                            }else {
                                //删除房产证反面
                                ivZhengjina2.setImageResource(R.drawable.me_zhengjian_img_fang2);
                                mZhengJian2Url="";
                                mIvZhengJian2Delete.setVisibility(View.GONE);
                            }
                        }
                        // Runs after the slot value was emptied, so deleting slot 1 here always
                        // disables the button.
                        showBtClick();
                        isShanChuZhengJian = true;
                        ToastUtils.show("删除成功");
                        getRefreshZhengJianMingXi();
                    } else {
                        DialogLogingUtil.closeDialog(loadingDialog);
                        ToastUtils.show("删除失败");
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }
        });
    }

    /**
     * Re-fetches the entries after a delete and rebuilds newMingXiBeanList with the same leixing
     * filter as getZhengJianMingXi. It does not redraw the slots; it only updates the list the
     * delete buttons consult.
     */
    private void getRefreshZhengJianMingXi() {
        mRequestInterface.getZhengJianMingXi(mUserid,index).enqueue(new ExtedRetrofitCallback<ZhengJianMingXiBean>() {
            @Override
            public void responseSuccess(ZhengJianMingXiBean zhengJianMingXiBean) {
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                if (zhengJianMingXiBean.getData()!=null){
                    mingXiBeanData = zhengJianMingXiBean.getData();
                    // The list is cleared whenever the server answers with data, so after the last
                    // entry is deleted the delete buttons no longer act on it.
                    newMingXiBeanList.clear();
                    if (mingXiBeanData !=null&&mingXiBeanData.size()>0){
                        if (title.contains("身份证")){
                            // Example: after deleting the paixu 1 entry, the refreshed list may
                            // hold only the paixu 2 entry, so a later slot 1 delete takes the
                            // single-entry path and clears a local pick.
                            for (int i = 0; i < mingXiBeanData.size(); i++) {
                                if (mingXiBeanData.get(i).getLeixing() == 1) {
                                    NewMingXiBean newMingXiBean = new NewMingXiBean();
                                    newMingXiBean.setLeixing(mingXiBeanData.get(i).getLeixing());
                                    newMingXiBean.setPaixu(mingXiBeanData.get(i).getPaixu());
                                    newMingXiBean.setIndex(mingXiBeanData.get(i).getIndex());
                                    newMingXiBean.setLujing(mingXiBeanData.get(i).getLujing());
                                    newMingXiBeanList.add(newMingXiBean);
                                }
                            }
                        }else {
                            for (int i = 0; i < mingXiBeanData.size(); i++) {
                                if (mingXiBeanData.get(i).getLeixing() == 2) {
                                    NewMingXiBean newMingXiBean = new NewMingXiBean();
                                    newMingXiBean.setLeixing(mingXiBeanData.get(i).getLeixing());
                                    newMingXiBean.setPaixu(mingXiBeanData.get(i).getPaixu());
                                    newMingXiBean.setIndex(mingXiBeanData.get(i).getIndex());
                                    newMingXiBean.setLujing(mingXiBeanData.get(i).getLujing());
                                    newMingXiBeanList.add(newMingXiBean);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class getClazz() {
                return  ZhengJianMingXiBean.class;
            }
        });
    }
    
    /**
     * The delete body carries the user id and the entry's own index, not the activity's index
     * field.
     */
    private JSONObject getDeleteZhengJianParameter(String deleteIndex) {
        JSONObject body = new JSONObject();
        try {
            body.put("userid",mUserid);
            body.put("index",deleteIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }


    @Override
    public void back(View v) {
        if (isShanChuZhengJian) {
            setResult(1501);
            finish();
        }else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            default:
                break;
            case KeyEvent.KEYCODE_BACK:
                setResult(1501);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null){
            bind.unbind();
        }
    }
}
