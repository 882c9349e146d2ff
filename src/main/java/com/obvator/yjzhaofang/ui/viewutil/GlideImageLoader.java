/*
 * Lets the banner library hand image loading to Glide, passing path through unchanged so Glide
 * chooses how to load it from its type.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner图片加载：用Glide把地址加载到轮播图的ImageView。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
