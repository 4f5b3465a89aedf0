package com.evtavo.baisc.api.mine.bean

import kotlinx.serialization.Serializable

/**
 * 订单中的商品
 */
@Serializable
class ProductListBean : java.io.Serializable
