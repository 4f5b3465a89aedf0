/*
 * Converts the single input a into a percentage through M01Algorithm.a5, stores a formatted string
 * and a raw string on pidw, and provides a gauge Config for that value. The description for eid_a
 * is registered once in the init block. init and resolve both fetch it and hand it to pidw under
 * the same key.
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

object P5AResolver : BaseResolver(Pid.p5A) {

    const val eid_a = "a"

    init {
        // Registers the description that the !! lookups in init and resolve expect; if it is
        // missing, those lookups throw NullPointerException.
        putDesc(eid_a, null, R.string.obd_p5A_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val valueFloat: Float = (M01Algorithm.a5(a)).toFloat()
        pidw.setParentPIDV(eid_a, getDesc(eid_a)!!, ctx) {
            // value goes through the "0.##" pattern, while raw keeps Float.toString of the same
            // number; for example, 12.5f gives a raw value of "12.5".
            it.value = ResolverUtil.Helper.format(valueFloat, "0.##")
            it.raw = valueFloat.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"

        }
    }

    val p5AAConfig: Config = object : Config {
        override val unit: String get() = M01Unit.percentUnit

        // The gauge's own text formats are fixed to "0" and are separate from the "0.##" pattern
        // written onto the entry in resolve.
        override val valueFormat: String get() = "0"
        override val bigScaleTextFormat: String get() = "0"

        override val startScaleValue: Float get() = 0f
        // (100 - 0) / 20 gives five big intervals, which matches the 0 to 100 range that resolve
        // sets.
        override val endScaleValue: Float get() = 100f
        override val bigScaleIntervalValue: Float get() = 20f
        override val smallScaleDividerCount: Int get() = 4

        override val valueTextFakeBold: Boolean get() = true
        override val valueTextSize: Int get() = 100
        override val valueTextColor: Int get() = Color.WHITE

        override val unitTextColor: Int get() = Color.WHITE
        override val unitTextSize: Int get() = 20
        override val unitTextFakeBold: Boolean get() = false
    }
}
