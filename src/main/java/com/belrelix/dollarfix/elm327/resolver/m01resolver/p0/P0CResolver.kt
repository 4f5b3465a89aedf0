/*
 * Turns the readings a and b into one number with M01Algorithm.a2. It writes that number into a
 * PIDW parent entry keyed "ab", formatted with the pattern "0", together with a raw string, a unit
 * and a fixed 0 to 16384 range. The description resource is registered once in the object's init
 * block and looked up by the same key in both init and resolve. p0CABConfig separately supplies
 * constant gauge styling.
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
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
 *
 * # 0C	发动机转速	转/分钟
 */
object P0CResolver : BaseResolver(Pid.p0C) {

    /**
     * Key shared by putDesc, getDesc, initParentPIDV and setParentPIDV. If it is changed in only
     * one place, the !! after getDesc throws because no description is found.
     */
    const val eid_ab = "ab"

    /**
     * Runs once, when the object is first accessed and before init or resolve can be called, so
     * the later getDesc lookups find this entry.
     */
    init {
        putDesc(
            eid_ab, null,
            R.string.obd_p0C_desc
        )
    }

    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_ab, null)!!
        pidw.initParentPIDV(eid_ab, desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val result = M01Algorithm.a2(a, b)
        val desc = getDesc(eid_ab, null)!!
        pidw.setParentPIDV(eid_ab, desc, ctx) {
            it.value = ResolverUtil.Helper.format(result, "0")
            // raw keeps the unformatted number, while value holds the text produced with the "0"
            // pattern.
            it.raw = result.toString()
            it.unit = M01Unit.rpmMinUnit
            it.minValue = 0.toString()
            it.maxValue = 16384.toString()
            it.valueFormat = "0"
        }
    }

    val p0CABConfig : Config = object : Config {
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
            get() = M01Unit.rpmMinUnit
        override val startScaleValue: Float
            get() = 0f
        // The scale spans 0 to 20000, past the stored maxValue of 16384. At 4000 per big interval,
        // that is 20000 / 4000 = 5 intervals.
        override val endScaleValue: Float
            get() = 20000f
        override val bigScaleIntervalValue: Float
            get() = 4000f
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
