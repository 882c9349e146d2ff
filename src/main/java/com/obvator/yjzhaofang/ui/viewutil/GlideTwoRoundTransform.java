/*
 * Inherits all behaviour, including equality and the cache key, so it matches a
 * GlideRoundTransform with the same pixel radius.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;

/**
 * 列表卡片图片：居中裁剪加圆角（两步变换），与GlideRoundTransform相同，半径单位dp。
 */
public class GlideTwoRoundTransform extends GlideRoundTransform {

    public GlideTwoRoundTransform(Context context, int dp) {
        super(context, dp);
    }
}
