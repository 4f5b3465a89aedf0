/*
 * Turns the temperature PID's response into five entries: byte a shown as it is, then four
 * temperatures from the pairs b/c, d/e, f/g and h/i. init registers the ids with their
 * descriptions, and resolve fills those ids from the bytes held by BaseResolver. Bits 0 to 3 of a
 * gate each pair in order. A 0 bit yields the not-supported text with invalidUnit, and otherwise
 * a18 converts the pair.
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
 * 温度传感器转换值
 */
object P7CResolver : BaseResolver(Pid.p7C) {

    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p7C_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p7C_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p7C_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p7C_fg_desc, ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p7C_hi_desc, ctx)

    }

    /**
     * There are four single-bit cuts, and the bit index follows the pair order, from bc at bit 0
     * to hi at bit 3.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        val a0 = ELMBitUtil.cutBits(a, 0, 0) //bc 支持位
        val a1 = ELMBitUtil.cutBits(a, 1, 1) //de 支持位
        val a2 = ELMBitUtil.cutBits(a, 2, 2) //fg 支持位
        val a3 = ELMBitUtil.cutBits(a, 3, 3) //hi 支持位

        pidw.setParentPIDV(eid_a, R.string.obd_p7C_a_desc, ctx) {
            it.value = "$a"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_p7C_bc_desc, ctx) {
            it.value = getTemperatureValue(ctx, a0, b, c, it)
            // Here raw records the support bit as decimal text, whereas the pressure resolver
            // clears raw.
            it.raw = "$a0"
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p7C_de_desc, ctx) {
            it.value = getTemperatureValue(ctx, a1, d, e, it)
            it.raw = "$a1"
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fg, R.string.obd_p7C_fg_desc, ctx) {
            it.value = getTemperatureValue(ctx, a2, f, g, it)
            it.raw = "$a2"
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_hi, R.string.obd_p7C_hi_desc, ctx) {
            // The last pair uses bit 3 of a with bytes h and i.
            it.value = getTemperatureValue(ctx, a3, h, i, it)
            it.raw = "$a3"
            it.valueFormat = "0"
        }

    }

    /**
     * 支持位为0时返回不支持文本，否则返回温度值
     */
    fun getTemperatureValue(ctx: Context, vertify: Int, b: Int, c: Int, iVal: IVal): String {
        // This helper is public, unlike the pressure helpers, so code outside this object can call
        // it. It writes iVal.unit as a side effect, so a unit set afterwards by the caller would
        // replace it.
        return if (vertify == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.temperatureUnit
            // a18 gives a Float, so the text keeps a decimal part even for whole results.
            return "${M01Algorithm.a18(b, c)}"
        }
    }

}
