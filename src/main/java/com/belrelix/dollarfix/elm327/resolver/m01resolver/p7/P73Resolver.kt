/*
 * Resolves one PID into three entries: the byte a shown unchanged, and two pressure readings built
 * from the byte pairs b with c and d with e. Bits 0 and 1 of a gate these two readings. init and
 * resolve share the same ids and description resources. getPressureValue sets the entry's unit and
 * returns either the not-supported text or the float text of M01Algorithm.a10 applied to the pair.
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

object P73Resolver : BaseResolver(Pid.p73) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"
    const val eid_bc = "bc"
    const val eid_de = "de"

    override fun init(ctx: Context, pidw: PIDW) {

        pidw.initParentPIDV(eid_a, R.string.obd_p73_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p73_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p73_de_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {

        // If a0 is 0, the bc entry shows the not-supported text and b and c are never used. a1
        // gates the de entry the same way.
        val a0 = ELMBitUtil.cutBits(a, 0, 0)
        val a1 = ELMBitUtil.cutBits(a, 1, 1)

        pidw.setParentPIDV(eid_a, R.string.obd_p73_a_desc, ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_bc, R.string.obd_p73_bc_desc, ctx) {
            it.value = getPressureValue(ctx, a0, b, c, it)
            // For both pressure entries, raw is left empty whatever the support bit is.
            it.raw = ""
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_de, R.string.obd_p73_de_desc, ctx) {
            it.value = getPressureValue(ctx, a1, d, e, it)
            it.raw = ""
            it.valueFormat = "0"
        }

    }

    // A support bit of 0 means the value is not supported
    fun getPressureValue(ctx: Context, x: Int, y: Int, m: Int, iVal: IVal): String {
        // On the supported path, the two bytes go to a10 in the order y then m. Swapping b and c
        // at the call site would change the result.
        return if (x == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.pressureUnit
            M01Algorithm.a10.run {
                return this(y, m).toFloat().toString()
            }
        }
    }
}
