/*
 * Resolves Pid.p2B into a ratio entry "ab" and a voltage entry "cd" on the given PIDW. init
 * creates both entries under their string resources, and resolve then updates them. resolve
 * derives each value from a, b, c or d, using a scale read through getScale for Pid.p4F to choose
 * between a dedicated formula and a33.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p2

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P2BResolver : BaseResolver(Pid.p2B) {

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p2B_ab_desc, ctx, true)
        pidw.initParentPIDV(eid_cd, R.string.obd_p2B_cd_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val v_a = when (val scale = getScale(Pid.p4F, "a")) {
            0 -> M01Algorithm.a12.invoke(a, b)
            else -> M01Algorithm.a33.invoke(a, b, scale)
        }.toDouble()

        pidw.setParentPIDV(eid_ab, R.string.obd_p2B_ab_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v_a, "0.##")
            it.raw = v_a.toString()
            it.minValue = "0"
            it.maxValue = "1.99"
            it.unit = M01Unit.ratioUnit
            it.valueFormat = "0.##"
        }

        // The "cd" value reads its own "b" scale: 0 picks a13 on c and d, and any other value goes
        // to a33 with that scale.
        val v_b = when (val scale = getScale(Pid.p4F, "b")) {
            0 -> M01Algorithm.a13.invoke(c, d)
            else -> M01Algorithm.a33.invoke(c, d, scale)
        }.toDouble()

        pidw.setParentPIDV(eid_cd, R.string.obd_p2B_cd_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v_b, "0.###")
            // raw holds the unrounded Double text; value is cut to at most three decimals by the
            // "0.###" pattern, which is also saved as valueFormat.
            it.raw = v_b.toString()
            it.minValue = "0"
            it.maxValue = "7.999"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }
    }

    const val eid_ab = "ab"
    const val eid_cd = "cd"
}
