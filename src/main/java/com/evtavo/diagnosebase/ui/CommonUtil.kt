/*
 * Turns plain text into a SpannableString that marks search matches in one colour.
 */
package com.evtavo.diagnosebase.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

object CommonUtil {

    /**
     * Colours every occurrence of keyword in text (ignoring case) with colorRes.
     */
    fun getSpannable(context: Context, text: String, keyword: String?, colorRes: Int): SpannableString {
        val spannable = SpannableString(text)
        // Besides skipping the work, this keeps the loop from running forever, because an empty
        // keyword would match at the same index each time.
        if (keyword.isNullOrEmpty()) return spannable
        val color = ContextCompat.getColor(context, colorRes)
        var start = text.indexOf(keyword, 0, true)
        while (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color), start, start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Searching resumes after the whole match, so matches never overlap: "eng" in "Engine
            // engine" colours 0 to 3 and 7 to 10.
            start = text.indexOf(keyword, start + keyword.length, true)
        }
        return spannable
    }
}
