/*
 * Turns the Pid.p12 byte a into a status text stored in one entry keyed eid_a. It passes the
 * string resource id straight to initParentPIDV and setParentPIDV instead of registering a
 * description, and has no gauge settings.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

/**
 * @desc: 辅助空气系统状态
 * */
object P12Resolver : BaseResolver(Pid.p12) {

    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p12_a_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {

        pidw.setParentPIDV(eid_a, R.string.obd_p12_a_desc, ctx) {
            it.value = getAirStatus(ctx)
            // raw keeps the byte as a number while value holds the mapped text.
            it.raw = a.toString()
            it.unit = M01Unit.invalidUnit
        }
    }

    /**
     * Only the exact values 1, 2, 4 and 8 map to strings; any other, such as 0 or 3, is shown as
     * its number.
     */
    private fun getAirStatus(ctx: Context): String {
        return when (a) {
            1 -> {
                ctx.getString(R.string.obd_ups)
            }
            2 -> {
                ctx.getString(R.string.obd_dns)
            }
            4 -> {
                ctx.getString(R.string.obd_off)
            }
            8 -> {
                ctx.getString(R.string.obd_diag)
            }
            else -> {//异常时显示原值
                "$a"
            }

        }
    }
}
