/*
 * Rounds each corner of an image by its own radius as a Glide bitmap transformation, with radii
 * given in dp and turned into pixels once at construction. transform paints the source through a
 * clamped BitmapShader into a pooled ARGB_8888 bitmap, filling only a rounded-rect path so pixels
 * outside the curved corners are not drawn. equals, hashCode and updateDiskCacheKey let Glide's
 * memory and disk caches tell instances apart by their radii.
 */
package com.obvator.yjzhaofang.ui.viewutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundCorner(context: Context, leftTop: Float = 0f, rightTop: Float = 0f, rightBottom: Float = 0f, leftBottom: Float = 0f) : BitmapTransformation() {
    /**
     * Built from the raw dp arguments, because constructor parameters shadow same-named properties
     * inside initializers; it feeds the disk cache key, so that key does not change with screen
     * density.
     */
    private val ID = "com.sample.demo.RoundCorner" + leftTop + rightTop + leftBottom + rightBottom
    private val leftTop = dip2px(context, leftTop).toFloat()
    private val rightTop = dip2px(context, rightTop).toFloat()
    private val leftBottom = dip2px(context, leftBottom).toFloat()
    private val rightBottom = dip2px(context, rightBottom).toFloat()
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    /**
     * Rounds dp times density to the nearest pixel: 3dp at density 2.625 gives 7.875 + 0.5 =
     * 8.375, truncated to 8.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap!!)
        val paint = Paint()
        paint.isAntiAlias = true

        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Sized from the source bitmap rather than outWidth and outHeight, so the output keeps the
        // input's dimensions.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // addRoundRect reads x and y radius pairs clockwise from top-left, so repeating each value
        // gives every corner a circular arc.
        val radii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundCorner && (leftTop == other.leftTop && rightTop == other.rightTop && leftBottom == other.leftBottom && rightBottom == other.rightBottom)
    }

    override fun hashCode(): Int {
        return ID.hashCode() + leftTop.hashCode() + rightTop.hashCode() + leftBottom.hashCode() + rightBottom.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
