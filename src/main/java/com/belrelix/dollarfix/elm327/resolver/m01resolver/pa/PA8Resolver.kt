/*
 * Decodes PID A8 into five display values: byte a shown as a plain number, and four sensor
 * concentrations, each built from two single-bit values cut from a and a pair of data bytes.
 * resolve fills the same five ids that init registers. getSensorCorrectedConcentration turns each
 * bit pair and byte pair into the text and unit for one sensor.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.pa

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object PA8Resolver:BaseResolver(Pid.pA8) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_a_a6 = "a6"
    const val eid_a_a7 = "a7"

    const val eid_bc = "bc"
    const val eid_de = "de"
    const val eid_fg = "fg"
    const val eid_hi = "hi"

    /**
     * Registers one parent entry, with its description resource, for each of the five ids that
     * resolve later fills.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_pA8_a_desc,ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_pA8_bc_desc,ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_pA8_de_desc,ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_pA8_fg_desc,ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_pA8_hi_desc,ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Each call passes the same start and end index, so it takes a single position of a. The
        // positions are used in pairs, one pair per sensor: 0 and 1, 2 and 3, 4 and 5, 6 and 7.
        val a0 = ELMBitUtil.cutBits(a,0,0)
        val a1 = ELMBitUtil.cutBits(a,1,1)
        val a2 = ELMBitUtil.cutBits(a,2,2)
        val a3 = ELMBitUtil.cutBits(a,3,3)
        val a4 = ELMBitUtil.cutBits(a,4,4)
        val a5 = ELMBitUtil.cutBits(a,5,5)
        val a6 = ELMBitUtil.cutBits(a,6,6)
        val a7 = ELMBitUtil.cutBits(a,7,7)
        pidw.setParentPIDV(eid_a, R.string.obd_pA8_a_desc,ctx){
            // The whole byte is shown as its decimal number with no unit; for example, 3 becomes
            // "3".
            it.value = "${a}"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_pA8_bc_desc,ctx){
            // The unit must be set before the value, because the helper may overwrite it with
            // invalidUnit, and setting the unit afterwards would undo that.
            it.unit = M01Unit.sensorConcentrationUnit
            it.value = getSensorCorrectedConcentration(ctx,a0,a1,b,c,it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_pA8_de_desc,ctx){
            it.unit = M01Unit.sensorConcentrationUnit
            it.value= getSensorCorrectedConcentration(ctx,a2,a3,d,e,it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fg, R.string.obd_pA8_fg_desc,ctx){
            it.unit = M01Unit.sensorConcentrationUnit
            it.value= getSensorCorrectedConcentration(ctx,a4,a5,f,g,it)
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_hi, R.string.obd_pA8_hi_desc,ctx){
            it.unit = M01Unit.sensorConcentrationUnit
            it.value= getSensorCorrectedConcentration(ctx,a6,a7,h,i,it)
            it.raw = ""
            it.valueFormat = "0"
        }
    }

    /**
     * a0 is a support flag, a1 is an unavailable flag, and b and c are the data bytes. Any nonzero
     * a0 counts as supported, but only an exact 1 in a1 marks the sensor unavailable. For example,
     * flags 1 and 0 give the a9 result of b and c with the concentration unit, while a0 of 0 gives
     * not supported whatever a1 is.
     */
    private fun getSensorCorrectedConcentration(ctx:Context,a0:Int,a1:Int,b:Int,c:Int, iVal: IVal):String {
        return if (a0 == 0) {
            //不支持
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            if(a1 == 1){
                //暂不可用
                iVal.unit = M01Unit.invalidUnit
                ctx.getString(R.string.obd_unvailable)
            }else{
                //正常
                iVal.unit = M01Unit.sensorConcentrationUnit
                // a9 gives a whole number, matching the "0" value format.
                M01Algorithm.a9.invoke(b,c).toString()
            }
        }
    }
}
