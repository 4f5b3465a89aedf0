/*
 * Combines a, b, c and d into one mileage figure through M01Algorithm.a31 and formats it with the
 * pattern "0.#". That same string becomes both value and raw of a single entry, which also gets
 * the mileage unit and fixed bounds.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.pa

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
 * ABCD: 里程
 */
object PA6Resolver: BaseResolver(Pid.pA6) {
    const val eid_abcd = "abcd"
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_abcd, R.string.obd_pA6_abcd_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val mileage = M01Algorithm.a31(a, b, c, d)
        val mileageStr = ResolverUtil.Helper.format(mileage,"0.#")
        pidw.setParentPIDV(eid_abcd, R.string.obd_pA6_abcd_desc, ctx){
            with(it){
                value = mileageStr
                raw = mileageStr
                // The bounds are constant strings and are not checked here against the decoded
                // value.
                minValue = "0"
                maxValue = "429496730"
                unit = M01Unit.mileageUnit
                valueFormat = "0"
            }
        }
    }

}
