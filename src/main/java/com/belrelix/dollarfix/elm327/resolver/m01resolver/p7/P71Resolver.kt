/*
 * Fills one PID's display entries on a PIDW, using single bits of the inherited value a as support
 * flags. init registers parent entries a through f and two child entries under f, keyed by the eid
 * constants that resolve later uses to update them. resolve cuts individual bits from a and f with
 * ELMBitUtil.cutBits, then writes value, unit, raw and format into each entry. Two private helpers
 * turn a support bit plus data into display text, and both set the entry's unit as a side effect.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p7

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P71Resolver :BaseResolver(Pid.p71){
    /**
     * These keys link the entries created in init to the updates in resolve; f01 and f23 are
     * children of f.
     */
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
    const val eid_f_f01 = "f01"
    const val eid_f_f23 = "f23"

    /**
     * Only f gets child entries; a through e stand alone.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.apply {
            initParentPIDV(eid_a,R.string.obd_p71_a_desc,ctx)
            initParentPIDV(eid_b,R.string.obd_p71_b_desc,ctx)
            initParentPIDV(eid_c,R.string.obd_p71_c_desc,ctx)
            initParentPIDV(eid_d,R.string.obd_p71_d_desc,ctx)
            initParentPIDV(eid_e,R.string.obd_p71_e_desc,ctx)
            initParentPIDV(eid_f,R.string.obd_p71_f_desc,ctx)
            initSonPIDV(eid_f,eid_f_f01,R.string.obd_p71_f01_desc,ctx)
            initSonPIDV(eid_f,eid_f_f23,R.string.obd_p71_f23_desc,ctx)
        }
    }

    /**
     * All bits are cut once, before the apply block, so each entry lambda reuses the same values.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        // Support flags from byte A
        val a0Value = ELMBitUtil.cutBits(a,0,0)
        val a1Value = ELMBitUtil.cutBits(a,1,1)
        val a2Value = ELMBitUtil.cutBits(a,2,2)
        val a3Value = ELMBitUtil.cutBits(a,3,3)
        val a4Value = ELMBitUtil.cutBits(a,4,4)
        val a5Value = ELMBitUtil.cutBits(a,5,5)

        // Control status bits from byte F
        val f0Value = ELMBitUtil.cutBits(f,0,0)
        val f1Value = ELMBitUtil.cutBits(f,1,1)
        val f2Value = ELMBitUtil.cutBits(f,2,2)
        val f3Value = ELMBitUtil.cutBits(f,3,3)

        pidw.apply {
            // Entry a shows the raw number of a itself, with no unit, instead of a decoded
            // percentage.
            setParentPIDV(eid_a,R.string.obd_p71_a_desc,ctx) {
                it.value = a.toString()
                it.unit = M01Unit.invalidUnit
                it.valueFormat = "0"
            }
            setParentPIDV(eid_b,R.string.obd_p71_b_desc,ctx) {
                // Support bits map as b to bit 0, c to bit 1, d to bit 3 and e to bit 4; bits 2
                // and 5 gate the two f children instead.
                it.value = getPercentValue(ctx, a0Value, b, it)
                it.raw = a0Value.toString()
                it.valueFormat = "0"
            }
            setParentPIDV(eid_c,R.string.obd_p71_c_desc,ctx) {
                it.value = getPercentValue(ctx, a1Value, c, it)
                it.raw = a1Value.toString()
                it.valueFormat = "0"
            }
            setParentPIDV(eid_d,R.string.obd_p71_d_desc,ctx) {
                it.value = getPercentValue(ctx, a3Value, d, it)
                it.raw = a3Value.toString()
                it.valueFormat = "0"
            }
            setParentPIDV(eid_e,R.string.obd_p71_e_desc,ctx) {
                it.value = getPercentValue(ctx, a4Value, e, it)
                it.raw = a4Value.toString()
                it.valueFormat = "0"
            }
            setSonPIDV(eid_f,eid_f_f01,R.string.obd_p71_f01_desc,ctx) {
                // Byte A bit 2 marks this field supported; bits 0 and 1 of byte F hold its status.
                it.value = getVariableGeometryTurboControlStatus(ctx, a2Value,f0Value,f1Value,it)
                // Raw is left empty because the value is status text built from three bits, not
                // one number.
                it.raw = ""
            }
            setSonPIDV(eid_f,eid_f_f23,R.string.obd_p71_f23_desc,ctx) {
                // Byte A bit 5 marks this field supported; bits 2 and 3 of byte F hold its status.
                it.value = getVariableGeometryTurboControlStatus(ctx, a5Value,f2Value,f3Value,it)
                it.raw = ""
            }
        }
    }


    /**
     * Sets iVal's unit to match the result: with bitParam 0 the unit is invalid and the text is
     * the not-supported string whatever param holds; otherwise the unit is percent and param is
     * passed through M01Algorithm.a5.
     */
    private fun getPercentValue(ctx: Context, bitParam:Int, param:Int, iVal: IVal):String{
        var ret : String = ""
        if (bitParam == 0){
            iVal.unit = M01Unit.invalidUnit
            ret = ctx.getString(R.string.obd_notsupport)
        }else{
            iVal.unit = M01Unit.percentUnit
            ret = M01Algorithm.a5.invoke(param).toString()
        }
        return ret
    }

    /**
     * Worked cases with bitParam1 set: (0,0) gives reserved, (0,1) open loop, (1,0) closed loop,
     * and (1,1) or any other pair gives the fault string.
     */
    private fun getVariableGeometryTurboControlStatus(ctx: Context, bitParam1:Int, bitParam2: Int, bitParam3: Int, iVal: IVal):String{
        var ret = ""
        // The result is always text, so the unit is invalid on every path.
        iVal.unit = M01Unit.invalidUnit
        // The support flag is checked first, so an unsupported field ignores its status bits.
        if (bitParam1 == 0){
            ret = ctx.getString(R.string.obd_notsupport)
        }else if (bitParam2 == 0 && bitParam3 == 0){
            ret = ctx.getString(R.string.obd_reserved)
        }else if (bitParam2 == 0 && bitParam3 == 1){
            ret = ctx.getString(R.string.obd_openloop_1)
        }else if (bitParam2 == 1 && bitParam3 == 0){
            ret = ctx.getString(R.string.obd_closeloop_1)
        }else{
            ret = ctx.getString(R.string.obd_fault_2)
        }
        return ret
    }
}
