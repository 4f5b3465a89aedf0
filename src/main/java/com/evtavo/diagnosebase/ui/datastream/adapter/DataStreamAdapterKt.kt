/*
 * Adds helpers to data stream beans. They split the bean's standard-value text into a minimum and
 * a maximum, and they pick a text color for the current value against a numeric range.
 */
@file:JvmName("DataStreamAdapterKt")

package com.evtavo.diagnosebase.ui.datastream.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.utils.extend.isNumber
import com.evtavo.tt.diagnosebases.R

/**
 * Gives the normal color unless the value passes `isNumber` and a standard value is present. In
 * that case a value outside the inclusive range min to max gets the warning color.
 */
fun BasicDataStreamBean.getNowValueColor(context: Context, min: Double, max: Double): Int {
    var color = ContextCompat.getColor(
        context,
        R.color.diag_data_stream_show_text_value_normal
    )
    val warningColor: Int = ContextCompat.getColor(
        context,
        R.color.diag_data_stream_show_text_value_warning
    )
    val value = value ?: ""
    if (isNumber(value) && !standardvalue.isNullOrEmpty()) {

        val value = value.replace(" ", "").toDouble()
        if (value in min..max) {
            color = color
        } else {
            color = warningColor
        }
        return color
    } else {
        return color
    }
}


/**
 * Splitting on "-" also splits minus signs. So "0-100" gives 0, "-5-10" gives ["", "5", "10"] and
 * a minimum of -5, and "-5--2" gives four parts and a minimum of -5. Any other part count gives
 * "".
 */
fun BasicDataStreamBean.getMin(): String {
    val ans = standardvalue.replace(" ", "").split("-")
    var min = ""

    try {
        when (ans.size) {
            2 -> min = ans[0]
            3 -> min = "-${ans[1]}"
            4 -> min = "-${ans[1]}"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return min
}


/**
 * Uses the same split as getMin. "0-100" gives 100, "-5-10" gives 10, and "-5--2" gives -2. Any
 * other part count gives "".
 */
fun BasicDataStreamBean.getMax(): String {
    val ans = standardvalue.replace(" ", "").split("-")
    var max = ""

    try {
        when (ans.size) {
            2 -> max = ans[1]
            3 -> max = ans[2]
            4 -> max = "-${ans[3]}"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return max
}
