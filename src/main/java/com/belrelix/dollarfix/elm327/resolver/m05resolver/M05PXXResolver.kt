/*
 * Reports a manufacturer-defined mode 05 test as one entry under id "a", storing the three raw
 * readings without scaling or a real unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW

/**
 * 【模式 05 制造商自定义】
 */
class M05PXXResolver(pid: String) : M05BaseResolver(pid) {

    val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val param = pidw.param ?: return

        val value = param.getUnsafe(0)
        val minValue = param.getUnsafe(1)
        val maxValue = param.getUnsafe(2)

        // Unlike getValue, there are no defaults here, so any missing reading leaves the entry
        // unset.
        if (value == null || minValue == null || maxValue == null) return

        pidw.setParentPIDV(
            eid_a,
            buildTidTitle(ctx, R.string.manufacturer_defined),
        ) { iVal: IVal ->
            setUnknownPidv(iVal, value, minValue, maxValue)
        }
    }
}
