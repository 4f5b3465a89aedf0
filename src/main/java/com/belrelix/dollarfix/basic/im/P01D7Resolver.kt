/*
 * Singleton IMResolver constructed with P01Resolver's pid, byte group "d" and subset "d7"; resolve
 * delegates to the inherited buildIMBean.
 */
package com.belrelix.dollarfix.basic.im

import android.content.Context

import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver

object P01D7Resolver : IMResolver(
        pidGroup   = P01Resolver.pid,
        byteGroup  = "d",
        subset     = "d7"
) {
    /**
     * ctx is unused; the bean comes from byte group "c", subset "c7", and the caller's iVal and
     * pidv.
     */
    override fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean {
        return buildIMBean(
            pidGroup  = P01Resolver.pid,
            byteGroup = "c",
            subset    = "c7",
            iVal      = iVal,
            pidv      = pidv,
        )
    }
}
