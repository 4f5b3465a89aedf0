/*
 * Decodes a five-bit support mask plus forty data bytes into eleven display entries on a PIDW. The
 * entries are registered once in init and then filled in resolve. Bits 0 to 4 of byte a each gate
 * two four-byte counters. getTotalRunTime turns each gated group into either a seconds value or a
 * not-supported text, and sets the entry's unit to match.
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

/**
 * M01 P82解析器
 */
object P82Resolver: BaseResolver(Pid.p82) {

    /**
     * Eleven entry ids, each registered in init and filled in resolve; each four-part id names the
     * four bytes that make up its counter.
     */
    const val eid_a = "a"
    const val eid_bcde = "bcde"
    const val eid_fghi = "fghi"
    const val eid_jklm = "jklm"
    const val eid_nopq =  "nopq"
    const val eid_rstu = "rstu"
    const val eid_vwxy = "vwxy"
    const val eid_za1b1c1 = "za1b1c1"
    const val eid_d1e1f1g1 = "d1e1f1g1"
    const val eid_h1i1j1k1 = "h1i1j1k1"
    const val eid_l1mln1o1 = "l1mln1o1"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 =  "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"

    /**
     * Registers each of the eleven ids with its description resource, so every entry exists before
     * any value is assigned.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p82_a_desc, ctx)
        pidw.initParentPIDV(eid_bcde, R.string.obd_p82_bcde_desc, ctx)
        pidw.initParentPIDV(eid_fghi, R.string.obd_p82_fghi_desc, ctx)
        pidw.initParentPIDV(eid_jklm, R.string.obd_p82_jklm_desc, ctx)
        pidw.initParentPIDV(eid_nopq, R.string.obd_p82_nopq_desc, ctx)
        pidw.initParentPIDV(eid_rstu, R.string.obd_p82_rstu_desc, ctx)
        pidw.initParentPIDV(eid_vwxy, R.string.obd_p82_vwxy_desc, ctx)
        pidw.initParentPIDV(eid_za1b1c1, R.string.obd_p82_za1b1c1_desc, ctx)
        pidw.initParentPIDV(eid_d1e1f1g1, R.string.obd_p82_d1e1f1g1_desc, ctx)
        pidw.initParentPIDV(eid_h1i1j1k1, R.string.obd_p82_h1i1j1k1_desc, ctx)
        pidw.initParentPIDV(eid_l1mln1o1, R.string.obd_p82_l1m1n1o1_desc, ctx)
    }


    /**
     * Each mask bit gates two entries: bit 0 gates bcde and fghi, bit 1 gates jklm and nopq, bit 2
     * gates rstu and vwxy, bit 3 gates za1b1c1 and d1e1f1g1, and bit 4 gates h1i1j1k1 and
     * l1mln1o1.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        //0位
        val d_a0 = ELMBitUtil.cutBits(a, 0, 0)
        //1位
        val d_a1 = ELMBitUtil.cutBits(a, 1, 1)
        //2位
        val d_a2 = ELMBitUtil.cutBits(a, 2, 2)
        //3位
        val d_a3 = ELMBitUtil.cutBits(a, 3, 3)
        //4位
        val d_a4 = ELMBitUtil.cutBits(a, 4, 4)
        // Shows the mask byte itself as a plain number; for example a = 0x05 shows "5", meaning
        // bits 0 and 2 are set, so only bcde, fghi, rstu and vwxy can hold numeric times.
        pidw.setParentPIDV(eid_a, R.string.obd_p82_a_desc, ctx) {
            it.value = "$a"
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bcde, R.string.obd_p82_bcde_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a0, b, c, d, e, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fghi, R.string.obd_p82_fghi_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a0, f, g, h, i, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_jklm, R.string.obd_p82_jklm_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a1, j, k, l, m, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_nopq, R.string.obd_p82_nopq_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a1, n, o, p, q, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_rstu, R.string.obd_p82_rstu_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a2, r, s, t, u, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_vwxy, R.string.obd_p82_vwxy_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a2, v, w, x, y, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_za1b1c1, R.string.obd_p82_za1b1c1_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a3, z, a1, b1, c1, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_d1e1f1g1, R.string.obd_p82_d1e1f1g1_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a3, d1, e1, f1, g1, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_h1i1j1k1, R.string.obd_p82_h1i1j1k1_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a4, h1, i1, j1, k1, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_l1mln1o1, R.string.obd_p82_l1m1n1o1_desc, ctx) {
            it.value = getTotalRunTime(ctx, d_a4, l1, m1, n1, o1, it)
            it.raw = ""
            it.valueFormat = "0"
        }
    }

    /**
     * 通用根据二进制位值获取结果
     */
    fun getTotalRunTime(ctx: Context, bit: Int, h: Int, m: Int, l: Int, s: Int, p: IVal): String {
        // A cleared support bit short-circuits, and the four bytes are never read.
        return if (bit == 0) {
            p.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            // Even with the bit set, all four bytes at 0xff also count as not supported; any other
            // mix, including all zeros, is passed to a36.
            if (h == 0xff && m == 0xff && l == 0xff && s == 0xff) {
                p.unit = M01Unit.invalidUnit
                ctx.getString(R.string.obd_notsupport)
            } else {
                // The unit is written in every branch, so the entry's unit always agrees with
                // whether the returned text is a number or the not-supported string.
                p.unit = M01Unit.secondTimeUnit
                val value = M01Algorithm.a36(h, m, l, s)
                // toLong drops any fractional part before printing, so the text holds only whole
                // digits with no unit attached.
                value.toLong().toString()
            }
        }
    }


}
