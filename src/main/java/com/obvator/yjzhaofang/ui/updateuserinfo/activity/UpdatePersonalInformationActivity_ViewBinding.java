/*
 * Connects UpdatePersonalInformationActivity to its profile-settings layout. The constructor
 * resolves each required view by id in a fixed order and writes it into the matching activity
 * field. For the eleven clickable ids it also stores the view locally and attaches a listener that
 * forwards to target.onClick. unbind reverses this: it clears all eighteen activity fields, then
 * removes the listeners from the eleven stored views and drops them, and it may be called only
 * once.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;

/**
 * Binds the 18 annotated views of UpdatePersonalInformationActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class UpdatePersonalInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which reads a null here as proof that it has
     * already run.
     */
    private UpdatePersonalInformationActivity target;
    /**
     * There is one field per clickable view, kept only so unbind can detach its listener; the
     * seven views bound without a click handler have no field here.
     */
    private View civPersonInformationUploadHeadPhotoView;
    private View rlPersonInformationNameView;
    private View rlPersonInformationPhoneView;
    private View rlPersonInformationRecommendedPersonNameView;
    private View rlPersonInformationUpdatePasswordView;
    private View rlPersonInterviewInductionView;
    private View tvPersonInformationLoginoutView;
    private View tvUserAgreementView;
    private View tvUserPolicyView;
    private View rlZhuXiaoView;
    private View tvCloseAccountView;

    /**
     * Uses the decor view as the search root, so this must run after the activity has set its
     * content view; any missing id makes the lookup throw.
     */
    public UpdatePersonalInformationActivity_ViewBinding(UpdatePersonalInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a layout that lacks one of the eighteen ids, or holds a
     * view of another type than the cast expects, makes construction throw. The fields assigned
     * before that point stay set.
     */
    public UpdatePersonalInformationActivity_ViewBinding(final UpdatePersonalInformationActivity target, View source) {
        this.target = target;

        // Reused for each clickable id, carrying the found view from the lookup to the cast, the
        // stored field and the listener.
        View view;
        // Clickable ids use findRequiredView and then castView, so the untyped view can be kept
        // for unbind and also assigned to the typed activity field.
        view = Utils.findRequiredView(source, R.id.civ_person_information_upload_head_photo, "field 'mCivPersonInformationUploadHeadPhoto' and method 'onClick'");
        target.mCivPersonInformationUploadHeadPhoto = Utils.castView(view, R.id.civ_person_information_upload_head_photo, "field 'mCivPersonInformationUploadHeadPhoto'", CircleImageView.class);
        civPersonInformationUploadHeadPhotoView = view;
        // DebouncingOnClickListener ignores a tap that comes before the previous debounced tap has
        // been released on a later main-thread pass, so a quick double tap reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked view, which is how one onClick tells the eleven
                // clickable views apart.
                target.onClick(p0);
            }
        });
        // Display-only views like this one use findRequiredViewAsType, which finds and casts in
        // one step, and no local reference is kept because there is no listener to remove.
        target.mTvPersonInformationName = Utils.findRequiredViewAsType(source, R.id.tv_person_information_name, "field 'mTvPersonInformationName'", TextView.class);
        // The row and its text view are bound separately: the row gets the click listener and the
        // text view gets none.
        view = Utils.findRequiredView(source, R.id.rl_person_information_name, "field 'mRlPersonInformationName' and method 'onClick'");
        target.mRlPersonInformationName = Utils.castView(view, R.id.rl_person_information_name, "field 'mRlPersonInformationName'", RelativeLayout.class);
        rlPersonInformationNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPersonInformationPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_information_phone, "field 'mTvPersonInformationPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person_information_phone, "field 'mRlPersonInformationPhone' and method 'onClick'");
        target.mRlPersonInformationPhone = Utils.castView(view, R.id.rl_person_information_phone, "field 'mRlPersonInformationPhone'", RelativeLayout.class);
        rlPersonInformationPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPersonInformationRecommendedPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_information_recommended_person_name, "field 'mTvPersonInformationRecommendedPersonName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person_information_recommended_person_name, "field 'mRlPersonInformationRecommendedPersonName' and method 'onClick'");
        target.mRlPersonInformationRecommendedPersonName = Utils.castView(view, R.id.rl_person_information_recommended_person_name, "field 'mRlPersonInformationRecommendedPersonName'", RelativeLayout.class);
        rlPersonInformationRecommendedPersonNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPersonInformationUpdatePassword = Utils.findRequiredViewAsType(source, R.id.tv_person_information_update_password, "field 'mTvPersonInformationUpdatePassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person_information_update_password, "field 'mRlPersonInformationUpdatePassword' and method 'onClick'");
        target.mRlPersonInformationUpdatePassword = Utils.castView(view, R.id.rl_person_information_update_password, "field 'mRlPersonInformationUpdatePassword'", RelativeLayout.class);
        rlPersonInformationUpdatePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the name, phone, recommended-person and password rows above, this row has no text
        // view bound with it.
        view = Utils.findRequiredView(source, R.id.rl_person_interview_induction, "field 'mRlPersonInterviewInduction' and method 'onClick'");
        target.mRlPersonInterviewInduction = Utils.castView(view, R.id.rl_person_interview_induction, "field 'mRlPersonInterviewInduction'", RelativeLayout.class);
        rlPersonInterviewInductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person_information_loginout, "field 'mTvPersonInformationLoginout' and method 'onClick'");
        target.mTvPersonInformationLoginout = Utils.castView(view, R.id.tv_person_information_loginout, "field 'mTvPersonInformationLoginout'", TextView.class);
        tvPersonInformationLoginoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The switch type is written fully qualified because it is not among the imports, and this
        // binding gives it no listener.
        target.mSwTuiJianSetting = Utils.findRequiredViewAsType(source, R.id.sw_tuijian_setting, "field 'mSwTuiJianSetting'", androidx.appcompat.widget.SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onClick'");
        target.mTvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
        tvUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_policy, "field 'mTvUserPolicy' and method 'onClick'");
        target.mTvUserPolicy = Utils.castView(view, R.id.tv_user_policy, "field 'mTvUserPolicy'", TextView.class);
        tvUserPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Despite the tv prefix, this field is cast to CircleImageView, the type the cast checks
        // against.
        target.mTvPersonInformationRecommendedPersonIcon = Utils.findRequiredViewAsType(source, R.id.tv_person_information_recommended_person_icon, "field 'mTvPersonInformationRecommendedPersonIcon'", CircleImageView.class);
        target.mIvRecommendedAgentView = Utils.findRequiredViewAsType(source, R.id.iv_recommended_agent_view, "field 'mIvRecommendedAgentView'", ImageView.class);
        // The last two clickable ids follow the same pattern; all eleven stored views must be
        // non-null when unbind runs.
        view = Utils.findRequiredView(source, R.id.rl_zhu_xiao, "field 'mRlZhuXiao' and method 'onClick'");
        target.mRlZhuXiao = Utils.castView(view, R.id.rl_zhu_xiao, "field 'mRlZhuXiao'", RelativeLayout.class);
        rlZhuXiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'mTvCloseAccount' and method 'onClick'");
        target.mTvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'mTvCloseAccount'", TextView.class);
        tvCloseAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Call this once, after the constructor has completed; a second call throws
     * IllegalStateException before changing anything.
     */
    @Override
    public void unbind() {
        UpdatePersonalInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind stops at the null check instead of touching the
        // views again.
        this.target = null;

        // Clears eighteen fields, one for each lookup in the constructor.
        target.mCivPersonInformationUploadHeadPhoto = null;
        target.mTvPersonInformationName = null;
        target.mRlPersonInformationName = null;
        target.mTvPersonInformationPhone = null;
        target.mRlPersonInformationPhone = null;
        target.mTvPersonInformationRecommendedPersonName = null;
        target.mRlPersonInformationRecommendedPersonName = null;
        target.mTvPersonInformationUpdatePassword = null;
        target.mRlPersonInformationUpdatePassword = null;
        target.mRlPersonInterviewInduction = null;
        target.mTvPersonInformationLoginout = null;
        target.mSwTuiJianSetting = null;
        target.mTvUserAgreement = null;
        target.mTvUserPolicy = null;
        target.mTvPersonInformationRecommendedPersonIcon = null;
        target.mIvRecommendedAgentView = null;
        target.mRlZhuXiao = null;
        target.mTvCloseAccount = null;

        // Removing the listeners means the views no longer point to the anonymous listeners, which
        // captured the activity for target.onClick.
        civPersonInformationUploadHeadPhotoView.setOnClickListener(null);
        civPersonInformationUploadHeadPhotoView = null;
        rlPersonInformationNameView.setOnClickListener(null);
        rlPersonInformationNameView = null;
        rlPersonInformationPhoneView.setOnClickListener(null);
        rlPersonInformationPhoneView = null;
        rlPersonInformationRecommendedPersonNameView.setOnClickListener(null);
        rlPersonInformationRecommendedPersonNameView = null;
        rlPersonInformationUpdatePasswordView.setOnClickListener(null);
        rlPersonInformationUpdatePasswordView = null;
        rlPersonInterviewInductionView.setOnClickListener(null);
        rlPersonInterviewInductionView = null;
        tvPersonInformationLoginoutView.setOnClickListener(null);
        tvPersonInformationLoginoutView = null;
        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;
        tvUserPolicyView.setOnClickListener(null);
        tvUserPolicyView = null;
        rlZhuXiaoView.setOnClickListener(null);
        rlZhuXiaoView = null;
        // Keep this list in step with the stored-view fields; a clickable id added to the
        // constructor without a matching line here would keep its listener after unbind.
        tvCloseAccountView.setOnClickListener(null);
        tvCloseAccountView = null;
    }
}
