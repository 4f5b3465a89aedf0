/*
 * Turns the Pid.p68 values into seven entries: a shown as a number, and b through g shown as
 * temperatures. Six flags are cut from a, one at each bit position from 0 to 5, and each gates one
 * of b..g in that order. init registers the ids with their descriptions, and resolve refills those
 * same ids. For each entry, getTemperateValue picks either the converted temperature or the
 * not-supported text, and sets the entry's unit to match.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p6

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P68Resolver:BaseResolver(Pid.p68) {
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"
    const val eid_a_a4 = "a4"
    const val eid_a_a5 = "a5"
    const val eid_b = "b"
    const val eid_c = "c"
    const val eid_d = "d"
    const val eid_e = "e"
    const val eid_f = "f"
    const val eid_g = "g"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a,R.string.obd_p68_a_desc,ctx)
        pidw.initParentPIDV(eid_b,R.string.obd_p68_b_desc,ctx)
        pidw.initParentPIDV(eid_c,R.string.obd_p68_c_desc,ctx)
        pidw.initParentPIDV(eid_d,R.string.obd_p68_d_desc,ctx)
        pidw.initParentPIDV(eid_e,R.string.obd_p68_e_desc,ctx)
        pidw.initParentPIDV(eid_f,R.string.obd_p68_f_desc,ctx)
        pidw.initParentPIDV(eid_g,R.string.obd_p68_g_desc,ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits of A flag whether the values in B..G are supported
        val a0 = ELMBitUtil.cutBits(a,0,0)
        val a1 = ELMBitUtil.cutBits(a,1,1)
        val a2 = ELMBitUtil.cutBits(a,2,2)
        val a3 = ELMBitUtil.cutBits(a,3,3)
        val a4 = ELMBitUtil.cutBits(a,4,4)
        val a5 = ELMBitUtil.cutBits(a,5,5)
        // The a entry gets the invalid unit here because no helper call sets a unit for it.
        pidw.setParentPIDV(eid_a,R.string.obd_p68_a_desc,ctx){
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        // raw stores the flag that gated this value, next to the temperature or the not-supported
        // text.
        pidw.setParentPIDV(eid_b,R.string.obd_p68_b_desc,ctx){
            it.value = getTemperateValue(ctx,a0,b,it)
            it.raw = a0.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_c,R.string.obd_p68_c_desc,ctx){
            it.value = getTemperateValue(ctx,a1,c,it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_d,R.string.obd_p68_d_desc,ctx){
            it.value = getTemperateValue(ctx,a2,d,it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_e,R.string.obd_p68_e_desc,ctx){
            it.value = getTemperateValue(ctx,a3,e,it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_f,R.string.obd_p68_f_desc,ctx){
            it.value = getTemperateValue(ctx,a4,f,it)
            it.raw = a4.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_g,R.string.obd_p68_g_desc,ctx){
            // The last flag, cut at position 5, gates g; no flag is cut from any higher position
            // of a.
            it.value = getTemperateValue(ctx,a5,g,it)
            it.raw = a5.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * Works like the p67 helper: a flag of 0 gives the not-supported text with the invalid unit
     * and leaves param unused. Otherwise the unit becomes the temperature unit, and
     * M01Algorithm.a4(param) is cut to a whole number with toInt.
     */
    fun getTemperateValue(ctx: Context, bitParam:Int, param:Int, iVal: IVal):String{
        return if(bitParam == 0){
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        }else{
            iVal.unit = M01Unit.temperatureUnit
            val result = M01Algorithm.a4(param)
            result.toInt().toString()
        }
    }
}
