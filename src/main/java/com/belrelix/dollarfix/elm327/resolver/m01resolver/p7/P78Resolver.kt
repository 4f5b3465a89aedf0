/*
 * Decodes a PID that reports temperatures for up to four components. Bits 0 to 3 of byte a say
 * which of the byte pairs b/c, d/e, f/g and h/i are present, and each present pair is combined
 * into one temperature. init registers five parent entries, and resolve fills the same keys.
 * getTemperatureValue returns either the not-supported text or a Float temperature, and sets the
 * entry's unit to match.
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
 * PID: [Pid.p78]
 * @desc 1|2|3|4部件的温度
 */
object P78Resolver : BaseResolver(Pid.p78) {

    const val eid_a = "a"

    const val eid_a_a0 = "a0"

    const val eid_a_a1 = "a1"

    const val eid_a_a2 = "a2"

    const val eid_a_a3 = "a3"

    /**
     * Each two-letter key names the byte pair it is decoded from, tied in order to flag bits 0 to
     * 3 of a.
     */
    const val eid_bc = "bc"

    const val eid_de = "de"

    const val eid_fg = "fg"

    const val eid_hi = "hi"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p78_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p78_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p78_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p78_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p78_hi_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // 第一个字节的第0~3位表示其余字节是否存在
        val va0 = ELMBitUtil.cutBits(a, 0, 0)
        val va1 = ELMBitUtil.cutBits(a, 1, 1)
        val va2 = ELMBitUtil.cutBits(a, 2, 2)
        val va3 = ELMBitUtil.cutBits(a, 3, 3)
        // The flag byte entry shows a's decimal value with no unit.
        pidw.setParentPIDV(eid_a, R.string.obd_p78_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        // b and c are passed in that order as firstValue and secondValue. raw records the flag, so
        // with a = 8 only bit 3 is set: the hi entry gets a temperature and the other three read
        // not supported.
        pidw.setParentPIDV(eid_bc, R.string.obd_p78_bc_desc, ctx) {
            it.value = getTemperatureValue(ctx, va0, b, c, it)
            it.raw = va0.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p78_de_desc, ctx) {
            it.value = getTemperatureValue(ctx, va1, d, e, it)
            it.raw = va1.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fg, R.string.obd_p78_fg_desc, ctx) {
            it.value = getTemperatureValue(ctx, va2, f, g, it)
            it.raw = va2.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_hi, R.string.obd_p78_hi_desc, ctx) {
            it.value = getTemperatureValue(ctx, va3, h, i, it)
            it.raw = va3.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Unlike the compressor temperature, the result is kept as a Float string rather than
     * truncated, so any fraction from M01Algorithm.a18 is kept. A status of 0 yields the localized
     * not-supported text and the invalid unit.
     */
    private fun getTemperatureValue(context: Context, status: Int, firstValue: Int, secondValue: Int, iVal: IVal): String {
        return if (status == 0) {
            iVal.unit = M01Unit.invalidUnit
            context.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.temperatureUnit
            (M01Algorithm.a18(firstValue, secondValue)).toFloat().toString()
        }
    }

}
