/*
 * Sizes and loads chat-style images and saves bitmaps to shared storage. showImage asks
 * getImageMaxSize for a bounding box, which getImageMaxSize derives from the screen width reported
 * by getScreenInfo. showImage then picks a display size from the image's aspect ratio, writes it
 * into the view's existing layout params and has Glide decode the image at that size.
 * saveImageToGallery stands apart: it writes a JPEG and asks the media scanner to index it.
 */
package com.evtavo.thinkim.ui.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evtavo.thinkim.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageHelper {

    /**
     * Mutates and returns the ImageView's own layout params, so the caller's view is resized in
     * place.
     */
    fun showImage(
        context: Context,
        imageView: ImageView,
        imageUrl: String?,
        imgWidth: Int,
        imgHeight: Int
    ): ViewGroup.LayoutParams {
        val imageMaxSize = getImageMaxSize(context)
        val maxWidth = imageMaxSize[0]
        val maxHeight = imageMaxSize[1]

        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // A zero height is treated as 1, and a zero ratio (zero width) becomes 1 below, so the
        // ratio is never zero or infinite.
        var imageRatio = 1.0f * imgWidth / if (imgHeight == 0) 1 else imgHeight
        if (imageRatio == 0f) {
            imageRatio = 1f
        }
        val maxImageRation = 1.0f * maxWidth / maxHeight

        // With no size limits the image is loaded at its natural size and the layout params are
        // left as they are.
        if (0 == maxHeight && 0 == maxWidth) {
            // Skips starting a Glide request for an Activity that is finishing or already
            // destroyed.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                return imageView.layoutParams
            }
            imageView.apply {
                Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }
            return imageView.layoutParams
        }

        val layoutParams = imageView.layoutParams
        // 宽高比小(图片长、宽一样为1)为横图 反之为竖图
        val imageAddMaxRationUnit = maxImageRation / imageRatio
        if (imageAddMaxRationUnit < 0.1f) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Very wide images get a fixed 2:1 box, 360x180 here, and are cropped.
            layoutParams.width = maxWidth
            layoutParams.height = maxWidth / 2
        } else if (imageAddMaxRationUnit > 4.0f) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Very tall images get a fixed 1:2 box, 270x540 here.
            layoutParams.width = maxHeight / 2
            layoutParams.height = maxHeight
        } else {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            if (imageRatio < maxImageRation) {
                // An image taller than the box fills its height, so 300x600 (ratio 0.5) becomes
                // 270x540. Otherwise it fills the width, so 800x600 becomes 360x270.
                layoutParams.height = maxHeight
                layoutParams.width = (maxHeight * imageRatio).toInt()
            } else {
                layoutParams.width = maxWidth
                layoutParams.height = (maxWidth / imageRatio).toInt()
            }
        }
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return layoutParams
        }
        imageView.apply {
            Glide.with(context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder)
                        .error(R.drawable.picture_image_placeholder)
                )
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(layoutParams.width, layoutParams.height)
                .into(this)
        }
        return layoutParams
    }

    /**
     * Index 0 is width px, 1 height px, 2 densityDpi, 3 density, 4 scaledDensity. It never
     * actually returns null.
     */
    fun getScreenInfo(context: Context): FloatArray? {
        val windowManager: WindowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val resultArray = FloatArray(5)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        resultArray[0] = dm.widthPixels.toFloat()
        resultArray[1] = dm.heightPixels.toFloat()
        resultArray[2] = dm.densityDpi.toFloat()
        resultArray[3] = dm.density
        resultArray[4] = dm.scaledDensity
        return resultArray
    }

    fun getImageMaxSize(context: Context): IntArray {
        val screenInfo = getScreenInfo(context)
        val maxSize = intArrayOf(0, 0)
        if (screenInfo != null) {
            // Both limits come from the screen width: one third for width and half for height.
            maxSize[0] = (screenInfo[0] / 3).toInt()
            maxSize[1] = (screenInfo[0] / 2).toInt()
        }
        return maxSize
    }

    fun saveImageToGallery(context: Context, bmp: Bitmap): Boolean {
        val appDir =
            File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "ThinkIM")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The name is the current millisecond time, so two saves within the same millisecond reuse
        // one file.
        val fileName: String = "${System.currentTimeMillis()}.jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // JPEG at quality 60. The result reports whether compression succeeded, and an
            // IOException yields false.
            val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()
            fos.close()
            val uri = Uri.fromFile(file)
            // Asks the media scanner to index the new file so it shows up in gallery apps.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
}
