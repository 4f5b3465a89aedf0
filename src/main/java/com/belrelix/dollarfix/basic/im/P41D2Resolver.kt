/*
 * Singleton IMResolver constructed with P41Resolver's pid, byte group "d" and subset "d2"; resolve
 * returns a bean only under a condition on another stored raw value.
 */
package com.belrelix.dollarfix.basic.im

import android.content.Context

import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P41Resolver

object P41D2Resolver : IMResolver(
        pidGroup   = P41Resolver.pid,
        byteGroup  = "d",
        subset     = "d2"
) {
    override fun resolve(ctx: Context, iVal: IVal, pidv: PIDV): IMValueBean? {
        // 仅当 b 组 b3 的原始值为 "0" 时才构造结果
        val p41OnRaw = getTargetRaw(P41Resolver.pid, "b", "b3", iVal.ecuId)
        // The b3 raw value is looked up per ECU via iVal.ecuId; anything other than the string "0"
        // returns null, so callers must expect no bean.
        if (p41OnRaw != "0") return null
        // Reached only when b3 is "0"; the bean is built from byte group "c", subset "c2", iVal
        // and pidv.
        return buildIMBean(P41Resolver.pid, "c", "c2", iVal, pidv)
    }
}
