/*
 * A Glide bitmap transformation that tints an image by drawing a half-transparent rectangle of one
 * color over a copy of it. The color goes into the disk cache key, equals and hashCode, so Glide
 * treats masks of different colors as different transformations.
 */
package com.example.home_bbs_module

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util

import java.security.MessageDigest

import kotlin.text.Charsets

class ColorMaskTransformation(private val color: Int) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("ColorMaskTransformation" + color).toByteArray(Charsets.UTF_8))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The result keeps the source size rather than outWidth and outHeight, and is taken from
        // the pool so Glide can reuse bitmap memory.
        val result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint()
        paint.color = color
        // Setting alpha after color overrides the color's own alpha: 128 of 255 gives about 50%
        // opacity.
        paint.alpha = 128
        canvas.drawRect(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat(), paint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is ColorMaskTransformation && other.color == color
    }

    override fun hashCode(): Int {
        // Fixed seed identifying this transformation type, combined with the mask color
        return Util.hashCode(145762744, Util.hashCode(color))
    }
}
