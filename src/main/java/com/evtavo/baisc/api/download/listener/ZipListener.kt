/*
 * Callbacks reporting an unzip's start, progress, success with a path, failure and finish.
 */
package com.evtavo.baisc.api.download.listener

interface ZipListener {
    fun startUnZip()
    fun unzipSuccess(vehiclePath:String)
    fun unzipFail(exception: Throwable)

    fun unzipFinish()

    fun zipProgress(current: Int, total: Int)
}
