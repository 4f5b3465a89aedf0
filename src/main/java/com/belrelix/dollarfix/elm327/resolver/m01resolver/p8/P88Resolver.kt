/*
 * Turns one raw response for its PID into ten labelled display values: five text states read from
 * single bits of bytes a, b and c, and five mileage figures built from the byte pairs d–e through
 * l–m. init registers each element once under an id and a description resource. resolve, which
 * reads the bytes held by the BaseResolver instance, then fills each element registered under the
 * same id. The two private helpers do the per-element conversion: one maps four flags to a
 * message, the other formats a byte pair.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P88Resolver : BaseResolver(Pid.p88) {

    /**
     * Element ids shared by init and resolve; an element filled in resolve is keyed by the same
     * string that init registered, so renaming one side alone splits them apart.
     */
    const val eid_a = "a"
    const val eid_b1 = "b1"
    const val eid_b2 = "b2"
    const val eid_c1 = "c1"
    const val eid_c2 = "c2"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"
    const val eid_jk = "jk"
    const val eid_lm = "lm"

    /**
     * Registers every element with its description before any value exists, in the same order that
     * resolve later fills them.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        with(pidw) {
            initParentPIDV(eid_a, R.string.obd_p88_a_desc, ctx)
            initParentPIDV(eid_b1, R.string.obd_p88_b1_desc, ctx)
            initParentPIDV(eid_b2, R.string.obd_p88_b2_desc, ctx)
            initParentPIDV(eid_c1, R.string.obd_p88_c1_desc, ctx)
            initParentPIDV(eid_c2, R.string.obd_p88_c2_desc, ctx)
            initParentPIDV(eid_de, R.string.obd_p88_de_desc, ctx)
            initParentPIDV(eid_fg, R.string.obd_p88_fg_desc, ctx)
            initParentPIDV(eid_hi, R.string.obd_p88_hi_desc, ctx)
            initParentPIDV(eid_jk, R.string.obd_p88_jk_desc, ctx)
            initParentPIDV(eid_lm, R.string.obd_p88_lm_desc, ctx)
        }
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each cutBits call passes the same start and end index, so it reads a single bit
        // position; only positions 0 to 3 of byte a are used.
        val bitA0 = ELMBitUtil.cutBits(a, 0, 0)
        val bitA1 = ELMBitUtil.cutBits(a, 1, 1)
        val bitA2 = ELMBitUtil.cutBits(a, 2, 2)
        val bitA3 = ELMBitUtil.cutBits(a, 3, 3)

        // Byte b is read in two halves: bits 0–3 feed element b1 and bits 4–7 feed element b2,
        // each passed to getStateValue in ascending bit order.
        val bitB0 = ELMBitUtil.cutBits(b, 0, 0)
        val bitB1 = ELMBitUtil.cutBits(b, 1, 1)
        val bitB2 = ELMBitUtil.cutBits(b, 2, 2)
        val bitB3 = ELMBitUtil.cutBits(b, 3, 3)
        val bitB4 = ELMBitUtil.cutBits(b, 4, 4)
        val bitB5 = ELMBitUtil.cutBits(b, 5, 5)
        val bitB6 = ELMBitUtil.cutBits(b, 6, 6)
        val bitB7 = ELMBitUtil.cutBits(b, 7, 7)

        // Byte c is split the same way as b, into c1 from bits 0–3 and c2 from bits 4–7.
        val bitC0 = ELMBitUtil.cutBits(c, 0, 0)
        val bitC1 = ELMBitUtil.cutBits(c, 1, 1)
        val bitC2 = ELMBitUtil.cutBits(c, 2, 2)
        val bitC3 = ELMBitUtil.cutBits(c, 3, 3)
        val bitC4 = ELMBitUtil.cutBits(c, 4, 4)
        val bitC5 = ELMBitUtil.cutBits(c, 5, 5)
        val bitC6 = ELMBitUtil.cutBits(c, 6, 6)
        val bitC7 = ELMBitUtil.cutBits(c, 7, 7)

        // Every state element stores its text as the value, leaves raw empty, uses
        // M01Unit.invalidUnit because the value is a message and not a measurement, and uses
        // format "0".
        pidw.setParentPIDV(eid_a, R.string.obd_p88_a_desc, ctx) { pidv ->
            pidv.value = getStateValue(ctx, bitA0, bitA1, bitA2, bitA3)
            pidv.raw = ""
            pidv.unit = M01Unit.invalidUnit
            pidv.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_b1, R.string.obd_p88_b1_desc, ctx) { pidv ->
            pidv.value = getStateValue(ctx, bitB0, bitB1, bitB2, bitB3)
            pidv.raw = ""
            pidv.unit = M01Unit.invalidUnit
            pidv.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_b2, R.string.obd_p88_b2_desc, ctx) { pidv ->
            pidv.value = getStateValue(ctx, bitB4, bitB5, bitB6, bitB7)
            pidv.raw = ""
            pidv.unit = M01Unit.invalidUnit
            pidv.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_c1, R.string.obd_p88_c1_desc, ctx) { pidv ->
            pidv.value = getStateValue(ctx, bitC0, bitC1, bitC2, bitC3)
            pidv.raw = ""
            pidv.unit = M01Unit.invalidUnit
            pidv.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_c2, R.string.obd_p88_c2_desc, ctx) { pidv ->
            pidv.value = getStateValue(ctx, bitC4, bitC5, bitC6, bitC7)
            pidv.raw = ""
            pidv.unit = M01Unit.invalidUnit
            pidv.valueFormat = "0"
        }

        // The mileage elements pair consecutive bytes, d with e up to l with m, and pass them to
        // getMileageValue with the first byte of the pair first.
        pidw.setParentPIDV(eid_de, R.string.obd_p88_de_desc, ctx) { pidv ->
            pidv.value = getMileageValue(d, e)
            pidv.raw = ""
            pidv.unit = M01Unit.mileageUnit
            pidv.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_p88_fg_desc, ctx) { pidv ->
            pidv.value = getMileageValue(f, g)
            pidv.raw = ""
            pidv.unit = M01Unit.mileageUnit
            pidv.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_hi, R.string.obd_p88_hi_desc, ctx) { pidv ->
            pidv.value = getMileageValue(h, i)
            pidv.raw = ""
            pidv.unit = M01Unit.mileageUnit
            pidv.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_jk, R.string.obd_p88_jk_desc, ctx) { pidv ->
            pidv.value = getMileageValue(j, k)
            pidv.raw = ""
            pidv.unit = M01Unit.mileageUnit
            pidv.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_lm, R.string.obd_p88_lm_desc, ctx) { pidv ->
            pidv.value = getMileageValue(l, m)
            pidv.raw = ""
            pidv.unit = M01Unit.mileageUnit
            pidv.valueFormat = "0"
        }
    }

    /**
     * Checks the flags in argument order and returns the message for the first one equal to 1, so
     * lower bits take priority. For example, flags 0, 0, 1, 1 give the consumption-deviation text
     * and never the NOx text. When no flag is 1 the reserved string is returned.
     */
    private fun getStateValue(ctx: Context, bit1: Int, bit2: Int, bit3: Int, bit4: Int): String {
        return when {
            bit1 == 1 -> {
                ctx.getString(R.string.obd_reagent_level_too_low)
            }
            bit2 == 1 -> {
                ctx.getString(R.string.obd_incorrect_reagent)
            }
            bit3 == 1 -> {
                ctx.getString(R.string.obd_deviation_of_reagent_consumption)
            }
            bit4 == 1 -> {
                ctx.getString(R.string.obd_nox_emissions_too_high)
            }
            else -> {
                ctx.getString(R.string.obd_reserved)
            }
        }
    }

    /**
     * Returns the result of M01Algorithm.a9 for the two bytes, turned into a string with toString
     * and without further formatting.
     */
    private fun getMileageValue(byte1: Int, byte2: Int): String {
        return M01Algorithm.a9(byte1, byte2).toString()
    }

}
