/*
 * Resolves the P3C reply into a single temperature entry under "ab". It is computed by a18 from a
 * and b, with no scale lookup. init registers that same key and description.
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

object P3CResolver : BaseResolver(Pid.p3C) {

    const val eid_ab = "ab"

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The local a shadows the input. The right side still reads the original a, but every
        // later a in this method is the computed temperature.
        val a = M01Algorithm.a18(a, b)
        pidw.setParentPIDV(eid_ab, R.string.obd_p3C_ab_desc, ctx) {
            it.value = ResolverUtil.format(a, "0.#")
            it.raw = "$a"
            it.minValue = "-40"
            it.maxValue = "6514"
            it.unit = M01Unit.temperatureUnit
            it.valueFormat = "0.#"
        }
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p3C_ab_desc, ctx, true)
    }

}
