package com.evtavo.thinkfile.entity

import java.io.Serializable

/**
 * 客户信息, 存于文件数据的 customer 字段 (ThinkFileKey.CUSTOMER)
 */
class CustomerInfoBean : Serializable
