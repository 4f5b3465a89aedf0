/*
 * Decodes two readings from the data bytes `a` and `b`. It turns `a` into a voltage with
 * M01Algorithm.a11 and `b` into a percentage with M01Algorithm.a6. Each reading is stored as a
 * parent entry with its range, unit and display pattern. init registers both keys before resolve
 * fills them.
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

object P14Resolver : BaseResolver(Pid.p14) {
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p14_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p14_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val va: Float = M01Algorithm.a11.invoke(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p14_a_desc, ctx) {
            // value is rounded to at most three decimals by the same pattern stored in
            // valueFormat, while raw keeps the full float text; change both patterns together.
            it.value = ResolverUtil.format(va, "0.###")
            it.raw = va.toString()
            it.minValue = "0"
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }

        val vb: Float = M01Algorithm.a6.invoke(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p14_b_desc, ctx) {
            it.value = ResolverUtil.format(vb, "0.#")
            it.raw = vb.toString()
            // The declared range is symmetric around zero, so a negative result from a6 is
            // expected, not an error.
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
