/*
 * Singleton IMResolver constructed with P01Resolver's pid, byte group "b" and subset "b6"; resolve
 * delegates to the inherited buildIMBean.
 */
package com.belrelix.dollarfix.basic.im

import android.content.Context

import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver

object P01B6Resolver : IMResolver(
        pidGroup   = P01Resolver.pid,
        byteGroup  = "b",
        subset     = "b6"
) {
    /**
     * ctx is unused; the bean comes from byte group "b", subset "b2", and the caller's iVal and
     * pidv.
     */
    override fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean {
        return buildIMBean(
            pidGroup  = P01Resolver.pid,
            byteGroup = "b",
            subset    = "b2",
            iVal      = iVal,
            pidv      = pidv,
        )
    }
}
