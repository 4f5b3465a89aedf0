/*
 * Turns the p92 response into one parent entry showing a as a number and eight child entries under
 * eid_b, each holding a status text. init registers the ids with their label strings, and resolve
 * sets values on those same ids. For each index n from 0 to 7, resolve cuts position n from a and
 * position n from b. It passes each pair to getFuelSystemStatus, which turns it into text. resolve
 * never sets a value on the eid_b parent itself; only its eight children get values.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

/**
 * Bound to Pid.p92 through the BaseResolver constructor; the object itself declares only id
 * constants and methods, and a and b used in resolve come from BaseResolver.
 */
object P92Resolver : BaseResolver(Pid.p92) {

    /**
     * String keys passed to pidw; a parent id plus a child id together identify each child entry.
     */
    const val eid_a = "a"
    const val eid_b = "b"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"
    const val eid_b_b0 = "b0"
    const val eid_b_b1 = "b1"
    const val eid_b_b2 = "b2"
    const val eid_b_b3 = "b3"
    const val eid_b_b4 = "b4"
    const val eid_b_b5 = "b5"
    const val eid_b_b6 = "b6"
    const val eid_b_b7 = "b7"

    /**
     * Registers the two parents and the eight children of eid_b with their label resources.
     * resolve later writes to the same parent and child id pairs, so an id changed here must also
     * be changed there.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.apply {
            initParentPIDV(eid_a, R.string.obd_p92_a_desc,ctx)
            initParentPIDV(eid_b, R.string.obd_p92_b_desc,ctx)
            initSonPIDV(eid_b, eid_b_b0, R.string.obd_p92_a0_desc,ctx)
            initSonPIDV(eid_b, eid_b_b1, R.string.obd_p92_a1_desc,ctx)
            initSonPIDV(eid_b, eid_b_b2, R.string.obd_p92_a2_desc,ctx)
            initSonPIDV(eid_b, eid_b_b3, R.string.obd_p92_a3_desc,ctx)
            initSonPIDV(eid_b, eid_b_b4, R.string.obd_p92_a4_desc,ctx)
            initSonPIDV(eid_b, eid_b_b5, R.string.obd_p92_a5_desc,ctx)
            initSonPIDV(eid_b, eid_b_b6, R.string.obd_p92_a6_desc,ctx)
            initSonPIDV(eid_b, eid_b_b7, R.string.obd_p92_b7_desc,ctx)
        }
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val bitA = a
        val bitB = b

        // Each call passes the same start and end index, 0 through 7, so each value is cut from a
        // single position of a, one per fuel system.
        val fuelSystem1 = ELMBitUtil.cutBits(bitA,0,0)
        val fuelSystem2 = ELMBitUtil.cutBits(bitA,1,1)
        val fuelSystem3 = ELMBitUtil.cutBits(bitA,2,2)
        val fuelSystem4 = ELMBitUtil.cutBits(bitA,3,3)
        val fuelSystem5 = ELMBitUtil.cutBits(bitA,4,4)
        val fuelSystem6 = ELMBitUtil.cutBits(bitA,5,5)
        val fuelSystem7 = ELMBitUtil.cutBits(bitA,6,6)
        val fuelSystem8 = ELMBitUtil.cutBits(bitA,7,7)

        // The same single-position cuts taken from b; index n here is paired with index n from a
        // further down.
        val fuelSystemStatus1 = ELMBitUtil.cutBits(bitB,0,0)
        val fuelSystemStatus2 = ELMBitUtil.cutBits(bitB,1,1)
        val fuelSystemStatus3 = ELMBitUtil.cutBits(bitB,2,2)
        val fuelSystemStatus4 = ELMBitUtil.cutBits(bitB,3,3)
        val fuelSystemStatus5 = ELMBitUtil.cutBits(bitB,4,4)
        val fuelSystemStatus6 = ELMBitUtil.cutBits(bitB,5,5)
        val fuelSystemStatus7 = ELMBitUtil.cutBits(bitB,6,6)
        val fuelSystemStatus8 = ELMBitUtil.cutBits(bitB,7,7)

        // Shows a's integer as text with format "0" and no unit; for example, a = 5 gives the
        // value "5".
        pidw.setParentPIDV(eid_a, R.string.obd_p92_a_desc,ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        // Child b0 pairs position 0 of a with position 0 of b and stores an empty raw string.
        // Children b1 to b7 repeat this with positions 1 to 7.
        pidw.setSonPIDV(eid_b, eid_b_b0, R.string.obd_p92_b0_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem1,fuelSystemStatus1)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b1, R.string.obd_p92_b1_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem2,fuelSystemStatus2)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b2, R.string.obd_p92_b2_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem3,fuelSystemStatus3)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b3, R.string.obd_p92_b3_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem4,fuelSystemStatus4)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b4, R.string.obd_p92_b4_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem5,fuelSystemStatus5)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b5, R.string.obd_p92_b5_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem6,fuelSystemStatus6)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b6, R.string.obd_p92_b6_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem7,fuelSystemStatus7)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }

        pidw.setSonPIDV(eid_b, eid_b_b7, R.string.obd_p92_b7_desc,ctx) {
            it.value = getFuelSystemStatus(ctx,fuelSystem8,fuelSystemStatus8)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }
    }

    /**
     * Returns the closed-loop text only when both arguments equal exactly 1. Every other pair
     * gives the not-supported text, for example 1 and 0, 0 and 1, or 0 and 0.
     */
    private  fun getFuelSystemStatus(ctx: Context,bitParam1: Int, bitParam2: Int): String{
        var fuelSystemStatus: String
        if (bitParam1 == 1 && bitParam2 == 1) {
            fuelSystemStatus = ctx.getString(R.string.obd_closed_loop)
        } else {
            fuelSystemStatus = ctx.getString(R.string.obd_notsupport)
        }
        return fuelSystemStatus
    }
}
