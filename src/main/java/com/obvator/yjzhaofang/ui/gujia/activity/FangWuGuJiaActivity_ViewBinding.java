/*
 * Looks up every annotated view of FangWuGuJiaActivity inside a source view, stores each one in
 * the activity's field with its expected type, and sends taps on fourteen of them to the single
 * handler onClick1. Each clickable view is also kept in a field of this binder, so that unbind can
 * later detach exactly those listeners. Construction must run once the layout is in place, because
 * every lookup is required and throws when an id is absent or holds another type. unbind is then
 * called once, and after it the activity's fields are null again.
 */
package com.obvator.yjzhaofang.ui.gujia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

/**
 * Binds the 20 annotated views of FangWuGuJiaActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class FangWuGuJiaActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind sees null and throws.
     */
    private FangWuGuJiaActivity target;
    /**
     * These fields keep each clickable view, so that unbind can clear its listener without looking
     * the view up again.
     */
    private View btGujiaZhuangxiuHaohuaView;
    private View btGujiaZhuangxiuJingzhuangView;
    private View btGujiaZhuangxiuJianZhuangView;
    private View btGujiaZhuangxiuMaoPiView;
    private View btGujiaSubmitView;
    private View tvGujiaHuxingView;
    private View tvGujiaChooseXiaoquView;
    private View tvGujiaChaoxiangView;
    private View tvGujiaLoucengView;
    private View lyGujiaChooseXiaoquView;
    private View lyGujiaHuxingView;
    private View lyGujiaChaoxiangView;
    private View lyGujiaLoucengView;
    /**
     * Holds the ly_gujia_mianji view, which is bound to a field and given a click listener in two
     * separate lookups.
     */
    private View view2131296765;

    public FangWuGuJiaActivity_ViewBinding(FangWuGuJiaActivity target) {
        // Uses the window's decor view as the root, so it finds nothing until setContentView has
        // placed the layout; any missing id then throws.
        this(target, target.getWindow().getDecorView());
    }

    public FangWuGuJiaActivity_ViewBinding(final FangWuGuJiaActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast into the target's field,
        // kept in this binder and given its listener.
        View view;
        // findRequiredView throws IllegalStateException naming this field and method when the id
        // is absent, so a layout change that drops the id fails here rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.bt_gujia_zhuangxiu_haohua, "field 'mBtGujiaZhuangxiuHaohua' and method 'onClick1'");
        // castView checks the view against TextView and throws the same kind of exception if the
        // view belongs to another class.
        target.mBtGujiaZhuangxiuHaohua = Utils.castView(view, R.id.bt_gujia_zhuangxiu_haohua, "field 'mBtGujiaZhuangxiuHaohua'", TextView.class);
        btGujiaZhuangxiuHaohuaView = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
        // handled. Its flag is static in ButterKnife and shared by every such listener, so taps on
        // two of these views at the same moment produce only one onClick1 call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fourteen listeners call the same onClick1 with the tapped view, so the
                // handler alone decides what each tap does, based on the view it receives.
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_gujia_zhuangxiu_jingzhuang, "field 'mBtGujiaZhuangxiuJingzhuang' and method 'onClick1'");
        target.mBtGujiaZhuangxiuJingzhuang = Utils.castView(view, R.id.bt_gujia_zhuangxiu_jingzhuang, "field 'mBtGujiaZhuangxiuJingzhuang'", TextView.class);
        btGujiaZhuangxiuJingzhuangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_gujia_zhuangxiu_jian_zhuang, "field 'mBtGujiaZhuangxiuJianZhuang' and method 'onClick1'");
        target.mBtGujiaZhuangxiuJianZhuang = Utils.castView(view, R.id.bt_gujia_zhuangxiu_jian_zhuang, "field 'mBtGujiaZhuangxiuJianZhuang'", TextView.class);
        btGujiaZhuangxiuJianZhuangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_gujia_zhuangxiu_mao_pi, "field 'mBtGujiaZhuangxiuMaoPi' and method 'onClick1'");
        target.mBtGujiaZhuangxiuMaoPi = Utils.castView(view, R.id.bt_gujia_zhuangxiu_mao_pi, "field 'mBtGujiaZhuangxiuMaoPi'", TextView.class);
        btGujiaZhuangxiuMaoPiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_gujia_submit, "field 'mBtGujiaSubmit' and method 'onClick1'");
        // The submit control is cast to Button rather than TextView, so a layout that holds
        // another type under bt_gujia_submit makes this line throw.
        target.mBtGujiaSubmit = Utils.castView(view, R.id.bt_gujia_submit, "field 'mBtGujiaSubmit'", Button.class);
        btGujiaSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // Views with no click handler are found and cast in one step and get no listener, so
        // unbind has no view of theirs to clear.
        target.mEtGujiaMianji = Utils.findRequiredViewAsType(source, R.id.et_gujia_mianji, "field 'mEtGujiaMianji'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gujia_huxing, "field 'mTvGujiaHuxing' and method 'onClick1'");
        target.mTvGujiaHuxing = Utils.castView(view, R.id.tv_gujia_huxing, "field 'mTvGujiaHuxing'", TextView.class);
        tvGujiaHuxingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gujia_choose_xiaoqu, "field 'mTvGujiaChooseXiaoqu' and method 'onClick1'");
        target.mTvGujiaChooseXiaoqu = Utils.castView(view, R.id.tv_gujia_choose_xiaoqu, "field 'mTvGujiaChooseXiaoqu'", TextView.class);
        tvGujiaChooseXiaoquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gujia_chaoxiang, "field 'mTvGujiaChaoxiang' and method 'onClick1'");
        target.mTvGujiaChaoxiang = Utils.castView(view, R.id.tv_gujia_chaoxiang, "field 'mTvGujiaChaoxiang'", TextView.class);
        tvGujiaChaoxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gujia_louceng, "field 'mTvGujiaLouceng' and method 'onClick1'");
        target.mTvGujiaLouceng = Utils.castView(view, R.id.tv_gujia_louceng, "field 'mTvGujiaLouceng'", TextView.class);
        tvGujiaLoucengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.mEtGujiaLouDong = Utils.findRequiredViewAsType(source, R.id.et_gujia_lou_dong, "field 'mEtGujiaLouDong'", EditText.class);
        target.mEtGujiaDanyuan = Utils.findRequiredViewAsType(source, R.id.et_gujia_danyuan, "field 'mEtGujiaDanyuan'", EditText.class);
        target.mEtGujiaFanghao = Utils.findRequiredViewAsType(source, R.id.et_gujia_fanghao, "field 'mEtGujiaFanghao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ly_gujia_choose_xiaoqu, "field 'mLyGujiaChooseXiaoqu' and method 'onClick1'");
        // Containers cast to LinearLayout get the same debounced listener as the text views, so
        // onClick1 receives LinearLayout instances as well as TextView and Button ones.
        target.mLyGujiaChooseXiaoqu = Utils.castView(view, R.id.ly_gujia_choose_xiaoqu, "field 'mLyGujiaChooseXiaoqu'", LinearLayout.class);
        lyGujiaChooseXiaoquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // mLyHouseGujia and the other field-only views need nothing in unbind beyond nulling their
        // field.
        target.mLyHouseGujia = Utils.findRequiredViewAsType(source, R.id.ly_house_gujia, "field 'mLyHouseGujia'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_gujia_huxing, "field 'mLyGujiaHuxing' and method 'onClick1'");
        target.mLyGujiaHuxing = Utils.castView(view, R.id.ly_gujia_huxing, "field 'mLyGujiaHuxing'", LinearLayout.class);
        lyGujiaHuxingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_gujia_chaoxiang, "field 'mLyGujiaChaoxiang' and method 'onClick1'");
        target.mLyGujiaChaoxiang = Utils.castView(view, R.id.ly_gujia_chaoxiang, "field 'mLyGujiaChaoxiang'", LinearLayout.class);
        lyGujiaChaoxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_gujia_louceng, "field 'mLyGujiaLouceng' and method 'onClick1'");
        target.mLyGujiaLouceng = Utils.castView(view, R.id.ly_gujia_louceng, "field 'mLyGujiaLouceng'", LinearLayout.class);
        lyGujiaLoucengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // Binds ly_gujia_mianji to its field without a listener; the lookup just below adds the
        // listener.
        target.mLyGujiaMianji = Utils.findRequiredViewAsType(source, R.id.ly_gujia_mianji, "field 'mLyGujiaMianji'", LinearLayout.class);
        target.mTvHouseGuJiaNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_gujia_number, "field 'mTvHouseGuJiaNumber'", TextView.class);
        // A second lookup of ly_gujia_mianji, for the click only: the message names just the
        // method, and the view goes into view2131296765 because no field-and-method pair covers
        // it.
        view = Utils.findRequiredView(source, R.id.ly_gujia_mianji, "method 'onClick1'");
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second call: the target is read and then cleared before anything else,
        // so the next unbind finds null and throws IllegalStateException.
        FangWuGuJiaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so any later read of
        // them returns null.
        target.mBtGujiaZhuangxiuHaohua = null;
        target.mBtGujiaZhuangxiuJingzhuang = null;
        target.mBtGujiaZhuangxiuJianZhuang = null;
        target.mBtGujiaZhuangxiuMaoPi = null;
        target.mBtGujiaSubmit = null;
        target.mEtGujiaMianji = null;
        target.mTvGujiaHuxing = null;
        target.mTvGujiaChooseXiaoqu = null;
        target.mTvGujiaChaoxiang = null;
        target.mTvGujiaLouceng = null;
        target.mEtGujiaLouDong = null;
        target.mEtGujiaDanyuan = null;
        target.mEtGujiaFanghao = null;
        target.mLyGujiaChooseXiaoqu = null;
        target.mLyHouseGujia = null;
        target.mLyGujiaHuxing = null;
        target.mLyGujiaChaoxiang = null;
        target.mLyGujiaLouceng = null;
        target.mLyGujiaMianji = null;
        target.mTvHouseGuJiaNumber = null;

        // Each kept view loses its listener before the binder lets go of it; the listener holds
        // the target, so after this the view no longer reaches the activity.
        btGujiaZhuangxiuHaohuaView.setOnClickListener(null);
        btGujiaZhuangxiuHaohuaView = null;
        btGujiaZhuangxiuJingzhuangView.setOnClickListener(null);
        btGujiaZhuangxiuJingzhuangView = null;
        btGujiaZhuangxiuJianZhuangView.setOnClickListener(null);
        btGujiaZhuangxiuJianZhuangView = null;
        btGujiaZhuangxiuMaoPiView.setOnClickListener(null);
        btGujiaZhuangxiuMaoPiView = null;
        btGujiaSubmitView.setOnClickListener(null);
        btGujiaSubmitView = null;
        tvGujiaHuxingView.setOnClickListener(null);
        tvGujiaHuxingView = null;
        tvGujiaChooseXiaoquView.setOnClickListener(null);
        tvGujiaChooseXiaoquView = null;
        tvGujiaChaoxiangView.setOnClickListener(null);
        tvGujiaChaoxiangView = null;
        tvGujiaLoucengView.setOnClickListener(null);
        tvGujiaLoucengView = null;
        lyGujiaChooseXiaoquView.setOnClickListener(null);
        lyGujiaChooseXiaoquView = null;
        lyGujiaHuxingView.setOnClickListener(null);
        lyGujiaHuxingView = null;
        lyGujiaChaoxiangView.setOnClickListener(null);
        lyGujiaChaoxiangView = null;
        lyGujiaLoucengView.setOnClickListener(null);
        lyGujiaLoucengView = null;
        // view2131296765 is cleared like the rest, which removes the listener set on
        // ly_gujia_mianji.
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
    }
}
