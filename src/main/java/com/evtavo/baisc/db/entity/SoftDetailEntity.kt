package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

/**
 * One software item of the shopping cart (table shop_cart). The server's software detail
 * comes in the same shape; sn and userId are filled in locally before it is stored.
 */
@Serializable
data class SoftDetailEntity(
    var daoId: Long = 0,
    var softId: Int = 0,
    var price: Double = 0.0,
    var priceUnit: String? = null,
    var softName: String = "",
    var softSize: Long = 0,
    var versionNo: String = "",
    var shopType: Int = 0,
    var shopNum: Int = 0,
    var sn: String? = null,
    var userId: String? = null,
    var softPackageId: String? = null,
    var icon: String? = null,
    var select: Int = 0,
) : java.io.Serializable
