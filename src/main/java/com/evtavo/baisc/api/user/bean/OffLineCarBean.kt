/*
 * Both fields have defaults, so JSON lacking them decodes to null and empty.
 */
package com.evtavo.baisc.api.user.bean

/**
 * 离线免费车型：免费软件 id 及有效期，以 JSON 保存在本地 free_soft 文件中
 */
@kotlinx.serialization.Serializable
class OffLineCarBean {
    // 有效期，如 "2025-05-31"
    var free_time: String? = null

    var freeSoftIDList: ArrayList<String> = ArrayList()
}
