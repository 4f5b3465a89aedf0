package com.evtavo.baisc.eventmodel

import com.drake.net.reflect.TypeToken

/**
 * 捕获响应类型 String,供转换器使用
 */
class UpdateMerchantInfoTypeToken : TypeToken<String>()
