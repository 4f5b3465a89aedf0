/*
 * Collects data stream snapshots into a bounded list of frames for graph display. In 94 mode a
 * timer samples the latest snapshot every 250 ms on the main thread, repeating it until a new one
 * arrives; otherwise each setLastFrameData call appends a frame at once on the caller's thread.
 * After each append the listener gets the live frame list and a running frame count; destroy stops
 * sampling and empties both lists.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.os.Handler
import android.os.Looper
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import java.util.Timer
import java.util.TimerTask

/**
 * @name GraphDataManager
 */
class GraphDataManager(private val is94Type: Boolean) {

    private var graphDataChangeListener: GraphDataChangeListener? = null

    /**
     * 图形化点集合
     */
    private val graphData = mutableListOf<List<BasicDataStreamBean>>()
    /**
     * Replaced rather than mutated on each update, so a frame already stored in graphData keeps
     * its contents.
     */
    private var lastFrameData = mutableListOf<BasicDataStreamBean>()

    /**
     * 1/4s一次采集数据（94）
     */
    private var m94Timer: Timer? = null
    private var times: Long = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        if (is94Type) {
            m94Timer = Timer()
            // The thread only schedules the task; ticks run on the Timer's own thread, starting
            // immediately.
            Thread {
                val task: TimerTask = AddFrameDataTask()
                m94Timer!!.schedule(task, 0, 250)
            }.start()
        }
    }

    fun setLastFrameData(value: List<BasicDataStreamBean>) {
        lastFrameData = value.toMutableList()
        if (!is94Type) {
            addFrameData()
        }
    }

    fun getLastFrameData(): MutableList<BasicDataStreamBean> = lastFrameData

    fun getGraphData(): MutableList<List<BasicDataStreamBean>> = graphData

    inner class AddFrameDataTask : TimerTask() {

        override fun run() {
            // Posting to the main handler keeps every 94-mode append on the main thread.
            mainHandler.post { addFrameData() }
        }
    }

    private fun addFrameData() {
        // An empty snapshot adds nothing, so ticks before the first data, or after destroy, are
        // skipped.
        if (lastFrameData.isNotEmpty()) {
            // A frame is dropped only once size exceeds MAX_CATCH, so the list settles at 241: at
            // 241 the oldest is removed, then one is added.
            if (graphData.size > MAX_CATCH) {
                graphData.removeAt(0)
            }
            graphData.add(lastFrameData)
            times += 1
            // The listener receives graphData itself, not a copy.
            graphDataChangeListener?.let {
                it.refreshGraphData(graphData, times)
            }
        }
    }

    fun setGraphDataChangeListener(listener: GraphDataChangeListener) {
        graphDataChangeListener = listener
    }

    fun destroy() {
        // Cancelling stops further ticks; a tick already posted finds lastFrameData empty and does
        // nothing.
        m94Timer?.cancel()
        m94Timer = null
        graphData.clear()
        lastFrameData.clear()
        System.gc()
    }

    companion object {
        const val MAX_CATCH = 240
    }

}
