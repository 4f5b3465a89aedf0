/*
 * Decodes the response for code 0105 into eight child readings under one parent entry. init
 * registers the parent and eight child keys with their description strings, and resolve fills in
 * those same keys. resolve pairs bit n of byte a with two consecutive data bytes: bit 0 goes with
 * b and c, and so on up to bit 7 with p and q. getValue then picks either a not-supported text or
 * a number from M01Algorithm.a9, and sets the child's unit to match.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p10

import android.content.Context

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P105Resolver : BaseResolver("0105") {

    /**
     * This is the key of the parent entry, and every child in this file is registered and set
     * under it.
     */
    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p105_a_desc, ctx)
        pidw.initSonPIDV(eid_a, "bc", R.string.obd_p105_bc_desc, ctx)
        pidw.initSonPIDV(eid_a, "de", R.string.obd_p105_de_desc, ctx)
        pidw.initSonPIDV(eid_a, "fg", R.string.obd_p105_fg_desc, ctx)
        pidw.initSonPIDV(eid_a, "hi", R.string.obd_p105_hi_desc, ctx)
        pidw.initSonPIDV(eid_a, "jk", R.string.obd_p105_jk_desc, ctx)
        pidw.initSonPIDV(eid_a, "lm", R.string.obd_p105_lm_desc, ctx)
        pidw.initSonPIDV(eid_a, "no", R.string.obd_p105_no_desc, ctx)
        pidw.initSonPIDV(eid_a, "pq", R.string.obd_p105_pq_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The start and end indexes are equal, so each call cuts out a single bit of a, at
        // positions 0 to 7, one for each child below.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        val a6 = ELMBitUtil.cutBits(a, 6, 6)
        val a7 = ELMBitUtil.cutBits(a, 7, 7)

        // Each later block moves one bit up and two bytes along, ending with bit 7 and bytes p and
        // q.
        pidw.setSonPIDV(eid_a, "bc", R.string.obd_p105_bc_desc, ctx) {
            it.value = getValue(ctx, a0, b, c, it)
        }
        pidw.setSonPIDV(eid_a, "de", R.string.obd_p105_de_desc, ctx) {
            it.value = getValue(ctx, a1, d, e, it)
        }
        pidw.setSonPIDV(eid_a, "fg", R.string.obd_p105_fg_desc, ctx) {
            it.value = getValue(ctx, a2, f, g, it)
        }
        pidw.setSonPIDV(eid_a, "hi", R.string.obd_p105_hi_desc, ctx) {
            it.value = getValue(ctx, a3, h, i, it)
        }
        pidw.setSonPIDV(eid_a, "jk", R.string.obd_p105_jk_desc, ctx) {
            it.value = getValue(ctx, a4, j, k, it)
        }
        pidw.setSonPIDV(eid_a, "lm", R.string.obd_p105_lm_desc, ctx) {
            it.value = getValue(ctx, a5, l, m, it)
        }
        pidw.setSonPIDV(eid_a, "no", R.string.obd_p105_no_desc, ctx) {
            it.value = getValue(ctx, a6, n, o, it)
        }
        pidw.setSonPIDV(eid_a, "pq", R.string.obd_p105_pq_desc, ctx) {
            it.value = getValue(ctx, a7, p, q, it)
        }
    }

    // A count is shown only when the support bit is set and one of the two data bytes is non-zero
    private fun getValue(ctx: Context, supportBit: Int, data1: Int, data2: Int, iVal: IVal): String {
        // For example, a support bit of 1 with data bytes 0 and 0 still gives the not-supported
        // text, and so does a support bit of 0 with any data.
        val value = if (supportBit == 0 || (data1 == 0 && data2 == 0)) {
            // The unit is written into iVal directly, while the returned text is assigned to
            // it.value by the caller.
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.countUnit
            // The two data bytes are combined by a9 into a whole number.
            M01Algorithm.a9(data1, data2).toString()
        }
        return value
    }

}
