/*
 * Decodes the PA1 response into five entries: byte A as a plain number, and four two-byte
 * concentration readings from the pairs B/C, D/E, F/G and H/I. init registers all five parent
 * entries, and resolve fills them later using the same ids and descriptions, so init must run
 * first on the same PIDW. For each pair, resolve takes bit n and bit n+4 of A, for n from 0 to 3.
 * getSensorCorrectedConcentration uses those two bits to choose between a not-supported string and
 * a computed value.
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

object PA1Resolver : BaseResolver(Pid.pA1) {

    /**
     * Creates the entries under the same ids and description strings that resolve later passes to
     * setParentPIDV.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_pA1_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_pA1_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_pA1_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_pA1_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_pA1_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        //解析Byte A
        val cylinder0Identification: Int = ELMBitUtil.cutBits(a, 0, 0)
        // Each cutBits call uses the same start and end index, so it gives one bit position of A.
        // Bits 0 to 3 are paired with bits 4 to 7 below.
        val cylinder1Identification: Int = ELMBitUtil.cutBits(a, 1, 1)
        val cylinder2Identification: Int = ELMBitUtil.cutBits(a, 2, 2)
        val cylinder3Identification: Int = ELMBitUtil.cutBits(a, 3, 3)
        val cylinder4Identification: Int = ELMBitUtil.cutBits(a, 4, 4)
        val cylinder5Identification: Int = ELMBitUtil.cutBits(a, 5, 5)
        val cylinder6Identification: Int = ELMBitUtil.cutBits(a, 6, 6)
        val cylinder7Identification: Int = ELMBitUtil.cutBits(a, 7, 7)
        // Byte A is shown unchanged as a decimal with no unit; for example, A = 17 shows "17".
        pidw.setParentPIDV(eid_a, R.string.obd_pA1_a_desc, ctx) {
            it.value = "$a"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_pA1_bc_desc, ctx) {
            // The unit is set inside the helper, which receives this entry as iVal; raw is cleared
            // right after.
            it.value = (getSensorCorrectedConcentration(
                ctx, cylinder0Identification, cylinder4Identification,
                b, c, it
            ))
            it.raw = ("")
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_pA1_de_desc, ctx) {
            it.value = (getSensorCorrectedConcentration(
                ctx, cylinder1Identification, cylinder5Identification,
                d, e, it
            ))
            it.raw = ("")
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fg, R.string.obd_pA1_fg_desc, ctx) {
            it.value = (getSensorCorrectedConcentration(
                ctx, cylinder2Identification, cylinder6Identification,
                f, g, it
            ))
            it.raw = ("")
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_hi, R.string.obd_pA1_hi_desc, ctx) {
            it.value = (getSensorCorrectedConcentration(
                ctx, cylinder3Identification, cylinder7Identification,
                h, i, it
            ))
            it.raw = ("")
            it.valueFormat = "0"
        }
    }

    /**
     * Returns the not-supported string when the first bit is 0 or the second bit is 1, so only
     * first = 1 with second = 0 yields a number. For example, A = 0x01 gives bit 0 = 1 and bit 4 =
     * 0, so B and C go through M01Algorithm.a9. A = 0x11 also sets bit 4, so B/C shows not
     * supported. The a9 result is truncated with toInt before formatting.
     */
    private fun getSensorCorrectedConcentration(
        ctx: Context,
        cylinderIdentificationBitParam1: Int,
        cylinderIdentificationBitParam2: Int,
        param1: Int,
        param2: Int,
        iVal: IVal,
    ): String {
        return if (cylinderIdentificationBitParam1 == 0 || cylinderIdentificationBitParam2 == 1) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.sensorConcentrationUnit
            (M01Algorithm.a9.invoke(param1, param2)).toInt().toString()
        }
    }

    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    /**
     * Per-bit ids for byte A, one for each bit index 0 through 7.
     */
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"
}
