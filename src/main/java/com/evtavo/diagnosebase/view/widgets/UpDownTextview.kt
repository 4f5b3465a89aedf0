package com.evtavo.diagnosebase.view.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-character cell that rolls through the characters of its content, one every 100 ms, until
 * stopAutoScroll is called.
 */
class UpDownTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var content: String = ""
    private var index = 0
    private var isScrolling = false

    private val scrollTask = object : Runnable {
        override fun run() {
            if (!isScrolling || content.isEmpty()) {
                return
            }
            index = (index + 1) % content.length
            text = content[index].toString()
            handler.postDelayed(this, SCROLL_INTERVAL)
        }
    }

    init {
        gravity = Gravity.CENTER
    }

    /**
     * The characters the cell rolls through.
     */
    fun setContent(content: String) {
        this.content = content
        index = 0
        text = if (content.isEmpty()) "" else content[0].toString()
    }

    fun startAutoScroll() {
        if (isScrolling) {
            return
        }
        isScrolling = true
        handler.postDelayed(scrollTask, SCROLL_INTERVAL)
    }

    fun stopAutoScroll() {
        isScrolling = false
        handler.removeCallbacks(scrollTask)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SCROLL_INTERVAL = 100L
    }
}
