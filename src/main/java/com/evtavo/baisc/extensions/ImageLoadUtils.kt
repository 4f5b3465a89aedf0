/*
 * Builds URLs for the v2 file endpoint and adds Glide loading helpers to ImageView for local files
 * and remote URLs. Each helper starts its request with the view's context and loads into the view
 * itself.
 */
package com.evtavo.baisc.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evtavo.baisc.R
import java.io.File
import java.util.Locale

const val IMAGE_PATH_V2 = "api/v2/files/%s?w=%d&h=%d&q=%d"
const val IMAGE_PATH_V2_ORIGIN = "api/v2/files/%s"
const val IMAGE_70_ZIP = 70
const val IMAGE_100_ZIP = 100

/**
 * Quality 100 returns the plain file path with no size query. Any other quality is raised to at
 * least 40, so storage 12, w 200, h 100, part 30 formats to api/v2/files/12?w=200&h=100&q=40.
 */
fun imagePathConvertV2(storage: Int, w: Int, h: Int, part: Int): String {
    return if (part == IMAGE_100_ZIP) {
        String.format(Locale.getDefault(), "https://api.obd.example/" + IMAGE_PATH_V2_ORIGIN, storage)
    } else {
        String.format(
            Locale.getDefault(),
            "https://api.obd.example/" + IMAGE_PATH_V2,
            storage,
            w,
            h,
            if (part < 40) 40 else part
        )
    }
}


/*
 * 加载本地图片
 * */
fun ImageView.loadLocal(path: String, imageSize: Int) {
    // The file is decoded at a square imageSize, center-cropped and shown without a fade. A
    // thumbnail at a tenth of that size shows first, and white fills the view while loading or on
    // failure.
    Glide.with(this.context)
        .load(
            File(path)
        )
        .centerCrop()
        .dontAnimate()
        .thumbnail(0.1f)
        .override(imageSize, imageSize)
        .placeholder(R.color.white)   //占位图
        .error(R.color.white)    //加载错误的占位图
        .into(this)
}

/**
 * Same as the square overload, but the target width and height are set separately.
 */
fun ImageView.loadLocal(path: String, imageWidth: Int, imageHeight: Int) {
    Glide.with(this.context)
        .load(
            File(path)
        )
        .centerCrop()
        .dontAnimate()
        .thumbnail(0.1f)
        .override(imageWidth, imageHeight)
        .placeholder(R.color.white)   //占位图
        .error(R.color.white)    //加载错误的占位图
        .into(this)
}

/**
 * Sets no resize, placeholder or error image, so Glide's defaults apply.
 */
fun ImageView.loadNormal(path: String) {
    Glide.with(this.context)
        .load(File(path))
        .into(this)
}

fun ImageView.loadNormal(file: File) {
    Glide.with(this.context)
        .load(file)
        .into(this)
}

/**
 * defaultRes shows while loading and stays if the load fails.
 */
fun ImageView.loadNormalByUrl(url: String, defaultRes: Int) {
    Glide.with(this.context)
        .load(url)
        .placeholder(defaultRes)   //占位图
        .error(defaultRes)    //加载错误的占位图
        .into(this)
}

fun ImageView.loadNormalByUrl(url: String) {
    Glide.with(this.context)
        .load(url)
        .into(this)
}
