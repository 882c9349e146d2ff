/*
 * Binds each VideoModel into a full-height page of a short-video list, showing the cover, title,
 * agent avatar, like and comment counts and an optional listing tag. Most taps first check for a
 * non-empty account from Preferences.getUserAccount() and open LoginActivity when none is found.
 * For a logged-in user each action is reported through clickTypeListener with a numeric type code,
 * and a subclass overrides that hook to act on it. When a page leaves the window, its
 * TXVideoBaseView is told to stop playing.
 */
package com.obvator.yjzhaofang.shortvideo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.shortvideo.model.VideoModel;
import com.obvator.yjzhaofang.shortvideo.view.TXVideoBaseView;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;

import java.util.List;

/**
 * Pairs VideoModel items with VideoViewHolder; the base class calls onCreateHolder to build
 * holders and onHolder to bind them.
 */
public class ShortVideoPlayAdapter extends AbsPlayerRecyclerViewAdapter<VideoModel, ShortVideoPlayAdapter.VideoViewHolder> {
    private static final String TAG = "ShortVideoDemo:ShortVideoPlayAdapter";
    /**
     * Used for Glide loads, the call bottom sheet and starting AgentStoreActivity and
     * LoginActivity, so it must be able to host a dialog window.
     */
    private Context mContext;

    public ShortVideoPlayAdapter(List<VideoModel> results, Context mContext) {
        super(results);
        this.mContext = mContext;
    }

