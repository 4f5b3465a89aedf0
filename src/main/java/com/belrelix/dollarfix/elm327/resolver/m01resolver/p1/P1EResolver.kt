/*
 * Shows the single byte a of this PID as one parent entry, either as a number or as one of two
 * description strings.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P1EResolver : BaseResolver(Pid.p1E) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p1E_a_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val a0 = ELMBitUtil.cutBits(a, 0, 0)

        pidw.setParentPIDV(eid_a, R.string.obd_p1E_a_desc, ctx) {
            // When a is above 1 the number itself is shown, so a = 3 gives "3"; only an a of 1 or
            // less reaches the a0 test that picks between the two strings.
            it.value = if (a>1) "$a" else if(a0 == 1) ctx.getString(R.string.obd_p1E_a0_1_desc) else ctx.getString(R.string.obd_p1E_a0_0_desc)
            it.raw = a0.toString()
            it.unit = M01Unit.invalidUnit
        }
    }
}
