/*
 * Connects WeiTuoChuZuActivity's annotated fields to the views found under a source view, and
 * routes clicks on the back, my-listings, community and publish views to its onClick. The
 * constructor looks up every view once and keeps the four clickable ones in fields so unbind can
 * detach their listeners. unbind nulls the target's view fields and may run only once.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class WeiTuoChuZuActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private WeiTuoChuZuActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131296521;
    private View view2131297230;
    private View view2131299363;
    private View view2131299395;

    public WeiTuoChuZuActivity_ViewBinding(WeiTuoChuZuActivity target) {
        // Without an explicit source, views are searched for under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WeiTuoChuZuActivity_ViewBinding(final WeiTuoChuZuActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup carries a description naming the field and click method, used in
        // its error when the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_zu_weituo_back, "field 'mIvZuWeituoBack' and method 'onClick'");
        target.mIvZuWeituoBack = Utils.castView(view, R.id.iv_zu_weituo_back, "field 'mIvZuWeituoBack'", ImageView.class);
        view2131297230 = view;
        // Each listener passes the clicked view to target.onClick, whose switch on the view id
        // picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zu_my_weituo, "field 'mTvZuMyWeituo' and method 'onClick'");
        target.mTvZuMyWeituo = Utils.castView(view, R.id.tv_zu_my_weituo, "field 'mTvZuMyWeituo'", TextView.class);
        view2131299363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zu_weituo_xiaoqu, "field 'mTvZuWeituoXiaoqu' and method 'onClick'");
        target.mTvZuWeituoXiaoqu = Utils.castView(view, R.id.tv_zu_weituo_xiaoqu, "field 'mTvZuWeituoXiaoqu'", TextView.class);
        view2131299395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views take no clicks, so each is looked up and cast in one step and not kept
        // locally.
        target.mTvZuWeituoDizhi = Utils.findRequiredViewAsType(source, R.id.tv_zu_weituo_dizhi, "field 'mTvZuWeituoDizhi'", TextView.class);
        target.mEtZuWeituoZujing = Utils.findRequiredViewAsType(source, R.id.et_zu_weituo_zujing, "field 'mEtZuWeituoZujing'", EditText.class);
        target.mEtZuWeituoChenghu = Utils.findRequiredViewAsType(source, R.id.et_zu_weituo_chenghu, "field 'mEtZuWeituoChenghu'", EditText.class);
        target.mTvZuWeituoPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_zu_weituo_phone_number, "field 'mTvZuWeituoPhoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_zu_weituo_fabu, "field 'mBtZuWeituoFabu' and method 'onClick'");
        target.mBtZuWeituoFabu = Utils.castView(view, R.id.bt_zu_weituo_fabu, "field 'mBtZuWeituoFabu'", TextView.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WeiTuoChuZuActivity target = this.target;
        // Guards against a second call; the activity unbinds only in onDestroy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the activity's network callbacks test for before touching
        // views after destruction.
        target.mIvZuWeituoBack = null;
        target.mTvZuMyWeituo = null;
        target.mTvZuWeituoXiaoqu = null;
        target.mTvZuWeituoDizhi = null;
        target.mEtZuWeituoZujing = null;
        target.mEtZuWeituoChenghu = null;
        target.mTvZuWeituoPhoneNumber = null;
        target.mBtZuWeituoFabu = null;

        view2131297230.setOnClickListener(null);
        view2131297230 = null;
        view2131299363.setOnClickListener(null);
        view2131299363 = null;
        view2131299395.setOnClickListener(null);
        view2131299395 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
    }
}
