// Replaces com.drake.statelayout (StateLayout, com.github.liangjingkanji:StateLayout) for this build.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

/** Layouts that every StateLayout uses for a state it has no layout of its own for. */
object StateConfig {
    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
}
