/*
 * Fills the manufacturer and year pickers of AddVehicleScene. Manufacturer names are upper-cased,
 * and the years run from 1996 through the year after the current one.
 */
package com.belrelix.dollarfix.df51.mine.scene

import java.util.Calendar

internal fun AddVehicleScene.loadVehicleOptions() {
    makerNameDesc?.forEach {
        manufacturerList.add(it.makerNameEn.uppercase())
    }

    //生成年份
    val beginYear = 1995
    val calendar: Calendar = Calendar.getInstance()
    val currentYear = calendar[Calendar.YEAR]
    // beginYear + i + 1 makes i = 0 yield "1996". All the strings have four digits, so the text
    // sort below matches numeric order.
    for (i in 0..currentYear - beginYear) {
        yearList.add((beginYear + i + 1).toString())
    }
    yearList.sort()
}
