/*
 * Sends a and b through M01Algorithm.a6 one at a time and publishes each result as its own percent
 * entry, keyed "a" and "b". init registers both entries. resolve fills each one with the
 * "0.#"-formatted value, the plain number as raw, declared bounds of -100 to 100 and the percent
 * unit.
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

object P58Resolver: BaseResolver(
        Pid.p58
    ) {
    /**
     * Both methods find the same entries through these keys.
     */
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p58_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p58_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {

        val va = M01Algorithm.a6(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p58_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(va, "0.#")
            // The unformatted result is kept in raw, and value holds the formatted text.
            it.raw = va.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }

        // The entry for b is computed separately from the entry for a, with the same format and
        // bounds.
        val vb = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p58_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(vb, "0.#")
            it.raw = vb.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
