/*
 * Loads images into an ImageView through Glide, taking either a URL string or a Drawable. Each
 * variant builds one Glide request per call and sends the result into the same view. Three shape
 * modes are offered: cached plain images with a placeholder, circle-cropped images with a
 * user-icon default, and center-cropped images with rounded corners sized in dp.
 */
package com.evtavo.baisc.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtavo.baseres.R
import me.jessyan.autosize.utils.AutoSizeUtils

fun ImageView.loadImageHadCache(url: String, defPic: Int = R.drawable.ic_def_pic) {
    // The same drawable is used as placeholder while loading, as fallback for a null model, and as
    // error image after a failed load.
    val options = RequestOptions().placeholder(defPic).fallback(defPic).error(defPic)
    // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so later
    // loads of the same URL can skip the network.
    Glide.with(this).load(url).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

fun ImageView.loadImageHadCache(url: Drawable, defPic: Int = R.drawable.ic_def_pic) {
    val options = RequestOptions().placeholder(defPic).fallback(defPic).error(defPic)
    Glide.with(this).load(url).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

fun ImageView.loadCircleImage(url: String, defPic: Int = R.drawable.icon_def_user) {
    val options = RequestOptions()
        .transform(CircleCrop())
        .placeholder(defPic)
        .fallback(defPic)
        .error(defPic)
    // No disk cache strategy is set here, so Glide's default applies. CircleCrop crops the image
    // to a circle sized to the view.
    Glide.with(this).load(url).apply(options).into(this)
}

fun ImageView.loadCircleImage(url: Drawable, defPic: Int = R.drawable.icon_def_user) {
    val options = RequestOptions()
        .transform(CircleCrop())
        .placeholder(defPic)
        .fallback(defPic)
        .error(defPic)
    Glide.with(this).load(url).apply(options).into(this)
}

fun ImageView.roundedCornersImage(context: Context, url: String, radius: Int = 6) {
    // CenterCrop runs before RoundedCorners, so the image first fills the view and the corners are
    // then cut from that result. The radius is given in dp and converted to pixels with the passed
    // context.
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(context, radius.toFloat()))).into(this)
}

fun ImageView.roundedCornersImage(url: String, radius: Int = 6) {
    // Works like the overload above, but takes the context from the view itself.
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(this.context, radius.toFloat()))).into(this)
}

fun ImageView.roundedCornersImage(url: Drawable, radius: Int = 6) {
    // Glide.with gets the view's context rather than the view, so the request follows that
    // context's lifecycle instead of the view's.
    Glide.with(this.context).load(url).transform(CenterCrop(), RoundedCorners(AutoSizeUtils.dp2px(this.context, radius.toFloat()))).into(this)
}
