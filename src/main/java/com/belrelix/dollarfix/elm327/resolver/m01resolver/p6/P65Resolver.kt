/*
 * Turns the two data bytes of this PID's response into readable entries on a PIDW: one entry for
 * the whole first byte, then four state entries and one gear entry. Each entry pairs a flag bit
 * from byte a with a state bit or field from byte b. A clear flag in a makes the entry read as not
 * supported, whatever b holds. init registers the entry ids with their description strings, and
 * resolve then fills those same ids, so both must use matching id and string pairs.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p6

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P65Resolver:BaseResolver(Pid.p65) {
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"

    const val eid_b = "b"
    const val eid_b_b0 = "b0"
    const val eid_b_b1 = "b1"
    const val eid_b_b2 = "b2"
    const val eid_b_b3 = "b3"
    const val eid_b_b47 = "b47"

    /**
     * Registers one entry for the first byte and one per decoded state in b, keyed by the eid
     * constants that resolve fills later.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a,R.string.obd_p65_desc,ctx)
        pidw.initParentPIDV(eid_b_b0,R.string.obd_p65_b0_desc,ctx)
        pidw.initParentPIDV(eid_b_b1,R.string.obd_p65_b1_desc,ctx)
        pidw.initParentPIDV(eid_b_b2,R.string.obd_p65_b2_desc,ctx)
        pidw.initParentPIDV(eid_b_b3,R.string.obd_p65_b3_desc,ctx)
        pidw.initParentPIDV(eid_b_b47,R.string.obd_p65_b47_desc,ctx)
    }

    /**
     * Bits 0 to 4 of a act as flags. They pair in order with b's bits 0 to 3 and then with the
     * field at bits 4 to 7, and each pair goes to one of the helpers below.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        val a0Bit = ELMBitUtil.cutBits(a,0,0)
        val a1Bit = ELMBitUtil.cutBits(a,1,1)
        val a2Bit = ELMBitUtil.cutBits(a,2,2)
        val a3Bit = ELMBitUtil.cutBits(a,3,3)
        val a4Bit = ELMBitUtil.cutBits(a,4,4)

        val b0Bit = ELMBitUtil.cutBits(b,0,0)
        val b1Bit = ELMBitUtil.cutBits(b,1,1)
        val b2Bit = ELMBitUtil.cutBits(b,2,2)
        val b3Bit = ELMBitUtil.cutBits(b,3,3)
        val b47Bits = ELMBitUtil.cutBits(b,4,7)

        // Shows the whole flag byte as an integer with no unit.
        pidw.setParentPIDV(eid_a,R.string.obd_p65_desc,ctx){
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_b_b0,R.string.obd_p65_b0_desc,ctx){
            it.value = getOnOffState(ctx,a0Bit,b0Bit)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setParentPIDV(eid_b_b1,R.string.obd_p65_b1_desc,ctx){
            it.value = getNeutDrive(ctx,a1Bit,b1Bit)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }
        pidw.setParentPIDV(eid_b_b2,R.string.obd_p65_b2_desc,ctx){
            it.value = getNeutGear(ctx,a2Bit,b2Bit)
            it.raw = b2Bit.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setParentPIDV(eid_b_b3,R.string.obd_p65_b3_desc,ctx){
            it.value = getOnOffState(ctx,a3Bit,b3Bit)
            it.raw = b3Bit.toString()
            it.unit = M01Unit.invalidUnit
        }
        pidw.setParentPIDV(eid_b_b47,R.string.obd_p65_b47_desc,ctx){
            it.value = getGearNumber(ctx,a4Bit,b47Bits)
            it.raw = b47Bits.toString()
            it.unit = M01Unit.invalidUnit
        }

    }

    /**
     * The flag is checked before the state. A flag of 0 gives the not supported string even when
     * the state is 1; otherwise a state of 0 maps to off and any nonzero state to on. For example,
     * (1, 0) gives off and (1, 1) gives on.
     */
    fun getOnOffState(ctx:Context,bit1:Int, bit2:Int): String {
        val result: String
        if (bit1 == 0 ){
            result = ctx.getString(R.string.obd_notsupport)
        }else if (bit2 ==0) {
            result = ctx.getString(R.string.obd_off)
        }else {
            result = ctx.getString(R.string.obd_on)
        }
        return result
    }

    /**
     * Uses the same order of checks as getOnOffState, but a set flag with state 0 reads as neutral
     * and a nonzero state reads as drive.
     */
    fun getNeutDrive(ctx:Context,bit1:Int, bit2:Int): String {
        val result: String
        if (bit1 == 0) {
            result = ctx.getString(R.string.obd_notsupport)
        }else if (bit2 ==0) {
            result = ctx.getString(R.string.obd_neut)
        }else {
            result = ctx.getString(R.string.obd_drive)
        }
        return result
    }

    /**
     * Uses the same order of checks, with a nonzero state reading as the gear string.
     */
    fun getNeutGear(ctx:Context,bit1:Int, bit2:Int): String {
        val result: String
        if (bit1 == 0 ){
            result = ctx.getString(R.string.obd_notsupport)
        }else if (bit2 ==0) {
            result = ctx.getString(R.string.obd_neut)
        }else {
            result = ctx.getString(R.string.obd_gear)
        }
        return result
    }

    /**
     * The gear field is compared as a whole number, so a flag of 1 with gear 0 gives the neutral
     * string, and any other gear value falls to the last branch.
     */
    fun getGearNumber(ctx:Context,bit:Int, gear:Int): String {
        val result: String
        if (bit == 0) {
            result = ctx.getString(R.string.obd_notsupport)
        }else if (gear == 0) {
            result = ctx.getString(R.string.obd_neutral)
        }else {
            result = ctx.getString(R.string.obd_neutral) + gear
        }
        return result
    }
}
