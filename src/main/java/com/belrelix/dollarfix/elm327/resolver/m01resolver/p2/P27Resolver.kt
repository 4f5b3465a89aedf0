/*
 * Decodes PID 27 into a ratio keyed "ab" and a voltage keyed "cd": init registers both entries,
 * and resolve fills them in. For each reading, resolve picks one of two conversions based on a
 * scale looked up under PID 4F. It then writes the value, raw text, range, unit and format into
 * the matching entry.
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

object P27Resolver: BaseResolver(Pid.p27) {
    const val eid_ab = "ab"
    const val eid_cd = "cd"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p27_ab_desc, ctx, true)
        pidw.initParentPIDV(eid_cd, R.string.obd_p27_cd_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // A non-zero scale reported under PID 4F replaces the default scaling
        val scale = getScale(Pid.p4F, "a")
        // Scale "a" drives the ratio built from a and b: zero selects a12, and any other value is
        // handed to a33.
        val ab = if (scale == 0) {
            M01Algorithm.a12(a, b)
        } else {
            M01Algorithm.a33(a, b, scale)
        }
        pidw.setParentPIDV(eid_ab, R.string.obd_p27_ab_desc, ctx) {
            it.value = ResolverUtil.Helper.format(ab, "0.##")
            // raw keeps the unrounded number, while value is formatted with the same pattern that
            // is stored in valueFormat.
            it.raw = ab.toString()
            it.minValue = "0"
            it.maxValue = "1.99"
            it.unit = M01Unit.ratioUnit
            it.valueFormat = "0.##"
        }

        val scale1 = getScale(Pid.p4F, "b")
        // Scale "b" drives the voltage built from c and d the same way, with a13 as the zero case.
        val cd = if (scale1 == 0) {
            M01Algorithm.a13(c, d)
        } else {
            M01Algorithm.a33(c, d, scale1)
        }
        pidw.setParentPIDV(eid_cd, R.string.obd_p27_cd_desc, ctx) {
            it.value = ResolverUtil.Helper.format(cd, "0.###")
            it.raw = cd.toString()
            it.minValue = "0"
            it.maxValue = "7.999"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }
    }
}
