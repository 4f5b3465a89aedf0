/*
 * Decodes a response for the PID given to BaseResolver into three display entries: the flag byte a
 * and two mass-concentration values, from bytes b/c and d/e. init registers the entry ids that
 * resolve then fills. Bits 0 and 1 of a each decide whether their byte pair is computed with
 * M01Algorithm.a45 or shown as "not supported".
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P86Resolver : BaseResolver(Pid.p86) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_bc = "bc"
    const val eid_de = "de"

    /**
     * The ids and description strings must match the pairs used in resolve's setParentPIDV calls.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p86_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p86_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p86_de_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a解析
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        // Only a zero or non-zero result matters; the helper tests it against 0.
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        pidw.setParentPIDV(eid_a, R.string.obd_p86_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_p86_bc_desc, ctx) {
            it.value = getMassConcentrationValue(ctx, a0, b, c, it)
            // Raw records the flag bit, so it reads 0 whenever the value is the "not supported"
            // text.
            it.raw = a0.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p86_de_desc, ctx) {
            it.value = getMassConcentrationValue(ctx, a1, d, e, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Serves both entries; the unit is written onto the passed IVal as a side effect of choosing
     * the value.
     */
    private fun getMassConcentrationValue(
        ctx: Context,
        bit: Int,
        b: Int,
        c: Int,
        rawSubV: IVal
    ): String {
        // A 0 bit ignores the bytes entirely and pairs the text with the invalid unit.
        return if (bit == 0) {
            rawSubV.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            rawSubV.unit = M01Unit.massConcentrationUnit
            // The Float conversion makes the text always carry a decimal part, e.g. 12 becomes
            // "12.0".
            M01Algorithm
                .a45(b, c)
                .toFloat()
                .toString()
        }
    }


}
