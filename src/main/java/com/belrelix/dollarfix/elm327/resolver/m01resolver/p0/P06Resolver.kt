/*
 * Converts a and b separately with M01Algorithm.a6 and stores each as a percent under its own
 * parent entry, eid_a and eid_b, both with a range of -100 to 100.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P06Resolver: BaseResolver(Pid.p06) {
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p06_a_desc,ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p06_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The shown value is formatted with pattern 0.#, while raw keeps the unformatted toString
        // of the result and valueFormat stays 0.
        val value = M01Algorithm.a6(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p06_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(value, "0.#")
            it.raw = value.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }

        // The same steps as for a are applied to b, and the result is written to the eid_b entry.
        val value1 = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p06_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(value1, "0.#")
            it.raw = value1.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
    }
}
