/*
 * Fills the PIDW entries for Pid.p9A from the values a through f provided by BaseResolver. init
 * registers four parent entries (a, b, cd, ef) and two child entries (b0, b12) under b, each with
 * its description string. resolve then writes a value, raw text, unit and format into the entries
 * a, b0, b12, cd and ef. Bits of a decide whether each of those last four shows a reading or the
 * not-supported string, and the helper methods below make that choice.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P9AResolver : BaseResolver(Pid.p9A) {
    const val eid_a = "a"
    const val eid_b = "b"
    const val eid_b_b12 = "b12"
    const val eid_b_b0 = "b0"
    const val eid_cd = "cd"
    const val eid_ef = "ef"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p9A_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p9A_b_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b0, R.string.obd_p9A_b0_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b12, R.string.obd_p9A_b12_desc, ctx)
        pidw.initParentPIDV(eid_cd, R.string.obd_p9A_cd_desc, ctx)
        pidw.initParentPIDV(eid_ef, R.string.obd_p9A_ef_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each flag gates one entry: aBit0 for b0, aBit3 for b12, aBit1 for cd and aBit2 for ef; a
        // flag of 0 makes that entry show the not-supported text.
        val aBit0 = ELMBitUtil.cutBits(a, 0, 0)
        val aBit1 = ELMBitUtil.cutBits(a, 1, 1)
        val aBit2 = ELMBitUtil.cutBits(a, 2, 2)
        val aBit3 = ELMBitUtil.cutBits(a, 3, 3)

        val bBit0 = ELMBitUtil.cutBits(b, 0, 0)

        // Entry a shows a itself as a plain number with no unit, so the flag bits can be read
        // directly.
        pidw.setParentPIDV(eid_a, R.string.obd_p9A_a_desc, ctx) { iVal ->
            iVal.value = a.toString()
            iVal.unit = M01Unit.invalidUnit
            iVal.valueFormat = "0"
        }

        pidw.setSonPIDV(eid_b, eid_b_b0, R.string.obd_p9A_b0_desc, ctx) {
            it.value = getVehicleChargingState(ctx, aBit0, bBit0)
            // Raw is blanked because the value here is a translated mode name, not a number.
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b12, R.string.obd_p9A_b12_desc, ctx) {
            // The value cut from b with bounds 1 and 2 is matched against 0, 1 and 2 below; any
            // other value shows not supported even when aBit3 is 1.
            it.value = getEnhancedVehicleChargingState(ctx, aBit3, ELMBitUtil.cutBits(b, 1, 2))
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_cd, R.string.obd_p9A_cd_desc, ctx) {
            // The helper sets it.unit as a side effect, so the unit always matches the branch that
            // produced the value.
            it.value = getBatterySystemVoltage(ctx, aBit1, c, d, it)
            // Raw holds the support flag, not the voltage bytes.
            it.raw = aBit1.toString()
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_ef, R.string.obd_p9A_ef_desc, ctx) {
            it.value = getBatterySystemCurrent(ctx, aBit2, e, f, it)
            it.raw = aBit2.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * With bitParam 1, param 1 gives charge depleting mode and any other param, such as 0, gives
     * charge sustaining mode; bitParam 0 ignores param.
     */
    private fun getVehicleChargingState(ctx: Context, bitParam: Int, param: Int): String {
        return if (bitParam == 0) {
            ctx.getString(R.string.obd_notsupport)
        } else {
            if (param == 1) {
                ctx.getString(R.string.obd_charge_depleting_mode)
            } else {
                ctx.getString(R.string.obd_charge_sustaining_mode)
            }
        }
    }

    private fun getEnhancedVehicleChargingState(ctx: Context, bitParam: Int, param: Int): String {
        return if (bitParam == 0) {
            ctx.getString(R.string.obd_notsupport)
        } else {
            when (param) {
                0 -> {
                    ctx.getString(R.string.obd_charge_sustaining_mode)
                }

                1 -> {
                    ctx.getString(R.string.obd_charge_depleting_psa_mode)
                }

                2 -> {
                    ctx.getString(R.string.obd_charge_increasing_psa_mode)
                }

                else -> {
                    // The same not-supported text is used for an unknown mode value and for a
                    // cleared support flag, so the two cases look alike on screen.
                    ctx.getString(R.string.obd_notsupport)
                }
            }
        }
    }

    private fun getBatterySystemVoltage(
        ctx: Context, bitParam: Int, param1: Int, param2: Int, iVal: IVal
    ): String {
        return if (bitParam == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.voltageUnit
            // a46 gives a Float, so toString gives a decimal string such as "12.0" even for whole
            // results.
            M01Algorithm.a46(param1, param2).toString()
        }
    }

    /**
     * Both branches set the same current unit and differ only in formula; for example, param1 200
     * goes to a48 and param1 100 to a47.
     */
    private fun getBatterySystemCurrent(
        ctx: Context, bitParam: Int, param1: Int, param2: Int, iVal: IVal
    ): String {
        return if (bitParam == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            // the high bit of the first byte selects the formula
            if (param1 < 128) {
                iVal.unit = M01Unit.currentUnit
                return M01Algorithm.a47(param1, param2).toString()
            } else {
                iVal.unit = M01Unit.currentUnit
                return M01Algorithm.a48(param1, param2).toString()
            }
        }
    }
}
