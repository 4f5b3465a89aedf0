/*
 * Holds a tag together with optional text, text size, text color and icon values. Each can be
 * given directly or as a resource id, and any value not passed defaults to -1, or null for the
 * text.
 */
package com.belrelix.dollarfix.basic.dialog

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes

class SonMenu(val tag : String,val  txt : String? = null,@Px val txtSize : Float = -1.0f,@ColorInt val txtColor : Int = -1,@DrawableRes val iconResId : Int = -1,
              @StringRes val txtResId : Int = -1,@DimenRes val txtSizeResId : Int = -1,@ColorRes val txtColorResId : Int = -1) {
}
