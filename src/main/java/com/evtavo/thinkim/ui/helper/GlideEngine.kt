package com.evtavo.thinkim.ui.helper

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evtavo.picture.lib.engine.ImageEngine
import com.evtavo.thinkim.R

/**
 * Glide loader for the picture selector.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    companion object {
        private val instance: GlideEngine by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
