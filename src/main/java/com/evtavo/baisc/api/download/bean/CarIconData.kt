/*
 * Holds counters, a product bean and a list, and can be serialized by both kotlinx and Java
 * serialization.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class CarIconData : java.io.Serializable {
    var allowSelectSoftSize: Int = 0
    var reset_select_number: Int = 0
    var model_select_number: Int = 0
    var softProductList: MergeBean? = null

    /**
     * The getter and setter both turn null into an empty string, so reads never yield null.
     */
    var not_supported_high_config: String? = null
        get() = field ?: ""
        set(value) {
            field = value ?: ""
        }

    var list: List<DiagSoftList>? = null
}
