/*
 * Holds an id, sku and two price strings for serialization.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class MergeBean : java.io.Serializable {
    var id: Int = 0
    var sku: String = ""
        get() = field ?: ""

    /**
     * Null reads back as an empty string.
     */
    var pay_price: String? = null
        get() = field ?: ""

    var origin_price: String? = null
        get() = field ?: ""
}
