/*
 * Turns raw sensor degrees into one of four screen rotations and tells listeners only when that
 * rotation changes. The rotation and the listener lists live in the companion object, so every
 * instance of this listener shares them. A listener receives the current rotation at once when it
 * is added.
 */
package com.belrelix.dollarfix.basic.util

import android.content.Context
import android.view.OrientationEventListener

class GOrientationEventListener(context: Context, rate: Int) :
    OrientationEventListener(context, rate) {
    companion object {
        /**
         * Starts at 0 until a reading lands in one of the bands below.
         */
        private var displayRotation = 0
        private val listeners: MutableList<OnOrientationChangeListener> = java.util.ArrayList()
        private val backupListeners: MutableList<OnOrientationChangeListener> = java.util.ArrayList()

        fun addListener(listener: OnOrientationChangeListener) {
            if (!listeners.contains(listener)) {
                listener.onOrientationChanged(displayRotation)
                listeners.add(listener)
            }
        }

        fun removeListener(listener: OnOrientationChangeListener) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
            }
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        var rotation = -1
        // Only readings within about ten degrees of a right angle count: 85 gives -90, 265 gives
        // 90, and 45 or ORIENTATION_UNKNOWN (-1) leave rotation at -1. Exactly 350 or 10 also fall
        // outside, because these bounds are strict.
        if ((orientation > 350 || orientation < 10)) {
            rotation = 0
        } else if ((orientation in 81..99)) {
            rotation = -90
        } else if ((orientation in 171..189)) {
            rotation = 180
        } else if ((orientation in 261..279)) {
            rotation = 90
        }
        // Repeats and readings between bands return early, so listeners hear changes only.
        if (displayRotation == rotation || rotation == -1) {
            return
        }
        displayRotation = rotation
        if (listeners.isNotEmpty()) {
            // The loop runs over a copy, so a listener can add or remove listeners during its
            // callback without changing the list being walked.
            backupListeners.clear()
            backupListeners.addAll(listeners)
            for (i in 0 until backupListeners.size) {
                backupListeners.get(i).onOrientationChanged(displayRotation)
            }
        }
    }

    interface OnOrientationChangeListener {
        fun onOrientationChanged(orientation: Int)
    }

}
