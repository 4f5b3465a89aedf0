/*
 * Holds one app-update record decoded from JSON by kotlinx.serialization, with SerialName mapping
 * snake_case keys to camelCase properties while id, type, version, version_code, description and
 * link keep their JSON names; implementing java.io.Serializable lets instances also go through
 * Java serialization.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must appear in the input,
 * nullable ones included, or decoding throws.
 */
@Serializable
data class AppUpdateBean(
    var id: Int,
    var type: String?,
    var version: String?,
    var version_code: Int,
    var description: String?,
    var link: String?,
    @SerialName("is_forced")
    var isForced: Int,
    @SerialName("created_at")
    var createdAt: String?,
    @SerialName("updated_at")
    var updatedAt: String?,
    @SerialName("app_name")
    var appName: String?,
    @SerialName("package_name")
    var packageName: String?,
    @SerialName("is_open")
    var isOpen: Int,
    @SerialName("app_name_id")
    var appNameId: Int,
    @SerialName("file_size")
    var fileSize: Int,
    @SerialName("lang_id")
    var langId: Int,
    @SerialName("file_md5")
    var fileMd5: String?,
    @SerialName("is_md5")
    var isMd5: String?,
    @SerialName("app_id")
    var appId: String?,
    @SerialName("md5_link")
    var md5Link: List<String>?,
    @SerialName("limit_size")
    var limitSize: String?,
    @SerialName("area_version")
    var areaVersion: String?,
    @SerialName("is_master")
    var isMaster: String?
) : java.io.Serializable
