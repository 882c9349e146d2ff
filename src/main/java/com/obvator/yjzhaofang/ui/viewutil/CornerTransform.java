/*
 * Crops the bitmap to the requested size, then rounds each corner whose except flag is false.
 * Equality, hash and the disk cache key all come from one string built from the radius and the
 * four flags, so instances configured differently are cached apart.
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
 * Glide指定圆角：半径为像素，setExceptCorner标记的角（左上、右上、左下、右下）保持直角。
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.obvator.yjzhaofang.ui.viewutil.CornerTransform";
    private float mRadius;
    /**
     * All false by default, so without setExceptCorner every corner is rounded.
     */
    private boolean mExceptLeftTop, mExceptRightTop, mExceptLeftBottom, mExceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.mRadius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.mExceptLeftTop = leftTop;
        this.mExceptRightTop = rightTop;
        this.mExceptLeftBottom = leftBottom;
        this.mExceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radii are passed in Glide's order of top-left, top-right, bottom-right, bottom-left,
        // which is why the two bottom flags appear swapped compared with setExceptCorner.
        return TransformationUtils.roundedCorners(pool, bitmap, mExceptLeftTop ? 0 : mRadius, mExceptRightTop ? 0 : mRadius,
                mExceptRightBottom ? 0 : mRadius, mExceptLeftBottom ? 0 : mRadius);
    }

    private String getKey() {
        // Built from the current fields, so a radius of 8 with only the top-left excepted gives ID
        // followed by 8.0truefalsefalsefalse, and changing the flags changes the key.
        return ID + mRadius + mExceptLeftTop + mExceptRightTop + mExceptLeftBottom + mExceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).getKey().equals(getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getKey().getBytes(CHARSET));
    }
}
