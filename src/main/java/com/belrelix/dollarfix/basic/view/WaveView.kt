/*
 * A transparent SurfaceView, drawn on top, that hands ripple drawing to a WaveThread.
 * surfaceCreated replaces any old thread with a fresh one. Both surfaceCreated and surfaceChanged
 * build a WaveTask from the surface size and the current settings and queue it. surfaceDestroyed
 * stops the thread and forgets the size. Settings changed later only reach a task that is built
 * after a size change.
 */
package com.belrelix.dollarfix.basic.view

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * 水波纹
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {
    //外部可调整
    var count //有多少个扩散的波纹
            = 5
        set(value) {
            if (value >= 1) {
                field = value
            }
        }
    var startAplha = 255
        set(value) {
            // Accepted only from endAphla + 1 up to 255; other values are ignored, e.g. with
            // endAphla 0 a value of 0 keeps the old one.
            if (endAphla + 1 <= value && value < 256) {
                field = value
            }
        }
    var endAphla = 0
        set(value) {
            if (value >= 0 && value < startAplha) {
                field = value
            }
        }
    var strokeWidth = 1f
        set(value) {
            if (value >= 1) {
                field = value
            }
        }
    var strokeColor = Color.YELLOW
    var fillColor = 0 //透明
    var period: Long = 20 //时间间隔
        set(value) {
            // Values under 10 are raised to 10 rather than ignored like the other settings.
            field = if (value < 10) {
                10
            } else value
        }
    var minRadius = 1f //最小半径
        set(value) {
            if (value > 1) {
                field = value
            }
        }
    private var oldWidth = -1
    private var oldHeight = -1
    private var waveThread: WaveThread? = null
    private fun start(width: Int, height: Int, surfaceHolder: SurfaceHolder) {
        // A task is built only when the size differs from the last one, so a surfaceChanged with
        // the same size after surfaceCreated adds no second task.
        if (oldWidth != width || oldHeight != height) {
            oldWidth = width
            oldHeight = height
            // Example: 1080x600 gives center (540, 300) and max radius 300, and with count 5 a
            // step of 60; min is minRadius if that is under 300, else 1.
            val centerX = (width / 2).toFloat()
            val centerY = (height / 2).toFloat()
            var max = centerX
            if (max > centerY) {
                max = centerY
            }
            var min = 1f
            if (max > minRadius) {
                min = minRadius
            }
            val task = WaveTask(
                width, height, max, min,
                max / count, centerX, centerY,
                strokeWidth, strokeColor, fillColor,
                startAplha, endAphla, period, surfaceHolder
            )
            if (null != waveThread) {
                waveThread!!.addTask(task)
            }
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        if (null != waveThread) {
            waveThread!!.exit()
        }
        waveThread = WaveThread()
        waveThread!!.start()
        start(width, height, surfaceHolder)
    }

    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        start(width, height, surfaceHolder)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        if (waveThread != null) {
            waveThread!!.exit()
            waveThread = null
        }
        oldWidth = -1
        oldHeight = -1
    }

    init {
        holder.addCallback(this)
        holder.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
        setZOrderMediaOverlay(true)
    }
}
