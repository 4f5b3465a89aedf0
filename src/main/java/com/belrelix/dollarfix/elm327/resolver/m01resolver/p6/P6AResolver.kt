/*
 * Turns one response for Pid.p6A into five display entries: one entry shows a as a plain number,
 * and four entries b through e are each gated by one flag from a. resolve fills the same ids and
 * description resources that init registers. Each of b to e shows the not-supported string when
 * its flag is zero. Otherwise it shows a percent from a5, formatted with the "0.##" pattern
 * instead of the "0" used in P69Resolver.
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

object P6AResolver : BaseResolver(Pid.p6A) {
    const val eid_a = "a" //0x,01,02,03
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_b = "b" //BYTE_NUM
    const val eid_c = "c" //BYTE_NUM
    const val eid_d = "d" //BYTE_NUM
    const val eid_e = "e" //BYTE_NUM
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p6a_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p6a_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p6a_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p6a_d_desc, ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p6a_e_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each call passes the same start and end position. The pairing is a0 gating b, a1 gating
        // c, a2 gating d and a3 gating e.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        //0x,01,02,03
        pidw.setParentPIDV(eid_a, R.string.obd_p6a_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_b, R.string.obd_p6a_b_desc, ctx) {
            // The data comes first and the flag second here, the reverse of P69Resolver's helper.
            // Swapping them would gate the entry on the data value instead of the flag.
            it.value = getPercentValue(ctx, b, a0, it)
            // raw keeps the flag rather than the data, so a raw of 0 marks an unsupported entry.
            it.raw = a0.toString()
            it.valueFormat = "0.##"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_c, R.string.obd_p6a_c_desc, ctx) {
            it.value = getPercentValue(ctx, c, a1, it)
            it.raw = a1.toString()
            it.valueFormat = "0.##"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_d, R.string.obd_p6a_d_desc, ctx) {
            it.value = getPercentValue(ctx, d, a2, it)
            it.raw = a2.toString()
            it.valueFormat = "0.##"
        }
        //BYTE_NUM
        pidw.setParentPIDV(eid_e, R.string.obd_p6a_e_desc, ctx) {
            it.value = getPercentValue(ctx, e, a3, it)
            it.raw = a3.toString()
            it.valueFormat = "0.##"
        }
    }

    /**
     * There is no total parameter, so every supported entry goes through a5. In P69Resolver, a
     * total of 128 selects a6 instead.
     */
    private fun getPercentValue(ctx: Context, param: Int, bitParam: Int, iVal: IVal): String {
        return if (bitParam == 0) {//不支持
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.percentUnit
            // The "0.##" pattern here matches the valueFormat each caller sets on its entry.
            ResolverUtil.Helper.format(M01Algorithm.a5(param), "0.##")
        }
    }
}
