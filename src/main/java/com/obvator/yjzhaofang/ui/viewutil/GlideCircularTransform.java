/*
 * Crops every bitmap to a circle that fits the output size. The class has no settings, so all
 * instances are equal, share one hash and write the same disk cache key.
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
 * Glide圆形裁剪（头像）。
 */
public class GlideCircularTransform extends BitmapTransformation {
    private static final String ID = "com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform";

    public GlideCircularTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, so Glide can reuse cached results across requests that
        // each create their own instance.
        return o instanceof GlideCircularTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
