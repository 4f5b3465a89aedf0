/*
 * One goods item; the default values let kotlinx decode it when fields are missing.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class GoodsBean : java.io.Serializable {
    var origin_price = ""
    var name = ""
    var id: Int = 0
    var goods_cover  = ""
    var pay_price = ""
}
