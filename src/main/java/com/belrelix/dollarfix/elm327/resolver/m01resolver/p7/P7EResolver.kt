/*
 * Turns the single data byte of this PID into one readable status entry, keyed by eid_a. init
 * creates the entry with its description string, and resolve rewrites it from bits 0 to 3 of the
 * byte, preferring the lowest set bit. The private getValue turns a bit value plus a type code
 * into a localized label or the not-supported text.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p7

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P7EResolver : BaseResolver(Pid.p7E) {
    /**
     * init and resolve both use this key, so they address the same entry.
     */
    const val eid_a = "a"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    override fun init(ctx: Context, pidw: PIDW) {
        //子PID
        pidw.initParentPIDV(eid_a, R.string.obd_p7E_a_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        //子PID
        val a0: Int = ELMBitUtil.cutBits(a, 0, 0)
        // Each of bits 0 to 3 of the inherited byte a is taken separately. For a = 0x0C, a0 and a1
        // are 0 and a2 is 1, so the a2 description wins over bit 3.
        val a1: Int = ELMBitUtil.cutBits(a, 1, 1)
        val a2: Int = ELMBitUtil.cutBits(a, 2, 2)
        val a3: Int = ELMBitUtil.cutBits(a, 3, 3)
        // The first set bit wins; with no bit set the raw byte is shown
        pidw.setParentPIDV(eid_a, R.string.obd_p7E_a_desc, ctx) {
            if (a0 == 1) {
                it.value = ctx.getString(R.string.obd_p7E_a0_desc)
            } else if (a1 == 1) {
                it.value = ctx.getString(R.string.obd_p7E_a1_desc)
            } else if (a2 == 1) {
                it.value = ctx.getString(R.string.obd_p7E_a2_desc)
            } else if (a3 == 1) {
                it.value = ctx.getString(R.string.obd_p7E_a3_desc)
            } else {
                // Reached only when none of bits 0 to 3 is set; a = 0x20 therefore shows "32".
                it.value = a.toString()
            }
            // The shown value is a description or a plain number, so it carries no unit.
            it.unit = M01Unit.invalidUnit
        }
    }

    /**
     * Type 0, 1 or 2 selects a matching label, and every other type uses the default label. A bit
     * value that is not exactly 1 yields the not-supported text whatever the type.
     */
    private fun getValue(ctx: Context,
                         a: Int,
                         type: Int): String = when (type) {
        0 -> {
            if (a == 1) ctx.getString(R.string.obd_pnte_in)
            else ctx.getString(R.string.obd_notsupport)
        }
        1 -> {
            if (a == 1) ctx.getString(R.string.obd_pnte_out)
            else ctx.getString(R.string.obd_notsupport)
        }
        2 -> {
            if (a == 1) ctx.getString(R.string.obd_pnte_caa)
            else ctx.getString(R.string.obd_notsupport)
        }
        else -> {
            if (a == 1) ctx.getString(R.string.obd_pnte_def)
            else ctx.getString(R.string.obd_notsupport)
        }
    }
}
