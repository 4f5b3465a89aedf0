/*
 * Follows the same flow as the a06 resolver but reads the "a"/"a7" entry. A missing PIDV gives
 * grey title and value showing na. Otherwise the value is shown in red on a light-grey title.
 */
package com.belrelix.dollarfix.basic.mil

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver
import com.evtavo.baseres.R

object P01A7Resolver : MilResolver(pid = P01Resolver.pid, eidParent = "a", eidSon = "a7") {
    override fun resovle(context: Context, milBean: MilBean) {
        milBean.valueColor = context.resources.getColor(R.color.text_color_ff3333)
        val pidv = getTargetPIDV(P01Resolver.pid, "a", "a7")
        if (pidv == null) {
            milBean.titleColor = context.resources.getColor(R.color.text_color_808080)
            milBean.valueColor = context.resources.getColor(R.color.text_color_808080)
            milBean.value = context.getString(R.string.na)
            return
        }
        milBean.titleColor = context.resources.getColor(R.color.text_color_b3b3b3)
        milBean.valueColor = context.resources.getColor(R.color.text_color_ff3333)
        // An entry that exists but holds a null or empty value still gets the present-state
        // colors, with na as its text.
        milBean.value = if (pidv.value.isNullOrEmpty()) {
            context.getString(R.string.na)
        } else pidv.value
    }
}
