/*
 * Binds ZhuTiXiangQingActivity's view fields. A constructor finds each view by id under a root
 * view, checks its type and assigns it to the matching field of the target; unbind drops the
 * target reference and then sets every one of those fields to null. findRequiredViewAsType throws
 * when an id is missing under the root or the view has another type, so the layout must contain
 * all sixteen views.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class ZhuTiXiangQingActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private ZhuTiXiangQingActivity target;

    public ZhuTiXiangQingActivity_ViewBinding(ZhuTiXiangQingActivity target) {
        // Uses the window's decor view as root, so lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public ZhuTiXiangQingActivity_ViewBinding(ZhuTiXiangQingActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when the lookup fails.
        target.mIvZhutiFengmian = Utils.findRequiredViewAsType(source, R.id.iv_zhuti_fengmian, "field 'mIvZhutiFengmian'", ImageView.class);
        target.mIvZhutiNeirong = Utils.findRequiredViewAsType(source, R.id.iv_zhuti_neirong, "field 'mIvZhutiNeirong'", TextView.class);
        target.mRyZhutiFangyuan1 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_fangyuan1, "field 'mRyZhutiFangyuan1'", RecyclerView.class);
        target.mRyZhutiFangyuan2 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_fangyuan2, "field 'mRyZhutiFangyuan2'", RecyclerView.class);
        target.mRyZhutiFangyuan3 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_fangyuan3, "field 'mRyZhutiFangyuan3'", RecyclerView.class);
        target.mRyZhutiFangyuan4 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_fangyuan4, "field 'mRyZhutiFangyuan4'", RecyclerView.class);
        target.mRyZhutiFangyuan5 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_fangyuan5, "field 'mRyZhutiFangyuan5'", RecyclerView.class);
        target.mRyZhutiFangyuan6 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_fangyuan6, "field 'mRyZhutiFangyuan6'", RecyclerView.class);
        target.mRyZhutiFangyuan7 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_fangyuan7, "field 'mRyZhutiFangyuan7'", RecyclerView.class);
        target.mTvZhuTiBiaoTi1 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_biaoti1, "field 'mTvZhuTiBiaoTi1'", TextView.class);
        target.mTvZhuTiBiaoTi2 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_biaoti2, "field 'mTvZhuTiBiaoTi2'", TextView.class);
        target.mTvZhuTiBiaoTi3 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_biaoti3, "field 'mTvZhuTiBiaoTi3'", TextView.class);
        target.mTvZhuTiBiaoTi4 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_biaoti4, "field 'mTvZhuTiBiaoTi4'", TextView.class);
        target.mTvZhuTiBiaoTi5 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_biaoti5, "field 'mTvZhuTiBiaoTi5'", TextView.class);
        target.mTvZhuTiBiaoTi6 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_biaoti6, "field 'mTvZhuTiBiaoTi6'", TextView.class);
        target.mTvZhuTiBiaoTi7 = Utils.findRequiredViewAsType(source, R.id.ry_zhuti_biaoti7, "field 'mTvZhuTiBiaoTi7'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuTiXiangQingActivity target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields leaves the activity holding no references to the bound views.
        target.mIvZhutiFengmian = null;
        target.mIvZhutiNeirong = null;
        target.mRyZhutiFangyuan1 = null;
        target.mRyZhutiFangyuan2 = null;
        target.mRyZhutiFangyuan3 = null;
        target.mRyZhutiFangyuan4 = null;
        target.mRyZhutiFangyuan5 = null;
        target.mRyZhutiFangyuan6 = null;
        target.mRyZhutiFangyuan7 = null;
        target.mTvZhuTiBiaoTi1 = null;
        target.mTvZhuTiBiaoTi2 = null;
        target.mTvZhuTiBiaoTi3 = null;
        target.mTvZhuTiBiaoTi4 = null;
        target.mTvZhuTiBiaoTi5 = null;
        target.mTvZhuTiBiaoTi6 = null;
        target.mTvZhuTiBiaoTi7 = null;
    }
}
