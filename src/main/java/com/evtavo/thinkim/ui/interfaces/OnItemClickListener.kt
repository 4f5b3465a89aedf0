package com.evtavo.thinkim.ui.interfaces

import android.view.View

/**
 * Single-method interface, so a Kotlin lambda can be passed for it.
 */
fun interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
