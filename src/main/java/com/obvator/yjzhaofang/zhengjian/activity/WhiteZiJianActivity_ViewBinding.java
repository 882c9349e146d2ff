/*
 * Connects WhiteZiJianActivity's two text fields, their two counter labels, the publish button and
 * its layout to the activity's fields. Both the button and the layout get debouncing listeners
 * that forward to onViewClicked. unbind nulls all six fields and detaches both listeners, and it
 * throws if called a second time.
 */
package com.obvator.yjzhaofang.zhengjian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class WhiteZiJianActivity_ViewBinding implements Unbinder {
    private WhiteZiJianActivity target;
    private View btFabuZijianContentView;
    private View lyFabuZijianContentView;

    public WhiteZiJianActivity_ViewBinding(WhiteZiJianActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WhiteZiJianActivity_ViewBinding(final WhiteZiJianActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so layout and
        // fields must stay in step.
        target.etShuoFangzi = Utils.findRequiredViewAsType(source, R.id.et_shuo_fangzi, "field 'etShuoFangzi'", EditText.class);
        target.tvShouFangziNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_fangzi_num, "field 'tvShouFangziNum'", TextView.class);
        target.etShuoXiaoqu = Utils.findRequiredViewAsType(source, R.id.et_shuo_xiaoqu, "field 'etShuoXiaoqu'", EditText.class);
        target.tvShuoXiaoquNum = Utils.findRequiredViewAsType(source, R.id.tv_shuo_xiaoqu_num, "field 'tvShuoXiaoquNum'", TextView.class);

        //button Click res/layout/activity_white_zijian.xml
        View view = Utils.findRequiredView(source, R.id.bt_fabu_zijian_content,
                "field 'btFabuZijianContent' and method 'onViewClicked'");
        target.btFabuZijianContent = Utils.castView(view, R.id.bt_fabu_zijian_content,
                "field 'btFabuZijianContent'", Button.class);
        this.btFabuZijianContentView = view;
        // Rapid repeat taps are merged, so one tap opens a single loading dialog and sends one
        // post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        //linearlayout点击res/layout/activity_white_zijian.xml
        View view1 = Utils.findRequiredView(source, R.id.ly_fabu_zijian_content,
                "field 'lyFabuZijianContent' and method 'onViewClicked'");
        target.lyFabuZijianContent = Utils.castView(view1, R.id.ly_fabu_zijian_content,
                "field 'lyFabuZijianContent'", LinearLayout.class);
        this.lyFabuZijianContentView = view1;
        // The layout shares the same callback as the button; onViewClicked decides by id what to
        // do.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WhiteZiJianActivity target = this.target;
        // Blocks a second unbind, which would otherwise fail on the already-nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etShuoFangzi = null;
        target.tvShouFangziNum = null;
        target.etShuoXiaoqu = null;
        target.tvShuoXiaoquNum = null;
        target.btFabuZijianContent = null;
        target.lyFabuZijianContent = null;

        // Clearing the listeners drops the anonymous classes that reference the activity.
        btFabuZijianContentView.setOnClickListener(null);
        btFabuZijianContentView = null;
        lyFabuZijianContentView.setOnClickListener(null);
        lyFabuZijianContentView = null;
    }
}
