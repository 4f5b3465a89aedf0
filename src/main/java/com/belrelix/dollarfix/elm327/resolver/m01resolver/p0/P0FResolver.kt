/*
 * Converts the reading a with M01Algorithm.a4 and stores the result's plain toString, with no
 * format call, in a PIDW parent entry keyed "a". The entry has a fixed -40 to 215 range. The
 * description is registered in the object's init block and fetched by the same key from both init
 * and resolve. p0FAConfig gives constant gauge styling.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

/**
 *
 * # 0F	进气温度	-40 到 +215°
 */
object P0FResolver : BaseResolver(Pid.p0F) {

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p0F_a_desc)
    }

    /**
     * Uses the same eid_a as resolve, so initParentPIDV and setParentPIDV act on one parent entry.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val result = M01Algorithm.a4(a)
        val desc = getDesc(eid_a, null)!!
        pidw.setParentPIDV(eid_a, desc, ctx) {
            // Unlike the 0C and 0E resolvers, no ResolverUtil formatting is applied, so value and
            // raw hold identical text even though valueFormat is set to "0".
            it.value = result.toString()
            it.raw = result.toString()
            it.unit = M01Unit.temperatureUnit
            // Parenthesised so the minus applies to the number rather than to a String, giving the
            // text "-40".
            it.minValue = (-40).toString()
            it.maxValue = 215.toString()
            it.valueFormat = "0"
        }
    }

    val p0FAConfig: Config = object : Config {
        override val valueTextSize: Int
            get() = 100
        override val unitTextSize: Int
            get() = 20
        override val valueTextColor: Int
            get() = Color.WHITE
        override val unitTextColor: Int
            get() = Color.WHITE
        override val valueFormat: String
            get() = "0"
        override val unit: String
            get() = M01Unit.temperatureUnit
        // The scale runs from -100 to 300, enclosing the stored -40 to 215 range. 400 / 80 gives 5
        // big intervals.
        override val startScaleValue: Float
            get() = -100f
        override val endScaleValue: Float
            get() = 300f
        override val bigScaleIntervalValue: Float
            get() = 80f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueTextFakeBold: Boolean
            get() = true
        override val unitTextFakeBold: Boolean
            get() = false
    }
}
