/*
 * Makes ranges of a TextView's text colored and clickable from HighlightInfo entries. Each range
 * gets a fixed dark color and a click span with no underline. A tap calls the entry's listener
 * with its id, its content stripped of "#" and newlines, and isUser.
 */
@file:JvmName("HighlightInfoKt")

package com.example.home_bbs_module.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Every range must lie within text, or setSpan throws IndexOutOfBoundsException. An empty list
 * gives plain text that is still set with link movement.
 */
fun TextView.highlightText(text: String, highlightInfos: List<HighlightInfo>) {
    val spannableString = SpannableString(text)
    for (info in highlightInfos) {
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#2E2E33"))
        spannableString.setSpan(
            foregroundColorSpan,
            info.startPosition,
            info.endPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cleaning example: content "#topic#\n" is passed to the listener as "topic".
                info.clickListener.invoke(info.id, info.content.replace("#", "").replace("\n",""), info.isUser)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // 设置为false，去除下划线
            }
        }
        spannableString.setSpan(
            clickableSpan,
            info.startPosition,
            info.endPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = spannableString
    // Without LinkMovementMethod, taps are not routed to the ClickableSpans and no listener fires.
    this.movementMethod = LinkMovementMethod.getInstance()
}
