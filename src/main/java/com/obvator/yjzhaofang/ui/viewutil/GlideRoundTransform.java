/*
 * Converts a dp radius to pixels once in the constructor, then applies a centre crop followed by
 * rounded corners on each transform. Equality, hash and cache key depend only on that pixel
 * radius.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角：先居中裁剪再把四个角切成圆角，半径单位dp，默认4dp。
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform";
    private int mRadius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.625 with 4 dp
        // gives 10.5 + 0.5 = 11.
        mRadius = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        // Because the comparison is by pixels, two dp values that round to the same pixel radius
        // count as the same transform.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(CHARSET));
    }
}
