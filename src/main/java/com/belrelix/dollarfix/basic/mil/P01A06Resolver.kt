/*
 * Fills a MilBean from the "a"/"a06" entry of P01Resolver.pid. A present entry gets its value in
 * red under a light-grey title. A missing entry gets grey title and value with the na string.
 */
package com.belrelix.dollarfix.basic.mil

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver
import com.evtavo.baseres.R

object P01A06Resolver : MilResolver(pid = P01Resolver.pid, eidParent = "a", eidSon = "a06") {
    override fun resovle(context: Context, milBean: MilBean) {
        // These ids must match the constructor arguments, or the lookup reads a different entry
        // from the one this resolver is registered under.
        val pidv = getTargetPIDV(P01Resolver.pid, "a", "a06")
        if (pidv == null) {
            milBean.titleColor = context.resources.getColor(R.color.text_color_808080)
            milBean.valueColor = context.resources.getColor(R.color.text_color_808080)
            milBean.value = context.getString(R.string.na)
            return
        }
        milBean.titleColor = context.resources.getColor(R.color.text_color_b3b3b3)
        milBean.valueColor = context.resources.getColor(R.color.text_color_ff3333)
        milBean.value = if (pidv.value.isNullOrEmpty()) {
            context.getString(R.string.na)
        } else pidv.value
    }
}
