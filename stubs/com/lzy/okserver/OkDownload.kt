// Replaces OkServer 3.0.4 (com.lzy.okserver) with its in-house additions for this build: the download
// manager that keeps the saved tasks by tag (DownloadTaskStore) and runs them, three at a time.
package com.lzy.okserver

import com.lzy.okgo.OkGo
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.base.Request
import com.lzy.okserver.download.DownloadTask
import java.util.concurrent.Executors

class OkDownload private constructor() : DownloadTaskStore() {

    private val executor = Executors.newFixedThreadPool(3)

    /** Runs a task's download (for DownloadTask.start). */
    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    companion object {
        private val INSTANCE = OkDownload()

        @JvmStatic
        fun getInstance(): OkDownload = INSTANCE

        /** A download request for the URL, or null when there is no URL. */
        @JvmStatic
        fun <T> getRequest(url: String?): GetRequest<T>? = if (url.isNullOrEmpty()) null else OkGo.get<T>(url)

        /** The same, where the caller names no result type (a download's result is not read). */
        @JvmStatic
        @JvmName("getRequestAny")
        fun getRequest(url: String?): GetRequest<Any?>? = getRequest<Any?>(url)

        /** A new task under [tag]; it is kept (and found by getTask) once saved. */
        @JvmStatic
        fun request(tag: String, request: Request<*, out Request<*, *>>): DownloadTask = DownloadTask(tag, request)
    }
}
