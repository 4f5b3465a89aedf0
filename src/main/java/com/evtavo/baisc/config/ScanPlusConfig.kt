package com.evtavo.baisc.config

import com.kunminx.architecture.data.config.keyvalue.KeyValueInteger
import com.kunminx.architecture.data.config.keyvalue.KeyValueString

/**
 * Scan-related settings exposed as typed KeyValue holders: Integer holders for the various counts,
 * String holders for names, model and type. Flag-like entries such as openReset, resetIsFree and
 * openShop are strings, so callers compare string values rather than read booleans.
 */
interface ScanPlusConfig {

    fun type(): KeyValueString
    fun selectAllCount(): KeyValueInteger
    fun systemName(): KeyValueString
    fun systemCount(): KeyValueInteger
    fun softName(): KeyValueString
    fun modelCount(): KeyValueInteger
    fun modelAllCount(): KeyValueInteger
    fun resetCount(): KeyValueInteger
    fun resetAllCount(): KeyValueInteger
    fun productModel(): KeyValueString
    fun hideCar(): KeyValueString
    fun openReset(): KeyValueString
    fun resetIsFree(): KeyValueString
    fun allSysCar(): KeyValueString


    fun openShop(): KeyValueString

}
