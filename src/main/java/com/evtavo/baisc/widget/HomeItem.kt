/*
 * Holds one grid entry's label and icon resource ids and an optional padding, zero by default.
 */
package com.evtavo.baisc.widget

import android.graphics.Rect

data class HomeItem(
    val nameId: Int, val drawableId: Int, val padding: Rect = Rect(0, 0, 0, 0)
)
