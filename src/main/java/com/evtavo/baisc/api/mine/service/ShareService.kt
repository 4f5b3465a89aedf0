/*
 * Contract for showing a share popup for a local or remote report, with a start hook and a boolean
 * result callback.
 */
package com.evtavo.baisc.api.mine.service

import android.content.Context

interface ShareService {

    //展示
    fun showSharePopup( context: Context,reportPath: String,remoteReportUrl:String,openBatch: Boolean,startSend:()->Unit,callback:(result: Boolean)->Unit)
}
