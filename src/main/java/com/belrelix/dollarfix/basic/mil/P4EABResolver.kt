/*
 * Fills one MIL summary row from the reading for P4EResolver's pid and byte key "ab", setting its
 * title color, value color and display text. A missing reading greys the row and shows the "na"
 * text. Otherwise the value goes through Metric2ImperialUtil when Metric2ImperialUnits supports
 * its unit, or is shown raw with its unit.
 */
package com.belrelix.dollarfix.basic.mil

import android.content.Context
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4EResolver
import com.evtavo.baseres.R

object P4EABResolver : MilResolver(P4EResolver.pid, "ab") {

    override fun resovle(context: Context, milBean: MilBean) {
        var pidv: PIDV? = getTargetPIDV(P4EResolver.pid, "ab")
        // No reading for this pid and key, so both colors drop to grey and the row reads as
        // unavailable.
        if (pidv == null) {
            milBean.titleColor = context.getResources().getColor(R.color.text_color_808080)
            milBean.valueColor = context.getResources().getColor(R.color.text_color_808080)
            milBean.value = context.getString(R.string.na)
            return
        }
        milBean.titleColor = context.getResources().getColor(R.color.text_color_b3b3b3)
        milBean.valueColor = context.getResources().getColor(R.color.text_color_e6e6e6)
        if (Metric2ImperialUnits.support(pidv.value, pidv.unit)) {
            object : Metric2ImperialUtil() {}.setValue(
                pidv.value.toFloat(),
                pidv.unit,
                pidv.valueFormat,
                pidv.imperialUnit
            ) { results, unit -> milBean.value = results + " " + unit }
        } else {
            if (pidv.value.isNullOrEmpty()) {
                milBean.value = context.getString(R.string.na)
            } else {
                val sb = StringBuilder()
                // A null unit leaves a trailing space; for example, value "12" with unit null
                // gives "12 ".
                sb.append(pidv.value).append(" ").append(if (pidv.unit == null) "" else pidv.unit)
                milBean.value = sb.toString()
            }
        }
    }
}
