/*
 * Reads image dimensions for chat rows without loading the pixels into memory.
 */
package com.evtavo.thinkim.utils

import android.graphics.BitmapFactory

/**
 * Image helpers of the chat rows.
 */
object ImageUtils {

    /** Decodes only the bounds of the image at path: outWidth / outHeight (-1 when unreadable). */
    fun getBitmapOptions(path: String?): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With a null or empty path nothing is decoded, and the Options keep their default values.
        if (!path.isNullOrEmpty()) {
            BitmapFactory.decodeFile(path, options)
        }
        return options
    }
}
