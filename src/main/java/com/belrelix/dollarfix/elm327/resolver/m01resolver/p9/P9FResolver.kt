/*
 * Turns one PID response into nine display entries. Entry a shows byte A itself, and entries b to
 * i each depend on one support bit of A. init registers the entries by key and description, and
 * resolve fills the same keys from the bytes a, b, d, f, h, j, l, n and p held by BaseResolver.
 * Bit i of A pairs with every second data byte, starting at b. getFuelSystemUsePercentage returns
 * the display text and also sets the unit on the same IVal.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P9FResolver: BaseResolver(Pid.p9F) {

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
    const val eid_f = "f"
    const val eid_g = "g"
    const val eid_h = "h"
    const val eid_i = "i"

    /**
     * The nine key and description pairs here must match the pairs used in resolve, so a change to
     * one list needs the same change in the other.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p9F_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p9F_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p9F_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p9F_d_desc, ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p9F_e_desc, ctx)
        pidw.initParentPIDV(eid_f, R.string.obd_p9F_f_desc, ctx)
        pidw.initParentPIDV(eid_g, R.string.obd_p9F_g_desc, ctx)
        pidw.initParentPIDV(eid_h, R.string.obd_p9F_h_desc, ctx)
        pidw.initParentPIDV(eid_i, R.string.obd_p9F_i_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {

        // Support bits of byte A, 0 - not supported
        val a0 = ELMBitUtil.cutBits(a, 0, 0)

        // Bits 1 to 7 follow the same pattern as bit 0, and each one gates the entry that comes
        // one letter after the entry gated by the bit before it.
        val a1 = ELMBitUtil.cutBits(a, 1, 1)

        val a2 = ELMBitUtil.cutBits(a, 2, 2)

        val a3 = ELMBitUtil.cutBits(a, 3, 3)

        val a4 = ELMBitUtil.cutBits(a, 4, 4)

        val a5 = ELMBitUtil.cutBits(a, 5, 5)

        val a6 = ELMBitUtil.cutBits(a, 6, 6)

        val a7 = ELMBitUtil.cutBits(a, 7, 7)

        // Entry a shows the whole byte as a plain number with no unit, so A = 5 shows "5".
        pidw.setParentPIDV(eid_a, R.string.obd_p9F_a_desc, ctx, { ival ->
            ival.value = a.toString()
            ival.unit = M01Unit.invalidUnit
            ival.valueFormat = "0"
        })

        // raw stores the support bit, not the data byte. The data bytes are every second one (b,
        // d, f and so on), so c, e, g and the others are not read here.
        pidw.setParentPIDV(eid_b, R.string.obd_p9F_b_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a0, b, ival)
            ival.raw = a0.toString()
            ival.valueFormat = "0"
        })

        pidw.setParentPIDV(eid_c, R.string.obd_p9F_c_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a1, d, ival)
            ival.raw = a1.toString()
            ival.valueFormat = "0"
        })

        pidw.setParentPIDV(eid_d, R.string.obd_p9F_d_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a2, f, ival)
            ival.raw = a2.toString()
            ival.valueFormat = "0"
        })

        pidw.setParentPIDV(eid_e, R.string.obd_p9F_e_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a3, h, ival)
            ival.raw = a3.toString()
            ival.valueFormat = "0"
        })

        pidw.setParentPIDV(eid_f, R.string.obd_p9F_f_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a4, j, ival)
            ival.raw = a4.toString()
            ival.valueFormat = "0"
        })

        pidw.setParentPIDV(eid_g, R.string.obd_p9F_g_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a5, l, ival)
            ival.raw = a5.toString()
            ival.valueFormat = "0"
        })

        pidw.setParentPIDV(eid_h, R.string.obd_p9F_h_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a6, n, ival)
            ival.raw = a6.toString()
            ival.valueFormat = "0"
        })

        // This is the last pair: bit 7 of A gates byte p.
        pidw.setParentPIDV(eid_i, R.string.obd_p9F_i_desc, ctx, { ival ->
            ival.value = getFuelSystemUsePercentage(ctx, a7, p, ival)
            ival.raw = a7.toString()
            ival.valueFormat = "0"
        })
    }

    /**
     * If bitParam is 0, the result is the not-supported string, the unit is set to invalidUnit and
     * param is ignored. Otherwise the unit is set to percentUnit and the text is the result of
     * M01Algorithm.a5 applied to param. Callers in resolve set no unit of their own, so the unit
     * chosen here is the one the entry keeps.
     */
    fun getFuelSystemUsePercentage(
        ctx: Context, bitParam: Int, param: Int, iVal: IVal
    ): String {
        // Only 0 counts as not supported, so any other value goes to the percent branch.
        return if (bitParam == 0)  {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.percentUnit
            val v = M01Algorithm.a5.invoke(param)
            v.toString()
        }
    }
}
