/*
 * Decodes a response for Pid.p6B into five parent entries on a PIDW. Entry a shows byte A
 * unconverted, and entries b to e show bytes B, C, D and E. For each of those four bytes, two bits
 * of A go to getTemperateValue, which picks one of two M01Algorithm conversions or a not-supported
 * text and also sets the entry's unit. init registers the same five ids and description resources
 * that resolve later fills.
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

object P6BResolver : BaseResolver(Pid.p6B) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"

    const val eid_b = "b"
    const val eid_c = "c"
    const val eid_d = "d"
    const val eid_e = "e"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p6b_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p6b_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p6b_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p6b_d_desc, ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p6b_e_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits 0-3 and 4-7 of A are paired as flags for the values in B..E
        val a_a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a_a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a_a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a_a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a_a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a_a5 = ELMBitUtil.cutBits(a, 5, 5)
        val a_a6 = ELMBitUtil.cutBits(a, 6, 6)
        val a_a7 = ELMBitUtil.cutBits(a, 7, 7)
        // Entry a shows byte A as a unitless integer; its individual flag bits get no entries of
        // their own.
        pidw.setParentPIDV(eid_a, R.string.obd_p6b_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_b, R.string.obd_p6b_b_desc, ctx) {
            // B pairs bit 0 with bit 4, C pairs bit 1 with bit 5, D pairs bit 2 with bit 6, and E
            // pairs bit 3 with bit 7; the raw text of these four entries is left empty.
            it.value = getTemperateValue(ctx, a_a0, a_a4, b, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_c, R.string.obd_p6b_c_desc, ctx) {
            it.value = getTemperateValue(ctx, a_a1, a_a5, c, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_d, R.string.obd_p6b_d_desc, ctx) {
            it.value = getTemperateValue(ctx, a_a2, a_a6, d, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_e, R.string.obd_p6b_e_desc, ctx) {
            it.value = getTemperateValue(ctx, a_a3, a_a7, e, it)
            it.raw = ""
            it.valueFormat = "0"
        }
    }

    /**
     * The low bit wins: firstBit 1 gives a4 whatever secondBit is, only firstBit 0 with secondBit
     * 1 reaches a37, and both 0 give the not-supported text. For A = 0x12 (bits 1 and 4 set), B
     * gets a37 from bit 4, C gets a4 from bit 1, and D and E are not supported. The unit is
     * written onto iVal here, which is why the b to e blocks set none themselves.
     */
    private fun getTemperateValue(ctx: Context, firstBit: Int, secondBit: Int, rawValue: Int, iVal: IVal): String {
        return if (firstBit == 0 && secondBit == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else if (firstBit == 1) {
            iVal.unit = M01Unit.temperatureUnit
            M01Algorithm.a4(rawValue).toString()
        } else {
            iVal.unit = M01Unit.temperatureUnit
            M01Algorithm.a37(rawValue).toString()
        }
    }
}
