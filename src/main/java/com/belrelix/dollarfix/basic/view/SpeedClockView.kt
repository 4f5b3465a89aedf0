/*
 * Shows a transparent, on-top SurfaceView whose drawing is done by a SpeedClockTask running on a
 * SpeedClockThread. surfaceCreated replaces any previous thread and queues a task for the current
 * size. surfaceChanged queues a fresh task only when the size differs, and surfaceDestroyed stops
 * the thread and resets the remembered size. The setters write new readings into the task at the
 * head of the thread's list and then notify its monitor.
 */
package com.belrelix.dollarfix.basic.view

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import kotlin.math.min

class SpeedClockView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0) :
    SurfaceView(context, attributeSet, defAttrStyle),
    SurfaceHolder.Callback {
    private var oldWidth: Int
    private var oldHeight: Int

    private var speedClockThread: SpeedClockThread? = null

    fun setSpeed(speed: Int) {
        if (speedClockThread != null) {
            val t = speedClockThread!!.getFirstTask()
            if (t != null) {
                t.speed = speed
                // notify must be called while holding the task's monitor, and it wakes one thread
                // waiting on it, if there is one.
                synchronized(t) {
                    (t as java.lang.Object).notify()
                }
            }
        }
    }

    fun setRpm(rpm: Int) {
        if (speedClockThread != null) {
            val t = speedClockThread!!.getFirstTask()
            if (t != null) {
                t.rpm = rpm
                synchronized(t) {
                    (t as java.lang.Object).notify()
                }
            }
        }
    }

    fun setAirFlowSpeed(airFlowSpeed: Int) {
        if (speedClockThread != null) {
            val t = speedClockThread!!.getFirstTask()
            if (t != null) {
                t.airFlowSpeed = airFlowSpeed
                synchronized(t) {
                    (t as java.lang.Object).notify()
                }
            }
        }
    }

    private fun start(width: Int, height: Int, surfaceHolder: SurfaceHolder) {
        // Does nothing when the size is unchanged. oldWidth and oldHeight start at -1, so the
        // first call always queues a task.
        if (!(oldWidth == width && oldHeight == height)) {
            oldWidth = width
            oldHeight = height

            val cx = (width / 2).toFloat()
            val cy = (height / 2).toFloat()

            // The dial radius is half the shorter side; for example, a 1080x1920 surface gives a
            // centre of (540, 960) and a radius of 540.
            val smallWidth = if (width > height) {
                height
            } else {
                width
            }

            if (speedClockThread != null) {
                speedClockThread!!.addTask(SpeedClockTask(context, width, height, cx, cy, smallWidth / 2, surfaceHolder))
            }
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        if (speedClockThread != null) {
            speedClockThread!!.exit()
        }
        speedClockThread = SpeedClockThread()
        speedClockThread!!.start()
        start(width, height, surfaceHolder)
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        start(width, height, surfaceHolder)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        if (speedClockThread != null) {
            speedClockThread!!.exit()
        }
        speedClockThread = null
        oldWidth = -1
        oldHeight = -1
    }

    init {
        holder.addCallback(this)
        holder.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
        oldWidth = -1
        oldHeight = -1
    }

    companion object {
        /**
         * Divides the air-flow reading by 0.8 and caps the result at 500; for example, 200 gives
         * 250.
         */
        fun horsepower(airFlowSpeed: Int): Float {
            val curve = 0.8f
            return min( 500f, (airFlowSpeed / curve))
        }

        fun lbftTorque(airFlowSpeed: Int, rpm: Int): Float {
            // This is float division by rpm, so 250 hp at 5252 rpm gives 250. With rpm 0, a
            // positive horsepower gives infinity, which is clamped to 500, while 0 / 0 is NaN and
            // returns 0.
            val torque = horsepower(airFlowSpeed) * 5252 / rpm
            return if (torque.isNaN()) 0f else min(500f, torque)
        }
    }
}
