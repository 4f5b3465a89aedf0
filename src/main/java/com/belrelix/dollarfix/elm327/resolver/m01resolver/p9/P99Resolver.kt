/*
 * Decodes a response into five displayed values: byte a shown as is, and four exhaust gas
 * temperature readings that each combine a flag cut from byte a with two data bytes. init
 * registers the five entries by id with description strings, and resolve fills the same ids
 * through setParentPIDV. Here resolve sets the temperature unit on each reading before calling
 * getExhaustGasTemperature, which only changes the unit when the flag is 0.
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

object P99Resolver : BaseResolver(Pid.p99) {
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
        initParentPIDV(eid_a, R.string.obd_p99_a_desc, ctx)
        initParentPIDV(eid_bc, R.string.obd_p99_bc_desc, ctx)
        initParentPIDV(eid_de, R.string.obd_p99_de_desc, ctx)
        initParentPIDV(eid_fg, R.string.obd_p99_fg_desc, ctx)
        initParentPIDV(eid_hi, R.string.obd_p99_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) = pidw.run {
        // The flags for positions 0 to 3 of byte a map in order to the bc, de, fg and hi readings.
        val bit: Int = a
        val antiBits0 = ELMBitUtil.cutBits(bit, 0, 0)
        val antiBits1 = ELMBitUtil.cutBits(bit, 1, 1)
        val antiBits2 = ELMBitUtil.cutBits(bit, 2, 2)
        val antiBits3 = ELMBitUtil.cutBits(bit, 3, 3)

        setParentPIDV(eid_a, R.string.obd_p99_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        setParentPIDV(eid_bc, R.string.obd_p99_bc_desc, ctx) {
            // This unit must be set before the call below. getExhaustGasTemperature replaces it
            // with the invalid unit only for a 0 flag and otherwise leaves it unchanged. Moving
            // this line after the call would overwrite the invalid unit of an unsupported reading.
            it.unit = M01Unit.temperatureUnit
            it.value = getExhaustGasTemperature(ctx, antiBits0, b, c, it)
            it.raw = antiBits0.toString()
            it.valueFormat = "0"
        }
        setParentPIDV(eid_de, R.string.obd_p99_de_desc, ctx) {
            it.unit = M01Unit.temperatureUnit
            it.value = getExhaustGasTemperature(ctx, antiBits1, d, e, it)
            it.raw = antiBits1.toString()
            it.valueFormat = "0"
        }
        setParentPIDV(eid_fg, R.string.obd_p99_fg_desc, ctx) {
            it.unit = M01Unit.temperatureUnit
            it.value = getExhaustGasTemperature(ctx, antiBits2, f, g, it)
            it.raw = antiBits2.toString()
            it.valueFormat = "0"
        }
        setParentPIDV(eid_hi, R.string.obd_p99_hi_desc, ctx) {
            it.unit = M01Unit.temperatureUnit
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
            M01Algorithm.a18(data1, data2).toString()
        }

}
