package com.belrelix.dollarfix.elm327.constant

/**
 * Mode numbers as two-digit uppercase hex strings; hex matters for "0A".
 */
object OBDMode {
    val m01 = "01"//legislated OBD data request
    val m02 = "02"//get freeze frame data
    val m03 = "03"//get emission-relted trouble codes(DTCs)
    val m04 = "04"//clear trouble codes/dtcs and mil/check engine light
    val m05 = "05"//get oxygen sensor monitoring test results
    val m06 = "06"//get on-board monitoring test results for testspecific mid's
    val m07 = "07"//get DTCs detected during current or last driving cycle
    val m08 = "08"//control operation of on-board component/system
    val m09 = "09"//to request vehicle information e.g. vin
    val m0A = "0A"//permanent emission-related trouble codes
}