    @Override
    public void onHolder(VideoViewHolder holder, VideoModel bean, int position) {
        // Makes each item fill the list's height so one video occupies a whole page; holders are
        // recycled, so this is set again on every bind.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // A null bean skips all binding, so a recycled holder keeps the content and click
        // listeners it last showed.
        if (bean != null) {
            Glide.with(mContext).load(bean.coverPictureUrl).centerCrop().into(holder.mImageViewCover);
            //设置文本的输入类型
            holder.mEtPingLun.setInputType(InputType.TYPE_CLASS_TEXT);
            // Turning off horizontal scrolling and allowing six lines lets a long comment wrap,
            // and IME_ACTION_SEND gives the keyboard a send key that the editor action listener
            // below handles.
            holder.mEtPingLun.setHorizontallyScrolling(false);
            holder.mEtPingLun.setImeOptions(EditorInfo.IME_ACTION_SEND);
            holder.mEtPingLun.setMaxLines(6);

            holder.mTvShiPinBiaoTi.setText(bean.title);
            // An empty objindex hides the listing tag; otherwise leixing picks the prefix: 1 is
            // rental, 2 is second-hand and any other value is a new home. With leixing 2 and
            // guanlian "A", the tag reads "二手房 | A".
            if (TextUtils.isEmpty(bean.objindex)) {
                holder.mTvLouPanName.setVisibility(View.GONE);
            } else {
                holder.mTvLouPanName.setVisibility(View.VISIBLE);
                //判断是否是租赁，二手房或者楼盘
                if (bean.leixing == 1) {
                    holder.mTvLouPanName.setText("租房 | " + bean.guanlian);
                } else if (bean.leixing == 2) {
                    holder.mTvLouPanName.setText("二手房 | " + bean.guanlian);
                } else {
                    holder.mTvLouPanName.setText("新房 | " + bean.guanlian);
                }
            }
            // Uses the same objindex test as the tag, so the tag and its icon are always shown or
            // hidden together, and the icon follows the same leixing mapping.
            if (TextUtils.isEmpty(bean.objindex)) {
                holder.mIvZuShouIcon.setVisibility(View.GONE);
            } else {
                holder.mIvZuShouIcon.setVisibility(View.VISIBLE);
                //判断是否是租赁，二手房或者楼盘
                if (bean.leixing == 1) {
                    holder.mIvZuShouIcon.setImageResource(R.drawable.icon_lease);
                } else if (bean.leixing == 2) {
                    holder.mIvZuShouIcon.setImageResource(R.drawable.icon_hou);
                } else {
                    holder.mIvZuShouIcon.setImageResource(R.drawable.icon_new_hou);
                }
            }

            // The avatar is cropped to a circle and icon_touxiang shows both while loading and on
            // failure, so an empty or broken URL still shows a default avatar.
            RequestOptions mOptions = new RequestOptions()
                    .transform(new GlideCircularTransform(mContext))
                    .placeholder(R.drawable.icon_touxiang);
            Glide.with(mContext).load(bean.touxiang).apply(mOptions).error(R.drawable.icon_touxiang).into(holder.mIvAgentIcon);

            // Concatenating an empty string turns the count into text, so the number is not passed
            // to the overload of setText that takes a resource id.
            holder.mTvDianZan.setText(bean.dianzanshu + "");
            // The icon mirrors the bean's like state at bind time; the like listeners below flip
            // both the icon and the bean.
            if (bean.dianzan) {
                //已赞
                holder.mIvDianZanIcon.setImageResource(R.drawable.icon_prise_pre);
            } else {
                //未赞
                holder.mIvDianZanIcon.setImageResource(R.drawable.icon_prise_nor);
            }
            holder.mTvPinLun.setText(bean.pinglunshu + "");

            //点击经纪人头像
            holder.mIvAgentIcon.setOnClickListener(v -> {
                // The avatar tap is the one action here with no login check; it passes empIndex as
                // agentid and xingming as agentname.
                Intent intent = new Intent();
                intent.setClass(mContext, AgentStoreActivity.class);
                intent.putExtra("agentid", bean.empIndex);
                intent.putExtra("agentname",bean.xingming);
                mContext.startActivity(intent);
            });

            //拨打电话图标
            holder.mIvPhoneIcon.setOnClickListener(v -> {
                Intent intent = new Intent();
                // The phone icon asks for confirmation in a bottom sheet, while the phone text
                // below dials at once.
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录
                    if (!TextUtils.isEmpty(bean.shoujihao)) {
                        // Views are looked up after setContentView and show, so the ids
                        // tv_phone_num and tv_close_dialog must exist in call_phone_dialog.
                        final BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.call_phone_dialog);
                        dialog.show();

                        TextView tvNum = dialog.findViewById(R.id.tv_phone_num);
                        View tvClose = dialog.findViewById(R.id.tv_close_dialog);
                        tvClose.setOnClickListener(v1 -> dialog.dismiss());

                        tvNum.setText("呼叫  " + bean.shoujihao);
                        tvNum.setOnClickListener(v1 -> {
                            dialog.dismiss();

                            // The call is reported as type 6 before dialing, so the hook runs even
                            // when dialing moves the user to another app.
                            clickTypeListener(6, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                            GeneralUtil.callPhone(bean.shoujihao, mContext);
                        });
                    } else {
                        // A missing phone number only shows a toast; nothing is reported.
                        ToastUtils.show("拨打的手机号码不能为空");
                    }
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            //拨打电话文本
            holder.mTvPhone.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录
                    if (!TextUtils.isEmpty(bean.shoujihao)) {
                        // Same report and dial as the confirmed path in the icon's sheet, but with
                        // no sheet.
                        clickTypeListener(6, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                        GeneralUtil.callPhone(bean.shoujihao, mContext);
                    } else {
                        ToastUtils.show("拨打的手机号码不能为空");
                    }
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });


            //点击资讯图标
            holder.mIvZiXunIcon.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录

                    // Consult reports type 1 only; any screen it opens depends on the overriding
                    // hook.
                    clickTypeListener(1, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            //点击资讯文本
            holder.mTvZiXun.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录

                    clickTypeListener(1, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            //点击点赞图标
            holder.mIvDianZanIcon.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录
                    // Order matters: the icon is flipped first, the hook receives the state from
                    // before the toggle, then the bean is flipped. With dianzan false, the icon
                    // becomes icon_prise_pre, the hook gets zan false and the bean ends true. The
                    // count text is not changed here.
                    if (bean.dianzan) {
                        //已赞
                        holder.mIvDianZanIcon.setImageResource(R.drawable.icon_prise_nor);
                    } else {
                        //未赞
                        holder.mIvDianZanIcon.setImageResource(R.drawable.icon_prise_pre);
                    }
                    clickTypeListener(2, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);

                    if (bean.dianzan) {
                        //已赞
                        bean.dianzan = false;
                    } else {
                        //未赞
                        bean.dianzan = true;
                    }
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            //点击点赞文本
            holder.mTvDianZan.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录
                    // Mirrors the icon's like handler; both write the same bean field, so tapping
                    // either one toggles the shared state.
                    if (bean.dianzan) {
                        //已赞
                        holder.mIvDianZanIcon.setImageResource(R.drawable.icon_prise_nor);
                    } else {
                        //未赞
                        holder.mIvDianZanIcon.setImageResource(R.drawable.icon_prise_pre);
                    }
                    clickTypeListener(2, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);

                    if (bean.dianzan) {
                        //已赞
                        bean.dianzan = false;
                    } else {
                        //未赞
                        bean.dianzan = true;
                    }
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            //点击评论文本
            holder.mTvPinLun.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录

                    // Comment-count tap reports type 3, the same as the comment icon below.
                    clickTypeListener(3, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            //点击评论图标
            holder.mIvPinLunIcon.setOnClickListener(v -> {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录

                    // Comment-icon tap reports type 3 as well.
                    clickTypeListener(3, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            // Starting non-focusable makes the first tap reach the click listener instead of
            // opening the keyboard, which lets the login check run first; every bind resets this.
            holder.mEtPingLun.setFocusable(false);
            holder.mEtPingLun.setOnClickListener(v -> {
                if (TextUtils.isEmpty(Preferences.getUserAccount())) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    //点击评论编辑框
                    holder.mEtPingLun.setFocusable(true);
                    holder.mEtPingLun.setFocusableInTouchMode(true);
                    //请求获得焦点
                    holder.mEtPingLun.requestFocus();
                    holder.mEtPingLun.requestFocusFromTouch();
                    //调用系统输入法
                    InputMethodManager inputManager =
                            (InputMethodManager) holder.mEtPingLun.getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    // Flag 0 asks the input method to show without forcing it.
                    inputManager.showSoftInput(holder.mEtPingLun, 0);
                }
            });


            //编辑框的键盘监听--提交
            holder.mEtPingLun.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the send action is handled; the keyboard is hidden first whether or not
                    // any text was typed.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {

                        InputMethodManager imm = (InputMethodManager) v
                                .getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }


                        // Whitespace-only text counts as non-empty and is sent. Sent text goes to
                        // the hook as type 4 and the field is cleared; both branches return false,
                        // so the action is not marked as consumed.
                        if (!TextUtils.isEmpty(v.getText().toString())) {
                            clickTypeListener(4, bean.index, bean.dianzan, v.getText().toString(), bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                            holder.mEtPingLun.setText("");
                        } else {
                            ToastUtils.show("请输入评论内容");
                            return false;
                        }
                    }

                    return false;
                }
            });

            //点击楼盘名称
            holder.mTvLouPanName.setOnClickListener(v -> {
                // Listing tag tap reports type 5; the tag is visible only when objindex is
                // non-empty, so this fires only for linked videos.
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(Preferences.getUserAccount())) {  //判断用户是否已登录
                    clickTypeListener(5, bean.index, bean.dianzan, "", bean.leixing, bean.objindex, bean.yx, bean.empIndex,bean.xingming);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });


        }

    }

    @Override
    public VideoViewHolder onCreateHolder(ViewGroup parent) {
        // Each holder gets its own inflated player_item_short_video_play, whose ids
        // VideoViewHolder looks up.
        return new VideoViewHolder(getViewByRes(R.layout.player_item_short_video_play, parent));
    }

    @Override
    public void onViewDetachedFromWindow(final VideoViewHolder holder) {
        // Stops playback of the item's baseItemView when it scrolls out of the window, so pages
        // off screen do not keep playing.
        super.onViewDetachedFromWindow(holder);
        Log.i(TAG, "onViewDetachedFromWindow");
        TXVideoBaseView baseItemView = holder.mRootView.findViewById(R.id.baseItemView);
        baseItemView.stopForPlaying();
    }

    /**
     * An empty hook that subclasses override to act on item actions. typeClick values used in this
     * class are 1 consult, 2 like, 3 open comments, 4 submit comment, 5 open listing and 6 call.
     * zan is the like state before any toggle, words is non-empty only for type 4, and
     * guanlianindex and yx receive the video's objindex and yx.
     */
    public void clickTypeListener(int typeClick, String index, boolean zan, String words, int leixing, String guanlianindex, String yx, String agentid,String name) {

    }

    /**
     * Looks up every child view once per inflated item so onHolder can rebind recycled holders
     * without searching again.
     */
    public class VideoViewHolder extends AbsViewHolder {
        public View mRootView;
        public ImageView mImageViewCover;
        public TXCloudVideoView mVideoView;

        public CircleImageView mIvAgentIcon;
        public ImageView mIvZiXunIcon;
        public TextView mTvZiXun;
        public ImageView mIvPhoneIcon;
        public TextView mTvPhone;
        public ImageView mIvDianZanIcon;
        public TextView mTvDianZan;
        public ImageView mIvPinLunIcon;
        public TextView mTvPinLun;

        public TextView mTvShiPinBiaoTi;

        public ImageView mIvZuShouIcon;
        public TextView mTvLouPanName;

        public EditText mEtPingLun;
        public LinearLayout ly_ping_lun;

        /**
         * mRootView keeps the item view so onViewDetachedFromWindow can find baseItemView within
         * it.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            mImageViewCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            mVideoView = (TXCloudVideoView) itemView.findViewById(R.id.tcv_video_view);

            mIvAgentIcon = itemView.findViewById(R.id.iv_agent_icon);
            mIvZiXunIcon = itemView.findViewById(R.id.iv_zixun_icon);
            mTvZiXun = itemView.findViewById(R.id.tv_zixun);
            mIvPhoneIcon = itemView.findViewById(R.id.iv_phone_icon);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mIvDianZanIcon = itemView.findViewById(R.id.iv_dian_zan_icon);
            mTvDianZan = itemView.findViewById(R.id.tv_dian_zan);
            mIvPinLunIcon = itemView.findViewById(R.id.iv_pin_lun_icon);
            mTvPinLun = itemView.findViewById(R.id.tv_pin_lun);
            mTvShiPinBiaoTi = itemView.findViewById(R.id.tv_shipin_biaoti);

            mIvZuShouIcon = itemView.findViewById(R.id.iv_zu_shou_icon);
            mTvLouPanName = itemView.findViewById(R.id.tv_loupan_name);

            mEtPingLun = itemView.findViewById(R.id.et_ping_lun);
            ly_ping_lun = itemView.findViewById(R.id.ly_ping_lun);


        }
    }
}
