/*
 * Holds one downloadable product (download link, prices, icon, name, description, image lists) as
 * a mutable bean that both kotlinx.serialization and Java serialization handle; scalar fields
 * default to empty or zero, lists to null.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class Product: java.io.Serializable {
    constructor()

    /**
     * URL - 下载链接
     */
    var url: String = ""

    /**
     * 成品原价
     */
    var original_price: Double = 0.0
    var discount_price: Double = 0.0


    /**
     * 应用图标
     */
    var icon: String = ""

    var type: Int = 0

    /**
     * 应用名称
     */
    var name: String = ""

    /**
     * 应用描述
     */
    var describe: String = ""

    /**
     * cover_img - 封面图片
     */
    var cover_img:List<String>? = null

    /**
     * 应用Id(硬件通信Id)
     */
    var app_id: List<String>? = null

    /// product_img List<String>? 成品图集
    var product_img: List<String>? = null

    /**
     * Though typed nullable, this never reads as null: the setter stores null as "", and the
     * getter also returns "" if the field is null.
     */
    var inputIndex: String? = null
        get() = field ?: ""
        set(value) {
            field = value ?: ""
        }
}
