/*
 * Decodes the PID 8C response into nine display entries on a PIDW. init registers each entry with
 * its description, and resolve fills those entries afterwards. resolve reads one support flag per
 * bit of a and pairs each flag with two values, from b,c through p,q. The first four pairs become
 * percentages through M01Algorithm.a41, and the last four are computed with a42. Any pair whose
 * flag is 0 shows the not-supported text instead.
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

object P8CResolver : BaseResolver(
    Pid.p8C
) {

    /**
     * Entry keys. Each entry passes the same key to initParentPIDV in init and to setParentPIDV in
     * resolve.
     */
    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"
    const val eid_jk = "jk"
    const val eid_lm = "lm"
    const val eid_no = "no"
    const val eid_pq = "pq"

    const val eid_a_a0: String = "a0"
    const val eid_a_a1: String = "a1"
    const val eid_a_a2: String = "a2"
    const val eid_a_a3: String = "a3"
    const val eid_a_a4: String = "a4"
    const val eid_a_a5: String = "a5"
    const val eid_a_a6: String = "a6"
    const val eid_a_a7: String = "a7"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p8C_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p8C_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p8C_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p8C_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p8C_hi_desc, ctx)
        pidw.initParentPIDV(eid_jk, R.string.obd_p8C_jk_desc, ctx)
        pidw.initParentPIDV(eid_lm, R.string.obd_p8C_lm_desc, ctx)
        pidw.initParentPIDV(eid_no, R.string.obd_p8C_no_desc, ctx)
        pidw.initParentPIDV(eid_pq, R.string.obd_p8C_pq_desc, ctx)
    }

    /**
     * Builds the text for one of the first four pairs and sets the unit on iVal as a side effect,
     * so the unit follows the flag. A flag of 0 gives invalidUnit and the not-supported string.
     * Any other flag gives percentUnit and a41(firstParam, secondParam).
     */
    private fun getPercentValue(
        ctx: Context,
        bitParam: Int,
        firstParam: Int,
        secondParam: Int,
        iVal: IVal
    ): String {
        return if (bitParam == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.percentUnit
            M01Algorithm.a41(firstParam, secondParam).toString()
        }
    }

    /**
     * Uses the same flag test as getPercentValue but computes with a42 and leaves the unit
     * untouched. The callers set invalidUnit themselves after this call.
     */
    private fun getInvalidValue(
        ctx: Context,
        bitParam: Int,
        firstParam: Int,
        secondParam: Int,
        iVal: IVal
    ): String {
        return if (bitParam == 0) {
            ctx.getString(R.string.obd_notsupport)
        } else {
            M01Algorithm.a42(firstParam, secondParam).toString()
        }
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each bit of A tells whether the matching value pair is supported
        val pAIntValue = ELMBitUtil.cutBits(a, 0, 0)
        val pBIntValue = ELMBitUtil.cutBits(a, 1, 1)
        val pCIntValue = ELMBitUtil.cutBits(a, 2, 2)
        val pDIntValue = ELMBitUtil.cutBits(a, 3, 3)
        val pEIntValue = ELMBitUtil.cutBits(a, 4, 4)
        val pFIntValue = ELMBitUtil.cutBits(a, 5, 5)
        val pGIntValue = ELMBitUtil.cutBits(a, 6, 6)
        val pHIntValue = ELMBitUtil.cutBits(a, 7, 7)

        // Entry a shows the whole flag byte as a plain integer with no unit.
        pidw.setParentPIDV(eid_a, R.string.obd_p8C_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        // raw holds only this pair's support flag, not the pair values. For example, when the bc
        // flag is 0 this entry shows the not-supported text, raw "0" and invalidUnit.
        pidw.setParentPIDV(eid_bc, R.string.obd_p8C_bc_desc, ctx) {
            it.value = getPercentValue(ctx, pAIntValue, b, c, it)
            it.raw = pAIntValue.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p8C_de_desc, ctx) {
            it.value = getPercentValue(ctx, pBIntValue, d, e, it)
            it.raw = pBIntValue.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_p8C_fg_desc, ctx) {
            it.value = getPercentValue(ctx, pCIntValue, f, g, it)
            it.raw = pCIntValue.toString()
            it.valueFormat = "0"
        }


        pidw.setParentPIDV(eid_hi, R.string.obd_p8C_hi_desc, ctx) {
            it.value = getPercentValue(ctx, pDIntValue, h, i, it)
            it.raw = pDIntValue.toString()
            it.valueFormat = "0"
        }

        // From here on the unit is set after getInvalidValue, so these four entries stay at
        // invalidUnit whether or not their flag is set. No valueFormat is assigned to them.
        pidw.setParentPIDV(eid_jk, R.string.obd_p8C_jk_desc, ctx) {
            it.value = getInvalidValue(ctx, pEIntValue, j, k, it)
            it.raw = pEIntValue.toString()
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_lm, R.string.obd_p8C_lm_desc, ctx) {
            it.value = getInvalidValue(ctx, pFIntValue, l, m, it)
            it.raw = pFIntValue.toString()
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_no, R.string.obd_p8C_no_desc, ctx) {
            it.value = getInvalidValue(ctx, pGIntValue, n, o, it)
            it.raw = pGIntValue.toString()
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_pq, R.string.obd_p8C_pq_desc, ctx) {
            it.value = getInvalidValue(ctx, pHIntValue, p, q, it)
            it.raw = pHIntValue.toString()
            it.unit = M01Unit.invalidUnit
        }
    }

}
