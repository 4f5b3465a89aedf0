/*
 * Data class pairing a file name with a URL; equality compares both fields.
 */
package com.evtavo.thinkim.net.bean

data class FileUpload(
    val file_name:String,
    val url:String
)
