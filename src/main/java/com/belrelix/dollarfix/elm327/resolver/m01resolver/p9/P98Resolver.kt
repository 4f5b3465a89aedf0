/*
 * Turns a response's bytes into five displayed values: byte a as a plain number, and four exhaust
 * gas temperature readings that each combine a flag cut from byte a with a pair of data bytes.
 * init registers the five entries with their description strings, and resolve then fills the same
 * ids through setParentPIDV, so the ids used in both must match. getExhaustGasTemperature sets the
 * entry's unit as well as returning its text, so each reading's unit is decided there.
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

object P98Resolver : BaseResolver(Pid.p98) {
    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    override fun init(ctx: Context, pidw: PIDW) = pidw.run {
        initParentPIDV(eid_a, R.string.obd_p98_a_desc, ctx)
        initParentPIDV(eid_bc, R.string.obd_p98_bc_desc, ctx)
        initParentPIDV(eid_de, R.string.obd_p98_de_desc, ctx)
        initParentPIDV(eid_fg, R.string.obd_p98_fg_desc, ctx)
        initParentPIDV(eid_hi, R.string.obd_p98_hi_desc, ctx)
    }


    override fun resolve(ctx: Context, pidw: PIDW) = pidw.run {
        // Flags are cut from positions 0 to 3 of byte a and are used in order for the bc, de, fg
        // and hi readings.
        val bit: Int = a
        val antiBits0 = ELMBitUtil.cutBits(bit, 0, 0)
        val antiBits1 = ELMBitUtil.cutBits(bit, 1, 1)
        val antiBits2 = ELMBitUtil.cutBits(bit, 2, 2)
        val antiBits3 = ELMBitUtil.cutBits(bit, 3, 3)

        setParentPIDV(eid_a, R.string.obd_p98_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        setParentPIDV(eid_bc, R.string.obd_p98_bc_desc, ctx) {
            it.value = getExhaustGasTemperature(ctx, antiBits0, b, c, it)
            // raw holds the flag, not the data bytes, so it shows 0 whenever the reading is
            // reported as not supported.
            it.raw = antiBits0.toString()
            it.valueFormat = "0"
        }
        setParentPIDV(eid_de, R.string.obd_p98_de_desc, ctx) {
            it.value = getExhaustGasTemperature(ctx, antiBits1, d, e, it)
            it.raw = antiBits1.toString()
            it.valueFormat = "0"
        }
        setParentPIDV(eid_fg, R.string.obd_p98_fg_desc, ctx) {
            it.value = getExhaustGasTemperature(ctx, antiBits2, f, g, it)
            it.raw = antiBits2.toString()
            it.valueFormat = "0"
        }
        setParentPIDV(eid_hi, R.string.obd_p98_hi_desc, ctx) {
            // The fourth reading takes bytes h and i.
            it.value = getExhaustGasTemperature(ctx, antiBits3, h, i, it)
            it.raw = antiBits3.toString()
            it.valueFormat = "0"
        }
    }
    fun getExhaustGasTemperature(
        context: Context,
        sensorExhaustGasTemperature: Int,
        data1: Int,
        data2: Int,
        iVal: IVal
    ): String =
        if (sensorExhaustGasTemperature == 0) {
            iVal.unit = M01Unit.invalidUnit
            context.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.temperatureUnit
            M01Algorithm.a18(data1, data2).toString()
        }
}
