/*
 * Uploader contract: start, finish, and saving cloud data to a cache file.
 */
package com.evtavo.diagnosebase.utils.report

interface CloudDataUpload {
    fun start()
    fun finish()
    fun saveCloudDataInCacheFile()
}
