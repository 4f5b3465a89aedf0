/*
 * Decodes a response for the PID given to BaseResolver into five display entries: the flag byte a,
 * two consumption-speed values from b/c and d/e, a reagent-tank percentage from f, and a total run
 * time from g to j. init must register the same entry ids that resolve later fills. In resolve,
 * four single-bit slices of a each gate one value. If a bit is 0, that entry shows the "not
 * supported" string with an invalid unit. Otherwise the bytes go through an M01Algorithm formula
 * and the matching unit is set.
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

object P85Resolver : BaseResolver(Pid.p85) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_f = "fg"
    const val eid_ghij = "ghij"

    /**
     * Each id is registered with the same description string that resolve later passes to
     * setParentPIDV for it, so the two lists must stay in step.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p85_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p85_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p85_de_desc, ctx)
        pidw.initParentPIDV(eid_f, R.string.obd_p85_f_desc, ctx)
        pidw.initParentPIDV(eid_ghij, R.string.obd_p85_ghij_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a解析
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        // Each slice takes a start and end at the same index, and only whether the result is 0
        // matters to the helpers below.
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        // The whole flag byte is shown as a plain number with no unit.
        pidw.setParentPIDV(eid_a, R.string.obd_p85_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_p85_bc_desc, ctx) {
            // The helper also writes it.unit as a side effect, so the value and unit are always
            // decided by the same flag bit.
            it.value = getConsumptionSpeedValue(ctx, a0, b, c, it)
            // Raw is left empty for both consumption entries, while the reagent and run-time
            // entries store their flag bit as raw.
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p85_de_desc, ctx) {
            it.value = getConsumptionSpeedValue(ctx, a1, d, e, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_f, R.string.obd_p85_f_desc, ctx) {
            it.value = getReagentTankPercent(ctx, a2, f, it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_ghij, R.string.obd_p85_ghij_desc, ctx) {
            it.value = getTotalRunTime(ctx, a3, g, h, i, j, it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Shared by the b/c and d/e entries, which differ only in the flag bit and byte pair passed
     * in.
     */
    private fun getConsumptionSpeedValue(
        ctx: Context,
        bit: Int,
        b: Int,
        c: Int,
        rawSubV: IVal
    ): String {
        // With bit 0, b and c are ignored, e.g. bit=0 with b=255 still returns the "not supported"
        // text.
        return if (bit == 0) {
            rawSubV.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            rawSubV.unit = M01Unit.consumptionSpeedUnit
            // Going through Float means the text always has a decimal part, e.g. a result of 3
            // prints as "3.0".
            M01Algorithm
                .a44(b, c)
                .toFloat()
                .toString()
        }
    }

    private fun getReagentTankPercent(
        ctx: Context,
        bit: Int,
        f: Int,
        rawSubV: IVal
    ): String {
        return if (bit == 0) {
            rawSubV.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            rawSubV.unit = M01Unit.percentUnit
            M01Algorithm
                .a5(f)
                .toFloat()
                .toString()
        }
    }

    /**
     * The four bytes g, h, i and j feed a single a36 result, shown in seconds.
     */
    private fun getTotalRunTime(
        ctx: Context,
        bit: Int,
        g: Int,
        h: Int,
        i: Int,
        j: Int,
        rawSubV: IVal
    ): String {
        return if (bit == 0) {
            rawSubV.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            rawSubV.unit = M01Unit.secondTimeUnit
            // Converting to Long prints whole seconds with no decimal point, e.g. "3600", unlike
            // the Float-based entries.
            M01Algorithm
                .a36(g, h, i, j)
                .toLong()
                .toString()
        }
    }


}
