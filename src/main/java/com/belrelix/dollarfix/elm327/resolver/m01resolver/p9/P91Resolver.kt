/*
 * Turns the readings behind Pid.p91 into three parent entries on a PIDW. One is a status taken
 * from the low nibble of a, and two are hour readings built from the pairs b,c and d,e. init
 * registers the entries and resolve fills them by the same ids and descriptions. Both hour entries
 * share one formatter, so they show the same layout and unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P91Resolver: BaseResolver(Pid.p91) {

    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.run {
            initParentPIDV(eid_a, R.string.obd_p91_a_desc, ctx)
            initParentPIDV(eid_bc, R.string.obd_p91_bc_desc, ctx)
            initParentPIDV(eid_de, R.string.obd_p91_de_desc, ctx)
        }
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.run {
            setParentPIDV(eid_a, R.string.obd_p91_a_desc,ctx){
                // Raw keeps the whole of a, although only its low four bits decide the text.
                it.value = getEcuMalfunctionIndicationStatus(ctx, a)
                it.raw = a.toString()
                it.unit = M01Unit.invalidUnit}
            setParentPIDV(eid_bc, R.string.obd_p91_bc_desc, ctx){
                // The value already begins with the combined two-byte number, and raw is left
                // empty.
                it.value = getEngineOperatingHours(b, c)
                it.raw = ""
                it.unit = M01Unit.hUnit
            }
            setParentPIDV(eid_de, R.string.obd_p91_de_desc, ctx){
                it.value = getEngineOperatingHours(d, e)
                it.raw = ""
                it.unit = M01Unit.hUnit
            }
        }
    }

    private fun getEcuMalfunctionIndicationStatus(ctx: Context, param: Int): String {
        // Only the low nibble counts here, with no shift as in P90Resolver: for 0x1E the mask
        // gives 0xE, so error, and 0x4 to 0xD read as reserved.
        return when (param and 0xF) {
            0x0 -> return ctx.getString(R.string.obd_mi_off)
            0x1 -> return ctx.getString(R.string.obd_on_demand_mi)
            0x2 -> return ctx.getString(R.string.obd_short_mi)
            0x3 -> return ctx.getString(R.string.obd_continuous_mi)
            0xF -> return ctx.getString(R.string.obd_na)
            0xE -> return ctx.getString(R.string.obd_error)
            else -> ctx.getString(R.string.obd_reserved)
        }
    }

    // Raw two-byte value followed by the converted hours
    private fun getEngineOperatingHours(ecuHour: Int, fraction: Int): String {
        // ecuHour is weighted by 256: with ecuHour 1 and fraction 44, the first part is 1*256+44 =
        // 300, then a space and the a9 result.
        return ((ecuHour * 256 + fraction).toString()+ " " + M01Algorithm.a9.invoke(ecuHour, fraction))
    }

}
