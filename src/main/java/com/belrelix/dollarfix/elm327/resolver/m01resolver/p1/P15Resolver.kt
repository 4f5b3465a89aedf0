/*
 * Decodes bytes `a` and `b` into a voltage and a percentage, using the same algorithms, ranges,
 * units and patterns as P14Resolver. It applies them to Pid.p15 with this PID's own description
 * strings. init registers keys a and b, which resolve later fills.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P15Resolver : BaseResolver(Pid.p15) {
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p15_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p15_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val va: Float = M01Algorithm.a11.invoke(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p15_a_desc, ctx) {
            // The "0.###" pattern is used for the formatted value and is also saved in
            // valueFormat, so the two must match; raw keeps the unrounded float.
            it.value = ResolverUtil.format(va, "0.###")
            it.raw = va.toString()
            it.minValue = "0"
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }

        val vb: Float = M01Algorithm.a6.invoke(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p15_b_desc, ctx) {
            // Percent is shown with one decimal. minValue and maxValue bound the declared range
            // from -100 to 100.
            it.value = ResolverUtil.format(vb, "0.#")
            it.raw = vb.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
