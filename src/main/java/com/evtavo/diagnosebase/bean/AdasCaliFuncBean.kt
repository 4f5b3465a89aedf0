/*
 * Plain holder whose text fields start empty and whose item list starts as an empty list.
 */
package com.evtavo.diagnosebase.bean

/**
 * One ADAS system group of the calibration list (LDW, ACC, ...) with its calibration items.
 */
class AdasCaliFuncBean {
    var type: String = ""
    var value: String = ""
    var beanList: List<CaliFuncSubItemBean> = arrayListOf()
}
