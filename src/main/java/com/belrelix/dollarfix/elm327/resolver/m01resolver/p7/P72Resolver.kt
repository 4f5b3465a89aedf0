/*
 * Turns one PID response into five display entries: one shows the byte a unchanged, and four pair
 * a support flag taken from bits 0 to 3 of a with the bytes b, c, d and e. init registers each
 * entry id with its description resource, and resolve later fills those same ids with the same
 * resources, so the two lists must stay in step. getPercentValue writes the unit onto each entry
 * and chooses between the not-supported text and a number computed from the data byte.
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

object P72Resolver : BaseResolver(Pid.p72) {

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

        pidw.initParentPIDV(eid_a, R.string.obd_p72_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p72_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p72_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p72_d_desc, ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p72_e_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {

        // Each single-bit cut of a gates one data byte. For example, if a0 and a2 are non-zero but
        // a1 and a3 are 0, then b and d get numbers, while c and e show the not-supported text.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)

        pidw.setParentPIDV(eid_a, R.string.obd_p72_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_b, R.string.obd_p72_b_desc, ctx) {
            it.value = getPercentValue(ctx, a0, b, it)
            it.raw = a0.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_c, R.string.obd_p72_c_desc, ctx) {
            it.value = getPercentValue(ctx, a1, c, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_d, R.string.obd_p72_d_desc, ctx) {
            it.value = getPercentValue(ctx, a2, d, it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_e, R.string.obd_p72_e_desc, ctx) {
            it.value = getPercentValue(ctx, a3, e, it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }
    }

    // A support bit of 0 means the value is not supported
    fun getPercentValue(ctx: Context, x: Int, y: Int, iVal: IVal): String {
        // The unit is set on the passed entry as a side effect, so callers do not set it
        // themselves. y is only read when x is non-zero.
        return if (x == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.percentUnit
            // Converting with toFloat().toString() keeps a decimal point even for whole results,
            // so a result of 25 becomes "25.0".
            M01Algorithm.a5.run {
                // This returns from getPercentValue directly. run only scopes the call on a5.
                return this(y).toFloat().toString()
            }
        }
    }
}
