/*
 * Turns five parameters into one test result. The first holds a limit-type flag and an ID, the
 * next two form the measured value, and the last two form the limit. resolve adds a parent entry
 * under key eid_a, then a child keyed by the uppercase hex ID. The child's value, bounds and pass
 * or fail state come from comparing the value with the limit. init does nothing.
 */
package com.belrelix.dollarfix.elm327.resolver.m06resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil
import com.belrelix.dollarfix.elm327.util.StringTools
import java.util.Locale

class M06UncanResolver(pid: String) : BaseResolver(pid) {

    val eid_a: String = "a"

    override fun init(ctx: Context, pidw: PIDW) {
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.param?.apply {
            val param0 = getUnsafe(0)
            val param1 = getUnsafe(1)
            val param2 = getUnsafe(2)
            val param3 = getUnsafe(3)
            val param4 = getUnsafe(4)
            // If any parameter is missing, decoding stops before any entry is added to pidw.
            if (param0 == null || param1 == null || param2 == null || param3 == null || param4 == null)
                return
            // Bit 7: 0 means the limit is a maximum, otherwise a minimum
            val testValueType = ELMBitUtil.cutBits(param0, 7, 7)

            val cId = ELMBitUtil.cutBits(param0, 0, 6)
            val cHexId =
                StringTools.Instance.integerToHexStringWithout0x(cId).uppercase(Locale.ROOT)
            // The first parameter is the high byte: param1 = 1 and param2 = 44 give 256 + 44 =
            // 300.
            val value = param1 shl 8 or param2
            val limitValue = param4 or (param3 shl 8)
            pidw.initParentPIDV(eid_a, ctx.getString(R.string.manufacturer_defined))
            pidw.setSonPIDV(
                eid_a,
                cHexId,
                buildCidTitle(
                    ctx = ctx,
                    cidName = cHexId,
                    cidNameResId = R.string.manufacturer_defined
                )
            ) {
                it.setValue(value.toString())
                it.raw = value.toString()
                it.unit = ""
                it.valueFormat = "0"
                // With flag 0 and limit 500, a value of 300 passes and a value of 600 fails.
                if (testValueType == 0) {
                    it.minValue = "--"
                    it.maxValue = limitValue.toString()
                    if (value <= limitValue) {
                        it.setTestSucceed()
                    } else {
                        it.setTestFailure()
                    }
                } else {
                    it.minValue = limitValue.toString()
                    it.maxValue = "--"
                    // A minimum limit passes on equality, just as a maximum limit does.
                    if (value >= limitValue) {
                        it.setTestSucceed()
                    } else {
                        it.setTestFailure()
                    }
                }
            }
        }
    }
}
