/*
 * Callback receiving the accumulated graph frames and the number of frames added so far.
 */
package com.evtavo.diagnosebase.ui.datastream

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean

/**
 * @name GraphDataChangeListener
 */
interface GraphDataChangeListener {
    fun refreshGraphData(graphData: List<List<BasicDataStreamBean>>, times: Long)
}
