/*
 * Adds no behavior of its own to the standard player; it exists only as a type for layouts and
 * code.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video player of the video detail page: the standard player, whose cover the page sets with
 * setThumbImageView.
 */
class SampleCoverVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    /**
     * The constructor used when the player is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
