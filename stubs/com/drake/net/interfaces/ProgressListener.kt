// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: transfer progress callback.
package com.drake.net.interfaces

import com.drake.net.component.Progress

/** Told of a transfer's progress, off the main thread. */
abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
