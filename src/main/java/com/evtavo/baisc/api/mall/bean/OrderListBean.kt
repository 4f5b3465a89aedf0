/*
 * Serializable order page where is_next_page maps to isNextPage, and missing fields default to
 * false and empty.
 */
package com.evtavo.baisc.api.mall.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderListBean(
    @SerialName("is_next_page")
    var isNextPage: Boolean = false,
    var list: List<OrderBean> = emptyList()
)
