/*
 * Converts `a` and `b` with A32 for Pid.p32 and publishes one signed value between -8192 and 8192.
 * Unlike the other resolvers here, it keeps no description map and no dial config. init and
 * resolve pass the string resource straight to PIDW.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p3

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
32

显示值: A32 算法结果 (A, B)    (-8192~8192)
 */
internal object P32Resolver : BaseResolver(Pid.p32) {

    const val eid_ab = "ab"
    const val eid_ab_unit = "km"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, R.string.obd_p32_ab_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val FPC = M01Algorithm.a32.invoke(a, b)
        pidw.setParentPIDV(eid_ab, R.string.obd_p32_ab_desc, ctx) { obdv ->
            obdv.value = ResolverUtil.Helper.format(FPC, "0")
            obdv.raw = "$FPC"
            obdv.minValue = "-8192"
            obdv.maxValue = "8192"
            obdv.unit = M01Unit.evapSystemVaporPressureUnit
            obdv.valueFormat = "0"
        }
    }
}
