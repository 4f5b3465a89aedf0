/*
 * Registers three parent values for this PID and fills them from the response bytes. init creates
 * the entries, and resolve then writes into them. Two flags cut from byte a decide whether the b/c
 * pair and the d/e pair each yield a pressure reading or a not-supported text.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P87Resolver : BaseResolver(Pid.p87) {
    const val eid_a = "a"
    const val eid_bc = "bc"
    const val eid_de = "de"

    const val eid_a_a0 = "a0"
    const val eid_a_a1 = "a1"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p87_a_desc, ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p87_bc_desc, ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p87_de_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The flags cut from a at 0..0 and 1..1 gate the bc and de entries. Each raw field stores
        // its flag rather than the pressure bytes.
        val a2 = ELMBitUtil.cutBits(a, 0, 0)
        val a3 = ELMBitUtil.cutBits(a, 1, 1)
        pidw.setParentPIDV(eid_a, R.string.obd_p87_a_desc, ctx) {
            it.value = a.toString()
            // The whole of byte a is shown as a plain number with no unit.
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_p87_bc_desc, ctx) {
            it.value = getPressureValue(ctx, a2, b, c, it)
            it.raw = a2.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p87_de_desc, ctx) {
            it.value = getPressureValue(ctx, a3, d, e, it)
            it.raw = a3.toString()
            it.valueFormat = "0"
        }
    }

    // A cleared support bit means the sensor value is not supported
    private fun getPressureValue(
        ctx: Context,
        a: Int,
        b: Int,
        c: Int,
        iVal: IVal
    ): String {
        // Sets the unit on iVal here, so the unit always matches the text that is returned.
        return if (a == 0) {
            iVal.unit = M01Unit.invalidUnit
            ctx.getString(R.string.obd_notsupport)
        } else {
            iVal.unit = M01Unit.pressureUnit
            M01Algorithm.a39(b, c).toString()
        }
    }

}
