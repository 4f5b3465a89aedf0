/*
 * Splits PID 01 24 into two entries: a ratio from the inherited a and b values and a voltage from
 * c and d. init creates both entries directly from string resources, so no description map is
 * filled here. For each half, resolve asks getScale for the PID 4F scale under its own letter. It
 * picks M01Algorithm.a12 or a13 when that scale is 0, and otherwise a33 with the scale. It then
 * writes the formatted value, the raw string, the limits, the unit and the pattern.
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

/**
 * PID 01 24：A/B解析为比值，C/D解析为电压；PID 4F提供比例时按比例计算
 */
object P24Resolver : BaseResolver(Pid.p24) {

    const val eid_ab = "ab"
    const val eid_cd = "cd"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p24_ab_desc, ctx, true)
        pidw.initParentPIDV(eid_cd, R.string.obd_p24_cd_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // A scale of 0 means the unscaled formula is used. For example, a value of 0 sends a and b
        // to a12, while any other value passes them to a33 together with that scale.
        val scale4F1 = getScale(Pid.p4F, "a")
        val result = if (scale4F1 == 0) {
            //计算
            val a12 = M01Algorithm.a12(a, b)
            // Both branches convert to Double, so result has one type whichever algorithm ran, and
            // the formatting below can take it.
            a12.toDouble()
        } else {
            val a33 = M01Algorithm.a33(a, b, scale4F1)
            a33.toDouble()
        }

        //up to 2 decimal places
        pidw.setParentPIDV(eid_ab, R.string.obd_p24_ab_desc, ctx) {
            // The shown value keeps at most two decimals, and raw keeps the unformatted Double
            // string.
            it.value = ResolverUtil.Helper.format(result, "0.##")
            it.raw = "$result"
            it.minValue = "0"
            it.maxValue = "1.99"
            it.unit = M01Unit.ratioUnit
            it.valueFormat = "0.##"
        }

        // This is looked up separately under "b". For example, if "a" gives 0 but "b" does not,
        // the ratio comes from a12 while the voltage comes from a33.
        val scale4F2 = getScale(Pid.p4F, "b")
        //电压:
        val result2 = if (scale4F2 == 0) {
            //计算
            val a13 = M01Algorithm.a13(c, d)
            a13.toDouble()
        } else {
            val a33 = M01Algorithm.a33(c, d, scale4F2)
            a33.toDouble()
        }

        //up to 3 decimal places
        pidw.setParentPIDV(eid_cd, R.string.obd_p24_cd_desc, ctx) {
            // The voltage is shown with up to three decimals, within string limits of 0 to 7.999.
            it.value = ResolverUtil.Helper.format(result2, "0.###")
            it.raw = "$result2"
            it.minValue = "0"
            it.maxValue = "7.999"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }
    }
}
