/*
 * Turns the single data byte of this PID into one readable status entry. init registers the entry
 * under eid_a with its description string. resolve then refreshes that same entry, picking a
 * description from the lowest set bit among bits 0 to 3. The private getValue maps a bit value and
 * a type code to a localized label.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p7

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P7DResolver : BaseResolver(Pid.p7D) {
    /**
     * Key shared by init and resolve, so the entry that resolve updates is the one that init
     * created.
     */
    const val eid_a = "a"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    override fun init(ctx: Context, pidw: PIDW) {
        //子PID
        pidw.initParentPIDV(eid_a, R.string.obd_p7D_a_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits 0 to 3 of the inherited byte a are read one at a time. For a = 0x06, a0 is 0 and a1
        // is 1, so the a1 description is chosen even though bit 2 is also set.
        val a0: Int = ELMBitUtil.cutBits(a, 0, 0)
        val a1: Int = ELMBitUtil.cutBits(a, 1, 1)
        val a2: Int = ELMBitUtil.cutBits(a, 2, 2)
        val a3: Int = ELMBitUtil.cutBits(a, 3, 3)
        // The first set bit wins; with no bit set the raw byte is shown
        pidw.setParentPIDV(eid_a, R.string.obd_p7D_a_desc, ctx) {
            if (a0 == 1) {
                it.value = ctx.getString(R.string.obd_p7D_a0_desc)
            } else if (a1 == 1) {
                it.value = ctx.getString(R.string.obd_p7D_a1_desc)
            } else if (a2 == 1) {
                it.value = ctx.getString(R.string.obd_p7D_a2_desc)
            } else if (a3 == 1) {
                it.value = ctx.getString(R.string.obd_p7D_a3_desc)
            } else {
                // Only reached when bits 0 to 3 are all clear; for example, a = 0x10 shows "16".
                it.value = a.toString()
            }
            // The value is text rather than a measurement, so no unit is attached.
            it.unit = M01Unit.invalidUnit
        }
    }

    /**
     * Types 0, 1 and 2 each pick their own label, and any other type falls to the default label.
     * In every branch, a bit value other than 1 gives the not-supported text.
     */
    private fun getValue(ctx: Context,
                         a: Int,
                         type: Int): String = when (type) {
        0 -> {
            if (a == 1) ctx.getString(R.string.obd_nnte_in)
            else ctx.getString(R.string.obd_notsupport)
        }
        1 -> {
            if (a == 1) ctx.getString(R.string.obd_nnte_out)
            else ctx.getString(R.string.obd_notsupport)
        }
        2 -> {
            if (a == 1) ctx.getString(R.string.obd_nnte_caa)
            else ctx.getString(R.string.obd_notsupport)
        }
        else -> {
            if (a == 1) ctx.getString(R.string.obd_nnte_def)
            else ctx.getString(R.string.obd_notsupport)
        }
    }
}
