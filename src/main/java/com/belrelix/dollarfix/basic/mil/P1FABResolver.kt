/*
 * Fills a MilBean from the "ab" entry of P1FResolver.pid, which has no child id. A missing entry
 * yields grey na styling. Otherwise the value is shown in light text: converted through
 * Metric2ImperialUtil when Metric2ImperialUnits supports its value and unit, or printed as stored.
 */
package com.belrelix.dollarfix.basic.mil

import android.content.Context
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1FResolver
import com.evtavo.baseres.R

object P1FABResolver : MilResolver(pid = P1FResolver.pid, eidParent = "ab") {
    override fun resovle(context: Context, milBean: MilBean) {

        val pidv = getTargetPIDV(P1FResolver.pid, "ab")
        if (pidv == null) {
            milBean.titleColor = context.resources.getColor(R.color.text_color_808080)
            milBean.valueColor = context.resources.getColor(R.color.text_color_808080)
            milBean.value = context.getString(R.string.na)
            return
        }
        milBean.titleColor = context.resources.getColor(R.color.text_color_b3b3b3)
        milBean.valueColor = context.resources.getColor(R.color.text_color_e6e6e6)
        //英制
        if (Metric2ImperialUnits.support(pidv.value, pidv.unit)) {

            // The !! casts assume support only returns true for a non-null value that parses as a
            // float and a non-null unit. milBean.value is written only inside this callback.
            object : Metric2ImperialUtil() {}.setValue(
                pidv.value!!.toFloat(),
                pidv.unit!!,
                pidv.valueFormat,
                pidv.imperialUnit
            ) { value, units ->
                milBean.value = "$value $units"
            }

        } else {
            milBean.value = if (pidv.value.isNullOrEmpty()) {
                context.getString(R.string.na)
            } else "${pidv.value} ${pidv.unit ?: ""}"
        }
    }
}
