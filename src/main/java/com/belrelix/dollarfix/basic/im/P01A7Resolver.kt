/*
 * Resolves the "a"/"a7" item into an otherType bean labelled with the localized MIL-status string
 * and tagged typeExtMilStatus. It passes pidv.value through unchanged, ignores iVal, and never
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

object P01A7Resolver : IMResolver(P01Resolver.pid, "a", "a7") {

    override fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean {

        //根据这个状态显示 故障灯是亮还是灭
        val bean = IMValueBean(
            IMBBase.otherType,
            ctx.getString(R.string.mil_status),
            pidv.value,
            IMBBase.typeExtMilStatus
        )

        return bean

    }

}
