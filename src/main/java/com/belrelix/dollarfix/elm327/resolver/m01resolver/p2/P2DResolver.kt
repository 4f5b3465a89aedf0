/*
 * Resolves Pid.p2D into one signed percent entry, keyed "a", by applying a6 to a, with a range of
 * -100 to 100 and one decimal. p2DAConfig describes a matching scale centred on zero. The init
 * block registers the description for "a" ahead of init and resolve, which fetch it through
 * getDesc.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p2

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P2DResolver : BaseResolver(Pid.p2D) {

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val v = M01Algorithm.a6.invoke(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            // The "0.#" pattern keeps one decimal for a value that can be negative, and the min
            // and max are set to -100 and 100 to match.
            it.value = ResolverUtil.Helper.format(v, "0.#")
            it.raw = v.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }

    val p2DAConfig = object : Config {
        override val unit: String get() = M01Unit.percentUnit
        override val startScaleValue: Float get() = -100f
        override val endScaleValue: Float get() = 100f
        override val valueTextColor: Int get() = Color.WHITE
        override val unitTextColor: Int get() = Color.WHITE
        override val valueTextSize: Int get() = 100
        override val unitTextSize: Int get() = 20
        override val unitTextFakeBold: Boolean get() = false
        override val smallScaleDividerCount: Int get() = 4
        // An interval of 40 spans -100 to 100 in five steps, with marks at -100, -60, -20, 20, 60
        // and 100, so zero falls between two marks rather than on one.
        override val bigScaleIntervalValue: Float get() = 40f
        override val bigScaleTextFormat: String get() = "0"
        override val valueTextFakeBold: Boolean get() = true
        override val valueFormat: String get() = "0"
    }

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p2D_a_desc)
    }
}
