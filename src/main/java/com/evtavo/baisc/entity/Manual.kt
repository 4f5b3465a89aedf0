/*
 * Serializable product manual record; every field except id defaults to an empty string when
 * absent from input.
 */
package com.evtavo.baisc.entity

import kotlinx.serialization.Serializable

@Serializable
data class Manual(
    val id: Int,
    /**产品名称*/
    val product_name: String = "",
    /**产品图片*/
    val img: String = "",
    /**说明书链接*/
    val h5_url: String = "",
) {
}
