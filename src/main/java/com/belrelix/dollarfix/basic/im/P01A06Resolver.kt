/*
 * Resolves the "a"/"a06" item into an otherType bean for display, labelled with the localized
 * fault-codes string and tagged typeExtDTCCount. It reads only pidv.value, ignores iVal, and never
 * returns null.
 */
package com.belrelix.dollarfix.basic.im

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.IMBBase
import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver
import com.evtavo.baseres.R

object P01A06Resolver : IMResolver(P01Resolver.pid, "a", "a06") {

    override fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean {

        //显示故障码数量
        val bean = IMValueBean(
            IMBBase.otherType,
            ctx.getString(R.string.fault_codes_detected),
            pidv.value,
            IMBBase.typeExtDTCCount
        )

        return bean

    }

}
