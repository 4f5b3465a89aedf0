/*
 * Reports the value for the given PID under key eid_a, with a manufacturer-defined title and in
 * hzUnit.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit

/**
 * 氧传感器频率
 */
class P616FResolver(pid: String) : M05BaseResolver(pid) {

    val eid_a = "a"

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The 25.5 ceiling is 255 steps of 0.1, and the '0.#' pattern below keeps the single
        // decimal that step needs.
        getValue(pidw, 0.0f, 25.5f, 0.1f) { value, minValue, maxValue, defRange ->
            pidw.setParentPIDV(eid_a, buildTidTitle(ctx, R.string.manufacturer_defined)) {
                it.setRaw(defRange)
                setKnownPidv(it, value, minValue, maxValue, M01Unit.hzUnit, "0.#", )
            }
        }
    }

    override fun init(ctx: Context, pidw: PIDW) {

    }
}
