package com.evtavo.diagnosebase.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 正则表达式过滤输入
 */
class DiagInputFilter(var strRegex: Regex) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // The text is checked as it would read after the edit, so the regex must match whole
        // partial inputs while typing. The replaced range dstart..dend is removed first.
        var input = StringBuilder(dest).replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "").toString()
        return when {
            strRegex.matches(input) -> {
                // Returning source accepts the edit; "" rejects it.
                source!!
            }
            else -> {
                ""
            }
        }
    }
}
