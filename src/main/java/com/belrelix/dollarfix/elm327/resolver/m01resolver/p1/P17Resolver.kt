/*
 * For this PID, init declares a voltage entry and a percentage entry in PIDW, and resolve fills
 * them from a and b through M01Algorithm.a11 and M01Algorithm.a6, each with its own range, unit
 * and display pattern.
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

// Value A is resolved as a voltage, value B as a percentage
object P17Resolver : BaseResolver(Pid.p17) {

    /**
     * This key is shared by init and resolve so that both address the same voltage entry; eid_b
     * does the same for the percentage entry.
     */
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p17_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p17_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Value A is a Float, formatted for display and stored in full.
        val v1 = M01Algorithm.a11(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p17_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v1, "0.###")
            it.raw = v1.toString()
            it.minValue = "0"
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            // valueFormat repeats the pattern passed to format above, so the stored pattern and
            // the text in value agree.
            it.valueFormat = "0.###"
        }

        val v2 = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p17_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v2, "0.#")
            it.raw = v2.toString()
            // The percentage gets a signed range of -100 to 100 and uses the "0.#" pattern instead
            // of the voltage's "0.###".
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
