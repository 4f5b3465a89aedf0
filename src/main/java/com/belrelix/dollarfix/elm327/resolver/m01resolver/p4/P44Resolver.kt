/*
 * Decodes the two-byte reading for PID 44 and picks its formula from a scale byte that was
 * recorded for PID 4F. It then fills the ab entry that init created.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p4

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P44Resolver : BaseResolver(Pid.p44) {

    const val eid_ab = "ab"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(
            eid_ab, R.string.obd_p44_ab_desc
            , ctx, true
        )
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // scale byte reported by PID 4F; 0 means no scaling available
        val scale = getScale(Pid.p4F, "a")
        // With scale 0, a12 works from a and b alone. Any other value, for example 5, goes to a33
        // as a third argument.
        val ab =
            if (scale == 0) M01Algorithm.a12(a, b)
            else M01Algorithm.a33(a, b, scale)
        pidw.setParentPIDV(
            eid_ab, R.string.obd_p44_ab_desc
            , ctx
        ) {
            // The two-decimal pattern fits the 0 to 1.99 range set below, and raw keeps the
            // unformatted number.
            it.value = ResolverUtil.format(ab, "0.##")
            it.raw = ab.toString()
            it.minValue = "0"
            it.maxValue = "1.99"
            it.unit = M01Unit.ratioUnit
            it.valueFormat = "0.##"
        }
    }

}
