/*
 * Decodes the compressor temperature PID. Bits 0 to 3 of the first data byte a are support flags,
 * and each of bytes b to e is reported as a temperature only when its matching flag is set. init
 * registers five parent entries keyed by the eid constants, and resolve fills the same keys. For
 * each entry, getCompressorTemperature chooses between the not-supported text and a whole-number
 * temperature, and sets the unit to match.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p7

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

/**
 * PID: [Pid.p77]
 * @desc 压缩机温度
 */
object P77Resolver : BaseResolver(Pid.p77) {

    /**
     * Key for the flag byte itself, shown as a plain number with no unit.
     */
    const val eid_a = "a"

    const val eid_a_a0 = "a0"

    const val eid_a_a1 = "a1"

    const val eid_a_a2 = "a2"

    const val eid_a_a3 = "a3"

    /**
     * Keys b to e pair one-to-one with flag bits 0 to 3 of a, in that order.
     */
    const val eid_b = "b"

    const val eid_c = "c"

    const val eid_d = "d"

    const val eid_e = "e"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p77_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p77_b_desc,  ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p77_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p77_d_desc,  ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p77_e_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // 第一个字节的第0~3位表示后续各项是否支持
        val va0 = ELMBitUtil.cutBits(a, 0, 0)
        val va1 = ELMBitUtil.cutBits(a, 1, 1)
        val va2 = ELMBitUtil.cutBits(a, 2, 2)
        val va3 = ELMBitUtil.cutBits(a, 3, 3)
        // Shows a's decimal value unchanged, so a = 5 displays "5".
        pidw.setParentPIDV(eid_a, R.string.obd_p77_a_desc,  ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        // raw stores the flag (0 or 1), not byte b. With a = 5, bits 0 and 2 are set, so b and d
        // get temperatures while c and e read not supported.
        pidw.setParentPIDV(eid_b, R.string.obd_p77_b_desc,  ctx) {
            it.value = getCompressorTemperature(ctx, va0, b, it)
            it.raw = va0.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_c, R.string.obd_p77_c_desc,  ctx) {
            it.value = getCompressorTemperature(ctx, va1, c, it)
            it.raw = va1.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_d, R.string.obd_p77_d_desc,  ctx) {
            it.value = getCompressorTemperature(ctx, va2, d, it)
            it.raw = va2.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_e, R.string.obd_p77_e_desc,  ctx) {
            it.value = getCompressorTemperature(ctx, va3, e, it)
            it.raw = va3.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Sets the unit on iVal as a side effect, so the caller's entry gets the invalid unit when
     * status is 0 and the temperature unit otherwise. The converted value is truncated to an Int
     * before becoming text.
     */
    private fun getCompressorTemperature(context: Context, status: Int, value: Int, iVal: IVal): String {
        return if (status == 0) {
            iVal.unit = M01Unit.invalidUnit
            context.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.temperatureUnit
            (M01Algorithm.a4(value)).toInt().toString()
        }
    }

}
