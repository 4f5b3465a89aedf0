/*
 * Converts PID p36's four data bytes into two readings on the PIDW: "ab" in ratio units and "cd"
 * in milliamps. init registers the two entries, and resolve refreshes them, so the ids and
 * description resources must match between the two methods. For each reading, resolve uses a scale
 * looked up under PID p4F to decide which formula to apply.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p3

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil.Helper.format

object P36Resolver : BaseResolver(Pid.p36) {
    /**
     * init and resolve both key on these ids, so an id changed in only one place makes resolve
     * target an entry that init did not register.
     */
    const val eid_ab = "ab"
    const val eid_cd = "cd"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p36_ab_desc, ctx, true)
        pidw.initParentPIDV(eid_cd, R.string.obd_p36_cd_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // A scale of 0 from p4F field "a" selects a12(a, b), and a nonzero value, for example 2,
        // is passed as a33(a, b, 2). The 0 to 1.99 bounds do not change between the two cases.
        when (val scale = getScale(Pid.p4F, "a")) {
            0->{
                val ab = M01Algorithm.a12(a, b)
                pidw.setParentPIDV(eid_ab, R.string.obd_p36_ab_desc, ctx) {
                    it.value = format(ab, "0.##")
                    // raw holds the unrounded value, while value is trimmed to at most two
                    // decimals.
                    it.raw = ab.toString()
                    it.minValue = "0"
                    it.maxValue = "1.99"
                    it.unit = M01Unit.ratioUnit
                    it.valueFormat = "0.##"
                }
            }

            else->{
                val ab = M01Algorithm.a33(a, b, scale)
                pidw.setParentPIDV(eid_ab, R.string.obd_p36_ab_desc, ctx) {
                    it.value = format(ab, "0.##")
                    it.raw = ab.toString()
                    it.minValue = "0"
                    it.maxValue = "1.99"
                    it.unit = M01Unit.ratioUnit
                    it.valueFormat = "0.##"
                }
            }
        }

        // This lookup reads field "c" and is separate from the ab lookup, so the two readings can
        // use different formulas. A scale of 0 selects a19(c, d), and any other value goes to a35.
        // Both branches keep the bounds and three-decimal format.
        when (val scale1 = getScale(Pid.p4F, "c")) {
            0->{
                val cd = M01Algorithm.a19(c, d)
                pidw.setParentPIDV(eid_cd, R.string.obd_p36_cd_desc, ctx) {
                    it.value = format(cd, "0.###")
                    it.raw = cd.toString()
                    it.minValue = "-128"
                    it.maxValue = "128"
                    it.unit = M01Unit.mACurrentUnit
                    it.valueFormat = "0.###"
                }
            }

            else->{
                val cd = M01Algorithm.a35(c, d, scale1)
                pidw.setParentPIDV(eid_cd, R.string.obd_p36_cd_desc, ctx) {
                    it.value = format(cd, "0.###")
                    it.raw = cd.toString()
                    it.minValue = "-128"
                    it.maxValue = "128"
                    it.unit = M01Unit.mACurrentUnit
                    it.valueFormat = "0.###"
                }
            }
        }
    }
}
