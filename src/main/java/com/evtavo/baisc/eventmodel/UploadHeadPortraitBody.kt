/*
 * Produces a block that adds the upload metadata and the file itself as request parameters, with
 * width and height fixed at 200.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.BodyRequest
import java.io.File

internal fun uploadFileBody(
    fileName: String, hashCode: String, fileSize: Long, fileMimeType: String, headPortraitFile: File
): BodyRequest.() -> Unit {
    return {
        param("origin_filename", fileName)
        param("hash", hashCode)
        param("size", fileSize)
        param("width", "200")
        param("height", "200")
        param("mime_type", fileMimeType)
        param("file", headPortraitFile)
    }
}
