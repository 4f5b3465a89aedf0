/*
 * Maps each of a and b to a localized description when it matches a single set bit, and stores
 * each result under its own parent entry, eid_a and eid_b. Each entry keeps the decimal text of
 * its number as raw, and neither has a unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P03Resolver : BaseResolver(Pid.p03) {
    const val eid_a = "a"
    const val eid_b = "b"
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p03_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p03_b_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.setParentPIDV(eid_a, R.string.obd_p03_a_desc, ctx) {
            // Matching is on exact values, so only a single set bit picks a description. Zero,
            // several bits at once (for example a = 3, bits 0 and 1) or any other value falls
            // through to the plain decimal number.
            when (a) {
                0b00000001 -> it.value = ctx.getString(R.string.obd_p03_a0_desc)
                0b00000010 -> it.value = ctx.getString(R.string.obd_p03_a1_desc)
                0b00000100 -> it.value = ctx.getString(R.string.obd_p03_a2_desc)
                0b00001000 -> it.value = ctx.getString(R.string.obd_p03_a3_desc)
                0b00010000 -> it.value = ctx.getString(R.string.obd_p03_a4_desc)
                0b00100000 -> it.value = ctx.getString(R.string.obd_p03_a5_desc)
                0b01000000 -> it.value = ctx.getString(R.string.obd_p03_a6_desc)
                0b10000000 -> it.value = ctx.getString(R.string.obd_p03_a7_desc)
                else -> it.value = a.toString()
            }

            // Raw is always the decimal value, even when value shows a description, so a = 4 gives
            // raw 4 and value the a2 text.
            it.raw = a.toString()
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_b, R.string.obd_p03_b_desc, ctx) {
            // This uses the same exact-match rule as for a, with the b bit descriptions.
            when (b) {
                0b00000001 -> it.value = ctx.getString(R.string.obd_p03_b0_desc)
                0b00000010 -> it.value = ctx.getString(R.string.obd_p03_b1_desc)
                0b00000100 -> it.value = ctx.getString(R.string.obd_p03_b2_desc)
                0b00001000 -> it.value = ctx.getString(R.string.obd_p03_b3_desc)
                0b00010000 -> it.value = ctx.getString(R.string.obd_p03_b4_desc)
                0b00100000 -> it.value = ctx.getString(R.string.obd_p03_b5_desc)
                0b01000000 -> it.value = ctx.getString(R.string.obd_p03_b6_desc)
                0b10000000 -> it.value = ctx.getString(R.string.obd_p03_b7_desc)
                else -> it.value = b.toString()
            }
            it.raw = b.toString()
            it.unit = M01Unit.invalidUnit
        }
    }
}
