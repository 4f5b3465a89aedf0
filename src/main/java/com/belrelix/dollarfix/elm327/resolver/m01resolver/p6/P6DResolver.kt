/*
 * Decodes one mode 01 PID 6D response into seven display values, one per eid_ key. init registers
 * a parent entry for each key with its description string, and resolve fills the same keys through
 * setParentPIDV, reading the bytes a to k that BaseResolver holds. Byte A is shown as it is and
 * also gives one support flag per reading. getPressureValue and getTemperatureValue each take that
 * flag and return either the converted reading with its unit or the not-supported text.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p6

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P6DResolver : BaseResolver(Pid.p6D) {

    /**
     * Each key names the response bytes its value is built from; for example, bc passes B and C to
     * getPressureValue as the low and high arguments.
     */
    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_f = "f"
    const val eid_gh = "gh"
    const val eid_ij = "ij"
    const val eid_k = "k"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"

    /**
     * Registers all seven parent entries; each key must match one that resolve writes, or that
     * value has no entry set up here.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p6d_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p6d_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p6d_de_desc, ctx)
        pidw.initParentPIDV(eid_f, R.string.obd_p6d_f_desc, ctx)
        pidw.initParentPIDV(eid_gh, R.string.obd_p6d_gh_desc, ctx)
        pidw.initParentPIDV(eid_ij, R.string.obd_p6d_ij_desc, ctx)
        pidw.initParentPIDV(eid_k, R.string.obd_p6d_k_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each bit of A tells whether the matching sensor value is supported
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)

        // A itself is shown as a plain number with no unit; for example, a byte of 5 gives the
        // text "5".
        pidw.setParentPIDV(eid_a, R.string.obd_p6d_a_desc, ctx) { iVal ->
            iVal.value = a.toString()
            iVal.unit = M01Unit.invalidUnit
            iVal.valueFormat = "0"
        }

        // B and C form a pressure that is only converted when bit 0 of A is set; raw stays empty
        // for the pressure entries.
        pidw.setParentPIDV(eid_bc, R.string.obd_p6d_bc_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a0, b, c, iVal)
            iVal.raw = ""
            iVal.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p6d_de_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a1, d, e, iVal)
            iVal.raw = ""
            iVal.valueFormat = "0"
        }

        // This temperature comes from the single byte F, gated by bit 2. raw holds the flag
        // itself, not a byte, so it shows whether the value was supported.
        pidw.setParentPIDV(eid_f, R.string.obd_p6d_f_desc, ctx) { iVal ->
            val pid1EFT = a2

            iVal.value = getTemperatureValue(ctx, pid1EFT, f, iVal)
            iVal.raw = pid1EFT.toString()
            iVal.valueFormat = "0"
        }

        // G,H and then I,J follow the same pattern as B,C, gated by bits 3 and 4 of A.
        pidw.setParentPIDV(eid_gh, R.string.obd_p6d_gh_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a3, g, h, iVal)
            iVal.raw = ""
            iVal.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_ij, R.string.obd_p6d_ij_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a4, i, j, iVal)
            iVal.raw = ""
            iVal.valueFormat = "0"
        }

        // K is the second temperature, gated by bit 5 and handled like F.
        pidw.setParentPIDV(eid_k, R.string.obd_p6d_k_desc, ctx) { iVal ->
            val pid1EFT = a5
            iVal.value = getTemperatureValue(ctx, pid1EFT, k, iVal)
            iVal.raw = pid1EFT.toString()
            iVal.valueFormat = "0"

        }


    }

    /**
     * Sets iVal.unit as a side effect as well as returning the text, so a caller that sets unit
     * afterwards would overwrite this choice. A flag of 0 gives the localized not-supported string
     * with the invalid unit. Any other flag value gives M01Algorithm.a15 of the two bytes with the
     * pressure unit.
     */
    private fun getPressureValue(
        ctx: Context,
        fai: Int,
        dataL: Int,
        dataH: Int,
        iVal: IVal
    ): String {
        return if (fai == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.pressureUnit; M01Algorithm.a15(dataL, dataH)
                .toString()
        }
    }

    /**
     * Uses the same flag rule as getPressureValue, but converts a single byte with M01Algorithm.a4
     * and gives the temperature unit.
     */
    private fun getTemperatureValue(
        ctx: Context,
        fai: Int,
        byteValue: Int,
        iVal: IVal
    ): String {
        return if (fai == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.temperatureUnit; M01Algorithm.a4(byteValue).toString()
        }
    }
}
