package com.evtavo.thinkim.ui.helper.emoji

import android.graphics.drawable.Animatable
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

/**
 * Starts and stops the animated (GIF) emoticon drawables shown as ImageSpans in a TextView.
 */
class GifEmoticonHelper private constructor() {

    fun playGifEmoticon(textView: TextView?) {
        animatables(textView).forEach { it.start() }
    }

    fun stopGifEmoticon(textView: TextView?) {
        animatables(textView).forEach { it.stop() }
    }

    private fun animatables(textView: TextView?): List<Animatable> {
        val text = textView?.text as? Spanned ?: return emptyList()
        return text.getSpans(0, text.length, ImageSpan::class.java)
            .mapNotNull { it.drawable as? Animatable }
    }

    companion object {
        @get:JvmName("instance")
        val instance: GifEmoticonHelper by lazy { GifEmoticonHelper() }

        fun getInstance(): GifEmoticonHelper = instance
    }
}
