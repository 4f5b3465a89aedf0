/*
 * Shows a gauge on a transparent SurfaceView by passing drawing to a DashboardThread and to a
 * DashboardTask built for the surface size. The surface callbacks drive everything. surfaceCreated
 * starts a new thread, builds a task from the view's settings and, if pid is set, subscribes a
 * DataWatcher whose updates feed the task's value. surfaceChanged builds a new task only when the
 * size changes. surfaceDestroyed unsubscribes, stops the thread and clears the stored size.
 */
package com.belrelix.dollarfix.dashboard

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.BaseResolver.DataWatcher

class DashboardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : SurfaceView(context, attributeSet, defAttrStyle), SurfaceHolder.Callback {
    /**
     * A new thread is made on every surfaceCreated and this is set to null in surfaceDestroyed, so
     * calls through it do nothing while there is no surface.
     */
    private var dashboardThread: DashboardThread? = null
    var value: Float? = 0f

    /**
     * Size of the last task built; -1 means none yet, so the next start() always builds one.
     */
    private var oldWidth = -1
    private var oldHeight = -1
    /**
     * Stays true only until the first task is built, so only that task is created with preload on.
     */
    private var preload = true
    private var dataWatcher: DataWatcher? = null

    //以下为可配置参数
    var valueTextSize = 100
    var valueTextColor = -0x1
    var valueTextFakeBold = true

    var valueFormat = "0"
    /**
     * Only this and hudMode reach a task that already exists; the other settings are copied once
     * in start() and apply only to the next task built.
     */
    var rotationAngle = 0f
        set(value) {
            field = value
            dashboardThread?.getFirstTask()?.rotationAngle = field
        }
    var unit = "km/h"
    var unitTextSize = 20
    var unitTextColor = -0x1
    var unitTextFakeBold = false

    /**
     * 是否为数字模式。false表示表针模式。
     */
    var numberMode = true

    var bigScaleTextFormat = "0"
    var bigScaleIntervalValue = 20f
    var smallScaleDividerCount = 4
    var startScaleValue = 0f
    var endScaleValue = 240f

    /**
     * 是否为HUD模式
     */
    var hudMode: Boolean = false
        set(value) {
            field = value
            dashboardThread?.getFirstTask()?.hudMode = field
        }

    var pid: String? = null
    var eidParent: String? = null
    var eidSon: String? = null

    init {
        holder.addCallback(this)
        // Keeps the surface above the window and transparent, so areas the task does not draw show
        // what lies beneath.
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSPARENT)
    }

    private fun setValue(value: Float) {
        dashboardThread?.getFirstTask()?.value = value
    }

    private fun start(width: Int, height: Int, surfaceHolder: SurfaceHolder) {
        // Builds a task only on a size change; for example, a surfaceChanged at the same 1080x600
        // already used in surfaceCreated adds nothing.
        if (oldWidth != width || oldHeight != height) {
            oldWidth = width
            oldHeight = height
            // The centre is integer half of each side, so a width of 301 gives x = 150f.
            val dashboardTask = DashboardTask(
                width,
                height,
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                preload,
                surfaceHolder,
                context
            )
            dashboardTask.valueTextSize = valueTextSize
            dashboardTask.valueTextColor = valueTextColor
            dashboardTask.valueTextFakeBold = valueTextFakeBold
            dashboardTask.valueFormat = valueFormat
            dashboardTask.unit = unit
            dashboardTask.unitTextSize = unitTextSize
            dashboardTask.unitTextColor = unitTextColor
            dashboardTask.unitTextFakeBold = unitTextFakeBold
            dashboardTask.numberMode = numberMode
            dashboardTask.bigScaleTextFormat = bigScaleTextFormat
            dashboardTask.bigScaleIntervalValue = bigScaleIntervalValue
            dashboardTask.smallScaleDividerCount = smallScaleDividerCount
            dashboardTask.startScaleValue = startScaleValue
            dashboardTask.endScaleValue = endScaleValue
            dashboardTask.hudMode = hudMode
            dashboardTask.rotationAngle = rotationAngle
            dashboardThread?.addTask(dashboardTask)
            if (preload) {
                preload = false
            }
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // Stops any thread left over from an earlier surface before replacing it.
        dashboardThread?.exit()
        dashboardThread = DashboardThread()
        dashboardThread?.start()
        start(width, height, surfaceHolder)
        // Drops the previous subscription so that a recreated surface does not leave two watchers
        // running.
        dataWatcher?.unwatch()
        pid?.let {
            dataWatcher = object : DataWatcher(
                it, eidParent, eidSon
            ) {
                override fun onDataChange(pidv: PIDV) {
                    // Each new PIDV value is passed through setValue to the task returned by
                    // getFirstTask().
                    setValue(pidv.value.toFloat())
                }
            }
            dataWatcher?.watch()
        }
    }

    override fun surfaceChanged(
        holder: SurfaceHolder, format: Int, width: Int, height: Int
    ) {
        start(width, height, holder)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        dataWatcher?.unwatch()
        dashboardThread?.exit()
        dashboardThread = null
        // Resetting the size makes start() build a new task for the next surface, even if it has
        // the same size.
        oldWidth = -1
        oldHeight = -1
    }
}
