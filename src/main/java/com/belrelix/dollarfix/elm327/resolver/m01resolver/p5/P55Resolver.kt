/*
 * Runs each of the inputs a and b through M01Algorithm.a6 and publishes the two results as
 * separate percent entries keyed "a" and "b". init registers both entries with their description
 * resources. resolve then fills each entry, using the same key and resource, with the formatted
 * text, the unformatted number, declared bounds of -100 to 100 and the percent unit.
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

object P55Resolver: BaseResolver(
            Pid.p55
        ) {
        /**
         * Each key is tied to one input letter, and init and resolve must use the same key.
         */
        const val eid_a = "a"
        const val eid_b = "b"

        override fun init(ctx: Context, pidw: PIDW) {
            pidw.initParentPIDV(eid_a, R.string.obd_p55_a_desc, ctx, true)
            pidw.initParentPIDV(eid_b, R.string.obd_p55_b_desc, ctx, true)
        }

        override fun resolve(ctx: Context, pidw: PIDW) {
            val va = M01Algorithm.a6(a)
            pidw.setParentPIDV(eid_a, R.string.obd_p55_a_desc, ctx) {
                it.value = ResolverUtil.Helper.format(va, "0.#")
                // Raw keeps va.toString() without the "0.#" pattern, so it can show more digits
                // than value.
                it.raw = va.toString()
                it.minValue = "-100"
                it.maxValue = "100"
                it.unit = M01Unit.percentUnit
                // This repeats the pattern passed to format above, so the two should change
                // together.
                it.valueFormat = "0.#"
            }
            val vb = M01Algorithm.a6(b)
            pidw.setParentPIDV(eid_b, R.string.obd_p55_b_desc, ctx) {
                it.value = ResolverUtil.Helper.format(vb, "0.#")
                it.raw = vb.toString()
                it.minValue = "-100"
                it.maxValue = "100"
                it.unit = M01Unit.percentUnit
                it.valueFormat = "0.#"
        }
    }
}
