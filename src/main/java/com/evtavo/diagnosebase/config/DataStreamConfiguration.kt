/*
 * Process-wide data stream settings. The graph count per page defaults to 4 until initConfig reads
 * it from resources. The page item count always comes from DiagnoseConstants. isBackFunction asks
 * FuncfgUtil again on every read, so it follows the library at DIAGNOSE_LIB_PATH.
 */
package com.evtavo.diagnosebase.config

import android.content.Context
import com.evtavo.tt.diagnosebases.R
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil

/**
 * Data stream display settings: items per page, graphs per page, and whether the running
 * software lets the user go back from the data stream.
 */
object DataStreamConfiguration {

    private var graphPageNum = 4

    /**
     * Reads the graph settings of the resources; called when the diagnose service is bound.
     */
    @JvmStatic
    fun initConfig(context: Context) {
        // Overwrites the default of 4; later calls replace the value again.
        graphPageNum = context.resources.getInteger(R.integer.graph_page_num)
    }

    @JvmStatic
    fun getPageItemCount(): Int = DiagnoseConstants.DATASTREAM_PAGE

    @JvmStatic
    fun getGraphPageNum(): Int = graphPageNum

    /**
     * Whether the software of the running diagnosis supports the back function.
     */
    @JvmStatic
    val isBackFunction: Boolean
        get() = FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)
}
