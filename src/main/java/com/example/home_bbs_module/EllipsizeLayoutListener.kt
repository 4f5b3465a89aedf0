/*
 * Shortens a TextView's text to fit a number of lines and ends it with "..." and a colored suffix,
 * once the view has a measured width. The listener computes a pixel budget from the view's inner
 * width, the line count and room kept for the suffix. It hands that budget to TextUtils.ellipsize,
 * and if the text was cut, it builds a spanned string with the suffix colored. It then unregisters
 * itself. The top-level factory returns the listener typed only as the observer interface.
 */
package com.example.home_bbs_module

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat

class EllipsizeLayoutListener constructor(
    private val textView: TextView,
    private val endText: String,
    private val maxLines: Int,
    private val originText: String,
    private val context: Context,
    private val endColorId: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val padingLeft: Int = textView.paddingLeft
        val paddingRight: Int = textView.paddingRight
        val paint: TextPaint = textView.paint
        // Room kept for the suffix counts every suffix character as one text-size wide; with a
        // text size of 40px and a 4-character suffix, 160px are kept.
        val padingWidth = textView.textSize * endText.length
        // Budget for the whole text spread across all lines, for example (500 - 20 - 20) * 2 - 160
        // = 760px.
        val allWidth = (textView.width - padingLeft - paddingRight) * maxLines - padingWidth
        val newText = TextUtils.ellipsize( //多余显示文案...
            originText,
            paint,
            allWidth,
            TextUtils.TruncateAt.END
        )
        // The result is shorter only when ellipsize had to cut, so equal length means the full
        // text fits.
        if (newText.length < originText.length) {

            // Drops the last four characters of the ellipsized result, which include its ellipsis,
            // and puts three dots plus the suffix in their place; coerceAtLeast stops the index
            // going negative on very short results.
            val temp = newText.toString()
                .substring(0, (newText.length - 4).coerceAtLeast(0)) + "..." + endText
            val spannableString = SpannableStringBuilder(temp)
            // The color span covers only the trailing suffix, counted back from the end of the new
            // string.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, endColorId)),
                temp.length - endText.length,
                temp.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        } else {
            textView.text = originText
        }
        // Unregistering after the first pass stops the text being reworked on every later layout,
        // including the one that setting the text itself triggers.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

internal fun ellipsizeListener(
    textView: TextView,
    endText: String,
    maxLines: Int,
    originText: String,
    context: Context,
    endColorId: Int
): ViewTreeObserver.OnGlobalLayoutListener =
    EllipsizeLayoutListener(textView, endText, maxLines, originText, context, endColorId)
