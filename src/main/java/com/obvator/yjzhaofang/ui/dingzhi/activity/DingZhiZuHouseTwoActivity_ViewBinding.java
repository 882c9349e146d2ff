/*
 * Connects a DingZhiZuHouseTwoActivity to its layout. Eleven required views are looked up, cast
 * and stored in the activity's fields, and every one gets a debounced listener that forwards the
 * click to the activity's single onClick. That method receives the clicked view, so it alone tells
 * apart the back icon, the district choice, five layout buttons, three rental preferences and the
 * next button. The binder keeps a second reference to each view so unbind can detach the listeners
 * after the activity's fields are cleared.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

/**
 * Binds the 11 annotated views of DingZhiZuHouseTwoActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class DingZhiZuHouseTwoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and a null value marks the binding as already released.
     */
    private DingZhiZuHouseTwoActivity target;
    /**
     * One saved view per listener. unbind needs these because the activity's own fields are nulled
     * before the listeners are removed.
     */
    private View ivDingzhiZuBackView;
    private View tvDingzhiZuChooseQuyuView;
    private View tvDingzhiZuHuxing1View;
    private View tvDingzhiZuHuxing2View;
    private View tvDingzhiZuHuxing3View;
    private View tvDingzhiZuHuxing4View;
    private View tvDingzhiZuHuxing5View;
    private View tvDingzhiZuPianhaoZhengzuView;
    private View tvDingzhiZuPianhaoHezuView;
    private View tvDingzhiZuPianhaoBuxianView;
    private View btDingzhiZuTwoNextView;

    public DingZhiZuHouseTwoActivity_ViewBinding(DingZhiZuHouseTwoActivity target) {
        // Binding against the decor view requires the content view to be set already, or the first
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If any id is missing, the constructor throws partway through, and the fields assigned before
     * that point stay set.
     */
    public DingZhiZuHouseTwoActivity_ViewBinding(final DingZhiZuHouseTwoActivity target, View source) {
        this.target = target;

        // Reused for every lookup. Each result is copied into its saved field before the next
        // lookup overwrites it.
        View view;
        // The description names both the field and the method, so a failed lookup reports which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.iv_dingzhi_zu_back, "field 'mIvDingzhiZuBack' and method 'onClick'");
        target.mIvDingzhiZuBack = Utils.castView(view, R.id.iv_dingzhi_zu_back, "field 'mIvDingzhiZuBack'", ImageView.class);
        ivDingzhiZuBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, not an id, to the activity's handler.
                target.onClick(p0);
            }
        });
        // The district choice is a TextView, unlike the Buttons that follow, and castView throws
        // if the layout changes its type.
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_choose_quyu, "field 'mTvDingzhiZuChooseQuyu' and method 'onClick'");
        target.mTvDingzhiZuChooseQuyu = Utils.castView(view, R.id.tv_dingzhi_zu_choose_quyu, "field 'mTvDingzhiZuChooseQuyu'", TextView.class);
        tvDingzhiZuChooseQuyuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // huxing1 through huxing5 are separate Buttons with the same forwarding listener. Any
        // selection logic among them lives in onClick, not here.
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_huxing1, "field 'mTvDingzhiZuHuxing1' and method 'onClick'");
        target.mTvDingzhiZuHuxing1 = Utils.castView(view, R.id.tv_dingzhi_zu_huxing1, "field 'mTvDingzhiZuHuxing1'", Button.class);
        tvDingzhiZuHuxing1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_huxing2, "field 'mTvDingzhiZuHuxing2' and method 'onClick'");
        target.mTvDingzhiZuHuxing2 = Utils.castView(view, R.id.tv_dingzhi_zu_huxing2, "field 'mTvDingzhiZuHuxing2'", Button.class);
        tvDingzhiZuHuxing2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_huxing3, "field 'mTvDingzhiZuHuxing3' and method 'onClick'");
        target.mTvDingzhiZuHuxing3 = Utils.castView(view, R.id.tv_dingzhi_zu_huxing3, "field 'mTvDingzhiZuHuxing3'", Button.class);
        tvDingzhiZuHuxing3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_huxing4, "field 'mTvDingzhiZuHuxing4' and method 'onClick'");
        target.mTvDingzhiZuHuxing4 = Utils.castView(view, R.id.tv_dingzhi_zu_huxing4, "field 'mTvDingzhiZuHuxing4'", Button.class);
        tvDingzhiZuHuxing4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_huxing5, "field 'mTvDingzhiZuHuxing5' and method 'onClick'");
        target.mTvDingzhiZuHuxing5 = Utils.castView(view, R.id.tv_dingzhi_zu_huxing5, "field 'mTvDingzhiZuHuxing5'", Button.class);
        tvDingzhiZuHuxing5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three rental preferences, zhengzu, hezu and buxian, are wired the same way, and
        // nothing here makes them exclusive.
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_pianhao_zhengzu, "field 'mTvDingzhiZuPianhaoZhengzu' and method 'onClick'");
        target.mTvDingzhiZuPianhaoZhengzu = Utils.castView(view, R.id.tv_dingzhi_zu_pianhao_zhengzu, "field 'mTvDingzhiZuPianhaoZhengzu'", Button.class);
        tvDingzhiZuPianhaoZhengzuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_pianhao_hezu, "field 'mTvDingzhiZuPianhaoHezu' and method 'onClick'");
        target.mTvDingzhiZuPianhaoHezu = Utils.castView(view, R.id.tv_dingzhi_zu_pianhao_hezu, "field 'mTvDingzhiZuPianhaoHezu'", Button.class);
        tvDingzhiZuPianhaoHezuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_zu_pianhao_buxian, "field 'mTvDingzhiZuPianhaoBuxian' and method 'onClick'");
        target.mTvDingzhiZuPianhaoBuxian = Utils.castView(view, R.id.tv_dingzhi_zu_pianhao_buxian, "field 'mTvDingzhiZuPianhaoBuxian'", Button.class);
        tvDingzhiZuPianhaoBuxianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next button shares the same onClick, which therefore also handles leaving this step.
        view = Utils.findRequiredView(source, R.id.bt_dingzhi_zu_two_next, "field 'mBtDingzhiZuTwoNext' and method 'onClick'");
        target.mBtDingzhiZuTwoNext = Utils.castView(view, R.id.bt_dingzhi_zu_two_next, "field 'mBtDingzhiZuTwoNext'", Button.class);
        btDingzhiZuTwoNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DingZhiZuHouseTwoActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binder no longer keeps the activity reachable.
        this.target = null;

        // From here on the activity's fields read null, so code that runs after unbind must not
        // touch them.
        target.mIvDingzhiZuBack = null;
        target.mTvDingzhiZuChooseQuyu = null;
        target.mTvDingzhiZuHuxing1 = null;
        target.mTvDingzhiZuHuxing2 = null;
        target.mTvDingzhiZuHuxing3 = null;
        target.mTvDingzhiZuHuxing4 = null;
        target.mTvDingzhiZuHuxing5 = null;
        target.mTvDingzhiZuPianhaoZhengzu = null;
        target.mTvDingzhiZuPianhaoHezu = null;
        target.mTvDingzhiZuPianhaoBuxian = null;
        target.mBtDingzhiZuTwoNext = null;

        // Each listener is removed and its saved view dropped, which releases the captured
        // reference to the activity.
        ivDingzhiZuBackView.setOnClickListener(null);
        ivDingzhiZuBackView = null;
        tvDingzhiZuChooseQuyuView.setOnClickListener(null);
        tvDingzhiZuChooseQuyuView = null;
        tvDingzhiZuHuxing1View.setOnClickListener(null);
        tvDingzhiZuHuxing1View = null;
        tvDingzhiZuHuxing2View.setOnClickListener(null);
        tvDingzhiZuHuxing2View = null;
        tvDingzhiZuHuxing3View.setOnClickListener(null);
        tvDingzhiZuHuxing3View = null;
        tvDingzhiZuHuxing4View.setOnClickListener(null);
        tvDingzhiZuHuxing4View = null;
        tvDingzhiZuHuxing5View.setOnClickListener(null);
        tvDingzhiZuHuxing5View = null;
        tvDingzhiZuPianhaoZhengzuView.setOnClickListener(null);
        tvDingzhiZuPianhaoZhengzuView = null;
        tvDingzhiZuPianhaoHezuView.setOnClickListener(null);
        tvDingzhiZuPianhaoHezuView = null;
        tvDingzhiZuPianhaoBuxianView.setOnClickListener(null);
        tvDingzhiZuPianhaoBuxianView = null;
        btDingzhiZuTwoNextView.setOnClickListener(null);
        btDingzhiZuTwoNextView = null;
    }
}
