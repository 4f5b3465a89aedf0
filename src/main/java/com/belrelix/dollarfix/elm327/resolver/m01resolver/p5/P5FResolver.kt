/*
 * Shows the emission requirement code in byte a as a text label and keeps the numeric code as raw.
 * Unlike the gauge resolvers, it registers no description and has no Config. It passes the string
 * resource straight to initParentPIDV and setParentPIDV.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

import android.content.Context

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P5FResolver : BaseResolver(Pid.p5F) {
    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p5F_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.setParentPIDV(eid_a, R.string.obd_p5F_desc, ctx) {
            it.value = onEmissionRequirements(a, ctx)
            it.raw = a.toString()
            it.unit = M01Unit.invalidUnit
        }
    }

    // Maps the emission requirement code to its label; unknown codes are reserved.
    fun onEmissionRequirements(state: Int, ctx: Context): String {
        // Only codes 14 to 17 have their own labels. For example, 16 gives the
        // obd_p5F_value_euro_c text, while 13 or 18 fall to the else branch.
        return when (state) {
            14 -> ctx.getString(R.string.obd_p5F_value_euro_iv_b1)
            15 -> ctx.getString(R.string.obd_p5F_value_euro_iv_b2)
            16 -> ctx.getString(R.string.obd_p5F_value_euro_c)
            17 -> ctx.getString(R.string.obd_p5F_value_euro_vi)
            else -> ctx.getString(R.string.obd_p5F_value_reserved)
        }
    }
}
