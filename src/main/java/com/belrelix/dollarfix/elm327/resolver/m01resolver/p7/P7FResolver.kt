/*
 * Decodes this PID into four entries: the raw support byte a, and three time values built from the
 * byte groups b–e, f–i and j–m. Bits 0, 1 and 2 of a each gate one group. getTimeValue either
 * reports a group as not supported or converts its four bytes to seconds through M01Algorithm.a36.
 * init registers each key that resolve later fills, using the same eid constants and description
 * strings.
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

object P7FResolver : BaseResolver(Pid.p7F) {
    /**
     * Keys for the support byte and the three time groups; the letters name the inherited bytes
     * each group reads.
     */
    const val eid_a = "a"
    const val eid_bcde = "bcde"
    const val eid_fghi = "fghi"
    const val eid_jklm = "jklm"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"

    override fun init(ctx: Context, pidw: PIDW) {
        //子PID
        pidw.initParentPIDV(eid_a, R.string.obd_p7F_a_desc, ctx)
        pidw.initParentPIDV(eid_bcde, R.string.obd_p7F_bcde_desc, ctx)
        pidw.initParentPIDV(eid_fghi, R.string.obd_p7F_fghi_desc, ctx)
        pidw.initParentPIDV(eid_jklm, R.string.obd_p7F_jklm_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        //子PID
        val a0: Int = ELMBitUtil.cutBits(a, 0, 0)
        val a1: Int = ELMBitUtil.cutBits(a, 1, 1)
        val a2: Int = ELMBitUtil.cutBits(a, 2, 2)

        pidw.setParentPIDV(eid_a, R.string.obd_p7F_a_desc, ctx) {
            // The support byte itself is shown as a plain number with no unit.
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bcde, R.string.obd_p7F_bcde_desc, ctx) {
            // getTimeValue also sets the unit on it, which is why this block assigns no unit
            // itself.
            it.value = getTimeValue(ctx, a0, b, c, d, e, it)
            // raw keeps the support bit, not the time bytes.
            it.raw = a0.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fghi, R.string.obd_p7F_fghi_desc, ctx) {
            it.value = getTimeValue(ctx, a1, f, g, h, i, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_jklm, R.string.obd_p7F_jklm_desc, ctx) {
            it.value = getTimeValue(ctx, a2, j, k, l, m, it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }
    }

    // Support bit 0 means "not supported"; otherwise the four bytes form a time in seconds
    fun getTimeValue(ctx: Context,
                     a: Int,
                     b: Int,
                     c: Int,
                     d: Int,
                     e: Int, w: IVal): String {
        // w is changed here as a side effect: its unit follows the chosen branch, so callers pass
        // the entry being filled. Only a support value of exactly 0 counts as unsupported.
        return if (a == 0) {
            w.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            w.unit = M01Unit.secondTimeUnit
            // a36 gives a whole number of seconds.
            M01Algorithm.a36.invoke(b, c, d, e).toString()
        }
    }

}
