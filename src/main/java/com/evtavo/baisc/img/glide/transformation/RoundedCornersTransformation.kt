/*
 * Draws the source bitmap onto a same-size ARGB_8888 bitmap from Glide's pool, filling only a
 * rounded rectangle inset by the margin, so the corners and the border stay transparent. equals,
 * hashCode and updateDiskCacheKey all come from radius, margin and cornerType, so Glide treats two
 * instances with equal settings as the same transformation when it caches in memory and on disk.
 */
package com.evtavo.baisc.img.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners named by [cornerType] with [radius] pixels, inset by
 * [margin] pixels on every side.
 */
class RoundedCornersTransformation(
    private val context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType,
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size, not outWidth/outHeight. Alpha is switched on so the
        // area outside the rounded rectangle stays see-through.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader maps each source pixel to its own position, and the rectangle lies inside the
        // bitmap, so nothing is scaled or shifted.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Example: a 100x80 source with margin 4 gives the rectangle (4,4)-(96,76).
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        canvas.drawRoundRect(
            RectF(margin.toFloat(), margin.toFloat(), right, bottom),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )
        return bitmap
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin &&
                other.cornerType == cornerType

    /**
     * Example: radius 8, margin 2 and ALL give ID.hashCode() + 80000 + 200 + 0.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius + margin + cornerType).toByteArray(Charsets.UTF_8))
    }

    companion object {
        private const val ID = "com.evtavo.baisc.img.glide.transformation.RoundedCornersTransformation"
    }
}
