/*
 * Turns the Pid.p67 values into three entries: a shown as a number, and b and c shown as
 * temperatures. init registers each id with its description, and resolve fills the same ids. For
 * each of b and c, a flag cut from a decides whether getTemperateValue gives a temperature or the
 * not-supported text.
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

object P67Resolver:BaseResolver(Pid.p67) {
    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_b = "b"
    const val eid_c = "c"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a,R.string.obd_p67_a_desc,ctx)
        pidw.initParentPIDV(eid_b,R.string.obd_p67_b_desc,ctx)
        pidw.initParentPIDV(eid_c,R.string.obd_p67_c_desc,ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Bits of A flag whether the values in B and C are supported
        val a0 = ELMBitUtil.cutBits(a,0,0)
        val a1 = ELMBitUtil.cutBits(a,1,1)
        pidw.setParentPIDV(eid_a,R.string.obd_p67_a_desc,ctx){
            it.value = a.toString()
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_b,R.string.obd_p67_b_desc,ctx){
            // The entry itself is passed in, so the helper sets this entry's unit as a side effect
            // while returning the text.
            it.value = getTemperateValue(ctx,a0,b,it)
            it.raw = a0.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_c,R.string.obd_p67_c_desc,ctx){
            it.value = getTemperateValue(ctx,a1,c,it)
            it.raw = a1.toString()
            it.valueFormat = "0"
        }
    }

    /**
     * A flag of 0 yields the not-supported string with the invalid unit and ignores param. Any
     * other flag yields M01Algorithm.a4(param), converted with toInt so the text is a whole
     * number.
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
