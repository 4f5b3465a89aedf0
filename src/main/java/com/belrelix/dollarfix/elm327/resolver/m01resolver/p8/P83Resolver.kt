/*
 * Turns one PID reading into five display entries: the raw flag value and four sensor pairs, each
 * shown as a concentration, a "not supported" text or an "unavailable" text. init registers the
 * five parent entries with their description strings. resolve reads two bits of a for each pair,
 * one for support and one for unavailability, then fills each entry through
 * getSensorConcentrationValue. That helper returns the text and also sets the entry's unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

/**
 * Each eid_ key is paired with the same description string in init and in resolve.
 */
object P83Resolver : BaseResolver(Pid.p83) {
    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p83_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p83_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p83_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p83_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p83_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits 0-3 of A flag sensor support, bits 4-7 flag sensor unavailability
        val supportBC = ELMBitUtil.cutBits(a, 0, 0)
        // For example, if a is 0b00100011, BC and DE are supported and DE is also flagged
        // unavailable. BC then gets a number, DE the unavailable text, and FG and HI the
        // not-supported text.
        val supportDE = ELMBitUtil.cutBits(a, 1, 1)
        val supportFG = ELMBitUtil.cutBits(a, 2, 2)
        val supportHI = ELMBitUtil.cutBits(a, 3, 3)
        val unavailableBC = ELMBitUtil.cutBits(a, 4, 4)
        val unavailableDE = ELMBitUtil.cutBits(a, 5, 5)
        val unavailableFG = ELMBitUtil.cutBits(a, 6, 6)
        val unavailableHI = ELMBitUtil.cutBits(a, 7, 7)

        pidw.setParentPIDV(eid_a, R.string.obd_p83_a_desc, ctx) {
            // The flag value is shown as a plain decimal with no unit, e.g. 35 for 0b00100011.
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_bc, R.string.obd_p83_bc_desc, ctx) {
            it.value = getSensorConcentrationValue(
                ctx, supportBC, unavailableBC, b, c, it
            )
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p83_de_desc, ctx) {
            it.value = getSensorConcentrationValue(
                ctx, supportDE, unavailableDE, d, e, it
            )
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_p83_fg_desc, ctx) {
            it.value = getSensorConcentrationValue(
                ctx, supportFG, unavailableFG, f, g, it
            )
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_hi, R.string.obd_p83_hi_desc, ctx) {
            it.value = getSensorConcentrationValue(
                ctx, supportHI, unavailableHI, h, i, it
            )
            it.raw = ""
            it.valueFormat = "0"
        }
    }

    /**
     * Chooses the result for one sensor pair and, as a side effect, sets iVal.unit to match it.
     * The support check comes first, so a sensor whose bitParam1 is 0 reports not-supported even
     * when bitParam2 is 1. Only a nonzero bitParam1 with a bitParam2 other than 1 leads to the
     * value computed from param1 and param2.
     */
    fun getSensorConcentrationValue(
        ctx: Context,
        bitParam1: Int,
        bitParam2: Int,
        param1: Int,
        param2: Int,
        iVal: IVal
    ): String {
        return if (bitParam1 == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            if (bitParam2 == 1) {
                iVal.unit = M01Unit.invalidUnit
                ctx.getString(R.string.obd_unvailable)
            } else {
                iVal.unit = M01Unit.sensorConcentrationUnit
                M01Algorithm.a9(param1, param2).toString()
            }
        }
    }
}
