/*
 * Builds a blurred copy of a Glide-loaded bitmap. The source is first scaled by bitmapScale, then
 * run through the RenderScript intrinsic blur at a fixed radius. transform hands the source
 * straight to blurBitmap, so the result's size comes from bitmapScale alone, not from outWidth or
 * outHeight. equals, hashCode and updateDiskCacheKey all include bitmapScale, so Glide's memory
 * and disk caches keep results for different scales apart.
 */
package com.evtavo.baisc.img.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

@Suppress("DEPRECATION")
class BlurTransformation(
    private val context: Context,
    var bitmapScale: Float,
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        return blurBitmap(toTransform)
    }

    private fun blurBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // Scaling truncates toward zero. For example, a 400x300 source at bitmapScale 0.5 gives
        // 200x150, and a width of 101 at 0.5 gives 50.
        val scaledWidth = (width * bitmapScale).toInt()
        val scaledHeight = (height * bitmapScale).toInt()

        // With filter set to false, the resize samples pixels without bilinear smoothing; the blur
        // afterwards softens the result anyway.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)
        // Gives a bitmap with the scaled dimensions to back the output allocation that receives
        // the blur.
        val outputBitmap = Bitmap.createBitmap(scaledBitmap)

        val rs = RenderScript.create(context)
        // The blur element is four unsigned bytes per pixel, which is the format the input and
        // output allocations are read and written in.
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        val tmpIn = Allocation.createFromBitmap(rs, scaledBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

        // The RenderScript intrinsic blur accepts radii above 0 up to 25, so 25 is its strongest
        // setting.
        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)

        // A new RenderScript context is created on every call and destroyed here once the pixels
        // are back in outputBitmap.
        rs.destroy()

        return outputBitmap
    }

    /**
     * Instances compare equal only when bitmapScale matches, so Glide keeps transformations with
     * different scales apart.
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.bitmapScale == bitmapScale
    }

    override fun hashCode(): Int {
        // Equal scales give equal hashes, which keeps hashCode consistent with equals.
        return 31 * 152972326 + bitmapScale.hashCode()
    }

    /**
     * The disk cache key holds the fixed ID and bitmapScale, so cached results are separated by
     * scale as well.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // ByteBuffer writes the float big-endian, so the key bytes depend only on the exact float
        // value of bitmapScale.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(bitmapScale).array())
    }

    companion object {
        private const val ID = "com.yourapp.Glide.BlurTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
        private const val BLUR_RADIUS = 25f // 模糊半径
    }
}
