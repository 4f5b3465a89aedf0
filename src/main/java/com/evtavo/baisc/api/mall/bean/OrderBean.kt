package com.evtavo.baisc.api.mall.bean

import kotlinx.serialization.Serializable

/**
 * 下单接口(newMakeDiagOrder)返回的订单
 */
@Serializable
class OrderBean : java.io.Serializable
