/*
 * Order event message extending CommonMessage: requestType names the action and defaults to
 * REQUEST_ORDER, and the other fields carry order data, the payment choice and a QR code URL.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.mine.bean.MyOrderBean
import com.evtavo.baisc.base.message.CommonMessage

data class OrderMessage(
    var serialNo: String? = "",
    var requestType: OrderType = OrderType.REQUEST_ORDER,
    var orderList: List<MyOrderBean>?=null,
    var message: String = "",
    var orderType: Int = 1,
    var orderNo: String = "",
    var isWechatPay: Boolean = true,
    var qrCodeUrl: String = "",
    var payAccountStyle: PayAccountStyle = PayAccountStyle.PAY_STYLE_THINK_CAR
) : CommonMessage()
