/*
 * Turns one response for Pid.p69 into seven display entries: one entry shows a as a plain number,
 * and six entries b through g are each gated by one flag taken from a. init registers the seven
 * ids with their description resources, and resolve fills those same ids through setParentPIDV.
 * For each of b to g, the matching flag decides whether the entry shows the not-supported string
 * or a percent value. The last argument of getPercentValue picks which algorithm converts the
 * data.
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
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P69Resolver : BaseResolver(Pid.p69) {
    const val eid_a = "a" //0x,01,02,03,04,05
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_b = "b" //BYTE_NUM
    const val eid_c = "c" //BYTE_NUM
    const val eid_d = "d" //BYTE_NUM
    const val eid_e = "e" //BYTE_NUM
    const val eid_f = "f" //BYTE_NUM
    const val eid_g = "g" //BYTE_NUM
    /**
     * Each id and description pair here must match the pair that resolve later passes to
     * setParentPIDV for the same entry.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p69_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p69_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p69_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p69_d_desc, ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p69_e_desc, ctx)
        pidw.initParentPIDV(eid_f, R.string.obd_p69_f_desc, ctx)
        pidw.initParentPIDV(eid_g, R.string.obd_p69_g_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each call passes the same start and end position, so there is one flag per position 0 to
        // 5 of a. The pairing is a0 with b, a1 with c, and so on up to a5 with g.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        //0x,01,02,03,04,05
        pidw.setParentPIDV(eid_a, R.string.obd_p69_a_desc, ctx) {
            // Shown as a plain number with no unit, so the value the flags come from stays visible
            // beside the entries it gates.
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_b, R.string.obd_p69_b_desc, ctx) {
            it.value = getPercentValue(ctx, a0, b, 255, it)
            // raw holds the gating flag, not the data value, so raw is 0 exactly when value is the
            // not-supported string.
            it.raw = a0.toString()
            it.valueFormat = "0"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_c, R.string.obd_p69_c_desc, ctx) {
            it.value = getPercentValue(ctx, a1, c, 255, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_d, R.string.obd_p69_d_desc, ctx) {
            // Passing 128 here, as for g, sends the value through a6 instead of a5. The entries b,
            // c, e and f pass 255.
            it.value = getPercentValue(ctx, a2, d, 128, it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_e, R.string.obd_p69_e_desc, ctx) {
            it.value = getPercentValue(ctx, a3, e, 255, it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_f, R.string.obd_p69_f_desc, ctx) {
            it.value = getPercentValue(ctx, a4, f, 255, it)
            it.raw = a4.toString()
            it.valueFormat = "0"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_g, R.string.obd_p69_g_desc, ctx) {
            it.value = getPercentValue(ctx, a5, g, 128, it)
            it.raw = a5.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Arguments run flag first, then data. The helper of the same name in P6AResolver takes them
     * the other way round.
     */
    private fun getPercentValue(
        ctx: Context,
        bitParam: Int,
        param: Int,
        totalPackages: Int,
        iVal: IVal
    ): String {
        // A zero flag ignores the data entirely and sets the unit to invalidUnit.
        return if (bitParam == 0) {//不支持
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            // Only exactly 255 selects a5, and any other total (128 in the calls above) falls to
            // a6. Both branches set percentUnit, so the unit does not depend on this choice.
            if (totalPackages == 255) {
                iVal.unit = M01Unit.percentUnit
                ResolverUtil.Helper.format(M01Algorithm.a5(param), "0").toString()
            } else {
                iVal.unit = M01Unit.percentUnit
                ResolverUtil.Helper.format(M01Algorithm.a6(param), "0").toString()
            }
        }
    }
}
