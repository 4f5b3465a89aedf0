/*
 * Turns the reply to PID 9B into five readable entries: init registers each entry with its
 * description, and resolve later fills them from the data bytes a to d. Byte a has two roles: its
 * low four bits say which of the type, concentration, tank temperature and tank level readings
 * exist, and its high four bits carry the fluid type code. Each reading goes through a helper that
 * returns either a "not supported" text or a converted value, and sets the entry's unit to match.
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

object P9BResolver : BaseResolver(Pid.p9B) {
    /**
     * These are the entry keys, and resolve sets the same keys that init registers.
     */
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4567 = "a4567"
    const val eid_b = "b"
    const val eid_c = "c"
    const val eid_d = "d"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p9B_a_desc, ctx)
        pidw.initParentPIDV(eid_a_a4567, R.string.obd_p9B_a4567_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p9B_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p9B_c_desc, ctx)
        pidw.initParentPIDV(eid_d, R.string.obd_p9B_d_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bit 0 gates the fluid type, bit 1 the concentration, bit 2 the tank temperature and bit
        // 3 the tank level, as the calls below pair them.
        val aBit0 = ELMBitUtil.cutBits(a, 0, 0)
        val aBit1 = ELMBitUtil.cutBits(a, 1, 1)
        val aBit2 = ELMBitUtil.cutBits(a, 2, 2)
        val aBit3 = ELMBitUtil.cutBits(a, 3, 3)

        //Availability of next data items
        pidw.setParentPIDV(eid_a, R.string.obd_p9B_a_desc, ctx) {
            // Bits 0 to 3 are shown together as one number, the raw availability mask.
            it.value = ELMBitUtil.cutBits(a, 0, 3).toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_a_a4567, R.string.obd_p9B_a4567_desc, ctx) {
            // The type code sits in bits 4 to 7 of the same byte, so it needs no extra data byte;
            // it is decoded only when bit 0 is set.
            it.value = getDefType(ctx, aBit0, ELMBitUtil.cutBits(a, 4, 7))
            // raw stays empty here, while the other entries keep their availability bit in raw.
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setParentPIDV(eid_b, R.string.obd_p9B_b_desc, ctx) {
            // The helper sets it.unit itself, and this block does not overwrite the unit
            // afterward, so percent or invalid follows the availability bit.
            it.value = getDefConcentration(ctx, aBit1, b, it)
            it.raw = aBit1.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_c, R.string.obd_p9B_c_desc, ctx) {
            it.value = getDefTankTemperature(ctx, aBit2, c, it)
            it.raw = aBit2.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_d, R.string.obd_p9B_d_desc, ctx) {
            it.value = getDefTankLevel(ctx, aBit3, d, it)
            it.raw = aBit3.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Codes 0 to 3, 0x0D and 0x0E each have their own text, so a code such as 0x05 or 0x0F gives
     * the reserved text.
     */
    fun getDefType(ctx: Context, availability: Int,value:Int): String = if (availability == 0) {
        ctx.getString(R.string.obd_notsupport)
    } else {
            when(value) {
                0x00-> ctx.getString(R.string.obd_urea_concentration_too_high)
                0x01 -> ctx.getString(R.string.obd_urea_concentration_too_low)
                0x02 -> ctx.getString(R.string.obd_fluid_is_diesel)
                0x03 -> ctx.getString(R.string.obd_def_is_proper_mixture)
                0x0D -> ctx.getString(R.string.obd_no_sensor_no_results_avalilable)
                0x0E -> ctx.getString(R.string.obd_has_sensor_no_results_avalilable)
                else -> ctx.getString(R.string.obd_reserved)
            }
        }

    /**
     * This also writes iVal.unit as a side effect, so the unit agrees with whether the reading is
     * supported.
     */
    fun getDefConcentration(ctx: Context, availability: Int, raw: Int, iVal: IVal): String = if (availability == 0) {
        iVal.unit= M01Unit.invalidUnit
        ctx.getString(R.string.obd_notsupport)
    } else {
        iVal.unit= M01Unit.percentUnit
        M01Algorithm.a49(raw).toString()
    }

    fun getDefTankTemperature(ctx: Context, availability: Int, raw: Int, iVal: IVal): String = if (availability == 0) {
        iVal.unit= M01Unit.invalidUnit
        ctx.getString(R.string.obd_notsupport)
    } else {
        iVal.unit= M01Unit.temperatureUnit
        // The temperature is a whole number, while concentration and level keep their
        // fraction.
        M01Algorithm.a4(raw).toString()
    }

    fun getDefTankLevel(ctx: Context, availability: Int, raw: Int, iVal: IVal): String = if (availability == 0) {
        iVal.unit= M01Unit.invalidUnit
        ctx.getString(R.string.obd_notsupport)
    } else {
        iVal.unit= M01Unit.percentUnit
        M01Algorithm.a5(raw).toString()
    }
}
