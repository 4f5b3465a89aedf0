// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: the grid layout manager that grid() sets.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A plain grid, without BRV's hovering headers.
 */
open class HoverGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    orientation: Int = RecyclerView_VERTICAL,
    reverseLayout: Boolean = false,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout)
