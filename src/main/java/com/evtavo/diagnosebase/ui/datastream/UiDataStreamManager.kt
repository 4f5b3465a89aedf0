/*
 * Applies unit conversion to a list of data stream beans and hands the result to a UI listener on
 * the main thread. Every bean, or each sub-item of a bean that carries sub-items, is converted in
 * place first. The caller's UI type then decides whether the whole list or one page of it is
 * shown. Both the shown slice and the full converted list go to the optional listener, so nothing
 * reaches the UI when the listener is null.
 */
package com.evtavo.diagnosebase.ui.datastream

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.utils.conversion.MeasureConversion

class UiDataStreamManager(var uiDataStreamChangeListener: UiDataStreamChangeListener?) {

    suspend fun dealWithDataStreamForUi(
        dataStreamList: MutableList<BasicDataStreamBean>, @MeasureConversion.MeasureType measureType: Int,
        dataStreamUiType: String,
        currentPage: Int = 0,
        totalPage: Int = 0,
        pageSize: Int = DataStreamConfiguration.getPageItemCount(),
    ) {

        val finalDataStreamList = arrayListOf<BasicDataStreamBean>()

        dataStreamList.forEach {

            if (it is BasicDataStreamWithSubItemBean) {
                // A bean with sub-items is not converted itself; only its sub-items are.
                it.arrSubItemDataStream.forEach { subitem ->
                    subitem.doConversion()
                    subitem.setConversion(measureType)
                }
            } else {
                //执行单位转换
                it.doConversion()
                it.setConversion(measureType)
            }
        }

        // For these two UI types paging is skipped and every item is shown.
        if (dataStreamUiType == "900"
            || dataStreamUiType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW
        ) {
            finalDataStreamList.addAll(dataStreamList)
        } else {
            // Pages are counted from 1. With 25 items, a page size of 10 and 3 total pages, page 2
            // gives items 10 to 20, and the last page gives 20 to 25 so it can be shorter.
            finalDataStreamList.addAll(dataStreamList.subList(
                (currentPage - 1) * pageSize, if (currentPage == totalPage) dataStreamList.size
                else pageSize * currentPage
            ))
        }

        // The conversion and slicing above run on the caller's coroutine context. Only the
        // listener call is switched to the main thread.
        withMain {
            uiDataStreamChangeListener?.refreshUiDataStream(
                finalDataStreamList,
                dataStreamList
            )
        }
    }
}
