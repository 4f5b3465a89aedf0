/*
 * Fills two pidw entries from the P3B reply: a ratio from a and b as "ab", and a milliamp current
 * from c and d as "cd". A scale read from Pid.p4F picks each formula. init registers both keys
 * with the descriptions resolve reuses.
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

object P3BResolver : BaseResolver(Pid.p3B) {

    const val eid_ab = "ab"
    const val eid_cd = "cd"

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The "a" entry of Pid.p4F is the scale. Zero leads to a12(a, b), and a nonzero scale,
        // such as 5, leads to a33(a, b, 5).
        val scale = getScale(Pid.p4F, "a")
        val parentValueAB = when (scale) {
            0 -> M01Algorithm.a12(a, b)//2字节无量纲
            else -> M01Algorithm.a33(a, b, scale)
        }
        pidw.setParentPIDV(eid_ab, R.string.obd_p3B_ab_desc, ctx) {
            it.value = ResolverUtil.format(parentValueAB, "0.##")
            // raw keeps the exact result, while value is the "0.##" rendering shown to the user.
            it.raw = "$parentValueAB"
            it.minValue = "0"
            it.maxValue = "1.99"
            it.unit = M01Unit.ratioUnit
            it.valueFormat = "0.##"
        }

        // The current takes its scale from the "c" entry instead. 0 means a19(c, d), and any other
        // value means a35(c, d, scaleCD).
        val scaleCD = getScale(Pid.p4F, "c")
        val parentValueCD = when (scaleCD) {
            0 -> M01Algorithm.a19(c, d)//2字节毫安
            else -> M01Algorithm.a35(c, d, scaleCD)
        }
        pidw.setParentPIDV(eid_cd, R.string.obd_p3B_cd_desc, ctx) {
            it.value = ResolverUtil.format(parentValueCD, "0.###")
            it.raw = "$parentValueCD"
            it.minValue = "-128"
            it.maxValue = "128"
            it.unit = M01Unit.mACurrentUnit
            it.valueFormat = "0.###"
        }
    }

    /**
     * The same keys and description strings as in resolve are used, so both methods refer to the
     * same pair of entries.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p3B_ab_desc, ctx, true)
        pidw.initParentPIDV(eid_cd, R.string.obd_p3B_cd_desc, ctx, true)
    }

}
