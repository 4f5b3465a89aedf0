package com.evtavo.baisc.utils.photoselect

import android.content.Context
import android.util.AttributeSet

/**
 * The square layout of the picture module, under the name the layouts of this package use.
 */
class SquareRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.evtavo.picture.lib.widget.SquareRelativeLayout(context, attrs, defStyleAttr)
