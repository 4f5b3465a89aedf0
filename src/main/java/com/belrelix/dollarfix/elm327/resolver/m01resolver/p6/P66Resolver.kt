/*
 * Decodes two mass flow readings from this PID's response, each gated by its own flag bit in byte
 * a. Bit 0 governs the reading built from b and c, and bit 1 governs the one built from d and e.
 * resolve hands each pair to getMassFlowRateValue, which returns the text and also sets the unit
 * on the entry being filled.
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
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P66Resolver:BaseResolver(Pid.p66) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"

    const val eid_bc = "bc"

    const val eid_de = "de"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a,R.string.obd_p66_a_desc,ctx)
        pidw.initParentPIDV(eid_bc,R.string.obd_p66_bc_desc,ctx)
        pidw.initParentPIDV(eid_de,R.string.obd_p66_de_desc,ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val a0Bit = ELMBitUtil.cutBits(a,0,0)
        val a1Bit = ELMBitUtil.cutBits(a,1,1)
        // Shows the flag byte itself as an integer.
        pidw.setParentPIDV(eid_a,R.string.obd_p66_a_desc,ctx){
            it.value = a.toString()
            it.raw = ""
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc,R.string.obd_p66_bc_desc,ctx){
            it.value = getMassFlowRateValue(ctx,a0Bit,b,c,it)
            it.raw = ""
            it.valueFormat = "0.#####"
        }

        pidw.setParentPIDV(eid_de,R.string.obd_p66_de_desc,ctx){
            it.value = getMassFlowRateValue(ctx,a1Bit,d,e,it)
            it.raw = ""
            it.valueFormat = "0.#####"
        }
    }

    /**
     * A flag of 0 gives the not supported string with the invalid unit. Otherwise the two bytes go
     * through algorithm a39, and the result is formatted to at most five decimals before becoming
     * the value. Because the unit is set here, the caller's block must not overwrite it
     * afterwards.
     */
    fun getMassFlowRateValue(ctx: Context,bit:Int, param1:Int, param2:Int,ival:IVal): String {
        val result: String
        if (bit == 0) {
            ival.unit = M01Unit.invalidUnit
            result = ctx.getString(R.string.obd_notsupport)
        }else {
            ival.unit = M01Unit.massFlowRateUnit
            result = ResolverUtil.Helper.format(M01Algorithm.a39.invoke(param1, param2), "0.#####").toString()
        }
        return result
    }

}
