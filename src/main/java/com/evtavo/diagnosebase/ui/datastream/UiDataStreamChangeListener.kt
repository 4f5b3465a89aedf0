/*
 * Callback receiving the displayed data stream list together with a second list of data stream
 * items.
 */
package com.evtavo.diagnosebase.ui.datastream

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean

/**
 * @name UiDataStreamChangeListener
 */
interface UiDataStreamChangeListener {
    fun refreshUiDataStream(
        uiData: List<BasicDataStreamBean>,
        data: List<BasicDataStreamBean>
    )
}
