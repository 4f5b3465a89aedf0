package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.mall.bean.OrderBean
import com.evtavo.baisc.base.message.CommonMessage

/**
 * 下单请求和结果：point 为使用的积分，productInfo 为商品信息，结果订单放在 data
 */
class CreateOrderMessage(
    var point: Int = 0,
    var isRenew: Boolean = false,
    var payPrice: String = "",
    var productInfo: String? = null,
    var data: OrderBean? = null
) : CommonMessage()
