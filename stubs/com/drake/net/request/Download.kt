// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: saving a response as a file.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.DownloadFileException
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Writes the body to the folder and name the request asked for, telling its download listeners. */
internal fun Response.download(): File {
    val owner = request.tag(BaseRequest::class.java)
    val dir = File(owner?.downloadDir ?: NetConfig.app.filesDir.absolutePath)
    val name = owner?.downloadFileName?.takeIf { it.isNotEmpty() } ?: fileName()
    var file = File(dir, name)
    if (owner?.downloadConflictRename == true) {
        var i = 1
        while (file.exists()) {
            file = File(dir, name.substringBeforeLast('.') + "($i)" +
                (if ('.' in name) "." + name.substringAfterLast('.') else ""))
            i++
        }
    }
    val body = body ?: throw DownloadFileException(this, "Response has no body")
    val listeners = owner?.downloadListeners.orEmpty()
    val progress = Progress(0, body.contentLength())
    try {
        dir.mkdirs()
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var lastPercent = -1
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    progress.currentByteCount += read
                    if (progress.progress() != lastPercent) {
                        lastPercent = progress.progress()
                        listeners.forEach { it.onProgress(progress) }
                    }
                }
            }
        }
    } catch (e: IOException) {
        throw DownloadFileException(this, e.message, e)
    }
    progress.finish = true
    listeners.forEach { it.onProgress(progress) }
    return file
}

/** Name from Content-Disposition, else the last path segment of the address. */
private fun Response.fileName(): String {
    val disposition = header("Content-Disposition").orEmpty()
    val named = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE).find(disposition)
    return named?.groupValues?.get(1)
        ?: request.url.pathSegments.lastOrNull { it.isNotEmpty() }
        ?: "download"
}
