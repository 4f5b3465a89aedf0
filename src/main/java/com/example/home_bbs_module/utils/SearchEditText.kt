/*
 * Forces single-line input and the search key in init, which runs after the XML attributes are
 * applied, so layout values for these two settings are replaced.
 */
package com.example.home_bbs_module.utils

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * Single-line input whose keyboard action is "search".
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
}
