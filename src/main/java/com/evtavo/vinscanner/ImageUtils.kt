/*
 * Crops a bitmap to a rectangle clamped to its bounds.
 */
package com.evtavo.vinscanner

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Bitmap helpers of the VIN scanner.
 */
object ImageUtils {

    /**
     * The part of bitmap inside rect (clamped to the bitmap); the whole bitmap when the two do not
     * overlap.
     */
    fun cropBitmap(bitmap: Bitmap, rect: Rect): Bitmap {
        val left = rect.left.coerceIn(0, bitmap.width)
        val top = rect.top.coerceIn(0, bitmap.height)
        // Coercing from left keeps the width at least 0. For example, rect (40, 0, 10, 20) on a
        // 30x30 bitmap gives left 30 and right 30, so the same bitmap object comes back.
        val right = rect.right.coerceIn(left, bitmap.width)
        val bottom = rect.bottom.coerceIn(top, bitmap.height)
        if (right - left <= 0 || bottom - top <= 0) return bitmap
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }
}
