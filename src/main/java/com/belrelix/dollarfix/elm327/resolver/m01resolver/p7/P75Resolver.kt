/*
 * Turns the response bytes of Pid.p75 into five display entries keyed "a", "b", "c", "de" and
 * "fg". init registers each entry with its description resource, and resolve fills them from the
 * inherited bytes a through g. Byte a is shown as-is, and its low four bits act as support flags
 * for the other four entries. The two helpers each return either the not-supported text or a
 * computed value, and they write the matching unit into the entry they are handed.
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

object P75Resolver : BaseResolver(Pid.p75) {
    /**
     * Keys shared by init and resolve; the two-letter keys name the pair of bytes combined for
     * that entry, so eid_de reads d and e.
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



    /**
     * Uses the same keys and description resources as resolve; keep the two lists in step when
     * adding an entry.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p75_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p75_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p75_c_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p75_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p75_fg_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // support bits 0..3 of byte A
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        // Each flag comes from one bit of a, per the comment above. With a = 5 (bits 0 and 2 set),
        // b and de are computed while c and fg report not supported.
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)



        // a -----------------------------------------
        pidw.setParentPIDV(eid_a, R.string.obd_p75_a_desc, ctx) {
            // Byte a is shown directly, so it gets no unit.
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        // b -----------------------------------------
        pidw.setParentPIDV(eid_b, R.string.obd_p75_b_desc, ctx) {
            // The helper sets it.unit itself, so no unit assignment follows; raw holds the support
            // flag, not byte b.
            it.value = getCompressorTemperature(ctx, a0, b, it)
            it.raw = a0.toString()
            it.valueFormat = "0"

        }

        // c -----------------------------------------
        pidw.setParentPIDV(eid_c, R.string.obd_p75_c_desc, ctx) {
            it.value = getCompressorTemperature(ctx, a1, c, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }

        // de -----------------------------------------
        pidw.setParentPIDV(eid_de, R.string.obd_p75_de_desc, ctx) {
            it.value = getTurbineTemperature(ctx, a2, d, e, it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }

        // fg -----------------------------------------
        pidw.setParentPIDV(eid_fg, R.string.obd_p75_fg_desc, ctx) {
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
        M01Algorithm.a4(B).toString()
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
