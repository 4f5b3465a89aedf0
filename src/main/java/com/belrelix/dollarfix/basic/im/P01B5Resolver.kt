/*
 * Classifies the "b5" item through buildIMBean, using the "b1" item under the same pid and group
 * "b" to decide whether it is supported.
 */
package com.belrelix.dollarfix.basic.im

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver

object P01B5Resolver : IMResolver(P01Resolver.pid, "b", "b5") {

    override fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean {
        return buildIMBean(P01Resolver.pid, "b", "b1", iVal, pidv)
    }

}
