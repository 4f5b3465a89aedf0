/*
 * Turns one mode 01 evaporative vapor pressure response into five display entries: the support
 * byte a and four pressure readings built from the byte pairs b–c, d–e, f–g and h–i. init
 * registers every entry key first, and resolve then fills those same keys. In resolve, bits 0 to 3
 * of a each gate one reading. The two helper functions turn a support bit and a byte pair into
 * text, and they set the entry's unit as a side effect.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.pa

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object PA3Resolver : BaseResolver(Pid.pA3) {
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"

    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    /**
     * Each eid constant here must match the key that resolve writes later, or the value lands
     * under an entry that was never registered.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_pA3_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_pA3_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_pA3_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_pA3_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_pA3_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {

        // each bit of A tells whether the matching reading is supported
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        // For example, a = 5 (binary 101) gives a0 = 1, a1 = 0 and a2 = 1, so bc and fg are
        // computed while de reports not supported.
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        // The entry shows byte a itself with no unit, because it is a set of flags and not a
        // measurement.
        pidw.setParentPIDV(eid_a, R.string.obd_pA3_a_desc, ctx) {
            it.value = "$a"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }


        // bc and fg go through the 025 helper and de and hi through the 2 helper; each call pairs
        // one support bit with its own two bytes.
        pidw.setParentPIDV(eid_bc, R.string.obd_pA3_bc_desc, ctx) {
            it.unit = M01Unit.evapSystemVaporPressureUnit
            it.value = getSystemVaporPressure025(ctx, a0, b, c, it)
            // raw keeps the support bit rather than the pressure bytes.
            it.raw = "$a0"
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_pA3_de_desc, ctx) {
            it.unit = M01Unit.evapSystemVaporPressureUnit
            it.value = getSystemVaporPressure2(ctx, a1, d, e, it)
            it.raw = "$a1"
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_pA3_fg_desc, ctx) {
            it.unit = M01Unit.evapSystemVaporPressureUnit
            it.value = getSystemVaporPressure025(ctx, a2, f, g, it)
            it.raw = "$a2"
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_hi, R.string.obd_pA3_hi_desc, ctx) {
            // No unit is set before this call, because the helper assigns one on every branch.
            it.value = getSystemVaporPressure2(ctx, a3, h, i, it)
            it.raw = "$a3"
            it.valueFormat = "0"
        }

    }

    private fun getSealedState(ctx: Context, a0: Int): String {
        return if (a0 == 1) {
            ctx.getString(R.string.obd_sealed)
        } else {
            ctx.getString(R.string.obd_unsealed)
        }
    }

    /**
     * Produces the text for one reading and writes iTarget.unit, which overrides any unit the
     * caller set earlier. A zero support bit gives the not-supported string with an invalid unit.
     * Otherwise the formula is picked by byte b: for example, b = 100 uses a50, and b = 200 uses
     * a51.
     */
    fun getSystemVaporPressure025(ctx: Context, a0: Int, b: Int, c: Int, iTarget: IVal): String {
        return if (a0 == 0) {
            iTarget.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            // values from 128 up use a separate formula
            if (b < 128) {
                iTarget.unit = M01Unit.evapSystemVaporPressureUnit
                M01Algorithm.a50.invoke(b, c).toString()
            } else {
                iTarget.unit = M01Unit.evapSystemVaporPressureUnit
                M01Algorithm.a51.invoke(b, c).toString()
            }
        }
    }

    /**
     * Follows the same steps as getSystemVaporPressure025 but uses formulas a52 and a53. For
     * example, b = 127 takes a52, and b = 128 is the first value that takes a53.
     */
    fun getSystemVaporPressure2(ctx: Context, a0: Int, b: Int, c: Int, iTarget: IVal): String {
        return if (a0 == 0) {
            iTarget.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            if (b < 128) {
                iTarget.unit = M01Unit.evapSystemVaporPressureUnit
                M01Algorithm.a52.invoke(b, c).toString()
            } else {
                iTarget.unit = M01Unit.evapSystemVaporPressureUnit
                M01Algorithm.a53.invoke(b, c).toString()
            }
        }
    }
}
