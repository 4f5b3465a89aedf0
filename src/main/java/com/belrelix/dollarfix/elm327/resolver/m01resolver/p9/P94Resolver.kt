/*
 * Decodes a mode 01 PID 94 reply into display entries on a PIDW. init registers parent entries
 * under the eid ids, with four child entries under b, and resolve later fills those same keys from
 * the values a to l. Bits of a say which other items are supported: bit 0 gates every child of b
 * and the cd counter, and bits 1 to 4 gate the ef, gh, ij and kl counters. The three helpers turn
 * those bits, plus the status or counter fields, into localized strings.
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

object P94Resolver:BaseResolver(Pid.p94){
    /**
     * Keys shared by init and resolve; each child id is passed together with its parent id, so
     * both must stay paired the same way in both methods.
     */
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_b = "b"
    const val eid_b_b0 = "b0"
    const val eid_b_b12 = "b12"
    const val eid_b_b34 = "b34"
    const val eid_b_b56 = "b56"
    const val eid_cd = "cd"
    const val eid_ef = "ef"
    const val eid_gh = "gh"
    const val eid_ij = "ij"
    const val eid_kl = "kl"


    /**
     * Registers localized descriptions for every entry that resolve updates, using the same ids
     * and string resources.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        //A
        pidw.initParentPIDV(eid_a, R.string.obd_p94_a_desc,ctx)

        //B
        pidw.initParentPIDV(eid_b, R.string.obd_p94_b_desc,ctx)
        // Children of b; each one decodes a different bit field of b.
        pidw.initSonPIDV(eid_b, eid_b_b0, R.string.obd_p94_b0_desc,ctx)
        pidw.initSonPIDV(eid_b, eid_b_b12, R.string.obd_p94_b12_desc,ctx)
        pidw.initSonPIDV(eid_b, eid_b_b34, R.string.obd_p94_b34_desc,ctx)
        pidw.initSonPIDV(eid_b, eid_b_b56, R.string.obd_p94_b56_desc,ctx)
        //C+D~K+L
        pidw.initParentPIDV(eid_cd, R.string.obd_p94_cd_desc,ctx)
        pidw.initParentPIDV(eid_ef, R.string.obd_p94_ef_desc,ctx)
        pidw.initParentPIDV(eid_gh, R.string.obd_p94_gh_desc,ctx)
        pidw.initParentPIDV(eid_ij, R.string.obd_p94_ij_desc,ctx)
        pidw.initParentPIDV(eid_kl, R.string.obd_p94_kl_desc,ctx)
    }



    /**
     * Splits a into support bits and b into status fields, then writes each entry's value, raw
     * text and unit through the PIDW setters.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        //解析出bit值
        val bit00 = ELMBitUtil.cutBits(a,0,0)
        // Each call extracts one bit of a; for example, a = 0x05 sets bit00 and bit02, so cd and
        // gh show counts while ef, ij and kl show not supported.
        val bit01 = ELMBitUtil.cutBits(a,1,1)
        val bit02 = ELMBitUtil.cutBits(a,2,2)
        val bit03 = ELMBitUtil.cutBits(a,3,3)
        val bit04 = ELMBitUtil.cutBits(a,4,4)
        val bit05 = ELMBitUtil.cutBits(a,5,5)

        // Bit 0 of b is the NOx warning activation flag; its support gate is still bit00 of a.
        val bit10 = ELMBitUtil.cutBits(b,0,0)

        //更新pidw
        pidw.setParentPIDV(eid_a, R.string.obd_p94_a_desc,ctx) {
            // a itself is shown as a plain integer with no unit and a "0" format.
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setSonPIDV(eid_b, eid_b_b0, R.string.obd_p94_b0_desc,ctx) {
            // Every child of b is gated on bit00, not on its own bit of a.
            it.value = getNoxWarningSystemActivationStatus(ctx, bit00, bit10)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b12, R.string.obd_p94_b12_desc,ctx) {
            // Bits 1 and 2 of b form a two-bit level from 0 to 3; for example, b = 0x04 gives
            // level 2, which reads as active.
            it.value = getLevelInducementStatus(ctx, bit00, ELMBitUtil.cutBits(b,1,2))
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b34, R.string.obd_p94_b34_desc,ctx) {
            it.value = getLevelInducementStatus(ctx, bit00, ELMBitUtil.cutBits(b,3,4))
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b56, R.string.obd_p94_b56_desc,ctx) {
            it.value = getLevelInducementStatus(ctx, bit00, ELMBitUtil.cutBits(b,5,6))
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setParentPIDV(eid_cd, R.string.obd_p94_cd_desc,ctx) {iVal->
            iVal.value = getCounterValue(ctx, bit00, c, d,iVal)
            // raw stores the support bit, not the counter bytes.
            iVal.raw = bit00.toString()
        }

        pidw.setParentPIDV(eid_ef, R.string.obd_p94_ef_desc,ctx) {iVal->
            iVal.value = getCounterValue(ctx, bit01, e, f,iVal)
            iVal.raw = bit01.toString()
        }

        pidw.setParentPIDV(eid_gh, R.string.obd_p94_gh_desc,ctx) {iVal->
            iVal.value = getCounterValue(ctx, bit02, g, h,iVal)
            iVal.raw = bit02.toString()
        }

        pidw.setParentPIDV(eid_ij, R.string.obd_p94_ij_desc,ctx) {iVal->
            iVal.value = getCounterValue(ctx, bit03, i, j,iVal)
            iVal.raw = bit03.toString()
        }

        pidw.setParentPIDV(eid_kl, R.string.obd_p94_kl_desc,ctx) {iVal->
            iVal.value = getCounterValue(ctx, bit04, k, l,iVal)
            iVal.raw = bit04.toString()
        }
    }

    /**
     * NOx报警系统激活状态
     */
    internal fun getNoxWarningSystemActivationStatus(ctx: Context,bit0:Int, bit1:Int):String{
        // Unsupported wins over the flag: bit0 = 0 returns not supported even when bit1 is 1.
        return if(bit0 == 0){
            ctx.getString(R.string.obd_notsupport)
        }else{
            if(bit1 == 1){
                ctx.getString(R.string.obd_active)
            }else{
                ctx.getString(R.string.obd_inactive)
            }
        }
    }

    /**
     * 态诱导状态
     */
    internal fun getLevelInducementStatus(ctx: Context,bit0:Int, level:Int):String{
        return if(bit0 == 0){
            ctx.getString(R.string.obd_notsupport)
        }else{
            // Level 3 has no status of its own and falls through to not supported.
            when(level){
                0 -> ctx.getString(R.string.obd_inactive)
                1 -> ctx.getString(R.string.obd_enabled)
                2 -> ctx.getString(R.string.obd_active)
                else -> ctx.getString(R.string.obd_notsupport)
            }
        }
    }

    /**
     * 计数次数
     */
    internal fun getCounterValue(ctx: Context,bit0:Int, h:Int, l:Int,iVal: IVal):String{
        // Sets the unit on iVal as a side effect, so the unit always matches the kind of value
        // returned: invalid when unsupported, hUnit when a count from M01Algorithm.a9 of the high
        // and low bytes is returned.
        return if(bit0 == 0){
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        }else{
            iVal.unit = M01Unit.hUnit
            M01Algorithm.a9(h,l).toString()
        }
    }
}
