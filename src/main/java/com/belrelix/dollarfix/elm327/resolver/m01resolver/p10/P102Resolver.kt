/*
 * Registers a parent value under key "a" and eight child values keyed "bc" through "pq", then
 * fills each child during resolve. Each child's result depends on one bit position of the
 * inherited value a and on a pair of the inherited values b through q. A child shows either the
 * not-supported string with the invalid unit, or the count that M01Algorithm.a9 derives from its
 * pair. Keys and string resources are repeated in init and resolve, so the two lists must change
 * together.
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

object P102Resolver: BaseResolver("0102") {
    /**
     * The order and keys here mirror resolve, where each key is tied to a fixed bit of a and a
     * fixed pair of values.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p102_a_desc, ctx)
        pidw.initSonPIDV(eid_a, "bc", R.string.obd_p102_bc_desc, ctx)
        pidw.initSonPIDV(eid_a, "de", R.string.obd_p102_de_desc, ctx)
        pidw.initSonPIDV(eid_a, "fg", R.string.obd_p102_fg_desc, ctx)
        pidw.initSonPIDV(eid_a, "hi", R.string.obd_p102_hi_desc, ctx)
        pidw.initSonPIDV(eid_a, "jk", R.string.obd_p102_jk_desc, ctx)
        pidw.initSonPIDV(eid_a, "lm", R.string.obd_p102_lm_desc, ctx)
        pidw.initSonPIDV(eid_a, "no", R.string.obd_p102_no_desc, ctx)
        pidw.initSonPIDV(eid_a, "pq", R.string.obd_p102_pq_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val a = this.a
        // Calls with equal start and end bounds each select a single bit position of a: bit 0
        // gates "bc", bit 1 gates "de", and so on up to bit 7 for "pq".
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        val a6 = ELMBitUtil.cutBits(a, 6, 6)
        val a7 = ELMBitUtil.cutBits(a, 7, 7)
        pidw.setSonPIDV(eid_a, "bc", R.string.obd_p102_bc_desc, ctx) {
            // Example: with a0 = 1, b = 0 and c = 0, the child still reads as not supported,
            // because the zero check covers the whole pair.
            it.value = getValue(ctx, a0, b, c, it)
        }
        pidw.setSonPIDV(eid_a, "de", R.string.obd_p102_de_desc, ctx) {
            it.value = getValue(ctx, a1, d, e, it)
        }
        pidw.setSonPIDV(eid_a, "fg", R.string.obd_p102_fg_desc, ctx) {
            it.value = getValue(ctx, a2, f, g, it)
        }
        pidw.setSonPIDV(eid_a, "hi", R.string.obd_p102_hi_desc, ctx) {
            it.value = getValue(ctx, a3, h, i, it)
        }
        pidw.setSonPIDV(eid_a, "jk", R.string.obd_p102_jk_desc, ctx) {
            it.value = getValue(ctx, a4, j, k, it)
        }
        pidw.setSonPIDV(eid_a, "lm", R.string.obd_p102_lm_desc, ctx) {
            it.value = getValue(ctx, a5, l, m, it)
        }
        pidw.setSonPIDV(eid_a, "no", R.string.obd_p102_no_desc, ctx) {
            it.value = getValue(ctx, a6, n, o, it)
        }
        pidw.setSonPIDV(eid_a, "pq", R.string.obd_p102_pq_desc, ctx) {
            it.value = getValue(ctx, a7, p, q, it)
        }
    }

    // Unsupported when the support bit is clear or both data bytes are zero
    private fun getValue(ctx: Context, a: Int, b: Int, c: Int, iVal: IVal): String {
        // This starting "0" never reaches the caller, since both branches below overwrite it.
        var valString = "0"
        if (a == 0 || (b == 0 && c == 0)) {
            iVal.unit = M01Unit.invalidUnit
            valString = ctx.getString(R.string.obd_notsupport)
        } else {
            // Both data bytes go to M01Algorithm.a9 unchanged, which gives an integer count.
            iVal.unit = M01Unit.countUnit
            valString = M01Algorithm.a9.invoke(b, c).toString()
        }
        return valString
    }

    /**
     * Every child registered and set above is attached under this parent key.
     */
    const val eid_a = "a"
}
