/*
 * Turns one response into eight child values under parent entry "a", one for each pair of bytes
 * from b to q. init registers the parent and its eight children with their description strings,
 * and resolve then fills each child through setSonPIDV. Both methods use the same child keys, so a
 * key added to one must also be added to the other. getValue picks, for each child, either a
 * not-supported text or a count, and sets the unit to match.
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

object P104Resolver : BaseResolver("0104") {

    /**
     * Parent key shared by every child entry in both init and resolve.
     */
    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p104_a_desc, ctx)
        pidw.initSonPIDV(eid_a, "bc", R.string.obd_p104_bc_desc, ctx)
        pidw.initSonPIDV(eid_a, "de", R.string.obd_p104_de_desc, ctx)
        pidw.initSonPIDV(eid_a, "fg", R.string.obd_p104_fg_desc, ctx)
        pidw.initSonPIDV(eid_a, "hi", R.string.obd_p104_hi_desc, ctx)
        pidw.initSonPIDV(eid_a, "jk", R.string.obd_p104_jk_desc, ctx)
        pidw.initSonPIDV(eid_a, "lm", R.string.obd_p104_lm_desc, ctx)
        pidw.initSonPIDV(eid_a, "no", R.string.obd_p104_no_desc, ctx)
        pidw.initSonPIDV(eid_a, "pq", R.string.obd_p104_pq_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each bit of A tells whether the matching pair of bytes is supported
        val p_a_0 = ELMBitUtil.cutBits(a, 0, 0)
        val p_a_1 = ELMBitUtil.cutBits(a, 1, 1)
        val p_a_2 = ELMBitUtil.cutBits(a, 2, 2)
        val p_a_3 = ELMBitUtil.cutBits(a, 3, 3)
        val p_a_4 = ELMBitUtil.cutBits(a, 4, 4)
        val p_a_5 = ELMBitUtil.cutBits(a, 5, 5)
        val p_a_6 = ELMBitUtil.cutBits(a, 6, 6)
        val p_a_7 = ELMBitUtil.cutBits(a, 7, 7)

        // Bit n of a gates pair n in order: bit 0 goes with b and c, and bit 7 goes with p and q.
        pidw.setSonPIDV(eid_a, "bc", R.string.obd_p104_bc_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_0, b, c, iVal)
        }
        pidw.setSonPIDV(eid_a, "de", R.string.obd_p104_de_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_1, d, e, iVal)
        }
        pidw.setSonPIDV(eid_a, "fg", R.string.obd_p104_fg_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_2, f, g, iVal)
        }
        pidw.setSonPIDV(eid_a, "hi", R.string.obd_p104_hi_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_3, h, i, iVal)
        }
        pidw.setSonPIDV(eid_a, "jk", R.string.obd_p104_jk_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_4, j, k, iVal)
        }
        pidw.setSonPIDV(eid_a, "lm", R.string.obd_p104_lm_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_5, l, m, iVal)
        }
        pidw.setSonPIDV(eid_a, "no", R.string.obd_p104_no_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_6, n, o, iVal)
        }
        pidw.setSonPIDV(eid_a, "pq", R.string.obd_p104_pq_desc, ctx) { iVal ->
            iVal.value = getValue(ctx, p_a_7, p, q, iVal)
        }
    }

    /**
     * passed and total are the two bytes of one pair, in that order.
     */
    private fun getValue(
        ctx: Context, abit: Int, passed: Int, total: Int, iVal: IVal
    ): String {
        // A pair shows as not supported when its bit is 0, or when both bytes are 0 even though
        // the bit is set. For example, bit 1 set with passed 0 and total 0 still gives the
        // not-supported text.
        return if (abit == 0 || (passed == 0 && total == 0)) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            // The unit is set on iVal before the value is returned, so the caller's assignment
            // only sets the text.
            iVal.unit = M01Unit.countUnit
            // The count comes from M01Algorithm.a9 applied to the pair, as a whole number.
            M01Algorithm.a9.invoke(passed, total).toString()
        }
    }

}
