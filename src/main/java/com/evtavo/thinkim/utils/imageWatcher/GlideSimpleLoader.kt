/*
 * Adapts Glide image loading to the ImageWatcher loader interface, so the image viewer gets start,
 * failure and ready events for a URI. Each Glide target callback passes its event straight to the
 * supplied callback, and disk caching keeps both source data and decoded results.
 */
package com.evtavo.thinkim.utils.imageWatcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import byc.imagewatcher.ImageWatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class GlideSimpleLoader : ImageWatcher.Loader {

    override fun load(context: Context?, uri: Uri?, lc: ImageWatcher.LoadCallback?) {
        // The context must be non-null here, and lc must be non-null when any event arrives, or
        // the !! throws.
        Glide.with(context!!)
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    lc!!.onLoadFailed(errorDrawable)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    lc!!.onLoadStarted(placeholder)
                }

                // The transition is ignored and the drawable is handed over unchanged.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    lc!!.onResourceReady(resource)
                }
            })
    }

}
