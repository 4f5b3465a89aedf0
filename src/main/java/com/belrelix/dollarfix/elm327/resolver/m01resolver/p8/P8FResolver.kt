/*
 * Decodes PID 8F into parent entries a, b, cd, e and fg, where b and e each have two child
 * entries. init creates all of these entries, and resolve fills them. Bits 0 to 3 of a act as
 * gates. Bit 0 controls b's two statuses, bit 1 controls the cd output, bit 2 controls e's two
 * statuses and bit 3 controls the fg output. A cleared gate bit shows the "not supported" string
 * instead of a reading. The two private helpers turn each gate bit and its data into display text,
 * and the output helper also chooses the entry's unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P8FResolver : BaseResolver(Pid.p8F) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_b = "b"
    const val eid_b_b0 = "b0"
    const val eid_b_b1 = "b1"
    const val eid_cd = "cd"
    const val eid_e = "e"
    const val eid_e_e0 = "e0"
    const val eid_e_e1 = "e1"
    const val eid_fg = "fg"


    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p8F_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p8F_b_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b0, R.string.obd_p8F_b0_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b1, R.string.obd_p8F_b1_desc, ctx)
        pidw.initParentPIDV(eid_cd, R.string.obd_p8F_cd_desc, ctx)
        pidw.initParentPIDV(eid_e, R.string.obd_p8F_e_desc, ctx)
        pidw.initSonPIDV(eid_e, eid_e_e0, R.string.obd_p8F_e0_desc, ctx)
        pidw.initSonPIDV(eid_e, eid_e_e1, R.string.obd_p8F_e1_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p8F_fg_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each call passes the same start and end index, so each result is used as a single bit.
        // These bits are compared with 0 or 1 in the helpers below.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val b0 = ELMBitUtil.cutBits(b, 0, 0)
        val b1 = ELMBitUtil.cutBits(b, 1, 1)
        val e0 = ELMBitUtil.cutBits(e, 0, 0)
        val e1 = ELMBitUtil.cutBits(e, 1, 1)

        // a is shown as its whole integer text, not split into bits, with the invalid unit.
        pidw.setParentPIDV(eid_a, R.string.obd_p8F_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setSonPIDV(eid_b, eid_b_b0, R.string.obd_p8F_b0_desc, ctx) {
            // For example, with a0 = 1 and b0 = 0 this reads obd_no. With a0 = 0 it reads
            // obd_notsupport, whatever b0 is.
            it.value = getPmSensorStatus(ctx, a0, b0)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_b, eid_b_b1, R.string.obd_p8F_b1_desc, ctx) {
            it.value = getPmSensorStatus(ctx, a0, b1)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_cd, R.string.obd_p8F_cd_desc, ctx) {
            // The entry itself is passed in so the helper can set its unit. raw holds only the
            // gate bit a1, not the c and d data.
            it.value = getPmSensorOutputValue(ctx, a1, c, d, it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }

        pidw.setSonPIDV(eid_e, eid_e_e0, R.string.obd_p8F_e0_desc, ctx) {
            it.value = getPmSensorStatus(ctx, a2, e0)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_e, eid_e_e1, R.string.obd_p8F_e1_desc, ctx) {
            it.value = getPmSensorStatus(ctx, a2, e1)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        // Works the same way as cd, but with gate bit a3 and data f and g.
        pidw.setParentPIDV(eid_fg, R.string.obd_p8F_fg_desc, ctx) {
            it.value = getPmSensorOutputValue(ctx, a3, f, g, it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Gives three outcomes. If the gate bit is 0, the result is not supported. Otherwise the
     * second bit decides: only an exact 1 gives yes, and any other value gives no.
     */
    private fun getPmSensorStatus(ctx: Context, bitParam1: Int, bitParam2: Int): String {
        return if (bitParam1 == 0) {
            ctx.getString(R.string.obd_notsupport)
        } else {
            if (bitParam2 == 1)
                ctx.getString(R.string.obd_yes)
            else
                ctx.getString(R.string.obd_no)
        }
    }

    /**
     * Sets iVal.unit in both branches, which is why the cd and fg blocks never set a unit
     * themselves. The unit is invalid when unsupported and percent otherwise. The value text is
     * M01Algorithm.a43 of the two data values.
     */
    private fun getPmSensorOutputValue(ctx: Context, bitParam: Int, param1: Int, param2: Int, iVal: IVal): String {
        return if (bitParam == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.percentUnit
            val a43Percent = M01Algorithm.a43(param1, param2)
            a43Percent.toString()
        }
    }
}
