/*
 * Converts the Pid.p70 response into four pressure entries and two control-status entries, plus
 * the value a shown without a unit. init registers six parent entries and two children under
 * eid_j. resolve fills the four pressure parents and the two children, each gated by one flag bit
 * from a. Flags a0, a1, a3 and a4 gate the pressures read from the pairs b/c, d/e, f/g and h/i,
 * while a2 and a5 gate the status decoded from j0/j1 and j2/j3. Both helpers set the unit on the
 * entry they receive as well as returning its text.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p7

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P70Resolver : BaseResolver(Pid.p70) {

    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"
    const val eid_j = "j"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"

    const val eid_j_j01 = "j01"
    const val eid_j_j23 = "j23"

    override fun init(
        ctx: Context,
        pidw: PIDW
    ) {
        pidw.initParentPIDV(eid_a, R.string.obd_p70_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p70_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p70_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p70_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p70_hi_desc, ctx)
        pidw.initParentPIDV(eid_j, R.string.obd_p70_j_desc, ctx)

        pidw.initSonPIDV(eid_j, eid_j_j01, R.string.obd_p70_j01_desc, ctx)
        pidw.initSonPIDV(eid_j, eid_j_j23, R.string.obd_p70_j23_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Support bits carried in byte A
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)

        // Control status bits carried in byte J
        val j0 = ELMBitUtil.cutBits(j, 0, 0)
        val j1 = ELMBitUtil.cutBits(j, 1, 1)
        val j2 = ELMBitUtil.cutBits(j, 2, 2)
        val j3 = ELMBitUtil.cutBits(j, 3, 3)

        pidw.setParentPIDV(eid_a, R.string.obd_p70_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_bc, R.string.obd_p70_bc_desc, ctx) {
            // raw records the gating flag as text, so an entry that shows the not-supported string
            // carries "0" here.
            it.value = getPressureValue(ctx, a0, b, c, it)
            it.raw = a0.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p70_de_desc, ctx) {
            it.value = getPressureValue(ctx, a1, d, e, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fg, R.string.obd_p70_fg_desc, ctx) {
            // a2 is skipped in the pressure sequence because it gates the j0/j1 control status
            // instead.
            it.value = getPressureValue(ctx, a3, f, g, it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_hi, R.string.obd_p70_hi_desc, ctx) {
            it.value = getPressureValue(ctx, a4, h, i, it)
            it.raw = a4.toString()
            it.valueFormat = "0"
        }

        // Only the two children under eid_j are filled; the eid_j parent registered in init gets
        // no value in resolve.
        pidw.setSonPIDV(eid_j, eid_j_j01, R.string.obd_p70_j01_desc, ctx) {
            it.value = getPressureControlStatus(ctx, a2, j0, j1, it)
            it.raw = ""
        }

        pidw.setSonPIDV(eid_j, eid_j_j23, R.string.obd_p70_j23_desc, ctx) {
            it.value = getPressureControlStatus(ctx, a5, j2, j3, it)
            it.raw = ""
        }
    }

    /**
     * One flag decides the result. If it is 0, the result is the not-supported string with no
     * unit. Any other value converts the byte pair through M01Algorithm.a39 in the pressure unit.
     * Unlike the P6F helper, there is no branch that shows a byte unchanged. Example: a0 = 0
     * leaves b and c unread.
     */
    fun getPressureValue(
        ctx: Context, bitParam: Int, param1: Int, param2: Int, iVal: IVal
    ): String {
        val result: String
        if (bitParam == 0) {
            iVal.unit = M01Unit.invalidUnit
            result = ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.pressureUnit
            result = M01Algorithm.a39(param1, param2).toString()
        }
        return  result
    }

    /**
     * enable gates the pair of status bits; bitParam1 and bitParam2 are only examined when enable
     * is nonzero.
     */
    fun getPressureControlStatus(
        ctx: Context,
        enable: Int,
        bitParam1: Int,
        bitParam2: Int,
        iVal: IVal
    ): String {
        val result: String

        // The unit is set before either branch, because every outcome here is a state name rather
        // than a number.
        iVal.unit = M01Unit.invalidUnit
        result = if (enable == 0) {
            ctx.getString(R.string.obd_notsupport)
        } else {
            // The pair is read as a two-bit code: 0/0 gives reserved, 0/1 open loop, 1/0 closed
            // loop, and every other combination falls to the fault string. Example: enable 1, j0 =
            // 1, j1 = 0 gives obd_closeloop_1.
            if (bitParam1 == 0 && bitParam2 == 0) {
                ctx.getString(R.string.obd_reserved)
            } else if (bitParam1 == 0 && bitParam2 == 1) {
                ctx.getString(R.string.obd_openloop_1)
            } else if (bitParam1 == 1 && bitParam2 == 0) {
                ctx.getString(R.string.obd_closeloop_1)
            } else {
                ctx.getString(R.string.obd_fault_1)
            }
        }

        return result
    }
}
