/*
 * Registers two readings for this PID under the keys "a" and "b", then on each resolve turns a and
 * b into a voltage and a percentage through M01Algorithm, writing display text, raw text, range,
 * unit and format pattern into the matching PIDW entries.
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
object P16Resolver : BaseResolver(Pid.p16) {

    /**
     * These keys link the entries made in init to the ones filled in resolve, and both methods
     * pass the same key and description resource for each reading.
     */
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p16_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p16_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The same number feeds both the formatted value and the raw string.
        val v1 = M01Algorithm.a11(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p16_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v1, "0.###")
            it.raw = v1.toString()
            it.minValue = "0"
            // The bounds are kept as strings; 1.275 has three fractional digits, which is as many
            // as the three # places in the "0.###" pattern.
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }

        val v2 = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p16_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v2, "0.#")
            it.raw = v2.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
