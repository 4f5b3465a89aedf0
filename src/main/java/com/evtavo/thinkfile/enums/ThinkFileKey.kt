/*
 * Pairs each archive field's string key with the class its value should hold: strings, plus
 * CustomerInfoBean for the customer entry.
 */
package com.evtavo.thinkfile.enums

import com.evtavo.thinkfile.entity.CustomerInfoBean

enum class ThinkFileKey(val value : String, val clazz : Class<*>) {
    /**
     * 品牌
     */
    BRAND("brand", String::class.java),

    /**
     * 型号
     */
    MODEL("model", String::class.java),

    /**
     * 生产年分
     */
    YEAR("year", String::class.java),

    /**
     * 客户信息
     */
    CUSTOMER("customer", CustomerInfoBean::class.java),

}
