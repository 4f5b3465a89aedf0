/*
 * Turns the p93 response into two parent entries: one showing a as a number, and one whose value
 * is chosen by position 0 of a. When that position is 0, the second entry shows the not-supported
 * text. Otherwise it shows M01Algorithm.a9 applied to b and c, with unit hUnit and that position
 * as its raw field.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P93Resolver : BaseResolver(Pid.p93) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"
    const val eid_bc = "bc"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.apply {
            initParentPIDV(eid_a, R.string.obd_p93_a_desc,ctx)
            initParentPIDV(eid_bc, R.string.obd_p93_bc_desc,ctx)
        }
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val A = a

        // Start and end index 0 cut a single position of a; it decides the eid_bc value and is
        // also stored as that entry's raw text.
        val A0 = ELMBitUtil.cutBits(A,0,0)

        pidw.setParentPIDV(eid_a, R.string.obd_p93_a_desc,ctx) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }

        pidw.setParentPIDV(eid_bc, R.string.obd_p93_bc_desc,ctx) {
            it.value = getEcuMalfunctionIndicationStatus(ctx,A0, b, c,it)
            it.raw = A0.toString()
            it.unit = M01Unit.hUnit
        }
    }

    /**
     * Decides only by bitParam: 0 gives the not-supported string, and any other value, such as 1,
     * gives a9(paramB, paramC) as text. Both branches assign a non-null string.
     */
    private  fun getEcuMalfunctionIndicationStatus(ctx: Context, bitParam: Int, paramB: Int, paramC: Int, iVal: IVal): String{
        var ecuMalfunctionIndicationStatus: String? = null

        if (bitParam == 0){
            ecuMalfunctionIndicationStatus = ctx.getString(R.string.obd_notsupport)
        }else {
            ecuMalfunctionIndicationStatus = M01Algorithm.a9.invoke(paramB, paramC).toString()
       }
        return ecuMalfunctionIndicationStatus
    }
}
