/*
 * Plain holder in which name starts empty and pos starts at 0.
 */
package com.evtavo.diagnosebase.bean

/**
 * One calibration item; pos is its index in the list sent by the diagnose soft.
 */
class CaliFuncSubItemBean {
    var name: String = ""
    var pos: Int = 0
}
