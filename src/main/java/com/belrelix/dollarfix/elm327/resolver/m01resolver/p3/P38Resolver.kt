/*
 * Turns the P38 reply into two entries in pidw: a ratio from a and b under "ab", and a milliamp
 * current from c and d under "cd". Each formula depends on a scale read from Pid.p4F. init
 * registers the same keys and descriptions that resolve fills.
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

object P38Resolver : BaseResolver(Pid.p38) {

    const val eid_ab = "ab"
    const val eid_cd = "cd"

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The scale comes from the "a" entry of Pid.p4F. A value of 0 selects a12(a, b), and any
        // other value, say 2, is passed on as a33(a, b, 2).
        val scale = getScale(Pid.p4F, "a")
        val parentValueAB = when (scale) {
            0 -> M01Algorithm.a12(a, b)//2字节无量纲
            else -> M01Algorithm.a33(a, b, scale)
        }
        pidw.setParentPIDV(eid_ab, R.string.obd_p38_ab_desc, ctx) {
            it.value = ResolverUtil.format(parentValueAB, "0.##")
            // raw keeps the unformatted result, while value holds the "0.##" text, so both forms
            // are stored.
            it.raw = "$parentValueAB"
            it.minValue = "0"
            it.maxValue = "1.99"
            it.unit = M01Unit.ratioUnit
            it.valueFormat = "0.##"
        }

        // The current reads the "c" entry of Pid.p4F, so its scale can differ from the ratio's.
        val scaleCD = getScale(Pid.p4F, "c")
        val parentValueCD = when (scaleCD) {
            0 -> M01Algorithm.a19(c, d)//2字节毫安
            else -> M01Algorithm.a35(c, d, scaleCD)
        }
        pidw.setParentPIDV(eid_cd, R.string.obd_p38_cd_desc, ctx) {
            it.value = ResolverUtil.format(parentValueCD, "0.###")
            it.raw = "$parentValueCD"
            it.minValue = "-128"
            it.maxValue = "128"
            it.unit = M01Unit.mACurrentUnit
            it.valueFormat = "0.###"
        }
    }

    /**
     * The keys and description strings must match those in resolve, or the registered entries and
     * the filled ones drift apart.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p38_ab_desc, ctx, true)
        pidw.initParentPIDV(eid_cd, R.string.obd_p38_cd_desc, ctx, true)

    }

}
