/*
 * Decodes the inputs a and b through M01Algorithm.a24 into an angle, writes a formatted and a raw
 * form of it on pidw, and provides a gauge Config for the value. The init block registers the
 * description for eid_ab once, on first access. init and resolve both read that description and
 * pass it to pidw with the same key, so they address one entry.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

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

object P5DResolver : BaseResolver(Pid.p5D) {

    const val eid_ab = "ab"

    init {
        // The !! lookups in init and resolve need this entry; a missing description throws
        // NullPointerException.
        putDesc(eid_ab, null, R.string.obd_p5D_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val valueFloat: Float = (M01Algorithm.a24(a, b)).toFloat()
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab)!!, ctx) {
            // The value can be negative, down to the -210 minValue. value uses the "0.##" pattern,
            // while raw is Float.toString, so -12.5f gives a raw value of "-12.5".
            it.value = ResolverUtil.Helper.format(valueFloat, "0.##")
            it.raw = valueFloat.toString()
            it.minValue = "-210"
            it.maxValue = "302"
            it.unit = M01Unit.angleUnit
            it.valueFormat = "0.##"
        }
    }

    val p5DABConfig: Config = object : Config {
        override val unit: String get() = M01Unit.angleUnit

        override val valueFormat: String get() = "0"
        override val bigScaleTextFormat: String get() = "0"

        // (400 - -300) / 140 gives five big intervals. The scale covers the -210 to 302 range set
        // in resolve with room on both ends.
        override val startScaleValue: Float get() = -300f
        override val endScaleValue: Float get() = 400f
        override val bigScaleIntervalValue: Float get() = 140f
        override val smallScaleDividerCount: Int get() = 4

        override val valueTextFakeBold: Boolean get() = true
        override val valueTextSize: Int get() = 100
        override val valueTextColor: Int get() = Color.WHITE

        override val unitTextColor: Int get() = Color.WHITE
        override val unitTextSize: Int get() = 20
        override val unitTextFakeBold: Boolean get() = false
    }
}
