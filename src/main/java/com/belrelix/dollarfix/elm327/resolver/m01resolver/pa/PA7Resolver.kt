/*
 * Decodes the PA7 response into one entry for the flag byte a and four concentration entries, one
 * for each byte pair bc, de, fg and hi. Bits 0 to 3 of a mark each pair as supported, and bits 4
 * to 7 mark the same pairs as unavailable, so pair n is gated by bits n and n + 4. resolve
 * extracts all eight flags before writing any entry. It then fills each pair entry through
 * getSensorCorrectedConcentration, which returns the display text and sets the entry's unit in the
 * same call.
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

/**
 * A: 位0~3表示BC/DE/FG/HI是否支持，位4~7表示对应数据是否不可用
 */
object PA7Resolver : BaseResolver(Pid.pA7) {

    /**
     * Each id is passed in both init and resolve, so the entry registered in init is the one
     * filled in resolve.
     */
    const val eid_a = "a"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"

    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_pA7_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_pA7_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_pA7_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_pA7_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_pA7_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Example: a = 33 sets bits 0 and 5. bc is supported and available, so it is computed. de
        // shows not supported because bit 1 is clear, even though its unavailable bit 5 is set.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)

        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        val a6 = ELMBitUtil.cutBits(a, 6, 6)
        val a7 = ELMBitUtil.cutBits(a, 7, 7)

        pidw.setParentPIDV(eid_a, R.string.obd_pA7_a_desc, ctx) {
            with(it) {
                // The flag entry shows the whole byte in decimal, 33 in the example above, and
                // carries no physical unit.
                value = PA7Resolver.a.toString()
                unit = M01Unit.invalidUnit
                valueFormat = "0"
            }
        }

        pidw.setParentPIDV(eid_bc, R.string.obd_pA7_bc_desc, ctx){
            with(it){
                value = getSensorCorrectedConcentration(ctx, a0, a4, PA7Resolver.b, PA7Resolver.c, this)
                // raw is set to an empty string for every pair entry, whichever branch produced
                // value.
                raw = ""
                valueFormat = "0"
            }
        }

        pidw.setParentPIDV(eid_de, R.string.obd_pA7_de_desc, ctx){
            with(it){
                value = getSensorCorrectedConcentration(ctx, a1, a5, PA7Resolver.d, PA7Resolver.e, this)
                raw = ""
                valueFormat = "0"
            }
        }

        // fg uses bits 2 and 6, and hi below uses bits 3 and 7, following the same n and n + 4
        // pattern as bc and de.
        pidw.setParentPIDV(eid_fg, R.string.obd_pA7_fg_desc, ctx){
            with(it){
                value = getSensorCorrectedConcentration(ctx, a2, a6, PA7Resolver.f, PA7Resolver.g, this)
                raw = ""
                valueFormat = "0"
            }
        }

        pidw.setParentPIDV(eid_hi, R.string.obd_pA7_hi_desc, ctx){
            with(it){
                value = getSensorCorrectedConcentration(ctx, a3, a7, PA7Resolver.h, PA7Resolver.i, this)
                raw = ""
                valueFormat = "0"
            }
        }

    }

    /**
     * The support check comes first, so an unsupported field shows not-supported even if its
     * unavailable bit is also set. Only when supported and available are the bytes run through A9,
     * which gives a whole number.
     */
    private fun getSensorCorrectedConcentration(ctx: Context, supportBit: Int, unAvailableBit: Int, byteValue1: Int, byteValue2: Int, iVal: IVal): String {
        return if (supportBit == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else if(unAvailableBit == 1){
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_unvailable)
        } else {
            iVal.unit = M01Unit.sensorConcentrationUnit
            M01Algorithm.a9(byteValue1, byteValue2).toString()
        }
    }
}
