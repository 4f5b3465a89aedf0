// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: the linear layout manager that linear() sets.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A plain linear layout, without BRV's hovering headers.
 */
open class HoverLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView_VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout)

internal const val RecyclerView_VERTICAL = androidx.recyclerview.widget.RecyclerView.VERTICAL
