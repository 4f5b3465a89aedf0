/*
 * Wraps a nested Data record with code, message and time fields; every field is a read-only
 * non-null val without a default.
 */
package com.evtavo.baisc.api.download.bean

data class APKNewVersionBean(
    val code: Int,
    val data: Data,
    val message: String,
    val time: Int
) {
    data class Data(
        val app_id: Int,
        val app_name: String,
        val description: String,
        val id: Int,
        val is_forced: Int,
        val is_master: Int,
        val package_name: String,
        val version: String,
        val version_code: Int,
        val version_update_time: Int
    )
}
