/*
 * Receives the outcome of a background record read: readFinish gets the parsed rows, column menu
 * entries and range data on success, and readError gets the failure kind.
 */
package com.evtavo.diagnosebase.utils.record

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.renvenix.mycar.jni.RANGE_STRING
import com.renvenix.mycar.jni.X431Integer

interface ReadRecordCallback {

    fun readFinish(
        allCount: Int,
        dataStreamTag: X431Integer,
        dataStreamType: IntArray?,
        dataStreamRange: ArrayList<RANGE_STRING>,
        selectMenuBeanList: List<BasicSelectMenuBean>,
        streamAllList: ArrayList<ArrayList<BasicDataStreamBean>>
    )

    fun readError(error: RecordError)
}
