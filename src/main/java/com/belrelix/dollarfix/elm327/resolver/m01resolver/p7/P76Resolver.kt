/*
 * Builds the five display entries for Pid.p76 from the inherited response bytes a through g, using
 * the same keys and layout as the p75 resolver. init registers each entry with its p76 description
 * resource, and resolve then fills in the values. Bits 0 to 3 of byte a decide whether b, c, d/e
 * and f/g are decoded or reported as not supported. Compressor values are computed inline as byte
 * minus 40, while turbine values go through M01Algorithm.a18.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p7

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P76Resolver : BaseResolver(Pid.p76) {
    /**
     * Entry keys; each must match between init and resolve, or the lookup in setParentPIDV gets a
     * different key.
     */
    const val eid_a = "a"
    const val eid_b = "b"
    const val eid_c = "c"
    const val eid_de = "de"
    const val eid_fg = "fg"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"



    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p76_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p76_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p76_c_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p76_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p76_fg_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // support bits 0..3 of byte A
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        // Flags a0 through a3 gate b, c, de and fg in that order. A zero flag hides that entry's
        // data bytes entirely.
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)



        // a -----------------------------------------
        pidw.setParentPIDV(eid_a, R.string.obd_p76_a_desc, ctx) {
            // The raw support byte is shown unscaled, with no unit.
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        // b -----------------------------------------
        pidw.setParentPIDV(eid_b, R.string.obd_p76_b_desc, ctx) {
            // Unit is assigned inside the helper, so nothing after this line overwrites it; raw
            // carries the flag a0.
            it.value = getCompressorTemperature(ctx, a0, b, it)
            it.raw = a0.toString()
            it.valueFormat = "0"

        }

        // c -----------------------------------------
        pidw.setParentPIDV(eid_c, R.string.obd_p76_c_desc, ctx) {
            it.value = getCompressorTemperature(ctx, a1, c, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }

        // de -----------------------------------------
        pidw.setParentPIDV(eid_de, R.string.obd_p76_de_desc, ctx) {
            it.value = getTurbineTemperature(ctx, a2, d, e, it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }

        // fg -----------------------------------------
        pidw.setParentPIDV(eid_fg, R.string.obd_p76_fg_desc, ctx) {
            it.value = getTurbineTemperature(ctx, a3, f, g, it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }
    }


    /**c_i的计算 */
    fun getCompressorTemperature(ctx: Context, a: Int, B: Int, iVal: IVal) = if (a == 0) {
        iVal.unit = M01Unit.invalidUnit
        ctx.getString(R.string.obd_notsupport)
    } else {
        iVal.unit = M01Unit.temperatureUnit
        (B - 40).toString()
    }

    /**turbine_i_temperature的计算 */
    fun getTurbineTemperature(ctx: Context, a: Int, C: Int, D: Int, iVal: IVal) = if (a == 0) {
        iVal.unit = M01Unit.invalidUnit
        ctx.getString(R.string.obd_notsupport)
    } else {
        iVal.unit = M01Unit.temperatureUnit
        M01Algorithm.a18(C, D).toString()
    }

}
