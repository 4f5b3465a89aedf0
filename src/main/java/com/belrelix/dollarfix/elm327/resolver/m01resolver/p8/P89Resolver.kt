/*
 * Turns the mode 01 response for Pid.p89 into eleven display entries kept in a PIDW. init must run
 * first so that each entry exists with its description; resolve then fills the same entries by id.
 * Byte a carries support flags. Each flag gates two consecutive four-byte groups: bit 0 covers
 * bcde and fghi, bit 1 covers jklm and nopq, and so on up to bit 4, which covers h1i1j1k1 and
 * l1mln1o1. The byte values a through o1 are inherited from BaseResolver.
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

object P89Resolver: BaseResolver(Pid.p89) {
    /**
     * These ids key the entries in pidw, so init and resolve must pass the same id and description
     * for each entry.
     */
    const val eid_a = "a"
    const val eid_bcde = "bcde"
    const val eid_fghi = "fghi"
    const val eid_jklm = "jklm"
    const val eid_nopq = "nopq"
    const val eid_rstu = "rstu"
    const val eid_vwxy = "vwxy"
    const val eid_za1b1c1 = "za1b1c1"
    const val eid_d1e1f1g1 = "d1e1f1g1"
    const val eid_h1i1j1k1 = "h1i1j1k1"
    const val eid_l1mln1o1 = "l1mln1o1"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"

    /**
     * Registers only the eleven parent entries, one for the support byte and one per four-byte
     * group, in the same order that resolve fills them.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p89_a_desc, ctx)
        pidw.initParentPIDV(eid_bcde, R.string.obd_p89_bcde_desc, ctx)
        pidw.initParentPIDV(eid_fghi, R.string.obd_p89_fghi_desc, ctx)
        pidw.initParentPIDV(eid_jklm, R.string.obd_p89_jklm_desc, ctx)
        pidw.initParentPIDV(eid_nopq, R.string.obd_p89_nopq_desc, ctx)
        pidw.initParentPIDV(eid_rstu, R.string.obd_p89_rstu_desc, ctx)
        pidw.initParentPIDV(eid_vwxy, R.string.obd_p89_vwxy_desc, ctx)
        pidw.initParentPIDV(eid_za1b1c1, R.string.obd_p89_za1b1c1_desc, ctx)
        pidw.initParentPIDV(eid_d1e1f1g1, R.string.obd_p89_d1e1f1g1_desc, ctx)
        pidw.initParentPIDV(eid_h1i1j1k1, R.string.obd_p89_h1i1j1k1_desc, ctx)
        pidw.initParentPIDV(eid_l1mln1o1, R.string.obd_p89_l1m1n1o1_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Support flags for each pair of run time values, one bit each in byte A
        val va0 = ELMBitUtil.cutBits(a, 0, 0)
        // Each flag is read once and then shared by the two groups it gates, so one zero bit marks
        // both of those groups as not supported.
        val va1 = ELMBitUtil.cutBits(a, 1, 1)
        val va2 = ELMBitUtil.cutBits(a, 2, 2)
        val va3 = ELMBitUtil.cutBits(a, 3, 3)
        val va4 = ELMBitUtil.cutBits(a, 4, 4)

        // The support byte is shown as a plain decimal number with no unit, so the raw flag mask
        // stays visible next to the derived times.
        pidw.setParentPIDV(eid_a, R.string.obd_p89_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_bcde, R.string.obd_p89_bcde_desc, ctx) {
            // The unit of this entry is set inside getTotalRunTime through the passed IVal, so the
            // call must receive the same it whose value it fills.
            it.value = getTotalRunTime(ctx, va0, b, c, d, e, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_fghi, R.string.obd_p89_fghi_desc, ctx) {
            it.value = getTotalRunTime(ctx, va0, f, g, h, i, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_jklm, R.string.obd_p89_jklm_desc, ctx) {
            // From here on each flag moves to the next bit, va1, while the byte group moves on by
            // four.
            it.value = getTotalRunTime(ctx, va1, j, k, l, m, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_nopq, R.string.obd_p89_nopq_desc, ctx) {
            it.value = getTotalRunTime(ctx, va1, n, o, p, q, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_rstu, R.string.obd_p89_rstu_desc, ctx) {
            it.value = getTotalRunTime(ctx, va2, r, s, t, u, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_vwxy, R.string.obd_p89_vwxy_desc, ctx) {
            it.value = getTotalRunTime(ctx, va2, v, w, x, y, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_za1b1c1, R.string.obd_p89_za1b1c1_desc, ctx) {
            it.value = getTotalRunTime(ctx, va3, z, a1, b1, c1, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_d1e1f1g1, R.string.obd_p89_d1e1f1g1_desc, ctx) {
            it.value = getTotalRunTime(ctx, va3, d1, e1, f1, g1, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_h1i1j1k1, R.string.obd_p89_h1i1j1k1_desc, ctx) {
            it.value = getTotalRunTime(ctx, va4, h1, i1, j1, k1, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_l1mln1o1, R.string.obd_p89_l1m1n1o1_desc, ctx) {
            // The last group uses bit 4 like h1i1j1k1, with its id and description matching those
            // registered in init.
            it.value = getTotalRunTime(ctx, va4, l1, m1, n1, o1, it)
            it.raw = ""
            it.valueFormat = "0"
        }
    }

    /**
     * Gets its result by branching on the flag s. If s is 0, it returns the localized
     * not-supported text and marks the unit invalid. For any other value, it combines the four
     * bytes through M01Algorithm.a36 and sets a seconds unit. Because the unit is set on it as a
     * side effect, value and unit always come from the same branch.
     */
    private fun getTotalRunTime(ctx: Context, s: Int, P1: Int, P2: Int, P3: Int, P4: Int, it: IVal): String {
        return if (s == 0) {
            it.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            it.unit = M01Unit.secondTimeUnit
            M01Algorithm.a36(P1, P2, P3, P4).toString()
        }
    }
}
