/*
 * Turns a and b into two percent entries keyed "a" and "b" by passing each through
 * M01Algorithm.a6. init registers both entries. resolve then writes, for each entry, the text
 * formatted with "0.#", the plain number as raw, bounds of -100 to 100 and the percent unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P56Resolver: BaseResolver(
        Pid.p56
    ) {

    /**
     * These keys connect the entries registered in init to the updates in resolve.
     */
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p56_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p56_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val va = M01Algorithm.a6(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p56_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(va, "0.#")
            // The unformatted number goes into raw, and the formatted text goes into value.
            it.raw = va.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
        // The second entry follows the same steps but takes input b and key eid_b.
        val vb = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p56_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(vb, "0.#")
            it.raw = vb.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
