/*
 * Mutable row with a title resource, optional value and identifiers. Title and value colors both
 * default to black.
 */
package com.belrelix.dollarfix.elm327.bean

import android.graphics.Color

class MilBean(
    val titleResId: Int,
    var value: String? = null,
    val pid: String? = null,
    val eidParent: String? = null,
    val eidSon: String? = null,
    var titleColor: Int = Color.BLACK,
    var valueColor: Int = Color.BLACK
                 ) {
}
