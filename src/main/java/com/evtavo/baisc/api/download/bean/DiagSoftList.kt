/*
 * Holds one downloadable diagnostic software entry, with pricing, purchase, free-period and
 * download fields, as a mutable data class that kotlinx serialization can decode and Java
 * serialization can also carry.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

/**
 * Properties without defaults must appear when decoding; the numeric ones default to zero, so a
 * missing price or purchased key reads as 0.
 */
@Serializable
data class DiagSoftList(
    var fileSize: Long = 0L,//软件大小
    var softName: String,//软件车系名称
    var versionDetailId: String,//品牌下的对应车系ID
    var versionNo: String,//软件车系版本号
    var softApplicableAreaId: String,
    var serverCurrentTime: String,//服务器当前时间
    var freeUseEndTime: String,//对应车系下的免费使用结束的时间
    var softPackageID: String,//车系的父ID
    var sonSoftPackageID: String,//车系的子ID
    var purchased: Int = 0,//是否已经购买
    var price: Double = 0.0,//价格
    var currencyId: Int = 0,//货币 ID
    var isFree: Int = 0,//是否免费
    var is_free: Int = 0,//是否免费
    var isHotModel: Int = 0,//是否热门
    var isSelect: Int = 0,
    var downloadLink: String,
    var zyVersion: String,
    var sku: String,
    var plus_price: Double = 0.0,
    var plus_sku: String,

    var cloudSoftName: String,
) : java.io.Serializable
