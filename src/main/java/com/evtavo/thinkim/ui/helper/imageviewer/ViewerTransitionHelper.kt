/*
 * Maps attached ImageViews to photo ids so a caller can find the view currently showing a given
 * photo.
 */
package com.evtavo.thinkim.ui.helper.imageviewer

import android.view.View
import android.widget.ImageView

internal object ViewerTransitionHelper {

    private val transition = hashMapOf<ImageView, Long>()

    fun put(photoId: Long, imageView: ImageView) {
        // Detached views are never registered.
        if (!imageView.isAttachedToWindow) return
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                transition[imageView] = photoId
            }
            override fun onViewDetachedFromWindow(v: View) {
                transition.remove(imageView)
                // Once removed, a later reattach restores nothing unless put runs again.
                imageView.removeOnAttachStateChangeListener(this)
            }
        })
        transition[imageView] = photoId
    }

    fun provide(photoId: Long): ImageView? {
        // Scans every entry and returns null when none match.
        return transition.keys.firstOrNull { transition[it] == photoId }
    }
}
