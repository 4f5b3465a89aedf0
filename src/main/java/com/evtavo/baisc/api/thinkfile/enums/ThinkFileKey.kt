/*
 * Pairs each string key with the Java class its value is expected to have, such as String or
 * CustomerInfoBean.
 */
package com.evtavo.baisc.api.thinkfile.enums

import com.evtavo.thinkfile.entity.CustomerInfoBean

enum class ThinkFileKey(val value:String,val clazz: Class<*>) {
    BRAND("brand",String::class.java),
    MODEL("model",String::class.java),
    YEAR("year",String::class.java),
    CUSTOMER("customer",CustomerInfoBean::class.java),
}
