/*
 * Turns the two-byte reading for PID 3E into one display value: init creates an entry under key
 * ab, and resolve later fills that same entry with the result of M01Algorithm.a18.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p3

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P3EResolver : BaseResolver(Pid.p3E) {

    const val eid_ab = "ab"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(
            eid_ab, R.string.obd_p3E_ab_desc,
            ctx, true
        )
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a and b come from BaseResolver, and a18 combines both into one number.
        val ab = M01Algorithm.a18(a, b)
        pidw.setParentPIDV(
            eid_ab, R.string.obd_p3E_ab_desc,
            ctx
        ) {
            // value and valueFormat use the same pattern, 0.#, while raw keeps the full
            // unformatted number.
            it.value = ResolverUtil.format(ab, "0.#")
            it.raw = ab.toString()
            // These bounds are set as fixed text and do not depend on the reading.
            it.minValue = "-40"
            it.maxValue = "6514"
            it.unit = M01Unit.temperatureUnit
            it.valueFormat = "0.#"
        }
    }
}
