/*
 * Extends the platform KeyboardView to paint over a few special keys after the standard drawing.
 * onDraw first lets the superclass draw every key. Then, for each key that isReDrawKey accepts, it
 * draws an option background, a delete icon on the -5 key, and the key's label as white, bold,
 * centred text. The offsets for these drawings come from integer resources read once at
 * construction.
 */
package com.evtavo.diagnosebase.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.evtavo.tt.diagnosebases.R

@Deprecated("不好用，过期了", replaceWith = ReplaceWith("SpecialKeyboardView"))
class CustomKeyboardView(context: Context, attrs: AttributeSet?) :
        KeyboardView(context, attrs) {
    private val TAG = "CustomKeyboardView"

    /**
     * These pixel offsets are added to the key bounds for the option background: X and Y shift the
     * left and top edges, and the width and height fixes shift the right and bottom edges.
     */
    private val diagKeyboardOptionX = context.resources.getInteger(R.integer.diag_keyboard_option_x)
    private val diagKeyboardOptionY = context.resources.getInteger(R.integer.diag_keyboard_option_y)
    private val diagKeyboardOptionWidthFix = context.resources.getInteger(R.integer.diag_keyboard_option_width_fix)
    private val diagKeyboardOptionHeightFix = context.resources.getInteger(R.integer.diag_keyboard_option_height_fix)
    /**
     * These values are subtracted from the key centre to place the delete icon's left and top
     * edges, while its right and bottom edges use fixed offsets of 18 and 15.
     */
    private val diagKeyboardDelectX = context.resources.getInteger(R.integer.diag_keyboard_delect_x_fix)
    private val diagKeyboardDelectY = context.resources.getInteger(R.integer.diag_keyboard_delect_y_fix)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val keyboard = keyboard ?: return
        val keys = keyboard.keys
        if (keys != null && keys.size > 0) {
            val paint = Paint()
            paint.textAlign = Paint.Align.CENTER
            paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            paint.isAntiAlias = true
            for (key in keys) {
                if (isReDrawKey(key)) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.baseres_selector_keyboard_option)
                    drawable?.setBounds(key.x + diagKeyboardOptionX, key.y + diagKeyboardOptionY, key.x + key.width + diagKeyboardOptionWidthFix, key.y + key.height + diagKeyboardOptionHeightFix)
                    drawable?.draw(canvas)
                    if (key.codes[0] == -5) {
                        var drawableDel = ContextCompat.getDrawable(context, R.drawable.app_icon_delete)
                        drawableDel?.setBounds(key.x + key.width / 2 - diagKeyboardDelectX, key.y + key.height / 2 - diagKeyboardDelectY, key.x + key.width / 2 + 18, key.y + key.height / 2 + 15)
                        drawableDel?.draw(canvas)
                    }
                }
                if (key.label != null) {
                    paint.textSize = 20f
                    if (isReDrawKey(key)) paint.color = context.resources.getColor(R.color.white)
                    val r = Rect(key.x, key.y, key.x + key.width, key.y + key.height)
                    val fm = paint.fontMetricsInt
                    // Centres the text vertically. With top 0, bottom 60, fm.top -20 and fm.bottom
                    // 5, the baseline is (60 + 0 - 5 + 20) / 2 = 37 by integer division.
                    val baseline = (r.bottom + r.top - fm.bottom - fm.top) / 2
                    paint.textAlign = Paint.Align.CENTER
                    if (isReDrawKey(key)) canvas.drawText(key.label.toString(), r.centerX().toFloat(), baseline.toFloat(), paint)
                }
            }
        }
    }


    /**
     * Accepts keys whose first code is KEYCODE_CANCEL, -5 or -4 (the code marks the last two as
     * delete and done). A key with an empty codes array throws here.
     */
    private fun isReDrawKey(keys: Keyboard.Key): Boolean {
        return when (keys.codes[0]) {
            Keyboard.KEYCODE_CANCEL -> true
            -5 -> { // 删除键
                true
            }
            -4 -> { // 完成键
                true
            }
            else -> false
        }
    }
}
