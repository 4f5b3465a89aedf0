/*
 * Converts the Pid.p6F response into three display entries: the value a shown as-is, and two
 * pressures whose meaning is chosen by flag bits taken from a. init registers the three parent
 * entries with their description strings, and resolve fills the same ids. For each pressure,
 * resolve calls getPressureValue, which returns the text and also sets the unit on the entry it is
 * given. Flags a0 and a2 govern the pressure read from b, while a1 and a3 govern the one from c.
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

object P6FResolver : BaseResolver(Pid.p6F) {

    const val eid_a = "a"
    const val eid_b = "b"
    const val eid_c = "c"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_a_a2 = "a2"
    const val eid_a_a3 = "a3"

    override fun init(
        ctx: Context,
        pidw: PIDW
    ) {
        pidw.initParentPIDV(eid_a, R.string.obd_p6f_a_desc, ctx)
        pidw.initParentPIDV(eid_b, R.string.obd_p6f_b_desc, ctx)
        pidw.initParentPIDV(eid_c, R.string.obd_p6f_c_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Support bits carried in byte A
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)
        val a2 = ELMBitUtil.cutBits(a, 2, 2)
        val a3 = ELMBitUtil.cutBits(a, 3, 3)

        pidw.setParentPIDV(eid_a, R.string.obd_p6f_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_b, R.string.obd_p6f_b_desc, ctx) {
            // getPressureValue writes the unit into this entry, so no unit is set here; raw stays
            // empty for both pressure entries.
            it.value = getPressureValue(ctx, a0, a2, b, it)
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_c, R.string.obd_p6f_c_desc, ctx) {
            it.value = getPressureValue(ctx, a1, a3, c, it)
            it.raw = ""
            it.valueFormat = "0"
        }
    }

    /**
     * Picks the text from two flags. If both are 0, the result is the not-supported string with no
     * unit. If bitParam1 is 0 and bitParam2 is nonzero, param is shown unchanged in the pressure
     * unit. If bitParam1 is nonzero, param always goes through M01Algorithm.a38, whatever
     * bitParam2 is. Example: flags 0 and 1 with param 120 give "120" in pressureUnit.
     */
    fun getPressureValue(
        ctx: Context, bitParam1: Int, bitParam2: Int, param: Int,  iVal: IVal
    ): String {
        val result: String
        if (bitParam1 == 0 && bitParam2 == 0) {
            iVal.unit = M01Unit.invalidUnit
            result = ctx.getString(R.string.obd_notsupport)
        }else if (bitParam1 == 0) {
            iVal.unit = M01Unit.pressureUnit
            result =  param.toString()
        } else {
            iVal.unit = M01Unit.pressureUnit
            result =  M01Algorithm.a38(param).toString()
        }
        return  result
    }

}
