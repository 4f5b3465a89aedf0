/*
 * Decodes a response for Pid.p6C into five parent entries on a PIDW. Entry a shows byte A
 * unconverted, and entries b to e show bytes B to E, each gated by one bit of A. getValue either
 * returns a not-supported text or converts the byte with M01Algorithm.a5 under the percent unit,
 * and it writes that unit onto the entry itself. init registers the same ids and description
 * resources that resolve fills.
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

object P6CResolver : BaseResolver(Pid.p6C) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    const val eid_b = "b"
    const val eid_c = "c"
    const val eid_d = "d"
    const val eid_e = "e"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p6c_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p6c_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p6c_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p6c_d_desc, ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p6c_e_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits 0-3 of A flag whether the values in B..E are supported
        val a_a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a_a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a_a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a_a3 = ELMBitUtil.cutBits(a, 3, 3)
        pidw.setParentPIDV(eid_a, R.string.obd_p6c_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_b, R.string.obd_p6c_b_desc, ctx) {
            it.value = getValue(ctx,b,a_a0,it)
            // The raw field of each of b to e holds the gating bit, not the byte, so it reads 0
            // for a not-supported entry and 1 otherwise. For example, A = 0x05 sets bits 0 and 2,
            // so B and D are converted while C and E show not supported.
            it.raw = a_a0.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_c, R.string.obd_p6c_c_desc, ctx) {
            it.value = getValue(ctx,c,a_a1,it)
            it.raw = a_a1.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_d, R.string.obd_p6c_d_desc, ctx) {
            it.value = getValue(ctx,d,a_a2,it)
            it.raw = a_a2.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_e, R.string.obd_p6c_e_desc, ctx) {
            it.value = getValue(ctx,e,a_a3,it)
            it.raw = a_a3.toString()
            it.valueFormat = "0"
        }
    }

    private fun getValue(ctx: Context, rawValue: Int, bit: Int, iVal: IVal): String {
        // Any non-zero bit counts as supported, and the byte value plays no part in the choice, so
        // a supported byte of 0 still goes through a5.
        return if (bit == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.percentUnit
            // a5 gives a Float, so the text always has a decimal part, such as
            // "12.0", unlike the integer text in P6BResolver.
            M01Algorithm.a5(rawValue).toString()
        }
    }


}
