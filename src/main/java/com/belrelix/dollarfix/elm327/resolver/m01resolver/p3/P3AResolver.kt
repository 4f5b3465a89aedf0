/*
 * Computes two entries for the P3A reply: a ratio from a and b stored as "ab", and a milliamp
 * current from c and d stored as "cd". A scale from Pid.p4F chooses between the plain and scaled
 * formula for each. init sets up the same two keys.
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

object P3AResolver : BaseResolver(Pid.p3A) {

    const val eid_ab = "ab"
    const val eid_cd = "cd"

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The scale is the "a" entry of Pid.p4F. A zero value means a12(a, b), and a nonzero value
        // like 3 means a33(a, b, 3).
        val scale = getScale(Pid.p4F, "a")
        val parentValueAB = when (scale) {
            0 -> M01Algorithm.a12(a, b)//2字节无量纲
            else -> M01Algorithm.a33(a, b, scale)
        }
        pidw.setParentPIDV(eid_ab, R.string.obd_p3A_ab_desc, ctx) {
            it.value = ResolverUtil.format(parentValueAB, "0.##")
            // raw stores the unformatted result next to the formatted value, so rounding to "0.##"
            // loses nothing.
            it.raw = "$parentValueAB"
            it.minValue = "0"
            it.maxValue = "1.99"
            it.unit = M01Unit.ratioUnit
            it.valueFormat = "0.##"
        }

        // The current has its own scale from the "c" entry, chosen independently of the ratio's
        // scale above.
        val scaleCD = getScale(Pid.p4F, "c")
        val parentValueCD = when (scaleCD) {
            0 -> M01Algorithm.a19(c, d)//2字节毫安
            else -> M01Algorithm.a35(c, d, scaleCD)
        }
        pidw.setParentPIDV(eid_cd, R.string.obd_p3A_cd_desc, ctx) {
            it.value = ResolverUtil.format(parentValueCD, "0.###")
            it.raw = "$parentValueCD"
            it.minValue = "-128"
            it.maxValue = "128"
            it.unit = M01Unit.mACurrentUnit
            it.valueFormat = "0.###"
        }
    }

    /**
     * The keys and descriptions here must stay equal to those used by resolve for the same
     * entries.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p3A_ab_desc, ctx, true)
        pidw.initParentPIDV(eid_cd, R.string.obd_p3A_cd_desc, ctx, true)
    }

}
