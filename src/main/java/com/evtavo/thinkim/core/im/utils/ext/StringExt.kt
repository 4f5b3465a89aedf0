/*
 * Checks whether a local path names a decodable image by reading only its bounds.
 */
package com.evtavo.thinkim.core.im.utils.ext

import android.graphics.BitmapFactory

import com.elvishew.xlog.XLog

/**
 * 判断本地路径下的文件是否为图片
 */
fun String.isImageFile(): Boolean{
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true //只获取图片的大小等信息，而不是将整张图片载入在内存中，避免内存溢出
    }
    BitmapFactory.decodeFile(this, options) //返回null，此时options.outWidth 等宽属性会被赋值
    XLog.e("options.outWidth ${options.outWidth}")
    // When decoding fails, outWidth stays non-positive, so any positive width counts as an image.
    if (options.outWidth > 0) return true else return false
}
