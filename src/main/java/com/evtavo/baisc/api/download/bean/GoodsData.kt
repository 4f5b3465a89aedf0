/*
 * Groups goods items into three lists, and any list stays null when its field is absent.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class GoodsData : java.io.Serializable {
    var group_goods: List<GoodsBean>? = null // 团购抢不停
    var select_goods: List<GoodsBean>? = null // 爆款热推
    var hot_goods: List<GoodsBean>? = null // 热卖爆款
}
