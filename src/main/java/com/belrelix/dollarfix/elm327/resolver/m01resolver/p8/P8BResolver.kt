/*
 * Fills the p8B display entries of a PIDW from the response values a through g that come from
 * BaseResolver. init registers one parent entry per group and four child entries under b, each
 * with its id and description. resolve later writes values to the same ids through setParentPIDV
 * and setSonPIDV. It reads single bits of a as support flags and single bits of b as status bits,
 * and getAfterTreatmentStatus turns each pair into a localized string. The three numeric entries
 * c, de and fg show a number and unit only when their flag bit in a is set.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

/**
 * Singleton tied to Pid.p8B; the eid_ constants are the entry keys that init and resolve share.
 */
object P8BResolver : BaseResolver(Pid.p8B) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_b = "b"
    const val eid_b_b0 = "b0"
    const val eid_b_b1 = "b1"
    const val eid_b_b2 = "b2"
    const val eid_b_b3 = "b3"
    const val eid_c = "c"
    const val eid_de = "de"
    const val eid_fg = "fg"


    /**
     * Children are registered only under parent b, as b0 to b3; the other groups are single parent
     * entries.
     */
    override fun init(
        ctx: Context,
        pidw: PIDW
    ) {
        pidw.initParentPIDV(eid_a, R.string.obd_p8B_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p8B_b_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b0, R.string.obd_p8B_b0_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b1, R.string.obd_p8B_b1_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b2, R.string.obd_p8B_b2_desc, ctx)
        pidw.initSonPIDV(eid_b, eid_b_b3, R.string.obd_p8B_b3_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p8B_c_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p8B_de_desc, ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p8B_fg_desc, ctx)

    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bit N of a is the support flag for status item N. a4..a6 are the support flags for the
        // parents c, de and fg below.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)
        val a4 = ELMBitUtil.cutBits(a, 4, 4)
        val a5 = ELMBitUtil.cutBits(a, 5, 5)
        val a6 = ELMBitUtil.cutBits(a, 6, 6)

        // Bits 0 to 3 of b pair with bits 0 to 3 of a: the bit from a is passed as the supported
        // flag and the bit from b as the complete flag for the same item.
        val a0x = ELMBitUtil.cutBits(b, 0, 0)
        val a1x = ELMBitUtil.cutBits(b, 1, 1)
        val a2x = ELMBitUtil.cutBits(b, 2, 2)
        val a3x = ELMBitUtil.cutBits(b, 3, 3)
        // Parent a shows the whole integer a, not its bits, with no unit and format "0".
        pidw.setParentPIDV(eid_a, R.string.obd_p8B_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        // Example: a = 0x15 sets bits 0, 2 and 4, and b = 0x01 sets bit 0. That gives b0 "yes", b1
        // "not supported", b2 "no" (supported but bit 2 of b is clear), b3 "not supported", c
        // shown in percent, and de and fg not supported.
        pidw.setSonPIDV(eid_b, eid_b_b0, R.string.obd_p8B_b0_desc, ctx) {
            it.value = getAfterTreatmentStatus(ctx, a0, a0x, 0)
            it.raw=""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_b, eid_b_b1, R.string.obd_p8B_b1_desc, ctx) {
            it.value = getAfterTreatmentStatus(ctx, a1, a1x, 1)
            it.raw=""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_b, eid_b_b2, R.string.obd_p8B_b2_desc, ctx) {
            it.value = getAfterTreatmentStatus(ctx, a2, a2x, 2)
            it.raw=""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setSonPIDV(eid_b, eid_b_b3, R.string.obd_p8B_b3_desc, ctx) {
            it.value =
                getAfterTreatmentStatus(ctx, a3, a3x, 3)
            it.raw=""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setParentPIDV(eid_c, R.string.obd_p8B_c_desc, ctx) {
            // When bit 4 of a is 0, the not-supported text and no unit replace the M01Algorithm.a5
            // result. Otherwise the result is shown as a Float string with the percent unit.
            it.value = if (a4 == 0) ctx.getString(R.string.obd_notsupport) else (M01Algorithm.a5(c)).toFloat().toString()
            it.raw=""
            it.unit = if (a4 == 0) M01Unit.invalidUnit else M01Unit.percentUnit
            it.valueFormat="0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p8B_de_desc, ctx) {
            // Same pattern gated by bit 5: M01Algorithm.a9 combines d and e, and toInt converts
            // the result before it is shown in minutes.
            it.value = if (a5 == 0) ctx.getString(R.string.obd_notsupport) else (M01Algorithm.a9(d, e)).toInt().toString()
            it.raw=""
            it.unit = if (a5 == 0) M01Unit.invalidUnit else M01Unit.minuteTimeUnit
            it.valueFormat="0"
        }
        pidw.setParentPIDV(eid_fg, R.string.obd_p8B_fg_desc, ctx) {
            // Gated by bit 6: f and g go through the same a9 and toInt path, with the mileage
            // unit.
            it.value = if (a6 == 0) ctx.getString(R.string.obd_notsupport) else (M01Algorithm.a9(f, g)).toInt().toString()
            it.raw=""
            it.unit = if (a6 == 0) M01Unit.invalidUnit else M01Unit.mileageUnit
            it.valueFormat="0"
        }
    }



    /**
     * 获取后处理状态
     * @param supported lit0 支持状态
     * @param complete lit1 完成状态
     * @param index 后处理系统编号
     * @return String
     */
    private fun getAfterTreatmentStatus(
        context: Context,
        supported: Int,
        complete: Int,
        index: Int
    ): String {
        // Only index 1 reports active or passive; every other index reports yes or no. In both
        // branches a supported value of 0 overrides the status bit. Any complete value other than
        // 1 yields passive or no.
        return if (index == 1) {
            if (supported == 0) {
                context.getString(R.string.obd_notsupport)
            } else {
                if (complete == 1) {
                    context.getString(R.string.obd_active)
                } else {
                    context.getString(R.string.obd_passive)
                }
            }
        } else {
            if (supported == 0) {
                context.getString(R.string.obd_notsupport)
            } else {
                if (complete == 1) {
                    context.getString(R.string.obd_yes)
                } else {
                    context.getString(R.string.obd_no)
                }
            }
        }
    }

}
