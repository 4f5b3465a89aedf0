/*
 * Turns the readings behind Pid.p90 into display entries on a PIDW. init registers a parent entry
 * for eid_a with three child entries for its bit fields, plus a parent entry for eid_bc. resolve
 * then fills those same entries, matched by id and description. The fields of a are decoded with
 * masks and shifts into localized strings through the Context. b and c are passed to
 * M01Algorithm.a9 and shown with the hour unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P90Resolver: BaseResolver(Pid.p90) {

    /**
     * Entry ids shared by init and resolve; the three child ids sit under eid_a in both, so
     * renaming one means changing both places.
     */
    const val eid_a = "a"
    const val eid_a_a01 = "a01"
    const val eid_a_a2345 = "a2345"
    const val eid_a_a6 = "a6"
    const val eid_bc = "bc"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.run{
            initParentPIDV(eid_a, R.string.obd_p90_a_desc, ctx)
            initSonPIDV(eid_a, eid_a_a01, R.string.obd_p90_a01_desc, ctx)
            initSonPIDV(eid_a, eid_a_a2345, R.string.obd_p90_a2345_desc, ctx)
            initSonPIDV(eid_a, eid_a_a6, R.string.obd_p90_a6_desc, ctx)
            initParentPIDV(eid_bc, R.string.obd_p90_bc_desc, ctx)
        }
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Computed once before pidw.run so the same value feeds both the text and the raw field of
        // the a6 entry.
        val a6 = ELMBitUtil.cutBits(a, 6, 6)
        pidw.run {
            setSonPIDV(eid_a, eid_a_a01, R.string.obd_p90_a01_desc, ctx) {
                // Each child entry keeps the whole of a as raw text, while value shows only its
                // own field.
                it.value = getDiscriminatoryStrategyState(ctx, a)
                it.raw = a.toString()
                it.unit = M01Unit.invalidUnit
            }
            setSonPIDV(eid_a, eid_a_a2345, R.string.obd_p90_a2345_desc, ctx) {
                it.value = getObdSystemInfo(ctx, a)
                it.raw = a.toString()
                it.unit = M01Unit.invalidUnit
            }
            setSonPIDV(eid_a, eid_a_a6, R.string.obd_p90_a6_desc, ctx) {
                it.value =
                    getEmissionSystemReadiness(ctx, a6)
                it.raw = a6.toString()
                it.unit = M01Unit.invalidUnit
            }
            setParentPIDV(eid_bc, R.string.obd_p90_bc_desc, ctx) {
                // B and C go through a9, which gives a whole number; no raw text is kept.
                it.value = M01Algorithm.a9.invoke(b, c).toString()
                it.raw = ""
                it.unit = M01Unit.hUnit
            }
        }
    }

    private fun getDiscriminatoryStrategyState(ctx: Context, param: Int): String {
        // The low two bits pick the state: for 0x0D, masking with 0x3 gives 0x1, the
        // discriminatory state, and 0x3 falls to unavailable.
        return when (param and 0x3) {
            0x0 -> ctx.getString(R.string.obd_non_discriminatory_strategy_state)
            0x1 -> ctx.getString(R.string.obd_discriminatory_strategy_state)
            0x2 -> ctx.getString(R.string.obd_error)
            else -> ctx.getString(R.string.obd_unvailable)
        }
    }

    private fun getObdSystemInfo(ctx: Context, param: Int): String {
        // Bits 2 to 5 form a four-bit code: for 0x0D, shifting right by 2 gives 0x3 and the mask
        // keeps it, so continuous MI. Codes 0x4 to 0xD land in reserved.
        return when ((param shr 2) and 0xF) {
            0x0 -> return ctx.getString(R.string.obd_mi_off)
            0x1 -> return ctx.getString(R.string.obd_on_demand_mi)
            0x2 -> return ctx.getString(R.string.obd_short_mi)
            0x3 -> return ctx.getString(R.string.obd_continuous_mi)
            0xF -> return ctx.getString(R.string.obd_na)
            0xE -> return ctx.getString(R.string.obd_error)
            else -> ctx.getString(R.string.obd_reserved)
        }
    }

    private fun getEmissionSystemReadiness(ctx: Context, bitParam: Int): String {
        // Only an exact 0x1 reads as not complete; every other value, including 0, reads as
        // complete.
        return if (bitParam == 0x1) ctx.getString(R.string.obd_notcomplete) else ctx.getString(R.string.obd_complete)
    }

    private fun getEngineOperatingHours(b: Int, c: Int): String {
        return M01Algorithm.a9.invoke(b, c).toString()
    }
}
