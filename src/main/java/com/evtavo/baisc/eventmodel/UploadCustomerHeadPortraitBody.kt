/*
 * Configures the request in place and returns nothing; the name goes in as a text field ahead of
 * the file.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.BodyRequest
import java.io.File

/**
 * Form fields of the customer portrait upload: the file and its name. The request is tagged with
 * the messenger that sent it.
 */
internal fun BodyRequest.uploadResponse(file: File, messenger: CustomerMessenger) {
    tag(messenger)
    param("origin_filename", file.name)
    param("file", file)
}
