/*
 * Runs the inputs a and b through M01Algorithm.a27 and publishes the single result under the key
 * "ab". init registers that entry, and resolve fills its value, declared bounds, unit and format.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P54Resolver: BaseResolver(
        Pid.p54,
) {

    /**
     * init and resolve both use this key, so they reach the same entry.
     */
    const val eid_ab = "ab"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p54_ab_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val value = M01Algorithm.a27(a, b)
        pidw.setParentPIDV(eid_ab, R.string.obd_p54_ab_desc, ctx) {
            it.value = value.toString()
            // Raw is left empty here, so only value carries the number.
            it.raw = ""
            it.minValue = "-32768"
            it.maxValue = "32767"
            it.unit = M01Unit.evapSystemVaporPressureUnit
            it.valueFormat = "0"
        }
    }
}
