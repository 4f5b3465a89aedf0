// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: transfer progress.
package com.drake.net.component

/** Bytes done of a transfer; [totalByteCount] is -1 when unknown. */
class Progress(
    var currentByteCount: Long = 0,
    var totalByteCount: Long = -1,
    var finish: Boolean = false
) {
    /** Percent done, 0..100. */
    fun progress(): Int = when {
        finish -> 100
        totalByteCount <= 0 -> 0
        else -> (currentByteCount * 100 / totalByteCount).toInt()
    }

    override fun toString(): String = "Progress($currentByteCount/$totalByteCount, ${progress()}%, finish=$finish)"
}
