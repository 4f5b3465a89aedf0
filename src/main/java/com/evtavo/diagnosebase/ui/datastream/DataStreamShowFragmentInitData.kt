/*
 * Loads one batch of data stream items from a fragment bundle: on the IO dispatcher it hands the
 * list to the fragment's UI manager, converts the values and stores them as uiData; then on the
 * main thread it settles the item count, updates the shared running info, feeds the live display
 * and recording, and refreshes the list. The count is written to running info before
 * dataStreamTypeFunction and the display steps run.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.os.Bundle
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.ui.datastream.logic.DataStreamManager
import com.evtavo.diagnosebase.utils.extend.caseArray

internal suspend fun DataStreamShowFragment.loadDataStreams(bundle: Bundle) {
    withIO {
        val position = bundle.getSerializable("DataStreamShow")
        val data: ArrayList<BasicDataStreamBean> = position.caseArray()
        // The fragment's paging and measurement state is passed along with the raw list before any
        // conversion runs.
        uiDataStreamManager.dealWithDataStreamForUi(
            data,
            measureType,
            currentDataStreamType,
            currentPage,
            pageTotal,
            pageSize
        )
        for (datum in data) {
            // Items carrying sub-items convert only their sub-items; the parent item itself is not
            // converted.
            if (datum is BasicDataStreamWithSubItemBean) {
                val arrSubItem = datum.arrSubItemDataStream
                for (s in arrSubItem) {
                    s.doConversion()
                }
            } else {
                datum.doConversion()
            }
        }
        uiData = data

        withMain {
            // For types "810" and "800" the count is the list size, e.g. 12 items gives 12; other
            // types take the running info count, falling back to the bundle.
            if (currentDataStreamType == "810" || currentDataStreamType == "800") {
                dataStreamCount = data.size
            } else {//不是810、800数据流
                val diagnoseRunningInfo = DiagnoseCreate.getDiagnoseRunningInfo()
                dataStreamCount = diagnoseRunningInfo?.dataStreamCount ?: 0
                // Missing running info or a count of zero or less falls back to
                // "DataStreamShow_Count", e.g. "35" gives 35; a non-numeric string throws
                // NumberFormatException out of this function.
                if (dataStreamCount <= 0) {
                    val string: String = bundle.getString("DataStreamShow_Count", "0")
                    dataStreamCount = string.toInt()
                }
            }

            val diagnoseInfo = DiagnoseCreate.getDiagnoseRunningInfo()
            diagnoseInfo?.let {
                it.dataStreamSelectJumpType = "datastream"
            }

            // The settled count is written back so the running info matches what this screen
            // shows.
            val needTransmitDataStreamCount = DiagnoseCreate.getDiagnoseRunningInfo()
            needTransmitDataStreamCount?.let {
                it.dataStreamCount = dataStreamCount
            }

            dataStreamTypeFunction()

            //数据流show
            val dataStreamManager = DataStreamManager.getInstance()
            // Empty batches are not forwarded, and nothing happens when no DataStreamManager
            // instance exists.
            if (data.isNotEmpty() && dataStreamManager != null) {
                dataStreamManager.addDataStreamItem(data)
            }

            //数据流录制
            val diagnoseRunningInfo = DiagnoseCreate.getDiagnoseRunningInfo()
            // Data is recorded only while recording is switched on and the popup exists.
            if (null != diagnoseRunningInfo && diagnoseRunningInfo.isDatastreamRecord) {
                dataStreamRecordPopup?.recordData(data)
            }
            refreshRecyclerView()

        }

    }
}
