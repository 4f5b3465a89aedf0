/*
 * Declares a single startUpload call that takes no arguments and returns nothing.
 */
package com.evtavo.baisc.api.diagnose.service

interface DiagnoseLogAutoUploadService {
    fun startUpload()
}
