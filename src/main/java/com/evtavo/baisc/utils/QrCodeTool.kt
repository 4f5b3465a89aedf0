/*
 * Renders text as a QR code Bitmap with ZXing. Optional hints are gathered, QRCodeWriter produces
 * a width-by-height BitMatrix, and each cell becomes one ARGB_8888 pixel in one of the caller's
 * two colours. The result is null for a negative size or an encoding failure.
 */
package com.evtavo.baisc.utils

import android.graphics.Bitmap
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

fun createQRCodeBitmap(
    content: String,
    width: Int,
    height: Int,
    character_set: String,
    error_correction_level: String,
    margin: String,
    color_black: Int,
    color_white: Int
): Bitmap? {
    /** 1.参数合法性判断  */
    if (width < 0 || height < 0) {
        return null
    }
    // Only WriterException is caught; other exceptions from encoding or Bitmap creation reach the
    // caller.
    try {
        /** 2.设置二维码相关配置  */
        val hints: Hashtable<EncodeHintType, String> = Hashtable<EncodeHintType, String>()
        // 字符转码格式设置
        if (!TextUtils.isEmpty(character_set)) {
            // An empty string skips its hint, so ZXing keeps its default. The error-correction
            // value must be a level name ZXing accepts, such as L, M, Q or H.
            hints[EncodeHintType.CHARACTER_SET] = character_set
        }
        // 容错级别设置
        if (!TextUtils.isEmpty(error_correction_level)) {
            hints[EncodeHintType.ERROR_CORRECTION] = error_correction_level
        }
        // 空白边距设置
        if (!TextUtils.isEmpty(margin)) {
            hints[EncodeHintType.MARGIN] = margin
        }
        /** 3.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象  */
        val bitMatrix: BitMatrix =
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)

        /** 4.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值  */
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                //bitMatrix.get(x,y)方法返回true的时候是黑色色块，false的时候是白色色块
                if (bitMatrix.get(x, y)) {
                    // The array is row-major, so pixel (x, y) sits at y * width + x; with width
                    // 200, (5, 2) lands at index 405.
                    pixels[y * width + x] = color_black //黑色色块像素设置
                } else {
                    pixels[y * width + x] = color_white // 白色色块像素设置
                }
            }
        }
        /** 5.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象  */
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}
