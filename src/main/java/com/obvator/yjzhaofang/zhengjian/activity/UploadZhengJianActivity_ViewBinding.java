/*
 * Connects the upload screen's views to fields on UploadZhengJianActivity and wires its click
 * handling. The constructor looks up eight views by id under a root view, casts each one, and
 * stores it in the activity. Five of them, the two images, the confirm button and the two delete
 * icons, get debouncing listeners that all call the activity's single onClick. The three layouts
 * are stored without listeners. unbind reverses this once: it clears the activity's fields and
 * removes the five listeners, and a second call throws.
 */
package com.obvator.yjzhaofang.zhengjian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class UploadZhengJianActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value here means the bindings were
     * already cleared.
     */
    private UploadZhengJianActivity target;
    /**
     * The clickable views are also kept here, apart from the activity's fields, so unbind can
     * still detach their listeners after it has nulled those fields.
     */
    private View ivZhengjina1View;
    private View ivZhengjina2View;
    private View btSureUploadZhengjianView;
    private View ivZhengJian1DeleteView;
    private View ivZhengJian2DeleteView;

    public UploadZhengJianActivity_ViewBinding(UploadZhengJianActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public UploadZhengJianActivity_ViewBinding(final UploadZhengJianActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not under source; the description string only feeds
        // that error message.
        View view = Utils.findRequiredView(source, R.id.iv_zhengjina_1, "field 'ivZhengjina1' and method 'onClick'");
        // castView checks that the found view really is an ImageView and throws with the field
        // name if it is not.
        target.ivZhengjina1 = Utils.castView(view, R.id.iv_zhengjina_1, "field 'ivZhengjina1'",
                ImageView.class);
        this.ivZhengjina1View = view;
        // ButterKnife's debouncing listener drops further clicks on any debounced view until the
        // main thread has handled the current one, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this one callback, so the activity must tell them
                // apart by the id of v.
                target.onClick(v);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.iv_zhengjina_2, "field 'ivZhengjina2' and method 'onClick'");
        target.ivZhengjina2 = Utils.castView(view1, R.id.iv_zhengjina_2, "field 'ivZhengjina2'",
                ImageView.class);
        this.ivZhengjina2View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.bt_sure_upload_zhengjian,
                "field 'btSureUploadZhengjian' and method 'onClick'");
        target.btSureUploadZhengjian = Utils.castView(view2, R.id.bt_sure_upload_zhengjian,
                "field 'btSureUploadZhengjian'", Button.class);
        this.btSureUploadZhengjianView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.iv_zhengjian_1_delete,
                "field 'mIvZhengJian1Delete' and method 'onClick'");
        target.mIvZhengJian1Delete = Utils.castView(view3, R.id.iv_zhengjian_1_delete,
                "field 'mIvZhengJian1Delete'", ImageView.class);
        this.ivZhengJian1DeleteView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.iv_zhengjian_2_delete,
                "field 'mIvZhengJian2Delete' and method 'onClick'");
        target.mIvZhengJian2Delete = Utils.castView(view4, R.id.iv_zhengjian_2_delete,
                "field 'mIvZhengJian2Delete'", ImageView.class);
        this.ivZhengJian2DeleteView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three layouts get no listener; findRequiredViewAsType does the lookup and the cast
        // in one step.
        target.mLyZhengJian = Utils.findRequiredViewAsType(source, R.id.ly_zhengjian,
                "field 'mLyZhengJian'", LinearLayout.class);
        target.mLyZhengJian2 = Utils.findRequiredViewAsType(source, R.id.ly_zhengjian_2,
                "field 'mLyZhengJian2'", LinearLayout.class);
        target.mLyUploadZhengJian = Utils.findRequiredViewAsType(source, R.id.ly_upload_zhengJian,
                "field 'mLyUploadZhengJian'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local first so the field can be nulled before the activity's
        // fields are cleared.
        UploadZhengJianActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already-nulled view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivZhengjina1 = null;
        target.ivZhengjina2 = null;
        target.btSureUploadZhengjian = null;
        target.mIvZhengJian1Delete = null;
        target.mIvZhengJian2Delete = null;
        target.mLyZhengJian = null;
        target.mLyZhengJian2 = null;
        target.mLyUploadZhengJian = null;

        // Removing each listener drops the anonymous class that holds a reference to the activity,
        // so the view no longer keeps the activity alive.
        ivZhengjina1View.setOnClickListener(null);
        ivZhengjina1View = null;
        ivZhengjina2View.setOnClickListener(null);
        ivZhengjina2View = null;
        btSureUploadZhengjianView.setOnClickListener(null);
        btSureUploadZhengjianView = null;
        ivZhengJian1DeleteView.setOnClickListener(null);
        ivZhengJian1DeleteView = null;
        ivZhengJian2DeleteView.setOnClickListener(null);
        ivZhengJian2DeleteView = null;
    }
}
