/*
 * Decodes the mode 01 response for PID 0103 into eight child values under one parent entry "a".
 * init registers the parent and the eight children with their description strings, and resolve
 * later fills each child on the same PIDW. Each child pairs one bit of byte a with two further
 * bytes (b and c for bit 0, d and e for bit 1, through p and q for bit 7). getValue turns each
 * triple into either a not-supported text or a count.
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

object P103Resolver : BaseResolver("0103") {
    const val eid_a = "a";//父pid
    /**
     * The child keys "bc" to "pq" registered here are passed again with the same eid in resolve,
     * so renaming a key in one place means renaming it in the other.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        //父描述
        pidw.initParentPIDV(eid_a, R.string.obd_p103_a_desc, ctx)
        //子描述
        pidw.initSonPIDV(
            eid_a,
            "bc",
            R.string.obd_p103_bc_desc,
            ctx
        )
        pidw.initSonPIDV(
            eid_a,
            "de",
            R.string.obd_p103_de_desc,
            ctx
        )
        pidw.initSonPIDV(
            eid_a,
            "fg",
            R.string.obd_p103_fg_desc,
            ctx
        )
        pidw.initSonPIDV(
            eid_a,
            "hi",
            R.string.obd_p103_hi_desc,
            ctx
        )
        pidw.initSonPIDV(
            eid_a,
            "jk",
            R.string.obd_p103_jk_desc,
            ctx
        )
        pidw.initSonPIDV(
            eid_a,
            "lm",
            R.string.obd_p103_lm_desc,
            ctx
        )
        pidw.initSonPIDV(
            eid_a,
            "no",
            R.string.obd_p103_no_desc,
            ctx
        )
        pidw.initSonPIDV(
            eid_a,
            "pq",
            R.string.obd_p103_pq_desc,
            ctx
        )
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // These are bit positions 0 to 7, one per child. Each is given to cutBits as both start
        // and end, so every call takes out a single bit.
        val t0 = 0;
        val t1 = 1;
        val t2 = 2;
        val t3 = 3;
        val t4 = 4;
        val t5 = 5;
        val t6 = 6;
        val t7 = 7;

        // 每个子项对应字节A中的一位
        val t0str = ELMBitUtil.cutBits(a, t0, t0);
        val t1str = ELMBitUtil.cutBits(a, t1, t1);
        val t2str = ELMBitUtil.cutBits(a, t2, t2);
        val t3str = ELMBitUtil.cutBits(a, t3, t3);
        val t4str = ELMBitUtil.cutBits(a, t4, t4);
        val t5str = ELMBitUtil.cutBits(a, t5, t5);
        val t6str = ELMBitUtil.cutBits(a, t6, t6);
        val t7str = ELMBitUtil.cutBits(a, t7, t7);

        //子描述

        pidw.setSonPIDV(
            eid_a,
            "bc",
            R.string.obd_p103_bc_desc,
            ctx
        ) { it.value = getValue(ctx, t0str, b, c, it) }

        pidw.setSonPIDV(
            eid_a,
            "de",
            R.string.obd_p103_de_desc,
            ctx
        ) { it.value = getValue(ctx, t1str, d, e, it) }

        pidw.setSonPIDV(
            eid_a,
            "fg",
            R.string.obd_p103_fg_desc,
            ctx
        ) { it.value = getValue(ctx, t2str, f, g, it) }

        pidw.setSonPIDV(
            eid_a,
            "hi",
            R.string.obd_p103_hi_desc,
            ctx
        ) { it.value = getValue(ctx, t3str, h, i, it) }

        pidw.setSonPIDV(
            eid_a,
            "jk",
            R.string.obd_p103_jk_desc,
            ctx
        ) { it.value = getValue(ctx, t4str, j, k, it) }

        pidw.setSonPIDV(
            eid_a,
            "lm",
            R.string.obd_p103_lm_desc,
            ctx
        ) { it.value = getValue(ctx, t5str, l, m, it) }

        pidw.setSonPIDV(
            eid_a,
            "no",
            R.string.obd_p103_no_desc,
            ctx
        ) { it.value = getValue(ctx, t6str, n, o, it) }

        // The last child reads bit 7 together with the final two bytes, p and q. Any shift in the
        // bit-to-byte pairing changes which child shows which count.
        pidw.setSonPIDV(
            eid_a,
            "pq",
            R.string.obd_p103_pq_desc,
            ctx
        ) { it.value = getValue(ctx, t7str, p, q, it) }
    }

    //根据bit和值返回描述
    fun getValue(ctx: Context, bit: Int, v1: Int, v2: Int, ival: IVal): String {
        // A child counts as supported only if its bit is set and at least one of its two bytes is
        // non-zero. For example, bit 1 with v1 0 and v2 5 reaches a9. Bit 0 gives the
        // not-supported text whatever the bytes hold, and so does bit 1 with both bytes at 0.
        return if (bit == 0 || (v1 == 0 && v2 == 0)) {
            // The unit is written onto the IVal as a side effect, beside the returned text, so
            // each branch sets its own unit to match its text.
            ival.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            // A supported entry is tagged with the count unit before its number is formatted.
            ival.unit = M01Unit.countUnit
            // The two bytes go to M01Algorithm.a9, and its whole-number count becomes the text.
            M01Algorithm.a9.invoke(v1, v2).toString()
        }
    }

}
