/*
 * Upload result: the stored file name, its URL and its size.
 */
package com.evtavo.thinkim.core.im.net.bean

data class FileUpload(
    val file_name: String,
    val url: String,
    val size: Long

)
