/*
 * Decodes PID A9 into two display values: byte a shown as a plain number, and a yes/no sensor
 * fault flag. The flag is built from index 0 cut from a and index 0 cut from b. resolve fills the
 * two ids that init registers, and getSensorFault turns the two bits into text.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.pa

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object PA9Resolver:BaseResolver(Pid.pA9) {

    const val eid_a = "a"
    const val eid_a_a0 = "a0"

    const val eid_b = "b"
    const val eid_b_b0 = "b0"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_pA9_a_desc,ctx)
        pidw.initParentPIDV(eid_b_b0, R.string.obd_pA9_b0_desc,ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val a0 = ELMBitUtil.cutBits(a,0,0)

        val b0 = ELMBitUtil.cutBits(b,0,0)

        pidw.setParentPIDV(eid_a, R.string.obd_pA9_a_desc,ctx){
            it.value = "${a}"
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_b_b0, R.string.obd_pA9_b0_desc,ctx){
            it.value = getSensorFault(ctx,a0,b0)
            it.raw = ""
            it.unit = M01Unit.invalidUnit
        }
    }

    /**
     * bitH controls support: when it is 0 the result is not supported, whatever bitL is. Otherwise
     * only a bitL of exactly 1 gives yes; for example, bitH 1 with bitL 0 gives no.
     */
    private fun getSensorFault(ctx:Context, bitH:Int, bitL: Int):String{
        return if(bitH == 0){
            ctx.getString(R.string.obd_notsupport)
        }else{
            if(bitL == 1){
                ctx.getString(R.string.obd_yes)
            }else{
                ctx.getString(R.string.obd_no)
            }

        }

    }
}
