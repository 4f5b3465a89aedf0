/*
 * Singleton IMResolver constructed with P41Resolver's pid, byte group "d" and subset "d3"; resolve
 * delegates to the inherited buildIMBean.
 */
package com.belrelix.dollarfix.basic.im

import android.content.Context

import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P41Resolver

object P41D3Resolver : IMResolver(
        pidGroup   = P41Resolver.pid,
        byteGroup  = "d",
        subset     = "d3"
) {
    /**
     * ctx is unused; the bean comes from byte group "c", subset "c3", and the caller's iVal and
     * pidv.
     */
    override fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean {
        return buildIMBean(
            pidGroup  = P41Resolver.pid,
            byteGroup = "c",
            subset    = "c3",
            iVal      = iVal,
            pidv      = pidv,
        )
    }
}
