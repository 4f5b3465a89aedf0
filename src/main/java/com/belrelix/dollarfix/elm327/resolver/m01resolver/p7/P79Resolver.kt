/*
 * Turns the inherited values a through i into five display entries: init registers each entry id
 * with its description, and resolve fills the same ids. Byte a is shown as a plain number, and
 * each of its low four bits gates one pair (b/c, d/e, f/g, h/i). getTemperatureValue converts a
 * gated pair with M01Algorithm.a18 or gives a not-supported text.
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

object P79Resolver : BaseResolver(Pid.p79) {


    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    /**
     * Each id is paired with the same description resource that resolve passes for it, so both
     * lists must change together.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p79_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p79_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p79_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p79_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p79_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits 0..3 of A flag whether each sensor value is supported
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)

        pidw.setParentPIDV(eid_a, R.string.obd_p79_a_desc, ctx) {
            it.value = "${a}"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_bc, R.string.obd_p79_bc_desc, ctx) {
            it.value = getTemperatureValue(ctx, a0, b, c, it)
            // raw holds the gating bit as the digit 0 or 1, not the b and c inputs.
            it.raw = "$a0"
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p79_de_desc, ctx) {
            it.value = getTemperatureValue(ctx, a1, d, e, it)
            it.raw = "$a1"
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_p79_fg_desc, ctx) {
            it.value = getTemperatureValue(ctx, a2, f, g, it)
            it.raw = "$a2"
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_hi, R.string.obd_p79_hi_desc, ctx) {
            it.value = getTemperatureValue(ctx, a3, h, i, it)
            it.raw = "$a3"
            it.valueFormat = "0"
        }
    }

    /**
     * Here a is the single gating bit and shadows the inherited byte, so any nonzero value counts
     * as supported; the unit is written onto iVal together with the returned text so the two
     * always agree.
     */
    private fun getTemperatureValue(ctx: Context, a: Int, b: Int, c: Int, iVal: IVal): String {
        return when (a) {
            0 -> {
                iVal.unit = M01Unit.invalidUnit
                ctx.getString(R.string.obd_notsupport)
            }
            else -> {
                iVal.unit = M01Unit.temperatureUnit
                M01Algorithm.a18(b, c).toString()
            }
        }
    }
}
