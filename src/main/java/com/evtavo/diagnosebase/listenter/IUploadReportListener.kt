/*
 * Callback that receives a report upload URL as a string.
 */
package com.evtavo.diagnosebase.listenter

interface IUploadReportListener {
    fun getUploadReportUrl(url: String)
}
