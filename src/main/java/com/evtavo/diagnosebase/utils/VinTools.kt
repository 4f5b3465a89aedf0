/*
 * Helpers for the cells shown while a VIN is read. They make random strings drawn from the VIN
 * character set, plain TextView cells and rolling UpDownTextview cells. Each cell is coloured from
 * a colour resource and sized in sp.
 */
package com.evtavo.diagnosebase.utils

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtavo.diagnosebase.view.widgets.UpDownTextview
import kotlin.random.Random

/**
 * Builds the 17 cells that show a VIN while it is being read.
 */
class VinTools {

    /**
     * A random string of length letters and digits, as a VIN may hold.
     */
    fun getStringRandom(length: Int): String {
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            // Each character is picked uniformly from the 33 in VIN_CHARS; a length of 0 returns
            // an empty string.
            sb.append(VIN_CHARS[Random.nextInt(VIN_CHARS.length)])
        }
        return sb.toString()
    }

    /**
     * A fixed cell showing c.
     */
    fun createVinTextView(context: Context?, c: Char, colorRes: Int, textSizeSp: Int): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = c.toString()
        // context must not be null, since !! throws on null.
        textView.setTextColor(ContextCompat.getColor(context!!, colorRes))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
        return textView
    }

    /**
     * A cell that rolls through the characters of content.
     */
    fun createScrollTextView(context: Context?, content: String, colorRes: Int, textSizeSp: Int): UpDownTextview {
        val textView = UpDownTextview(context!!)
        textView.setContent(content)
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
        return textView
    }

    companion object {
        /**
         * The letters I, O and Q are left out, as VINs never use them.
         */
        private const val VIN_CHARS = "ABCDEFGHJKLMNPRSTUVWXYZ0123456789"
    }
}
