/*
 * Turns the pressure PID's response bytes into four display entries: byte a shown as it is, then
 * three pressure readings from the byte pairs b/c, d/e and f/g. init registers the four entry ids
 * with their description strings, and resolve later fills the same ids from the bytes that
 * BaseResolver holds. Bits 0, 1 and 2 of a each gate one pair. When a pair's bit is 0, that entry
 * shows the not-supported text instead of a pressure.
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
 * 压力传感器转换值
 */
object P7BResolver : BaseResolver(Pid.p7B) {

    /**
     * init and resolve pass these same id strings to PIDW, so resolve fills the entries that init
     * registered.
     */
    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p7B_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p7B_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p7B_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p7B_fg_desc, ctx)

    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each cut has equal start and end positions, so it takes a single bit of a that acts as
        // that pair's support flag.
        val a0 = ELMBitUtil.cutBits(a, 0, 0) //bc 支持位
        val a1 = ELMBitUtil.cutBits(a, 1, 1) //de 支持位
        val a2 = ELMBitUtil.cutBits(a, 2, 2) //fg 支持位

        // Byte a is interpolated as a decimal Int with no unit, so a = 0x07 appears as "7".
        pidw.setParentPIDV(eid_a, R.string.obd_p7B_a_desc, ctx) {
            it.value = "$a"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_p7B_bc_desc, ctx) {
            // The helper sets it.unit itself, which is why this block sets no unit, unlike the a
            // entry.
            it.value = getPressureBCValue(ctx, a0, b, c, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p7B_de_desc, ctx) {
            it.value = getPressureValue(ctx, a1, d, e, it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fg, R.string.obd_p7B_fg_desc, ctx) {
            it.value = getPressureValue(ctx, a2, f, g, it)
            it.raw = ""
            it.valueFormat = "0"
        }

    }

    /**
     * 支持位为0时返回不支持文本，否则返回压力值
     */
    private fun getPressureValue(ctx: Context, vertify: Int, b: Int, c: Int, ival: IVal): String {
        // On a 0 support bit the unit is switched to invalidUnit, so the not-supported text is not
        // labelled as a pressure.
        return if (vertify == 0) {
            ival.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            ival.unit = M01Unit.pressureUnit
            // a10 gives a Float, so the result always carries a decimal part, such as "12.0".
            return "${M01Algorithm.a10(b, c)}"
        }
    }

    /**
     * 支持位为0时返回不支持文本，否则按b的高位选择算法返回压力值
     */
    private fun getPressureBCValue(ctx: Context, vertify: Int, b: Int, c: Int, ival: IVal): String {
        // The support check is the same as in getPressureValue. Only the bc pair adds the formula
        // choice below.
        return if (vertify == 0) {
            ival.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            // The top bit of b picks the formula: b = 0x7F goes to a10, and any b of 0x80 or more
            // goes to a40. Both branches set the same pressure unit, and only the conversion
            // differs.
            if (b < 0x80) {
                ival.unit = M01Unit.pressureUnit
                return "${M01Algorithm.a10(b, c)}"
            } else {
                ival.unit = M01Unit.pressureUnit
                return "${M01Algorithm.a40(b, c)}"
            }
        }
    }


}
