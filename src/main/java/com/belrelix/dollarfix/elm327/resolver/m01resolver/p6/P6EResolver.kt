/*
 * Decodes one mode 01 PID 6E response into five display values: byte A and four pressures built
 * from the byte pairs B-C, D-E, F-G and H-I. init registers a parent entry per eid_ key, and
 * resolve fills the same keys with setParentPIDV, reading the bytes that BaseResolver holds. Bits
 * 0 to 3 of A gate the four pressures in order. getPressureValue turns a flag of 0 into the
 * not-supported text and any other flag into a pressure with its unit.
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

object P6EResolver : BaseResolver(Pid.p6E) {

    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    /**
     * Registers the five parent entries under the same keys that resolve later writes to.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p6e_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p6e_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p6e_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p6e_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p6e_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each bit of A tells whether the matching sensor value is supported
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)

        // A is shown as it is, with no unit; for example, an A of 3 is shown as "3".
        pidw.setParentPIDV(eid_a, R.string.obd_p6e_a_desc, ctx) { iVal ->
            iVal.value = a.toString()
            iVal.unit = M01Unit.invalidUnit
            iVal.valueFormat = "0"
        }

        // Each pressure keeps its support flag in raw, so a value that reads as not supported
        // comes with a raw of "0".
        pidw.setParentPIDV(eid_bc, R.string.obd_p6e_bc_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a0, b, c, iVal)
            iVal.raw = a0.toString()
            iVal.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p6e_de_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a1, d, e, iVal)
            iVal.raw = a1.toString()
            iVal.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_p6e_fg_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a2, f, g, iVal)
            iVal.raw = a2.toString()
            iVal.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_hi, R.string.obd_p6e_hi_desc, ctx) { iVal ->
            iVal.value = getPressureValue(ctx, a3, h, i, iVal)
            iVal.raw = a3.toString()
            iVal.valueFormat = "0"
        }
    }

    /**
     * Sets the unit as a side effect. With fai 0 the text is the localized not-supported string
     * and the unit is invalid. Otherwise the text is M01Algorithm.a15(dataL, dataH) with the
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
}
